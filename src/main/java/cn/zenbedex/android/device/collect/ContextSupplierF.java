/*
 * Wraps a single context so that each get call delegates to DeviceProbe.contextValueF with it.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierF implements Suppliers.Supplier {
    private final Context context;

    private ContextSupplierF(Context context) {
        this.context = context;
    }

    public static ContextSupplierF create(Context context) {
        return new ContextSupplierF(context);
    }

    @Override
    public Object get() {
        // The result is not kept, so every call probes afresh.
        return DeviceProbe.contextValueF(context);
    }
}
