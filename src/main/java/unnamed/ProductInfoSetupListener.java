/*
 * Turns a finished billing-client setup into a product-detail query for one tagged request. When
 * setup succeeds it starts the query with the stored payload as type and the stored SKU list, and
 * a SkuQueryCallback reads the results back through this object's fields. Every failure or
 * disconnect path reports an error to the PurchaseManager listeners registered under the same tag.
 */
package unnamed;

import android.text.TextUtils;

import com.android.billingclient.api.d;

import java.util.List;

public class ProductInfoSetupListener implements BillingSetupListener {
    public final PurchaseManager purchaseManager;
    public final String tag;
    public final String payload;
    public final List skus;

    public ProductInfoSetupListener(PurchaseManager manager, String tag, String payload, List skus) {
        this.purchaseManager = manager;
        this.tag = tag;
        this.payload = payload;
        this.skus = skus;
    }

    @Override
    public void onBillingSetup(d billingResult) {
        try {
            // A null result is what startConnectionLocked passes when starting the connection
            // threw, so the connected flag is cleared along with the error report.
            if (billingResult == null) {
                Logger6.log("PPPay.getProductInfo", "onBillingSetupFinished.error");
                purchaseManager.isConnected = false;
                PurchaseManager.forwardError(purchaseManager, tag, payload);
                return;
            }

            Logger6.log("PPPay.getProductInfo", "onBillingSetupFinished responseCode=" + billingResult.b() + "; responseMessage=" + (TextUtils.isEmpty(billingResult.a()) ? "" : billingResult.a()));

            // Only b() equal to 0 goes on to the query; isConnected is not set true here, so it
            // keeps whatever an earlier path left.
            if (billingResult.b() == 0) {
                Logger6.log("PPPay.getProductInfo", "support queryProductDetailsAsync ");
                // the payload argument carries the product type
                PurchaseManager.forwardQuery(purchaseManager, payload, skus, new SkuQueryCallback(this));
            } else {
                PurchaseManager.forwardError(purchaseManager, tag, payload);
            }
        } catch (Exception ignored) {
            Logger6.logException(ignored);
            PurchaseManager.forwardError(purchaseManager, tag, payload);
        }
    }

    @Override
    public void onServiceDisconnected() {
        Logger6.log("PPPay.getProductInfo", "onBillingServiceDisconnected");
        purchaseManager.isConnected = false;
        PurchaseManager.forwardError(purchaseManager, tag, payload);
    }
}
