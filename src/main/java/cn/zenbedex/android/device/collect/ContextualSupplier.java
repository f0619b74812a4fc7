/*
 * Defers DeviceInfo.getContextualInfo for the Context given to of(). Each get() call runs it anew
 * and returns its result unchanged as an Object.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class ContextualSupplier implements Supplier {

    private final Context context;

    private ContextualSupplier(Context context) {
        this.context = context;
    }

    public static ContextualSupplier of(Context context) {
        return new ContextualSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfo.getContextualInfo(this.context);
    }
}
