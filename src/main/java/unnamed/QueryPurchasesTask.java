/*
 * Defers one call as a Callable: the constructor stores the client, SKU type, SKU list and
 * callback, and call() hands them to the client's n0 method with null as the third argument and
 * returns null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final String skuType;
    public final List skus;
    public final SkuDetailsCallback callback;

    public QueryPurchasesTask(com.android.billingclient.api.b billingClient, String skuType, List skus, String itemType, SkuDetailsCallback callback) {
        this.billingClient = billingClient;
        this.skuType = skuType;
        this.skus = skus;
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        billingClient.n0(skuType, this.skus, null, callback);
        return null;
    }
}
