/*
 * Checks the editor screens reached from MainActivityGSI. Each of nine callOut50 commands,
 * numbered down from -40000, must start its own screen, and that screen, built from the captured
 * intent, must show the expected title. The settings screen must label each list preference with
 * its chosen entry, relabel it and update the static Settings fields when a value changes, and
 * finish on the up button. The about screen must take only the up button.
 */
package fr.zenritix.xmleditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;

import com.valsalor.gsi.MainActivityGSI;

import fr.zenritix.xmleditor.common.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {

    @Test
    public void eachCommandOpensItsScreen() {
        MainActivityGSI main = Robolectric.buildActivity(MainActivityGSI.class).setup().get();
        Class<?>[] screens = {AxelActivity.class, AxelValidatorActivity.class, AxelNodeEditorActivity.class,
                AxelSortActivity.class, AxelPreviewActivity.class, AxelOpenRecentActivity.class,
                AxelOpenTemplateActivity.class, AxelHelpActivity.class, AxelSettingsActivity.class};
        String[] titles = {"Editor", "Validator", "GSI", "GSI", "Preview", "Recent files", "Templates", "Help", "Settings"};
        for (int i = 0; i < screens.length; i++) {
            // The function number counts down with the index: i = 0 sends -40000 for AxelActivity
            // and i = 8 sends -40008 for AxelSettingsActivity. No looper idle runs before the
            // check, so the screen must already be started when callOut50 returns.
            MainActivityGSI.callOut50("{\"functionName\": " + (-40000 - i) + ", \"params\": []}");
            // getNextStartedActivity removes the intent it returns. If one command started two
            // screens, the extra intent would be read by the next iteration and its check would
            // fail.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The screen is built from the captured intent rather than a fresh one, so it sees
            // whatever extras the command put in.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(titles[i], screen.getTitle().toString());
        }
    }

    @Test
    public void settingsShowChosenLabelsAndUpdateOnChange() {
        ActivityController<AxelSettingsActivity> controller = Robolectric.buildActivity(AxelSettingsActivity.class).setup();
        AxelSettingsActivity settings = controller.get();
        String[] keys = {"max_recent_files", "single_tap_quick_action", "double_tap_quick_action",
                "long_press_quick_action", "indentation_size"};
        // These summaries are index-aligned with keys. They are the labels the screen must show
        // for the values in force when the test starts.
        String[] summaries = {"10", "None", "Edit", "None", "4 spaces"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(summaries[i], ((ListPreference) settings.findPreference(keys[i])).getSummary().toString());
        }
        ListPreference indentation = (ListPreference) settings.findPreference("indentation_size");
        // Only setValue is called here. The checks below expect it alone to relabel the summary
        // and update the static Settings fields.
        indentation.setValue("8");
        ListPreference longPress = (ListPreference) settings.findPreference("long_press_quick_action");
        longPress.setValue("delete");
        assertEquals("8 spaces", indentation.getSummary().toString());
        assertEquals("Delete", longPress.getSummary().toString());
        // The stored string "8" must arrive in Settings as the int 8.
        assertEquals(8, Settings.sIndentationSize);
        assertEquals("delete", Settings.sLongPressQuickAction);

        assertTrue(settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutConsumesOnlyTheUpButton() {
        // The activity is created with new and never set up, so its up-button handling must not
        // depend on onCreate having run.
        AxelAboutActivity about = new AxelAboutActivity();
        assertTrue(about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // Any item other than home must return false, leaving it to be handled elsewhere.
        assertFalse(about.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
    }
}
