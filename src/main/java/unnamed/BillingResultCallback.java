package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback for the billing library's result object, declared as non-null.
 */
public interface BillingResultCallback {

    /**
     * Receives the result of a billing operation.
     */
    void onBillingResult(@NonNull com.android.billingclient.api.d billingResult);
}
