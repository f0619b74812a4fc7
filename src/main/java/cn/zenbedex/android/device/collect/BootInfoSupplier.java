/*
 * Adapts DeviceInfo.getBootInfo to the Supplier interface, so boot data is read only when get is
 * called, and any Throwable from that call reaches the caller.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class BootInfoSupplier implements Supplier {
    private static BootInfoSupplier INSTANCE = new BootInfoSupplier();

    public BootInfoSupplier() {
    }

    public static BootInfoSupplier getInstance() {
        return BootInfoSupplier.INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfo.getBootInfo();
    }
}
