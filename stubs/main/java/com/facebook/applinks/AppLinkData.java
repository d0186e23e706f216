/*
 * Stand-in for the Facebook Android SDK's AppLinkData: the deferred app link is the one that the
 * host has set (none by default), handed to the completion handler.
 */
package com.facebook.applinks;

import android.content.Context;

public class AppLinkData {
    private static AppLinkData sDeferred;

    /** Sets the deferred app link that the next fetch hands on; null for none. */
    public static void setDeferredAppLinkData(AppLinkData data) {
        sDeferred = data;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(sDeferred);
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
