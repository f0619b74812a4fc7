/*
 * A stateless supplier whose get returns DeviceProbe.singletonValueC and declares Throwable, so
 * callers must handle checked failures. getInstance returns one instance created when the class
 * loads.
 */
package cn.zenbedex.android.device.collect;

final class SingletonSupplierC implements Suppliers.Supplier {
    private static SingletonSupplierC instance = new SingletonSupplierC();

    public SingletonSupplierC() {
    }

    public static SingletonSupplierC getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceProbe.singletonValueC();
    }
}
