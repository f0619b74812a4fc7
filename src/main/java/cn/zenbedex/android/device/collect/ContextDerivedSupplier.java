/*
 * Binds a Context to DeviceInfo.getContextDerivedInfo so the lookup can be handed around as a
 * Supplier and run later.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class ContextDerivedSupplier implements Supplier {

    /**
     * Stored as given by of() with no null check, and passed along on every get() call.
     */
    private final Context context;

    private ContextDerivedSupplier(Context context) {
        this.context = context;
    }

    public static ContextDerivedSupplier of(Context context) {
        return new ContextDerivedSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfo.getContextDerivedInfo(this.context);
    }
}
