/*
 * Holds one SKU's details, parsed from the service's JSON, and keeps the raw text for toString.
 */
package com.iap.util;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details as Play lists them: "productId", "title" and "price" of its JSON. */
public class SkuDetails {
    private final String mJson;
    private final String mSku;
    private final String mTitle;
    private final String mPrice;

    public SkuDetails(String json) throws JSONException {
        mJson = json;
        JSONObject o = new JSONObject(json);
        // Only productId is required; a missing title or price gives an empty string, not an
        // exception.
        mSku = o.getString("productId");
        mTitle = o.optString("title");
        mPrice = o.optString("price");
    }

    public String getSku() {
        return mSku;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return mPrice;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + mJson;
    }
}
