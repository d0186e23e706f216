package com.valsalor.gsi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PlayBillingService;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches MainActivityGSI with the stand-ins, sends it each callOut50 command of the
 * file named by -Dcommands (one JSON a line), and after each prints the replies that reached the
 * native side and the screens and intents started. Each screen of this app is opened and its
 * title printed; a checkout or sign-in started for a result is backed out of (cancelled). The
 * app's own log lines are printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final List<String> APP_TAGS = Arrays.asList("MainActivityGSI", "IAPManager50",
            "IabHelper", "FacebookSdk", "AppEventsLogger", "LogEvent", "ONESIGNAL");
    private int logsShown;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new PlayBillingService(app)
                .addProducts("stubs/test/java/com/android/vending/billing/gold-packs.tsv")
                .register(app);
        ActivityController<MainActivityGSI> controller = Robolectric.buildActivity(MainActivityGSI.class).setup();
        MainActivityGSI activity = controller.get();
        System.out.println("started " + activity.getClass().getName());
        report(activity);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("commands")))) {
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line);
            MainActivityGSI.callOut50(line);
            report(activity);
        }
        controller.pause().stop().destroy();
        System.out.println("destroyed " + activity.getClass().getName());
    }

    private void report(MainActivityGSI activity) throws Exception {
        printNew();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started;
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            System.out.println("  started " + (intent.getComponent() != null
                    ? intent.getComponent().getClassName() : intent.getAction())
                    + (intent.getData() != null ? " " + intent.getData() : ""));
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(activity.getPackageName())) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, intent).setup();
                System.out.println("    opened, titled \"" + opened.get().getTitle() + "\"");
                opened.pause().stop().destroy();
            }
            if (started.requestCode >= 0) {
                System.out.println("    backed out (cancelled)");
                shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
                printNew();
            }
        }
    }

    /** Lets the main looper run, then prints the app's new log lines and native replies. */
    private void printNew() {
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem item = logs.get(logsShown);
            if (item.tag.equals("libgsi")) {
                System.out.println("  reply " + item.msg);
            } else if (APP_TAGS.contains(item.tag)) {
                System.out.println("  log " + item.tag + ": " + item.msg + (item.throwable != null ? " " + item.throwable : ""));
            }
        }
    }
}
