/* Stand-in for the Facebook Android SDK's LoginBehavior: how the sign-in screen is offered. */
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
