/*
 * Drives purchases of one-time items through Play's billing service, bound over AIDL. startSetup
 * must run first. Its connection callback stores the service only when billing is supported, and
 * every later call reaches the service through service(), which throws while none is stored.
 * launchPurchaseFlow, queryInventoryAsync and consumeAsync each claim the single slot held in
 * mAsyncOperation. A purchase releases the slot only in handleActivityResult, which the host
 * activity has to be fed with; the other two release it when their posted work ends. dispose
 * unbinds the service and drops the service and any pending checkout listener.
 */
package com.iap.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * In-app billing (version 3) over Google Play's billing service. One asynchronous operation runs
 * at a time; each listener is called on the main thread. Every purchase's signature is checked
 * against the app's public key before it is reported as bought.
 */
public class IabHelper {
    /**
     * Codes 0 and 3 are compared with what the service returns; the -100x codes are set only here,
     * when a call throws, a reply is malformed, a signature fails or the checkout is cancelled.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String GET_SKU_DETAILS_ITEM_LIST = "ITEM_ID_LIST";
    public static final String ITEM_TYPE_INAPP = "inapp";
    /**
     * The bind intent is limited to this package, so only a service in it can match the action.
     */
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String VENDING_PACKAGE = "com.android.vending";
    private static final int API_VERSION = 3;
    private static final String TAG = "IabHelper";

    private final Context mContext;
    private final String mSignatureBase64;
    /**
     * The query and consume work is posted to the main looper, so their listeners run on the main
     * thread, always after the calling method has returned.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    private boolean mDisposed;
    private String mAsyncOperation;
    /**
     * handleActivityResult ignores results carrying any other request code.
     */
    private int mRequestCode;
    /**
     * Set only once a checkout has started, and cleared when its result is handled or on dispose,
     * so each checkout is reported at most once.
     */
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /** Thrown when an asynchronous operation starts while another one is still running. */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    public IabHelper(Context ctx, String base64PublicKey) {
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    /** Binds Play's billing service and reports whether in-app billing is supported there. */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A connection that arrives after dispose stores no service and calls no listener.
                if (mDisposed) return;
                mService = IInAppBillingService.Stub.asInterface(service);
                int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
                try {
                    if (mService != null) {
                        response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    }
                } catch (Exception e) {
                    response = IABHELPER_REMOTE_EXCEPTION;
                }
                // Clearing the service on any failure makes every later call fail in service(), so
                // nothing reaches a service that lacks billing support.
                if (response != BILLING_RESPONSE_RESULT_OK) mService = null;
                listener.onIabSetupFinished(new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                        ? "Setup successful." : "In-app billing unavailable."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Calls fail in service() until the service connects again; the callback above
                // then repeats isBillingSupported and calls the setup listener a second time.
                mService = null;
            }
        };
        Intent serviceIntent = new Intent(BIND_ACTION).setPackage(VENDING_PACKAGE);
        // When no service answers the action, bindService returns false and the listener is called
        // before startSetup returns. A successful bind reports later, from onServiceConnected.
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            mServiceConn = null;
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * Unbinds the service. It succeeds even while an operation runs: a checkout's result is then
     * no longer handled, and a running query or consume reports failure.
     */
    public void dispose() throws IabAsyncInProgressException {
        mDisposed = true;
        if (mServiceConn != null) mContext.unbindService(mServiceConn);
        mServiceConn = null;
        mService = null;
        mPurchaseListener = null;
    }

