/*
 * A stateless supplier whose get returns DeviceProbe.singletonValueB. getInstance hands out one
 * shared instance that is built when the class loads.
 */
package cn.zenbedex.android.device.collect;

final class SingletonSupplierB implements Suppliers.Supplier {
    private static SingletonSupplierB instance = new SingletonSupplierB();

    /**
     * The constructor is public, so instances other than the shared one can exist.
     */
    public SingletonSupplierB() {
    }

    public static SingletonSupplierB getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceProbe.singletonValueB();
    }
}
