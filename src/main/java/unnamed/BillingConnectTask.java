/*
 * Wraps one call to the billing client's p0 method as a Callable, passing the stored listener;
 * call always returns null, so any outcome reaches the caller only through that listener.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingConnectTask implements Callable {

    public final BillingResultListener listener;

    public final com.android.billingclient.api.b billingClient;

    public BillingConnectTask(com.android.billingclient.api.b billingClient
            , BillingResultListener listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        billingClient.p0(listener);
        return null;
    }
}
