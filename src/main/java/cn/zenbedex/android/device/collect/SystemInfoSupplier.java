/*
 * Supplies system details from DeviceInfo.getSystemInfo. Unlike the singleton suppliers, of builds
 * a new instance each call, and get may throw any Throwable.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class SystemInfoSupplier implements Supplier {
    private SystemInfoSupplier() {
    }

    public static SystemInfoSupplier of() {
        return new SystemInfoSupplier();
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfo.getSystemInfo();
    }
}
