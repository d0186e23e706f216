/*
 * Checks the activity's start-up and the device commands it answers. Each test sends a JSON
 * command with a functionName and params, sets up the shadowed system service the command reads
 * where needed, and compares the replies the native side receives, in order, or the intent the
 * command starts. A reply's number need not match the command's: network status, sent as 9,
 * replies under 5.
 */
package com.valsalor.gsi;

import static com.valsalor.gsi.NativeSide.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;

/** The start and the device commands of callOut50, as the native side sends them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCommandsTest {
    private MainActivityGSI activity;
    private ShadowMainActivityGSI nativeSide;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivityGSI.class).setup().get();
        nativeSide = Shadow.extract(activity);
    }

    /**
     * Takes the next started activity off the shadow's queue, or null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startKeepsScreenOnAndShowsGlView() {
        // The window must carry keep-screen-on, and the first content child must be the GL surface
        // view with this EGL configuration.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        Cocos2dxGLSurfaceView view = (Cocos2dxGLSurfaceView) content.getChildAt(0);
        assertArrayEquals(new int[] {5, 6, 5, 0, 16, 8}, view.getEglConfig());
    }

    @Test
    public void deviceIdJoinsTelephonyIdAndSerial() {
        // The reply is the telephony device id followed directly by Build.SERIAL, with no
        // separator.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        send("{\"functionName\": 1, \"params\": []}");
        assertEquals(Collections.singletonList("1:356938035643809" + Build.SERIAL), nativeSide.getReplies());
    }

    @Test
    public void carrierIsOneOnlyForVietnameseSim() {
        TelephonyManager tm = activity.getSystemService(TelephonyManager.class);
        // A SIM country of VN gives 1 and another country gives 0; both sends use the same
        // manager, changed between them.
        shadowOf(tm).setSimCountryIso("VN");
        send("{\"functionName\": 2, \"params\": []}");
        shadowOf(tm).setSimCountryIso("fr");
        send("{\"functionName\": 2, \"params\": []}");
        assertEquals(Arrays.asList("2:1", "2:0"), nativeSide.getReplies());
    }

    @Test
    public void copiesTextToClipboard() {
        send("{\"functionName\": 3, \"params\": [\"ABC-123\"]}");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void opensWebPageDialerAndSms() {
        send("{\"functionName\": 5, \"params\": [\"https://example.com/news\"]}");
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/news", web.getDataString());
        // Dialling uses a tel: URI built from the number exactly as given.
        send("{\"functionName\": 17, \"params\": [\"0912345678\"]}");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912345678", dial.getDataString());
        // SMS takes the body first and the number second, and passes them as the sms_body and
        // address extras.
        send("{\"functionName\": 13, \"params\": [\"hello\", \"0912345678\"]}");
        Intent sms = nextStarted();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("0912345678", sms.getStringExtra("address"));
        assertEquals("hello", sms.getStringExtra("sms_body"));
        // With only a body, the SMS command starts nothing.
        send("{\"functionName\": 13, \"params\": [\"hello\"]}");
        assertNull(nextStarted());
    }

    @Test
    public void networkReportsConnectedOrNot() {
        // With the shadow's default network state the reply is 5:1. After every network and the
        // active one are removed, it is 5:0.
        send("{\"functionName\": 9, \"params\": []}");
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setActiveNetworkInfo(null);
        send("{\"functionName\": 9, \"params\": []}");
        assertEquals(Arrays.asList("5:1", "5:0"), nativeSide.getReplies());
    }

    @Test
    public void memoryVersionAndPackage() {
        send("{\"functionName\": 10, \"params\": []}");
        send("{\"functionName\": 11, \"params\": []}");
        // Three commands give four replies, in this order.
        send("{\"functionName\": 16, \"params\": []}");
        // This machine has far more than 700 MiB, read from /proc/meminfo as on a device.
        assertEquals(Arrays.asList("10:1", "15:" + Build.VERSION.RELEASE, "16:com.valsalor.gsi", "17:1.0"),
                nativeSide.getReplies());
    }

    @Test
    public void vibratesFor800Milliseconds() {
        send("{\"functionName\": 12, \"params\": []}");
        // The vibrator must have been asked to run for 800 milliseconds.
        assertEquals(800, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void screenshotReportsWhetherItReachedTheGallery() throws Exception {
        File shot = new File("/data/data/com.valsalor.gsi/files/screenshot.png");
        // The fixed path is cleared first, so the first command finds no screenshot and replies
        // 18:0.
        shot.delete();
        send("{\"functionName\": 18, \"params\": []}");
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A valid 4x4 PNG is written, so the second command finds an image and replies 18:1.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try {
            send("{\"functionName\": 18, \"params\": []}");
        } finally {
            // Deleted in finally, so a failing command leaves no file behind for the next run.
            shot.delete();
        }
        assertEquals(Arrays.asList("18:0", "18:1"), nativeSide.getReplies());
    }

    @Test
    public void commandsWithoutRepliesOrKeysSendNothing() {
        send("{\"functionName\": 15, \"params\": [\"subject\"]}");
        // The object parameter of command 21 is expected in the ONESIGNAL log as compact JSON.
        send("{\"functionName\": 21, \"params\": [{\"vip\": \"1\"}]}");
        // Neither a command without functionName nor one without params may send a reply.
        send("{\"params\": []}");
        send("{\"functionName\": 1}");
        assertEquals(Collections.emptyList(), nativeSide.getReplies());
        assertTrue(ShadowLog.getLogsForTag("ONESIGNAL").get(0).msg.contains("{\"vip\":\"1\"}"));
        // Exactly two errors with a throwable are logged under MainActivityGSI, one per command
        // lacking a key.
        assertEquals(2, ShadowLog.getLogsForTag("MainActivityGSI").stream().filter(l -> l.throwable != null).count());
    }
}
