/*
 * Holds an empty onCreate and an up-button handler that reports the home item as handled without
 * doing anything else.
 */
package fr.zenritix.xmleditor;

import android.os.Bundle;
import android.view.MenuItem;

public class AxelAboutActivity {
    protected void onCreate(Bundle savedInstanceState) {
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // up button
        if (item.getItemId() == android.R.id.home) {
            return true;
        }
        return false;
    }


}
