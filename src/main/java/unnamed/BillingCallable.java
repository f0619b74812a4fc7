/*
 * Wraps one billing request as a Callable for an executor: call() passes the stored params and
 * listener to the client's k0 and returns null, so any exception from k0 reaches the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingCallable implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final PurchaseParams params;
    public final BillingListener listener;

    public BillingCallable(com.android.billingclient.api.b billingClient, PurchaseParams params, BillingListener listener) {
        this.billingClient = billingClient;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        this.billingClient.k0(this.params, this.listener);
        return null;
    }
}
