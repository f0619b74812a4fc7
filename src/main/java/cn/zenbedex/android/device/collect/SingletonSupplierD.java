/*
 * A stateless supplier whose get returns DeviceProbe.singletonValueD and declares Throwable, so
 * callers must handle checked failures. getInstance returns one instance created when the class
 * loads.
 */
package cn.zenbedex.android.device.collect;

final class SingletonSupplierD implements Suppliers.Supplier {
    private static SingletonSupplierD instance = new SingletonSupplierD();

    public SingletonSupplierD() {
    }

    public static SingletonSupplierD getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceProbe.singletonValueD();
    }
}
