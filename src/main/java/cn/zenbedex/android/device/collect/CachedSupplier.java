/*
 * Adapts DeviceInfo.getCachedInfo() to the Supplier interface and exposes one shared instance that
 * is created when the class loads. get() passes on whatever that call returns or throws.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class CachedSupplier implements Supplier {

    private static CachedSupplier instance;

    static {
        CachedSupplier.instance = new CachedSupplier();
    }

    public CachedSupplier() {
        super();
    }

    public static CachedSupplier getInstance() {
        return CachedSupplier.instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfo.getCachedInfo();
    }
}
