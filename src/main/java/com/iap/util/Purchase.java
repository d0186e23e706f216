/*
 * Parses a purchase's JSON once in the constructor and keeps both the raw text and the signature
 * unchanged, ready for verification.
 */
package com.iap.util;

import org.json.JSONException;
import org.json.JSONObject;

/** One purchase as Play returns it: its JSON ("productId", "purchaseToken") and signature. */
public class Purchase {
    private final String mOriginalJson;
    private final String mSignature;
    private final String mSku;
    private final String mToken;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        mOriginalJson = jsonPurchaseInfo;
        mSignature = signature;
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // productId is required, and JSONException is thrown without it. A missing purchaseToken
        // becomes an empty string, which consumeAsync rejects.
        mSku = o.getString("productId");
        mToken = o.optString("purchaseToken");
    }

    public String getSku() {
        return mSku;
    }

    public String getToken() {
        return mToken;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }
}
