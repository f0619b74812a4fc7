/*
 * Stateless InfoCollector.Supplier whose get returns DeviceInfo.collectUuid; create builds a new
 * instance each time.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.InfoCollector.Supplier;

final class UuidSupplier implements Supplier {
    private UuidSupplier() {
    }

    public static UuidSupplier create() {
        return new UuidSupplier();
    }

    @Override
    public Object get() {
        return DeviceInfo.collectUuid();
    }
}
