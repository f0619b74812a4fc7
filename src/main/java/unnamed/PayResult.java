package unnamed;

/**
 * A paid answer that the pay engine hands its screen (message 60001): the Google Play purchase to
 * validate, or, for the other channels, the order id that the channel answered with.
 */
public class PayResult {
    private GooglePurchase purchaseWrapper;
    private String orderId;

    public GooglePurchase getPurchaseWrapper() {
        return purchaseWrapper;
    }

    public void setPurchaseWrapper(GooglePurchase purchaseWrapper) {
        this.purchaseWrapper = purchaseWrapper;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
