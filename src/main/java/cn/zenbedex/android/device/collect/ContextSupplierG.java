/*
 * Wraps a single context and reports DeviceProbe.isEnabled for it. Through get, the same Boolean
 * that queryEnabled gives comes back as an Object.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplierG implements Suppliers.Supplier{
    private final Context context;

    private ContextSupplierG(Context context) {
        this.context = context;
    }

    public static ContextSupplierG create(Context context) {
        return new ContextSupplierG(context);
    }

    @Override
    public Object get() throws Throwable {
        return queryEnabled();
    }

    /**
     * Callers that need the typed Boolean can call this directly instead of casting get's result.
     */
    public Boolean queryEnabled(){
        return DeviceProbe.isEnabled(context);
    }
}
