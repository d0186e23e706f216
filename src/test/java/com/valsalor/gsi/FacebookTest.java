/*
 * Checks the activity's Facebook use: start-up logging, the deferred app link, sign-in (19),
 * sign-out (22) and event logging (20). Each test starts its own activity, sends JSON commands and
 * reads replies, log lines and the static AccessToken.
 */
package com.valsalor.gsi;

import static com.valsalor.gsi.NativeSide.logged;
import static com.valsalor.gsi.NativeSide.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Facebook's start-up, sign-in, events and sign-out, through the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private MainActivityGSI activity;

    private ShadowMainActivityGSI start() {
        activity = Robolectric.buildActivity(MainActivityGSI.class).setup().get();
        return Shadow.extract(activity);
    }

    @After
    public void clearHostState() {
        // The deferred link and the current token are static, so both are reset after each test to
        // keep its state out of the next.
        AppLinkData.setDeferredAppLinkData(null);
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void startLogsActivationAndReportsDeferredLinkOnlyWhenSet() {
        // A start without a deferred link sends nothing but logs SDK initialisation and app
        // activation.
        assertEquals(Collections.emptyList(), start().getReplies());
        assertTrue(logged("FacebookSdk", "sdkInitialize"));
        assertTrue(logged("AppEventsLogger", "activateApp"));
        AppLinkData.setDeferredAppLinkData(new AppLinkData());
        // A second activity, started while a deferred link is set, replies 13:0 at start.
        assertEquals(Collections.singletonList("13:0"), start().getReplies());
    }

    @Test
    public void signInSendsTokenAndCancelSendsNothing() {
        ShadowMainActivityGSI nativeSide = start();
        send("{\"functionName\": 19, \"params\": []}");
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // Sign-in asks for exactly these permissions, in this order.
        assertEquals(Arrays.asList("public_profile", "email", "user_friends"),
                signIn.intent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        // A cancelled sign-in sends no reply.
        assertEquals(Collections.emptyList(), nativeSide.getReplies());

        send("{\"functionName\": 19, \"params\": []}");
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "EAAB-token"));
        // A successful sign-in replies with the access token under 19.
        assertEquals(Collections.singletonList("19:EAAB-token"), nativeSide.getReplies());

        send("{\"functionName\": 22, \"params\": []}");
        // Sign-out leaves no current access token.
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void logsEventWithSumAndStringParamsOrDropsItWithoutName() {
        start();
        send("{\"functionName\": 20, \"params\": [{\"ev\": \"level_up\", \"sum\": 5}, {\"stage\": 3}]}");
        // The sum is logged as a double, and each other parameter, the number 3 here, goes into
        // the bundle as a string.
        assertTrue(logged("AppEventsLogger", "logEvent level_up 5.0 Bundle[{stage=3}]"));
        send("{\"functionName\": 20, \"params\": [{\"sum\": 5}, {}]}");
        // An event without ev is dropped: only the first logEvent line exists, and an error with a
        // throwable is logged instead.
        assertEquals(1, ShadowLog.getLogsForTag("AppEventsLogger").stream().filter(l -> l.msg.startsWith("logEvent")).count());
        assertTrue(ShadowLog.getLogsForTag("MainActivityGSI").stream().anyMatch(l -> l.throwable != null));
    }
}
