/*
 * Turns the outcome of PurchaseManager.queryProductDetails into per-tag results for a product-info
 * request, reading the manager, tag and payload from the ProductInfoSetupListener that created it.
 * Product-details items are preferred, SkuDetails items are used only when the first list is null
 * or empty, and anything else becomes an error. Every onProductDetails path also clears the
 * manager's isBuying flag.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.d;
import com.android.billingclient.api.f;

import java.util.ArrayList;
import java.util.List;

public class SkuQueryCallback implements PurchaseManager.ProductQueryListener {
    public final ProductInfoSetupListener setupListener;

    public SkuQueryCallback(ProductInfoSetupListener listener) {
        setupListener = listener;
    }

    @Override
    public void onProductDetails(d billingResult, List<f> list, List<SkuDetails> skuDetails) {
        try {
            if (billingResult == null) {
                Logger6.log("PPPay.getProductInfo", "onSkuDetailsResponse empty");
                PurchaseManager.forwardError(setupListener.purchaseManager, setupListener.tag, setupListener.payload);
                setupListener.purchaseManager.isBuying = false;
            } else {
                Logger6.log("PPPay.getProductInfo", "onSkuDetailsResponse responseCode " + billingResult.b() + " ,queryProductInfo size = " + (list == null ? 0 : list.size()) + ",sku size = " + (skuDetails != null ? skuDetails.size() : 0));
                // Example: b() 0 with a list of two f items yields two ProductInfo2 entries for
                // onResult, even if skuDetails is also filled; b() 0 with both lists empty falls
                // to the error branch.
                if (billingResult.b() == 0) {
                    if (list != null && list.size() > 0) {
                        List<ProductInfo2> resultList = new ArrayList<>();
                        for (f querySkuDetail : list) {
                            resultList.add(new ProductInfo2(querySkuDetail));
                        }
                        PurchaseManager.forwardResult(setupListener.purchaseManager, setupListener.tag, setupListener.payload, resultList);
                        setupListener.purchaseManager.isBuying = false;
                    } else if (skuDetails != null && skuDetails.size() > 0) {
                        List<SkuProductInfo> productInfos = new ArrayList<>();
                        for (SkuDetails skuDetail : skuDetails) {
                            productInfos.add(new SkuProductInfo(skuDetail));
                        }
                        PurchaseManager.forwardResult(setupListener.purchaseManager, setupListener.tag, setupListener.payload, productInfos);
                        setupListener.purchaseManager.isBuying = false;
                    } else {
                        PurchaseManager.forwardError(setupListener.purchaseManager, setupListener.tag, setupListener.payload);
                        setupListener.purchaseManager.isBuying = false;
                    }
                } else {
                    PurchaseManager.forwardError(setupListener.purchaseManager, setupListener.tag, setupListener.payload);
                    setupListener.purchaseManager.isBuying = false;
                }
            }
        } catch (Exception ignored) {
            Logger6.logException(ignored);
            PurchaseManager.forwardError(setupListener.purchaseManager, setupListener.tag, setupListener.payload);
            setupListener.purchaseManager.isBuying = false;
        }
    }

    /**
     * Ignores oldCode and forwards -108, the value queryProductDetails sends just before its
     * fallback query, so tag listeners can receive this error code and later also a result or an
     * error for the same request.
     */
    @Override
    public void onError(int oldCode) {
        PurchaseManager.forwardErrorCode(setupListener.purchaseManager, setupListener.tag, setupListener.payload, -108);
    }
}
