package com.valsalor.gsi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

/** What the tests do as the native side: send a command and look at the app's log. */
public final class NativeSide {
    private NativeSide() {
    }

    /** Sends one callOut50 command and lets the main looper run. */
    public static void send(String json) {
        MainActivityGSI.callOut50(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
