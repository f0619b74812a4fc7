/*
 * Receives the Bundle that answers an alternative-billing-only availability query and turns it
 * into one result for the listener. A null bundle sends m.j to the event logger, as a built event,
 * and to the listener, and then stops. Otherwise the response code and debug message read from the
 * bundle are combined through m.a. On either path the listener gets exactly one result per call.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.d;
import com.android.billingclient.api.m;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzi;

/**
 * 备选计费（alternative billing only）可用性查询结果的回调
 */
public final class AlternativeBillingCallback extends zzi {
    public final BillingCallback listener;
    public final BillingCallbacks eventLogger;

    public AlternativeBillingCallback(BillingCallback listener, BillingCallbacks eventLogger, CallbackMarker marker) {
        this.listener = listener;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void zza(Bundle bundle) throws RemoteException {
        if (bundle == null) {
            BillingCallbacks eventLogger = this.eventLogger;
            d BILLING_RESULT_NULL_BUNDLE = m.j;
            eventLogger.onFirstResult(BillingEventFactory.create(67, 14, BILLING_RESULT_NULL_BUNDLE));
            this.listener.onResult(BILLING_RESULT_NULL_BUNDLE);
            return;
        }

        int responseCode = zzb.zzb(bundle, "BillingClient");
        String debugMessage = zzb.zzg(bundle, "BillingClient");
        d billingResult = m.a(responseCode, debugMessage);

        // Zero is treated as success and goes to the listener with no logging. Any other code is
        // logged and recorded as an event first.
        if (responseCode != 0) {
            zzb.zzk("BillingClient", "isAlternativeBillingOnlyAvailableAsync() failed. Response code: " + responseCode);
            this.eventLogger.onFirstResult(BillingEventFactory.create(23, 14, billingResult));
        }
        this.listener.onResult(billingResult);
    }
}
