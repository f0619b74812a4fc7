/*
 * Supplier for DeviceInfo.getStaticInfo(). Unlike the singleton suppliers, create() returns a new
 * instance on every call, although the instances hold no state.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class StaticInfoSupplier implements Supplier {

    private StaticInfoSupplier() {
    }

    public static StaticInfoSupplier create() {
        return new StaticInfoSupplier();
    }

    @Override
    public Object get() {
        return DeviceInfo.getStaticInfo();
    }
}
