/*
 * Adapts DeviceProbe.activityState to the Suppliers.Supplier interface. It keeps the context and
 * activity manager given to create and passes both on with each get call.
 */
package cn.zenbedex.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

final class ActivityStateSupplier implements Suppliers.Supplier {
    private final Context context;
    private final ActivityManager activityManager;

    private ActivityStateSupplier(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    public static ActivityStateSupplier create(Context context, ActivityManager activityManager) {
        return new ActivityStateSupplier(context, activityManager);
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call queries the device state again.
        return DeviceProbe.activityState(context, activityManager);
    }
}
