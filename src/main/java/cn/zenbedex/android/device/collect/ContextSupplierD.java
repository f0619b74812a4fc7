/*
 * Wraps a single context so that each get call delegates to DeviceProbe.contextValueD with it.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierD implements Suppliers.Supplier {
    private final Context context;

    private ContextSupplierD(Context context){
        this.context = context;
    }

    public static ContextSupplierD create(Context context){
        return new ContextSupplierD(context);
    }

    @Override
    public Object get(){
        // The result is not kept, so every call probes afresh.
        return DeviceProbe.contextValueD(context);
    }
}
