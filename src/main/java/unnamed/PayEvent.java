package unnamed;

/**
 * The result of a Huawei in-app payment, posted on the event bus to the screen that started it
 * (fromTag names it). Status 0 is a paid order whose purchase data and signature still go to the
 * server for validation; priceType tells a one-off purchase from a subscription.
 */
public class PayEvent {

    private final String fromTag;
    private final String orderId;
    private final String configId;
    private final int priceType;
    private final int status;
    private final String purchaseData;
    private final String signature;

    public PayEvent(String fromTag, String orderId, String configId, int priceType, int status,
                    String purchaseData, String signature) {
        this.fromTag = fromTag;
        this.orderId = orderId;
        this.configId = configId;
        this.priceType = priceType;
        this.status = status;
        this.purchaseData = purchaseData;
        this.signature = signature;
    }

    public String getFromTag() {
        return fromTag;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getConfigId() {
        return configId;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getStatus() {
        return status;
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public String getSignature() {
        return signature;
    }

    public String getSign() {
        return signature;
    }
}
