package unnamed;

import com.android.billingclient.api.Purchase;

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

    public Purchase getPurchase() {
        return purchase;
    }

    @Override
    public String toString() {
        return purchase.toString();
    }
}
