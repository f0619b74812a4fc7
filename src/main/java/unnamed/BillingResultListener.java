/*
 * Callback that receives a non-null result object and a possibly null ExternalTransactionToken.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BillingResultListener {

    void onResult(@NonNull com.android.billingclient.api.d billingResult,
                  @Nullable ExternalTransactionToken purchaseToken);
}
