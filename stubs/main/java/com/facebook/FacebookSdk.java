/*
 * Stand-in for the Facebook Android SDK's FacebookSdk (a sign-in service, not rebuilt here): it
 * logs that the SDK was started.
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
        Log.i("FacebookSdk", "sdkInitialize for " + applicationContext.getPackageName());
    }
}
