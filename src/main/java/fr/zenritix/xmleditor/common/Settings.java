/*
 * Holds the editor's settings in static fields that any code reads directly; updateFromPreferences
 * refreshes all of them in one pass.
 */
package fr.zenritix.xmleditor.common;

import android.content.SharedPreferences;

/**
 * The editor's settings, as the settings screen stores them in axel_prefs' keys. The defaults are
 * those of axel_prefs.
 */
public class Settings {
    public static int sMaxRecentFiles = 10;
    public static String sSingleTapQuickAction = "none";
    public static String sDoubleTapQuickAction = "edit";
    public static String sLongPressQuickAction = "none";
    public static int sIndentationSize = 4;

    public static void updateFromPreferences(SharedPreferences prefs) {
        // Each current value serves as the default, so an absent key keeps what is already held.
        // The numbers are stored as strings, and a non-numeric one throws NumberFormatException,
        // leaving the fields read before it updated.
        sMaxRecentFiles = Integer.parseInt(prefs.getString("max_recent_files", String.valueOf(sMaxRecentFiles)));
        sSingleTapQuickAction = prefs.getString("single_tap_quick_action", sSingleTapQuickAction);
        sDoubleTapQuickAction = prefs.getString("double_tap_quick_action", sDoubleTapQuickAction);
        sLongPressQuickAction = prefs.getString("long_press_quick_action", sLongPressQuickAction);
        sIndentationSize = Integer.parseInt(prefs.getString("indentation_size", String.valueOf(sIndentationSize)));
    }
}
