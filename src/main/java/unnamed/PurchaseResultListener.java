/*
 * Callback that gets a billing result object and the list of purchases from a query.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseResultListener {
    void onQueryPurchasesResult(@NonNull com.android.billingclient.api.d billingResult, @NonNull List<Purchase> purchases);
}
