/*
 * Supplier for DeviceInfo.getGlobalInfo(), shared as one instance created in the static
 * initializer. get() calls through on every use and keeps no result of its own.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class SingletonSupplier2 implements Supplier {

    private static SingletonSupplier2 instance;

    static {
        SingletonSupplier2.instance = new SingletonSupplier2();
    }

    public SingletonSupplier2() {
        super();
    }

    public static SingletonSupplier2 getInstance() {
        return SingletonSupplier2.instance;
    }

    @Override
    public Object get() {
        return DeviceInfo.getGlobalInfo();
    }
}
