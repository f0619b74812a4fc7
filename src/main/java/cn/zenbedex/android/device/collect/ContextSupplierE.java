/*
 * Wraps a single context so that each get call delegates to DeviceProbe.contextValueE with it.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierE implements Suppliers.Supplier {
    private Context context;

    private ContextSupplierE(Context context) {
        this.context = context;
    }


    public static ContextSupplierE create(Context context) {
        return new ContextSupplierE(context);
    }


    @Override
    public Object get() {
        // The result is not kept, so every call probes afresh.
        return DeviceProbe.contextValueE(context);
    }
}
