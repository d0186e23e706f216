package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the preview, titled in the manifest. No caller hands it data.
 */
public class AxelPreviewActivity extends Activity {
}
