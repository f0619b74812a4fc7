package unnamed;

/**
 * Hears how a connection to the billing service ends: its setup result, or a later disconnect.
 */
public interface BillingSetupListener {
    void onBillingSetup(com.android.billingclient.api.d billingResult);

    void onServiceDisconnected();
}
