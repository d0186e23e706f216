package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the children sorting, titled in the manifest. No caller hands it data.
 */
public class AxelSortActivity extends Activity {
}
