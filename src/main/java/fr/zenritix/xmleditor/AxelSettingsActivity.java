/*
 * Shows the editor preferences from axel_prefs, stored in the shared preferences file named
 * fr.zenritix.xmleditor. Each list preference's summary shows its chosen entry. While the screen
 * is open, each change is copied into Settings and the summaries are refreshed. The up button
 * closes the screen.
 */
package fr.zenritix.xmleditor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import com.valsalor.gsi.R;

import fr.zenritix.xmleditor.common.Settings;

public class AxelSettingsActivity extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {



    /**
     * Called when the activity is first created.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Must come before addPreferencesFromResource so the inflated preferences read and write
        // this named file.
        getPreferenceManager().setSharedPreferencesName("fr.zenritix.xmleditor");
        addPreferencesFromResource(R.xml.axel_prefs);

        // Paired with the unregister in onDestroy so the listener does not outlive the activity.
        getPreferenceManager().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);

        // Sets the summaries once at start; afterwards only a change refreshes them.
        updateSummaries();
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        getPreferenceManager().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // up button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Settings is updated before the summaries are redrawn, so both reflect the same saved
        // values.
        Settings.updateFromPreferences(sharedPreferences);
        updateSummaries();
    }

    /**
     * Each key must exist in axel_prefs as a ListPreference, because the lookup is cast and used
     * directly; a summary shows the entry label, not the stored value.
     */
    protected void updateSummaries() {

        ListPreference pref;
        // num recent files
        pref = (ListPreference) findPreference("max_recent_files");
        pref.setSummary(pref.getEntry());

        // single tap
        pref = (ListPreference) findPreference("single_tap_quick_action");
        pref.setSummary(pref.getEntry());

        // double tap
        pref = (ListPreference) findPreference("double_tap_quick_action");
        pref.setSummary(pref.getEntry());

        // long press
        pref = (ListPreference) findPreference("long_press_quick_action");
        pref.setSummary(pref.getEntry());

        // indentation
        pref = (ListPreference) findPreference("indentation_size");
        pref.setSummary(pref.getEntry());

    }

}