    /** Asks the service for a buy intent for the SKU and starts its checkout for a result. */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        // When another operation holds the slot, this throws IabAsyncInProgressException before
        // anything else runs and leaves that operation alone.
        flagStartAsync("launchPurchaseFlow");
        try {
            // service() throws IllegalStateException when setup did not succeed; the catch below
            // then releases the slot and reports -1001.
            Bundle buyIntentBundle = service().getBuyIntent(API_VERSION, mContext.getPackageName(), sku,
                    ITEM_TYPE_INAPP, extraData);
            int response = getResponseCode(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Request code and listener are stored before the checkout starts, so its result finds
            // them. The slot stays claimed until handleActivityResult.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (Exception e) {
            // Any failure here, including a null PendingIntent or a non-numeric response code,
            // releases the slot and reports -1001 with no purchase.
            Log.e(TAG, "exception", e);
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                    "Failed to start the purchase flow"), null);
        }
    }

    /**
     * Takes the checkout's result for the purchase flow's request code only, and hands its
     * purchase on when its signature verifies.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // While no checkout is pending, every result is declined, even one with the stored code,
        // so the caller can route it elsewhere.
        if (requestCode != mRequestCode || mPurchaseListener == null) return false;
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // The listener is taken and the slot is released before any reporting, so a listener may
        // start the next operation from its callback.
        mPurchaseListener = null;
        flagEndAsync();
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
            return true;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response."), null);
            return true;
        }
        int response = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String signature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
        // An OK code with missing data becomes -1002, while a service error code passes through
        // unchanged. For example, code 7 with no data reports 7, and code 0 with no signature
        // reports -1002.
        if (response != BILLING_RESPONSE_RESULT_OK || purchaseData == null || signature == null) {
            listener.onIabPurchaseFinished(new IabResult(response == BILLING_RESPONSE_RESULT_OK
                    ? IABHELPER_BAD_RESPONSE : response, "Problem purchasing item."), null);
            return true;
        }
        Purchase purchase;
        try {
            // Parsing runs before verification, so a failed check can still name the SKU and hand
            // over the parsed purchase. JSON without productId stops here with -1002.
            purchase = new Purchase(purchaseData, signature);
        } catch (JSONException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            return true;
        }
        if (!verifyPurchase(mSignatureBase64, purchaseData, signature)) {
            Log.e(TAG, "Purchase signature verification FAILED for sku " + purchase.getSku());
            // A purchase that fails verification is still handed over, but with code -1003; a
            // listener has to check the result before granting anything.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED,
                    "Signature verification failed for sku " + purchase.getSku()), purchase);
            return true;
        }
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        return true;
    }

    /** Asks the service for the SKUs' details; the listener gets them as an Inventory. */
    public void queryInventoryAsync(final boolean querySkuDetails, final List moreSkus,
                                    final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        flagStartAsync("refresh inventory");
        mMainHandler.post(new Runnable() {
            public void run() {
                // With querySkuDetails false, the service is not called and the listener gets an
                // empty Inventory with an OK result.
                Inventory inv = new Inventory();
                IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                try {
                    if (querySkuDetails) {
                        // A null moreSkus throws inside querySkuDetails and is reported as -1001.
                        result = querySkuDetails(inv, moreSkus);
                    }
                } catch (Exception e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Error refreshing inventory: " + e);
                }
                // The slot is freed before the listener runs, so the listener can start another
                // operation.
                flagEndAsync();
                listener.onQueryInventoryFinished(result, inv);
            }
        });
    }

    /**
     * Builds the ITEM_ID_LIST query from each SKU's toString and fills inv from the reply.
     * Exceptions propagate to queryInventoryAsync, which reports them as -1001.
     */
    private IabResult querySkuDetails(Inventory inv, List skus) throws Exception {
        Bundle query = new Bundle();
        ArrayList<String> skuList = new ArrayList<>();
        for (Object sku : skus) skuList.add(sku.toString());
        query.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, skuList);
        Bundle details = service().getSkuDetails(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, query);
        // A reply without a details list is an error even when its code is OK: an OK code becomes
        // -1002, and any other code passes through.
        if (!details.containsKey(RESPONSE_GET_SKU_DETAILS_LIST)) {
            int response = getResponseCode(details);
            return new IabResult(response == BILLING_RESPONSE_RESULT_OK ? IABHELPER_BAD_RESPONSE : response,
                    "Error querying SKU details.");
        }
        // A malformed entry throws JSONException, so the whole query reports -1001, yet the
        // entries already added stay in the Inventory the listener receives.
        for (String json : details.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST)) {
            inv.addSkuDetails(new SkuDetails(json));
        }
        return new IabResult(BILLING_RESPONSE_RESULT_OK, "SKU details query successful.");
    }

    /** Consumes the purchase by its token so that it can be bought again. */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
            throws IabAsyncInProgressException {
        flagStartAsync("consume");
        mMainHandler.post(new Runnable() {
            public void run() {
                IabResult result;
                try {
                    // TextUtils.isEmpty also catches a null token, which is rejected with -1002
                    // before any service call.
                    if (TextUtils.isEmpty(purchase.getToken())) {
                        result = new IabResult(IABHELPER_BAD_RESPONSE, "Purchase has no token: " + purchase.getSku());
                    } else {
                        int response = service().consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
                        result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                                ? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku());
                    }
                } catch (Exception e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming: " + e);
                }
                // The slot is released even after a failed consume, so the consume can be retried.
                flagEndAsync();
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    private IInAppBillingService service() {
        // This throws before setup, after a failed setup, after a disconnect and after dispose.
        // Each caller catches it as an Exception and reports -1001.
        if (mService == null) throw new IllegalStateException("IAB helper is not set up.");
        return mService;
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        // For example, a consume started while a checkout waits throws an exception naming both
        // operations and leaves mAsyncOperation unchanged.
        if (mAsyncOperation != null) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + mAsyncOperation + ") is in progress.");
        }
        mAsyncOperation = operation;
    }

    private void flagEndAsync() {
        mAsyncOperation = null;
    }

    /**
     * Reads RESPONSE_CODE as any Number and treats an absent key as OK; a value of any other type
     * throws ClassCastException.
     */
    private static int getResponseCode(Bundle b) {
        Object o = b.get(RESPONSE_CODE);
        if (o == null) return BILLING_RESPONSE_RESULT_OK;
        return ((Number) o).intValue();
    }

    /** SHA1withRSA over the purchase JSON with the app's X.509, base64-encoded public key. */
    static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        try {
            // The key is base64 text of an X.509 SubjectPublicKeyInfo; a malformed key throws and
            // so counts as a failed check.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The bytes checked are the UTF-8 encoding of the purchase JSON exactly as received,
            // not re-serialized.
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            // Every exception, including invalid base64 or a null argument, is logged and turned
            // into false; none reaches the caller.
            Log.e(TAG, "Signature check failed", e);
            return false;
        }
    }
}
