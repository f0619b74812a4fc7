/*
 * Adapts DeviceInfo.getOsInfo to the Supplier interface, with a shared instance from getInstance
 * and OS data read on each get call.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class OsInfoSupplier implements Supplier {
    private static OsInfoSupplier INSTANCE = new OsInfoSupplier();

    public OsInfoSupplier() {
    }

    public static OsInfoSupplier getInstance() {
        return OsInfoSupplier.INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfo.getOsInfo();
    }
}
