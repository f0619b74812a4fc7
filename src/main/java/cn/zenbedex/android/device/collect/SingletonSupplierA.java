/*
 * A stateless supplier whose get returns DeviceProbe.singletonValueA. One shared instance is built
 * when the class loads, and both getInstance and getSingleton hand it out.
 */
package cn.zenbedex.android.device.collect;

final class SingletonSupplierA implements Suppliers.Supplier {
    private static SingletonSupplierA instance = new SingletonSupplierA();

    /**
     * The constructor is public, so further instances can be made besides the shared one.
     */
    public SingletonSupplierA() {
    }

    public static SingletonSupplierA getInstance() {
        return instance;
    }

    // Alias of getInstance()
    public static SingletonSupplierA getSingleton() {
        return getInstance();
    }

    @Override
    public Object get() {
        return DeviceProbe.singletonValueA();
    }
}
