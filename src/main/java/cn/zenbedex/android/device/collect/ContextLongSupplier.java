/*
 * Wraps DeviceInfo.getContextLong for a fixed Context and offers the result two ways: as a boxed
 * Long through getLong() and as a plain Object through Supplier.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class ContextLongSupplier implements Supplier {

    private final Context context;

    private ContextLongSupplier(Context context) {
        this.context = context;
    }

    public static ContextLongSupplier of(Context context) {
        return new ContextLongSupplier(context);
    }

    /**
     * Delegates to getLong(), so both entry points yield the same value.
     */
    @Override
    public Object get() throws Throwable {
        return this.getLong();
    }

    public Long getLong() {
        return DeviceInfo.getContextLong(this.context);
    }
}
