package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the templates, titled in the manifest. No caller hands it data.
 */
public class AxelOpenTemplateActivity extends Activity {
}
