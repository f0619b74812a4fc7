/*
 * Adapts a Context, a SensorManager and a WindowManager to InfoCollector.Supplier. Each get call
 * passes all three to DeviceInfo.collectSensorInfo and returns its result.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.WindowManager;

import cn.zenbedex.android.device.collect.InfoCollector.Supplier;

final class SensorWindowSupplier implements Supplier {
    private final Context context;
    private final SensorManager sensorManager;
    private final WindowManager windowManager;

    /**
     * The constructor is private, so create is the only way to build an instance. The three
     * references stay fixed for its lifetime.
     */
    private SensorWindowSupplier(Context context, SensorManager sensorManager, WindowManager windowManager) {
        this.context = context;
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
    }

    public static SensorWindowSupplier create(Context context, SensorManager sensorManager, WindowManager windowManager) {
        return new SensorWindowSupplier(context, sensorManager, windowManager);
    }

    @Override
    public Object get() {
        return DeviceInfo.collectSensorInfo(this.context, this.sensorManager, this.windowManager);
    }
}
