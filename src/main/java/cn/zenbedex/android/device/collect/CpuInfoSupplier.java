/*
 * Adapts DeviceInfo.getCpuInfo to the Supplier interface, so CPU details are read fresh on each
 * get call and not when the supplier is built.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class CpuInfoSupplier implements Supplier {
    private static CpuInfoSupplier INSTANCE = new CpuInfoSupplier();

    public CpuInfoSupplier() {
    }

    public static CpuInfoSupplier getInstance() {
        return CpuInfoSupplier.INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfo.getCpuInfo();
    }
}
