package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the editor, titled in the manifest. No caller hands it data.
 */
public class AxelActivity extends Activity {
}
