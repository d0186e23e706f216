package com.iap.util;

import java.util.HashMap;
import java.util.Map;

/** The SKU details that a query brought back, by SKU. */
public class Inventory {
    private final Map<String, SkuDetails> mSkuMap = new HashMap<>();

    /** Null when the service knew no details for the SKU. */
    public SkuDetails getSkuDetails(String sku) {
        return mSkuMap.get(sku);
    }

    void addSkuDetails(SkuDetails details) {
        mSkuMap.put(details.getSku(), details);
    }
}
