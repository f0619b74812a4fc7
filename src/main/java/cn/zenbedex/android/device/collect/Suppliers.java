package cn.zenbedex.android.device.collect;

/**
 * The suppliers whose values DeviceProbe reads.
 */
final class Suppliers {
    private Suppliers() {
    }

    interface Supplier extends cn.zenbedex.android.device.collect.supplier.Supplier {
    }
}
