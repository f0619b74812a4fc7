package unnamed;

import java.util.List;

/**
 * The state of a Google Play purchase that PurchaseManager reports: status -1 failed, 1 paid,
 * 2 cancelled, 3 started, 4 already owned, 5 ended with responseCode; purchases holds the
 * purchases read after a paid or owned answer.
 */
public class PayState {
    public int status;
    public int responseCode;
    public List<GooglePurchase> purchases;
}
