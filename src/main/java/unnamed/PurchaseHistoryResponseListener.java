package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Receives the purchase history of one product type; the list may be null on failure.
 */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(@NonNull com.android.billingclient.api.d billingResult,
                                   @Nullable List<PurchaseHistoryRecord> list);
}
