package unnamed;

import com.android.billingclient.api.SkuDetails;

/**
 * ProductInfo2 read from the older SkuDetails query, which the product query falls back to.
 */
public class SkuProductInfo extends ProductInfo2 {
    public SkuProductInfo(SkuDetails details) {
        super(details);
    }
}
