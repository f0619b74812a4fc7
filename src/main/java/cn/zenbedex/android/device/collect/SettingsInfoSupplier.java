/*
 * Supplies settings data for a fixed Context by calling DeviceInfo.getSettingsInfo on each get.
 * The private constructor means instances come only from the of factory.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class SettingsInfoSupplier implements Supplier {
    private final Context context;

    private SettingsInfoSupplier(Context context) {
        this.context = context;
    }

    public static SettingsInfoSupplier of(Context context) {
        return new SettingsInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfo.getSettingsInfo(context);
    }
}
