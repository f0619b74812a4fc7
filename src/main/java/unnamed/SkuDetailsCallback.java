package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Listener for the response of a SKU details query.
 */
@Deprecated
public interface SkuDetailsCallback {
    /**
     * <p>Callback specified when querying for SKU details information.
     *
     * @param responseCode result of the query.
     * @param skuDetails List of SkuDetails objects; may be null.
     */
    void onSkuDetailsResponse(@NonNull com.android.billingclient.api.d responseCode,
                              @Nullable List<SkuDetails> skuDetails);
}
