package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the recent files, titled in the manifest. No caller hands it data.
 */
public class AxelOpenRecentActivity extends Activity {
}
