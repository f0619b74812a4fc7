/*
 * Singleton Supplier that returns DeviceInfo.getDefaultInfo(). getInstance() hands out the
 * instance built in the static initializer, typed only as Supplier.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class FinalSupplier implements Supplier {

    private static FinalSupplier instance;

    static {
        FinalSupplier.instance = new FinalSupplier();
    }

    public FinalSupplier() {
        super();
    }

    public static Supplier getInstance() {
        return FinalSupplier.instance;
    }

    @Override
    public final Object get() {
        return DeviceInfo.getDefaultInfo();
    }
}
