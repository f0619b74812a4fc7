package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The app's entry to Google Play billing: hands each call to PurchaseManager and keeps the
 * listener that hears the state of the purchase in progress.
 */
public class BillingManager2 {
    public static boolean debug = false;
    public static final BillingManager2 INSTANCE = new BillingManager2();

    public PayStateListener payStateListener;

    public interface PayStateListener {
        void onPayState(PayState state);
    }

    public static BillingManager2 getInstance() {
        return INSTANCE;
    }

    public PayStateListener getPayStateListener() {
        return payStateListener;
    }

    /**
     * Starts the purchase that the holder's parameters (a ShareParams: imageUrl the product type,
     * title the product id) describe, in the holder's activity; its states reach stateListener.
     */
    public void connect(Context context, BillingListener2 listener, String payload, ActivityHolder<?> holder,
                        PayStateListener stateListener) {
        payStateListener = stateListener;
        ShareParams<?> params = (ShareParams<?>) holder.delegate;
        if (params.activity == null) {
            params.activity = holder.activity;
        }
        PurchaseManager.getInstance().setPayParams(params);
        PurchaseManager.getInstance().startPay(context, listener, payload);
    }

    public void disconnect() {
        PurchaseManager.getInstance().endConnection();
    }

    public void release(String tag) {
        PurchaseManager.getInstance().removeListenersByTag(tag);
    }

    public void init(Context context, BillingListener2 listener) {
        PurchaseManager.getInstance().init(context, listener);
    }

    /** As init; with isSyncOrderInfo the purchases read after connecting are synced as orders. */
    public void init(Context context, BillingListener2 listener, boolean isSyncOrderInfo) {
        PurchaseManager.getInstance().initWithSync(context, listener, isSyncOrderInfo);
    }

    public void consume(Context context, List<GooglePurchase> purchases) {
        PurchaseManager.getInstance().consume(context, purchases);
    }

    public void queryProductDetails(Context context, String tag, List<String> skus, ProductQueryCallback callback,
                                    String type) {
        PurchaseManager.getInstance().queryProductInfo(context, tag, skus, callback, type);
    }

    public void setReportListener(StringPairListener listener) {
        PurchaseManager.getInstance().setErrorListener(listener);
    }
}
