/*
 * Immutable pair of a billing result and an optional purchase list, exposed both as public final
 * fields and as accessor methods returning the same references.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public final class PurchaseResult {
    /**
     * May be null, so callers must check before iterating.
     */
    @Nullable
    public final List purchases;

    public final com.android.billingclient.api.d billingResult;

    public PurchaseResult(com.android.billingclient.api.d billingResult, @Nullable List purchases) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }

    public final com.android.billingclient.api.d billingResult() {
        return this.billingResult;
    }

    @Nullable
    public final List purchases() {
        return this.purchases;
    }
}
