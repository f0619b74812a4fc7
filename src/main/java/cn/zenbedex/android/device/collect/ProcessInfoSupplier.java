/*
 * Adapts DeviceInfo.getProcessInfo to the Supplier interface, so process details are read when get
 * is called, through the shared instance or a new one.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class ProcessInfoSupplier implements Supplier {
    private static ProcessInfoSupplier INSTANCE = new ProcessInfoSupplier();

    public ProcessInfoSupplier() {
    }

    public static ProcessInfoSupplier getInstance() {
        return ProcessInfoSupplier.INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfo.getProcessInfo();
    }
}
