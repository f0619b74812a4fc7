/*
 * A stateless supplier whose get delegates to DeviceProbe.simpleValueB with no arguments, and
 * create builds a fresh instance each call.
 */
package cn.zenbedex.android.device.collect;

final class SimpleSupplierB implements Suppliers.Supplier {
    private SimpleSupplierB() {

    }

    public static SimpleSupplierB create() {
        return new SimpleSupplierB();
    }

    @Override
    public Object get() {
        return DeviceProbe.simpleValueB();
    }
}
