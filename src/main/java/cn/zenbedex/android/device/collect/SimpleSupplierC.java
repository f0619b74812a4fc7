/*
 * A stateless supplier whose get delegates to DeviceProbe.simpleValueC with no arguments, and
 * create builds a fresh instance each call.
 */
package cn.zenbedex.android.device.collect;

final class SimpleSupplierC implements Suppliers.Supplier {
    private SimpleSupplierC() {

    }

    public static SimpleSupplierC create() {
        return new SimpleSupplierC();
    }

    @Override
    public Object get() {
        return DeviceProbe.simpleValueC();
    }
}
