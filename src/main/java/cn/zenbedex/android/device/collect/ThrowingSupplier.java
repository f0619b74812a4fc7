package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.ValueCollector.Supplier;

final class ThrowingSupplier implements Supplier {
    private ThrowingSupplier() {
    }

    public static ThrowingSupplier getInstance() {
        return new ThrowingSupplier();
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfo.collectCheckedInfo();
    }
}
