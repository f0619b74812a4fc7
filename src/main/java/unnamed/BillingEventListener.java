package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Hears the end of a launched purchase flow: its result and the purchases it made (null when
 * none).
 */
public interface BillingEventListener {
    void onPurchasesUpdated(com.android.billingclient.api.d billingResult, List<Purchase> list);
}
