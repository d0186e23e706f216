/*
 * Stand-in for the game's native library libgsi (the Cocos2d-x engine and the game, not rebuilt
 * here): a Robolectric shadow of MainActivityGSI that takes each nativeCall50 reply, logs it and
 * keeps it in order, as "code:text", for tests and the start to read.
 */
package com.valsalor.gsi;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(MainActivityGSI.class)
public class ShadowMainActivityGSI extends ShadowActivity {
    private final List<String> replies = new ArrayList<>();

    @Implementation
    public void nativeCall50(int code, String text) {
        replies.add(code + ":" + text);
        Log.i("libgsi", code + ":" + text);
    }

    /** Every reply so far, oldest first. */
    public List<String> getReplies() {
        return replies;
    }
}
