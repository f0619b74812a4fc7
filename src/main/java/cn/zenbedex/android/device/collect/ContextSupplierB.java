/*
 * Wraps a single context so that each get call delegates to DeviceProbe.contextValueB with it.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierB implements Suppliers.Supplier {
    private Context context;

    private ContextSupplierB(Context context) {
        this.context = context;
    }


    public static ContextSupplierB create(Context context) {
        return new ContextSupplierB(context);
    }


    @Override
    public Object get() {
        // The result is not kept, so every call probes afresh.
        return DeviceProbe.contextValueB(context);
    }
}
