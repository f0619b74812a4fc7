/*
 * Callback contract with three methods, each receiving a different Google Play Billing internal
 * result type: zzhy, zziz or zzic.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zziz;

public interface BillingCallbacks {
    void onFirstResult(zzhy result);

    void onSecondResult(zziz result);
    void onThirdResult(zzic result);
}
