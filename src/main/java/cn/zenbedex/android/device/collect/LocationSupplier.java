/*
 * Adapts a Context and a LocationManager to InfoCollector.Supplier. Each get call passes both to
 * DeviceInfo.collectLocationInfo and returns its result without caching.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.device.collect.InfoCollector.Supplier;

final class LocationSupplier implements Supplier {
    private final Context context;
    private final LocationManager locationManager;

    /**
     * Both references are fixed at construction, and create is the only way to build one.
     */
    private LocationSupplier(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static LocationSupplier create(Context context, LocationManager locationManager) {
        return new LocationSupplier(context, locationManager);
    }

    @Override
    public Object get() {
        return DeviceInfo.collectLocationInfo(this.context, this.locationManager);
    }
}
