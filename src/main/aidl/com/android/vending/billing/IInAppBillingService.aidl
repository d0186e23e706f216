package com.android.vending.billing;

import android.os.Bundle;

/**
 * Google Play's in-app billing service (version 3), with the methods IabHelper calls. Every
 * answer carries a "RESPONSE_CODE", 0 meaning OK.
 */
interface IInAppBillingService {
    /** 0 when billing of the given type ("inapp") is supported for this package. */
    int isBillingSupported(int apiVersion, String packageName, String type);

    /** skusBundle holds "ITEM_ID_LIST"; the answer holds "DETAILS_LIST", one JSON text a SKU. */
    Bundle getSkuDetails(int apiVersion, String packageName, String type, in Bundle skusBundle);

    /** The answer holds "BUY_INTENT", a PendingIntent that opens the checkout. */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
        String developerPayload);

    /** Consumes a bought item by its purchase token. */
    int consumePurchase(int apiVersion, String packageName, String purchaseToken);
}
