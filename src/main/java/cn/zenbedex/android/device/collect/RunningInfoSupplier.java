/*
 * Supplies running-state data by passing its stored Context and ActivityManager to
 * DeviceInfo.getRunningInfo on every get. The caller of the of factory picks which ActivityManager
 * is queried, and both fields are final, so one instance always queries that same manager.
 */
package cn.zenbedex.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class RunningInfoSupplier implements Supplier {
    private final ActivityManager activityManager;
    private final Context context;

    private RunningInfoSupplier(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    public static RunningInfoSupplier of(Context context, ActivityManager activityManager) {
        return new RunningInfoSupplier(context, activityManager);
    }

    @Override
    public Object get() {
        return DeviceInfo.getRunningInfo(context, activityManager);
    }
}
