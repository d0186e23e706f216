/*
 * Stand-in for the Facebook Android SDK's AccessToken: the signed-in user's token, set by a
 * successful sign-in and cleared by signing out.
 */
package com.facebook;

public final class AccessToken {
    private static AccessToken sCurrent;
    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        sCurrent = token;
    }
}
