package unnamed;

import java.util.List;

/**
 * Hears the product details that PurchaseManager.queryProductInfo asked for under this callback's
 * tag; payload is the product type the query was made for.
 */
public abstract class ProductQueryCallback {
    public final String tag;

    public ProductQueryCallback(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public abstract void onResult(String payload, List<ProductInfo2> list);

    public abstract void onError(String payload);

    /**
     * A notice with a code that comes before the query's result (-108: the query falls back to
     * SkuDetails); the result still arrives.
     */
    public void onError(String payload, int code) {
    }
}
