/*
 * Singleton Supplier that forwards get() to DeviceInfo.getStaticValue(). Any Throwable that call
 * raises propagates through the throws clause of get().
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class StaticSupplier implements Supplier {

    private static StaticSupplier instance;

    static {
        StaticSupplier.instance = new StaticSupplier();
    }

    public StaticSupplier() {
        super();
    }

    public static StaticSupplier getInstance() {
        return StaticSupplier.instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfo.getStaticValue();
    }
}
