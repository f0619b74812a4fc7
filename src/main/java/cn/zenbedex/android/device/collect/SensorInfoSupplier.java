/*
 * Supplies sensor details for a fixed Context by calling DeviceInfo.getSensorInfo on each get. The
 * private constructor means instances come only from the of factory.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class SensorInfoSupplier implements Supplier {
    private Context context;
    private SensorInfoSupplier(Context context) {
        this.context = context;
    }

    public static SensorInfoSupplier of(Context context) {
        return new SensorInfoSupplier(context);
    }
    
    @Override
    public Object get() {
        return DeviceInfo.getSensorInfo(context);
    }
}
