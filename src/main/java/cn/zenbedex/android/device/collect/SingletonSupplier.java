package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.InfoCollector.Supplier;

final class SingletonSupplier implements Supplier {
    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    public SingletonSupplier() {
    }

    public static SingletonSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfo.collectCommonInfo();
    }
}
