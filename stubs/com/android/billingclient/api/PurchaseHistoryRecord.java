/*
 * Stand-in for Google Play Billing's PurchaseHistoryRecord, read from its JSON as the library does
 * (the members the app calls, under the names its code uses). Part of the billing stand-in, see b.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** the (first) product id */
    public String b() {
        List<String> products = c();
        return products.isEmpty() ? "" : products.get(0);
    }

    /** getProducts */
    public List<String> c() {
        return Purchase.products(json);
    }

    /** getPurchaseToken */
    public String g() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    /** the order id, when the JSON holds one */
    public String getOrderId() {
        return json.optString("orderId");
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + originalJson;
    }
}
