package unnamed;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f;

/**
 * A product's id and price as the pay layer reads them, from the product details of a query: the
 * one-time price of an in-app product, the first offer's price of a subscription.
 */
public class ProductInfo2 {
    public String productId;
    public String price;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    /**
     * A subscription's first-period special price, shown before its regular price; empty when the
     * product has none (the billing stand-in's offers have one price each).
     */
    public String subSpecialPrice = "";

    public ProductInfo2(f details) {
        productId = details.d();
        f.a offer = details.c();
        if (offer == null && !details.f().isEmpty()) {
            offer = details.f().get(0).a();
        }
        if (offer != null) {
            price = offer.a();
            priceAmountMicros = offer.b();
            priceCurrencyCode = offer.c();
        }
    }

    public ProductInfo2(SkuDetails details) {
        productId = details.getSku();
        price = details.getPrice();
        priceAmountMicros = details.getPriceAmountMicros();
        priceCurrencyCode = details.getPriceCurrencyCode();
    }
}
