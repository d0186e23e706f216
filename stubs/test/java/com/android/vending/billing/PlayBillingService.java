/*
 * Stand-in for Google Play's in-app billing service (not rebuilt here), behind the same bind
 * intent and interface that IabHelper uses. It knows a product list and answers its details; its
 * checkout is Play's purchase screen, which it never completes: it sells nothing, so it owns no
 * purchase to consume.
 */
package com.android.vending.billing;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.iap.util.IabHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

public class PlayBillingService extends IInAppBillingService.Stub {
    private static final String CHECKOUT_ACTION = "com.android.vending.billing.PURCHASE";
    private static final int RESULT_OK = 0;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_UNAVAILABLE = 4;
    private static final int RESULT_DEVELOPER_ERROR = 5;
    private static final int RESULT_ITEM_NOT_OWNED = 8;

    private final Context context;
    private final Map<String, JSONObject> products = new LinkedHashMap<>();

    public PlayBillingService(Context context) {
        this.context = context;
    }

    /** Adds an in-app product that the service lists. */
    public PlayBillingService addProduct(String sku, String title, String price) throws JSONException {
        // Details hold only productId, type, title and price. Play's real answers also carry
        // fields such as price_amount_micros and price_currency_code.
        products.put(sku, new JSONObject().put("productId", sku).put("type", "inapp")
                .put("title", title).put("price", price));
        return this;
    }

    /** Adds the products of a file, one "sku<TAB>title<TAB>price" a line. */
    public PlayBillingService addProducts(String path) throws IOException, JSONException {
        for (String line : Files.readAllLines(Paths.get(path))) {
            String[] f = line.split("\t");
            if (f.length == 3) addProduct(f[0], f[1], f[2]);
        }
        return this;
    }

    /** Makes the host's binding of Play's billing intent reach this service. */
    public void register(Application application) {
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(IabHelper.BIND_ACTION).setPackage(IabHelper.VENDING_PACKAGE),
                new ComponentName(IabHelper.VENDING_PACKAGE, getClass().getName()), this);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only "inapp" is supported here. Play also supports "subs" at API version 3 and later.
        return apiVersion >= 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle answer = new Bundle();
        ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus == null) {
            answer.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
            return answer;
        }
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus) {
            if (products.containsKey(sku)) details.add(products.get(sku).toString());
        }
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                               String developerPayload) {
        Bundle answer = new Bundle();
        if (!products.containsKey(sku)) {
            answer.putInt("RESPONSE_CODE", RESULT_ITEM_UNAVAILABLE);
            return answer;
        }
        Intent checkout = new Intent(CHECKOUT_ACTION).setPackage(IabHelper.VENDING_PACKAGE)
                .putExtra("sku", sku).putExtra("developerPayload", developerPayload);
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, checkout,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return answer;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Every consume fails with ITEM_NOT_OWNED, whatever the token. Play consumes a purchase
        // the user owns and returns 0.
        return RESULT_ITEM_NOT_OWNED;
    }
}
