package unnamed;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A Google Play purchase as the pay layer hands it on.
 */
public class GooglePurchase {
    public final Purchase purchase;

    public GooglePurchase(Purchase purchase) {
        if (purchase == null) {
            throw new IllegalArgumentException("purchase must not be null");
        }
        this.purchase = purchase;
    }

    /** A purchase read back from its stored JSON and signature (a local order's receipt). */
    public GooglePurchase(String originalJson, String signature) throws JSONException {
        this(new Purchase(originalJson, signature));
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getOrderId() {
        return purchase.c();
    }

    /** The first product of the purchase, or null when it names none. */
    public String getProductId() {
        List<String> products = purchase.f();
        return products.isEmpty() ? null : products.get(0);
    }

    public String getPurchaseToken() {
        return purchase.i();
    }

    /**
     * Set only on a purchase that is to be consumed without being validated (GooglePayUtils
     * consumes such a one at once); a purchase as the store hands it on has none.
     */
    public String consumeToken;

    public String getConsumeToken() {
        return consumeToken;
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    /** The developer payload that the purchase's JSON carries, "" when it has none. */
    public String getDeveloperPayload() {
        try {
            return new JSONObject(purchase.getOriginalJson()).optString("developerPayload");
        } catch (JSONException e) {
            return "";
        }
    }

    public String getPackageName() {
        return purchase.getPackageName();
    }

    public long getPurchaseTime() {
        return purchase.getPurchaseTime();
    }

    public int getPurchaseState() {
        return purchase.getPurchaseState();
    }

    public int getQuantity() {
        return purchase.getQuantity();
    }

    @Override
    public String toString() {
        return purchase.toString();
    }
}
