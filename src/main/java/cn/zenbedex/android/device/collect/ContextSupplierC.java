/*
 * Wraps a single context so that each get call delegates to DeviceProbe.contextValueC with it.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierC implements Suppliers.Supplier {
    private final Context context;

    private ContextSupplierC(Context context) {
        this.context = context;
    }

    public static ContextSupplierC create(Context context) {
        return new ContextSupplierC(context);
    }

    @Override
    public Object get() {
        // The result is not kept, so every call probes afresh.
        return DeviceProbe.contextValueC(context);
    }
}
