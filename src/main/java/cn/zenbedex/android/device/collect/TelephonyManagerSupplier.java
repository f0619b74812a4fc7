/*
 * Captures a Context and a TelephonyManager so DeviceInfo.getTelephonyInfo can run later through
 * the Supplier interface. Both are passed to it unchanged on each get().
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class TelephonyManagerSupplier implements Supplier {

    private final Context context;
    /**
     * Supplied by the caller rather than looked up from the context, so the same manager is used
     * for every call.
     */
    private final TelephonyManager telephonyManager;

    private TelephonyManagerSupplier(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    public static TelephonyManagerSupplier of(Context context, TelephonyManager telephonyManager) {
        return new TelephonyManagerSupplier(context, telephonyManager);
    }

    @Override
    public Object get() {
        return DeviceInfo.getTelephonyInfo(this.context, this.telephonyManager);
    }
}
