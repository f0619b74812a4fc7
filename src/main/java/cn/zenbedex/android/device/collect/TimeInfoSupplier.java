/*
 * Adapts DeviceInfo.getTimeInfo to the Supplier interface, so time values are taken when get runs
 * and not when the shared instance is created.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class TimeInfoSupplier implements Supplier {
    private static TimeInfoSupplier INSTANCE = new TimeInfoSupplier();

    public TimeInfoSupplier() {
    }

    public static TimeInfoSupplier getInstance() {
        return TimeInfoSupplier.INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfo.getTimeInfo();
    }
}
