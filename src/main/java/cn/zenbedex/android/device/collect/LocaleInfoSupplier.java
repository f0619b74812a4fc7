/*
 * Supplies locale details for one fixed Context by calling DeviceInfo.getLocaleInfo on every get.
 * Instances come only from the of factory, because the constructor is private.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class LocaleInfoSupplier implements Supplier {
    private final Context context;

    private LocaleInfoSupplier(Context context) {
        this.context = context;
    }

    public static LocaleInfoSupplier of(Context context) {
        return new LocaleInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfo.getLocaleInfo(context);
    }
}
