package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the help, titled in the manifest. No caller hands it data.
 */
public class AxelHelpActivity extends Activity {
}
