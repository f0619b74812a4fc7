/*
 * Callback that receives a single non-null result object.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface BillingCallback {
    void onResult(@NonNull com.android.billingclient.api.d result);
}
