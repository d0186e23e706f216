/*
 * Runs the game activity's purchase commands end to end. Each test registers a billing service
 * with chosen products, or makes its bind fail, and starts the activity so the billing helper sets
 * up. It then sends numbered JSON commands and checks the replies, the checkouts started and the
 * logs. Replies are "number:payload" strings. Command 4 lists the packs and command 8 buys one by
 * index.
 */
package com.iap;

import static com.valsalor.gsi.NativeSide.logged;
import static com.valsalor.gsi.NativeSide.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PlayBillingService;
import com.iap.util.IabHelper;
import com.valsalor.gsi.MainActivityGSI;
import com.valsalor.gsi.ShadowMainActivityGSI;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The gold packs' purchases, against the billing service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivityGSI> controller;
    private MainActivityGSI activity;

    private ShadowMainActivityGSI start(PlayBillingService service) {
        // A null service makes the bind action unbindable, so bindService returns false and setup
        // reports failure at once.
        if (service != null) service.register(app);
        else shadowOf(app).declareActionUnbindable(IabHelper.BIND_ACTION);
        controller = Robolectric.buildActivity(MainActivityGSI.class).setup();
        activity = controller.get();
        // Idling the main looper runs the connection callback and any posted work, so the helper
        // is ready before a command is sent.
        shadowOf(Looper.getMainLooper()).idle();
        return Shadow.extract(activity);
    }

    @Test
    public void listsTitlesAndPricesOfKnownPacksInSkuOrder() throws Exception {
        ShadowMainActivityGSI nativeSide = start(new PlayBillingService(app)
                .addProduct("gsi.and.golditem.pack3", "1200 Gold", "$9.99")
                .addProduct("gsi.and.golditem.pack1", "100 Gold", "$0.99"));
        send("{\"functionName\": 4, \"params\": []}");
        // Products were added as pack3 then pack1, yet the titles and prices come back with pack1
        // first. Titles reply under 6 and prices under 7, in the same order.
        assertEquals(Arrays.asList("6:[\"100 Gold\",\"1200 Gold\"]", "7:[\"$0.99\",\"$9.99\"]"), nativeSide.getReplies());
    }

    @Test
    public void listSendsNothingWhenNoPackIsKnown() {
        ShadowMainActivityGSI nativeSide = start(new PlayBillingService(app));
        send("{\"functionName\": 4, \"params\": []}");
        // With no products, listing sends no reply at all, not empty lists.
        assertEquals(Collections.emptyList(), nativeSide.getReplies());
    }

    @Test
    public void withoutTheServiceSetupFailsListFailsAndPurchaseDoesNothing() {
        ShadowMainActivityGSI nativeSide = start(null);
        // The manager logs the failed setup. Buying then starts no checkout, and listing replies
        // once, under 8 with an empty payload.
        assertTrue(logged("IAPManager50", "Problem setting up In-app Billing"));
        send("{\"functionName\": 8, \"params\": [\"0\"]}");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        send("{\"functionName\": 4, \"params\": []}");
        assertEquals(Collections.singletonList("8:"), nativeSide.getReplies());
    }

    @Test
    public void purchaseLaunchesCheckoutAndRefusesWhatDoesNotVerify() throws Exception {
        ShadowMainActivityGSI nativeSide = start(new PlayBillingService(app)
                .addProducts("stubs/test/java/com/android/vending/billing/gold-packs.tsv"));
        // Index 5 starts no checkout for this product list.
        send("{\"functionName\": 8, \"params\": [\"5\"]}");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        send("{\"functionName\": 8, \"params\": [\"1\"]}");
        ShadowActivity.IntentForResult checkout = shadowOf(activity).getNextStartedActivityForResult();
        // The checkout uses request code 10001, and index 1 buys gsi.and.golditem.pack2, as read
        // from the intent's sku extra.
        assertEquals(10001, checkout.requestCode);
        assertEquals("gsi.and.golditem.pack2", checkout.intent.getStringExtra("sku"));
        // A second purchase while the first checkout waits finds the helper's slot claimed. The
        // IabAsyncInProgressException is logged under IAPManager50 and no checkout starts.
        send("{\"functionName\": 8, \"params\": [\"2\"]}");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(ShadowLog.getLogsForTag("IAPManager50").stream()
                .anyMatch(l -> l.throwable != null && l.throwable.getClass().getSimpleName().equals("IabAsyncInProgressException")));

        // The cancelled result releases the slot, so the same purchase can start again.
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);
        send("{\"functionName\": 8, \"params\": [\"1\"]}");
        checkout = shadowOf(activity).getNextStartedActivityForResult();
        // Well-formed purchase data paired with a signature that the app's key does not verify.
        Intent forged = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"gsi.and.golditem.pack2\",\"purchaseToken\":\"t1\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmVkIGJ5IG5vYm9keQ==");
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_OK, forged);
        // The helper logs the failed verification, the purchase is not consumed and nothing is
        // sent to the native side.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("IabHelper", "Purchase signature verification FAILED"));
        assertFalse(logged("IAPManager50", "mOnConsumeFinishedListener"));
        assertEquals(Collections.emptyList(), nativeSide.getReplies());
    }

    @Test
    public void destroyDisposesBilling() throws Exception {
        start(new PlayBillingService(app).addProduct("gsi.and.golditem.pack1", "100 Gold", "$0.99"));
        controller.pause().stop().destroy();
        // Destroying the activity unbinds exactly one service connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        IAPManager50 manager = new IAPManager50(activity);
        manager.onCreate();
        manager.onDestroy();
        // After onDestroy, the manager declines a result carrying the checkout's request code.
        assertFalse(manager.onActivityResult(10001, Activity.RESULT_OK, new Intent()));
    }
}
