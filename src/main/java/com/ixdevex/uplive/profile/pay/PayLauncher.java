/*
 * Declares the callbacks a purchase flow reports through. It also provides static entry points for
 * buying a product by id, querying and restoring orders, looking up product details for mall
 * configs, consuming a purchase, opening a URL and paying with an HPayRequestEntity. OrderCallback
 * receives either an order id, purchase token and result code, or an error id and message.
 * PayResultCallback reports only success or failure.
 */
package com.ixdevex.uplive.profile.pay;

import android.app.Activity;
import android.content.Context;

import com.ixdevex.uplive.model.mall.hpay.HPayRequestEntity;
import com.ixdevex.uplive.profile.model.MallConfigBaseModel;

import java.util.List;

/**
 * Payment launcher helper class.
 */
public class PayLauncher {

    /**
     * Callback interface for payment order results.
     */
    public interface OrderCallback {
        void onPurchaseResult(String orderId, String purchaseToken, int resultCode);
        void onPurchaseError(String errorId, String errorMessage);
    }

    /**
     * Callback interface for payment results.
     */
    public interface PayResultCallback {
        void onSuccess();
        void onFailure();
    }

    public static class ContextHelper {
        public static void initSdk(Context context) {}
    }

    public static void purchaseWithCallback(Activity activity, int productId, OrderCallback callback) {
    }

    public static void queryOrder(Activity activity, OrderCallback callback) {
    }

    public static void restorePurchases(Activity activity, OrderCallback callback) {
    }

    public static void queryProductDetails(Activity activity, List<MallConfigBaseModel> configs, ThirdPayBaseUtil.OnProductQueryListener listener) {
    }

    public static void consumePurchase(Activity activity, PayResultCallback callback) {
    }

    public static void openUrl(Activity activity, String url) {
    }

    public static boolean payWithHPay(Activity activity, HPayRequestEntity entity, PayResultCallback callback) {
        return false;
    }
}
