/*
 * A stateless supplier whose get delegates to DeviceProbe.simpleValue with no arguments, and
 * create builds a fresh instance.
 */
package cn.zenbedex.android.device.collect;

final class SimpleSupplier implements Suppliers.Supplier {
    private SimpleSupplier() {

    }

    public static SimpleSupplier create() {
        return new SimpleSupplier();
    }

    @Override
    public Object get() {
        return DeviceProbe.simpleValue();
    }
}
