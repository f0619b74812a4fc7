/*
 * Wraps a single context so that each get call delegates to DeviceProbe.contextValueH with it.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierH implements Suppliers.Supplier{
    private final Context context;

    private ContextSupplierH(Context context) {
        this.context = context;
    }

    public static ContextSupplierH create(Context context) {
        return new ContextSupplierH(context);
    }

    @Override
    public Object get() {
        // The result is not kept, so every call probes afresh.
        return DeviceProbe.contextValueH(context);
    }
}
