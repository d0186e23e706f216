/*
 * Wraps an IabHelper to sell five consumable gold packs and reports results to
 * MainActivityGSI.mainActivity50 through nativeCall50. onCreate must run first: it starts billing
 * setup, and only a successful setup fills SKU_ITEMS. getListItem50 queries item details, and the
 * inventory listener sends titles and prices to native code. purchaseItem50 starts a purchase by
 * list index. The host activity must forward onActivityResult so the helper can finish the flow,
 * after which the purchase listener sends the receipt to native code and consumes the item.
 * onDestroy disposes and nulls mHelper, which every entry point checks.
 */
package com.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valsalor.gsi.MainActivityGSI;
import com.iap.util.IabHelper;
import com.iap.util.IabResult;
import com.iap.util.Inventory;
import com.iap.util.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class IAPManager50 {

    private final String TAG = IAPManager50.class.getSimpleName();
    /**
     * Null before onCreate and after onDestroy; callers and listeners test for null rather than
     * assuming setup ran.
     */
    public IabHelper mHelper;
    public String iap_key50 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkRKAuxHksxs2CmqdGG/YmiqJR6TzjBFsn/ASZdhITcwID/4oQVHzH8FtwZurqfkKjPwupa8XBf7EMbmyJAViZ8L5p4dbnQrfnCzDKYInwOUTCmorzDIiKtAsc16MHQqBLXyPbyhe1q5B1ezHmMsvlPp2Kec0t8hSd3nbaFVFV6FsvbFhJHlJZn5x1o/PeyFPXiCoIU/oGTXEeDI2ZFRVIF+Cz5K+FwAtnG7VCUk5YpQEL1amgFMUaCcrsa7PFEg3HNBCkt49jHeGCWLlVG548SoEcdHk0O7Z1dA78ocje2zusebLkmLCf/seQlj6x1y5VdanOv6ONdQPD/Q3/3X96wIDAQAB";
    /**
     * Order sets the index used by purchaseItem50: index 0 is pack1 and index 4 is pack5.
     */
    public List SKU_ITEMS = new ArrayList<>();
    /**
     * SKU of the last purchase launched; the consume listener compares against it.
     */
    private String ITEM_SKU = "";

    private Context mContext;

    /**
     * Only stores the context; no billing work starts until onCreate.
     */
    public IAPManager50(Context mContext) {

        this.mContext = mContext;
    }

    public void onCreate() {
        // Create the helper, passing it our context and the public key to verify signatures with
        mHelper = new IabHelper(mContext, iap_key50);
        mHelper.startSetup(new
                IabHelper.OnIabSetupFinishedListener() {
                    public void onIabSetupFinished(IabResult result) {
                        if (!result.isSuccess()) {
                            // Oh noes, there was a problem.
                            Log.d(TAG, "Problem setting up In-app Billing: " + result);
                        } else {
                            // IAP is fully set up!
                            Log.d(TAG, "In-app Billing is set up OK");

                            // Filled only on successful setup, so before that purchaseItem50
                            // ignores every index.
                            SKU_ITEMS.add("gsi.and.golditem.pack1");
                            SKU_ITEMS.add("gsi.and.golditem.pack2");
                            SKU_ITEMS.add("gsi.and.golditem.pack3");
                            SKU_ITEMS.add("gsi.and.golditem.pack4");
                            SKU_ITEMS.add("gsi.and.golditem.pack5");
                        }
                    }
                });
    }

    public void purchaseItem50(int i) {
        Log.d("buyItem", Integer.toString(i));
        // With five SKUs only 0 to 4 pass; 5 or -1 return silently with no log beyond the index.
        if (i < SKU_ITEMS.size() && i >= 0) {
            ITEM_SKU = SKU_ITEMS.get(i).toString();
            if (mHelper != null) try {
                // Request code 10001 is what handleActivityResult matches later; the payload is
                // empty. The cast needs mContext to be an Activity, and a failed cast lands in the
                // generic catch.
                mHelper.launchPurchaseFlow((Activity) mContext, ITEM_SKU, 10001,
                        mPurchaseFinishedListener, "");
            } catch (IabHelper.IabAsyncInProgressException e) {
                Log.e(TAG, "BUY IAP ERROR");
                Log.e(TAG, "exception", e);
            } catch (Exception e) {
                Log.e(TAG, "BUY IAP ERROR");
                Log.e(TAG, "exception", e);
            }
        }
    }

    public void getListItem50() {
        if (mHelper != null) try {
            // Fills the list itself when empty, so a query works even if the setup callback has
            // not yet run.
            if (SKU_ITEMS.size() == 0) {
                SKU_ITEMS.add("gsi.and.golditem.pack1");
                SKU_ITEMS.add("gsi.and.golditem.pack2");
                SKU_ITEMS.add("gsi.and.golditem.pack3");
                SKU_ITEMS.add("gsi.and.golditem.pack4");
                SKU_ITEMS.add("gsi.and.golditem.pack5");
            }
            Log.d(TAG, "QUERY LIST IAP ITEMS");
            // Passing true asks for item details, which the inventory listener reads for title and
            // price.
            mHelper.queryInventoryAsync(true, SKU_ITEMS, mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            Log.e(TAG, "QUERY LIST IAP ERROR");
            Log.e(TAG, "exception", e);
        } catch (Exception e) {
            Log.e(TAG, "QUERY LIST IAP ERROR");
            Log.e(TAG, "exception", e);
        }
    }

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener =
            new IabHelper.OnIabPurchaseFinishedListener() {
                public void onIabPurchaseFinished(IabResult result,
                                                  Purchase purchase) {
                    // A null purchase is ignored entirely: no native call and no consume.
                    if (purchase != null) {
                        Log.d(TAG, "onIabPurchaseFinished => " + purchase.getSku());
                        if (result.isFailure()) {
                            Log.d(TAG, "onIabPurchaseFinished -> isFailure");
                            return;
                        }

                        Log.d(TAG, "onIabPurchaseFinished -> success");
                        // Hand the signed receipt to native code, then consume the item.
                        String signature = purchase.getSignature();
                        String data = purchase.getOriginalJson();
                        // The array holds the signature first, then the receipt JSON, e.g.
                        // ["sig","{...}"], sent with code 20.
                        List sendJson = new ArrayList();
                        sendJson.add(signature);
                        sendJson.add(data);
                        JSONArray sendJsonArray = new JSONArray(sendJson);
                        MainActivityGSI.mainActivity50.nativeCall50(20, sendJsonArray.toString());
                        try {
                            // Consuming lets the same pack be bought again; if another async
                            // operation is running, consume is skipped and only logged.
                            mHelper.consumeAsync(purchase, mOnConsumeFinishedListener);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            Log.d(TAG, "BUY IAP ERROR");
                            Log.d(TAG, "exception", e);
                        }
                    }
                }
            };

    public void onDestroy() {
        if (mHelper != null) try {
            mHelper.dispose();
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
        // Nulled even when dispose throws, so later calls see the helper as gone.
        mHelper = null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false tells the caller the result was not handled here.
        if (mHelper == null) return false;

        // Pass on the activity result to the helper for handling
        return mHelper.handleActivityResult(requestCode, resultCode, data);
    }

    IabHelper.OnConsumeFinishedListener mOnConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        // Only logs; the native side was already notified before consuming.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d(TAG, "mOnConsumeFinishedListener: " + result);
            if (result.isFailure()) {
                // Handle error
                Log.d(TAG, "Error consuming");
            } else if (purchase.getSku().equals(ITEM_SKU)) {
                Log.d(TAG, "Successful consuming");
            }
        }
    };

    public IabHelper.QueryInventoryFinishedListener mGotInventoryListener
            = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            // Have we been disposed of in the meantime? If so, report failure.
            if (result.isSuccess() && (mHelper != null)) {
                ArrayList<String> strInfoItems = new ArrayList<>();
                ArrayList<String> strPriceItems = new ArrayList<>();
                Log.d(TAG, "Got iaps!");
                // Titles and prices stay parallel, but SKUs without details are skipped, so
                // positions can shift: if pack2 has no details, index 1 holds pack3.
                for (int i = 0; i < SKU_ITEMS.size(); i++) {
                    String SKU = SKU_ITEMS.get(i).toString();
                    if (inventory.getSkuDetails(SKU) != null) {
                        Log.d(TAG, "SKU = " + SKU);
                        Log.d(TAG, "SKU " + SKU + "= " + inventory.getSkuDetails(SKU));
                        strInfoItems.add(inventory.getSkuDetails(SKU).getTitle());
                        strPriceItems.add(inventory.getSkuDetails(SKU).getPrice());
                    } else {
                        Log.d(TAG, "SKU RETURNED NULL " + SKU);
                    }
                }

                // When no SKU returned details, nothing is sent, neither codes 6 and 7 nor code 8.
                if (strInfoItems.size() > 0) {
                    MainActivityGSI.mainActivity50.nativeCall50(6, new JSONArray(strInfoItems).toString());
                    MainActivityGSI.mainActivity50.nativeCall50(7, new JSONArray(strPriceItems).toString());
                }
            } else {
                // Code 8 with an empty string is sent for both a failed query and a disposed
                // helper.
                MainActivityGSI.mainActivity50.nativeCall50(8, "");
            }

        }
    };
}
