/*
 * Adapts a Context to InfoCollector.Supplier. Each get call passes the stored context to
 * DeviceInfo.collectContextInfo and returns a fresh result; nothing is cached between calls.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.InfoCollector.Supplier;

final class ContextValueSupplier implements Supplier {
    private final Context context;

    private ContextValueSupplier(Context context) {
        this.context = context;
    }

    public static ContextValueSupplier create(Context context) {
        return new ContextValueSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfo.collectContextInfo(this.context);
    }
}
