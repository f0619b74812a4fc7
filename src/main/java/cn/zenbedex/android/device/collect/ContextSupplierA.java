/*
 * Wraps a single context so that each get call delegates to DeviceProbe.contextValueA with it.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierA implements Suppliers.Supplier {
    private Context context;

    private ContextSupplierA(Context context) {
        this.context = context;
    }


    public static ContextSupplierA create(Context context) {
        return new ContextSupplierA(context);
    }


    @Override
    public Object get() {
        // The result is not kept, so every call probes afresh.
        return DeviceProbe.contextValueA(context);
    }
}
