package unnamed;

import java.util.List;

/**
 * Hears the Google Play connection's result and the purchases read after it.
 */
public interface BillingListener2 {
    void initResult(boolean result);

    void validateINAPPList(List<GooglePurchase> list);

    void validateSUBSList(List<GooglePurchase> list);

    void queryHistoryPurchase(List<PurchaseRecordWrapper> list);
}
