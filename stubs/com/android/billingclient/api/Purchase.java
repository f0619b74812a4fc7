/*
 * Stand-in for Google Play Billing's Purchase, read from its JSON as the library does (the members
 * the app calls, under the names its code uses). Part of the billing stand-in, see b.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** getOrderId */
    public String c() {
        return json.optString("orderId", null);
    }

    /** getProducts */
    public List<String> f() {
        return products(json);
    }

    /** getPurchaseToken */
    public String i() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** isAcknowledged */
    public boolean m() {
        return json.optBoolean("acknowledged", true);
    }

    /** isAutoRenewing */
    public boolean n() {
        return json.optBoolean("autoRenewing");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    /** 1 purchased, 2 pending (the JSON's state 4), as the library maps them. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public int getQuantity() {
        return json.optInt("quantity", 1);
    }

    static List<String> products(JSONObject json) {
        List<String> list = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                list.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            list.add(json.optString("productId"));
        }
        return list;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
