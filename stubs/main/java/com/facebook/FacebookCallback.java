/* Stand-in for the Facebook Android SDK's FacebookCallback: how a sign-in's outcome is told. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
