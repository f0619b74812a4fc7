/*
 * Stand-in for Google Play Billing's BillingClient (the app's code names it a), which Maven Central
 * does not serve: the members that the app calls. The client that a.i(context)...a() builds is b.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import unnamed.AcknowledgeParams;
import unnamed.BillingEventListener;
import unnamed.BillingListener;
import unnamed.BillingSetupListener;
import unnamed.Product;
import unnamed.PurchaseHistoryResponseListener;
import unnamed.PurchaseParams;
import unnamed.PurchaseQueryListener;
import unnamed.PurchaseResultListener;
import unnamed.QueryHistoryParams;
import unnamed.SkuDetailsCallback;

public abstract class a {

    /** Builder of a client (newBuilder). */
    public static Builder i(Context context) {
        return new Builder(context);
    }

    /** acknowledgePurchase */
    public abstract void a(AcknowledgeParams params, BillingListener listener);

    /** consumeAsync */
    public abstract void b(PurchaseParams params, BillingListener listener);

    /** endConnection */
    public abstract void c();

    /** getConnectionState: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public abstract int e();

    /** isReady */
    public abstract boolean g();

    /** launchBillingFlow */
    public abstract d h(Activity activity, c params);

    /** queryProductDetailsAsync */
    public abstract void j(g params, PurchaseQueryListener listener);

    /** queryPurchaseHistoryAsync */
    public abstract void k(QueryHistoryParams params, PurchaseHistoryResponseListener listener);

    /** queryPurchasesAsync */
    public abstract void m(Product params, PurchaseResultListener listener);

    /** querySkuDetailsAsync */
    public abstract void o(h_2 params, SkuDetailsCallback listener);

    /** startConnection */
    public abstract void r(BillingSetupListener listener);

    public static final class Builder {
        private final Context context;
        private BillingEventListener listener;
        private boolean pendingPurchases;

        Builder(Context context) {
            this.context = context;
        }

        /** setListener: receives the results of launched purchase flows. */
        public Builder f(BillingEventListener listener) {
            this.listener = listener;
            return this;
        }

        /** enablePendingPurchases */
        public Builder d() {
            this.pendingPurchases = true;
            return this;
        }

        /** build */
        public a a() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new b(context, listener);
        }
    }
}
