package unnamed;

/**
 * Hears the results of consuming and of acknowledging a purchase.
 */
public interface BillingListener {
    void onConsumeResponse(com.android.billingclient.api.d billingResult, String purchaseToken);

    void onAcknowledgeResponse(com.android.billingclient.api.d billingResult);
}
