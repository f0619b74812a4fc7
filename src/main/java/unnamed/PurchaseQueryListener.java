/*
 * Callback that receives a `com.android.billingclient.api.d` object and a list of `f` objects,
 * both non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchaseQueryListener {
    public void onPurchasesResponse(@NonNull com.android.billingclient.api.d billingResult, @NonNull List<com.android.billingclient.api.f> list);
}
