package cn.zenbedex.android.device.collect;

/**
 * The suppliers of the values that DeviceInfo collects once per report.
 */
final class ValueCollector {
    private ValueCollector() {
    }

    interface Supplier extends cn.zenbedex.android.device.collect.supplier.Supplier {
    }
}
