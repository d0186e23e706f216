package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the node editor, titled in the manifest. No caller hands it data.
 */
public class AxelNodeEditorActivity extends Activity {
}
