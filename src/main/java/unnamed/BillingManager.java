/*
 * Wraps one BillingReceiver, built in the constructor from whichever listeners that overload
 * receives, and forwards registration, listener lookups and start-up to it.
 * registerPurchaseReceiver registers the receiver for two billing intent actions with the stored
 * context, and startBilling hands that same context to the receiver's start.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

public final class BillingManager {
    public final Context context;
    public final BillingReceiver billing;

    public BillingManager(Context context, PurchaseUpdateListener updateListener, BillingCallbacks callbacks) {
        this.context = context;
        this.billing = new BillingReceiver(this, null, callbacks, null);
    }

    public BillingManager(Context context, BillingEventListener billingEventConfig,
                          PriceListener priceListener, BillingCallbacks callbacks) {
        this.context = context;
        this.billing = new BillingReceiver( this, billingEventConfig, priceListener, callbacks, null);
    }

    public BillingManager(Context context, BillingEventListener billingEventConfig,
                          AcknowledgeListener acknowledgeListener, BillingCallbacks callbacks) {
        this.context = context;
        this.billing = new BillingReceiver( this, billingEventConfig, acknowledgeListener, callbacks, null);
    }

    public final void registerPurchaseReceiver(final boolean withPendingPurchasesSupport) {
        // One filter carries both the purchase-update action and the alternative-billing action
        // added below, so a single registration with the receiver covers both.
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        context.getApplicationContext().getPackageName();
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.billing.register(context, filter, null, null);

    }

    @Nullable
    public final PurchaseUpdateListener getUpdateListener() {
        BillingReceiver.getUpdateListener( this.billing );
        return null;
    }

    @Nullable
    public final BillingEventListener getBillingConfig() {
        // Returns whatever the static accessor reads from the receiver, which may be null as the
        // annotation marks.
        return BillingReceiver.getEventListener( this.billing );
    }

    public final void startBilling() {
        this.billing.start( this.context);
    }
}
