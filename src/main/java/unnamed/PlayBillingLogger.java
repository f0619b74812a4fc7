/*
 * Turns each of three kinds of billing event into one record built with zziv.zzv(), adding the
 * stored client info first when it is non-null, and hands the finished record to logger.a. The
 * three callbacks differ only in which builder setter receives the event: zzi, zzl or zzj. A null
 * event is dropped before any building. Any Throwable during building or logging is caught and
 * reported with "Unable to log.", so no callback throws to its caller.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziv;
import com.google.android.gms.internal.play_billing.zziz;

public final class PlayBillingLogger implements BillingCallbacks {
    public final jx8 logger;
    /**
     * May be null; records are then sent without client info.
     */
    public final zzio clientInfo;

    public PlayBillingLogger(Context context, zzio clientInfo) {
        // Built once per instance from the given context and shared by all three callbacks.
        this.logger = new jx8(context);
        this.clientInfo = clientInfo;
    }

    @Override // BillingCallbacks
    public final void onFirstResult(@Nullable zzhy event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio info = this.clientInfo;
            if (info != null) {
                builder.zzk(info);
            }
            builder.zzi(event);
            this.logger.a((zziv) builder.zzc());
        } catch (Throwable ignored) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    @Override // BillingCallbacks
    public final void onSecondResult(@Nullable zziz event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio info = this.clientInfo;
            if (info != null) {
                builder.zzk(info);
            }
            builder.zzl(event);
            this.logger.a((zziv) builder.zzc());
        } catch (Throwable ignored) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    @Override // BillingCallbacks
    public final void onThirdResult(@Nullable zzic event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio info = this.clientInfo;
            if (info != null) {
                builder.zzk(info);
            }
            builder.zzj(event);
            this.logger.a((zziv) builder.zzc());
        } catch (Throwable ignored) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }
}
