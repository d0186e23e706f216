package fr.zenritix.xmleditor;

import android.app.Activity;

/**
 * The screen of the validator, titled in the manifest. No caller hands it data.
 */
public class AxelValidatorActivity extends Activity {
}
