/*
 * Runnable that writes a DeviceIdManager's id to preferences and then to a file through static
 * DeviceIdManager helpers. Any exception is swallowed, so a failed preference write also skips the
 * file write.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

class ReportTask implements Runnable {
    public final DeviceIdManager deviceIdManager;
    public final Context context;

    public ReportTask(DeviceIdManager deviceIdManager, Context context) {
        this.deviceIdManager = deviceIdManager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            DeviceIdManager.saveDeviceId(this.context, DeviceIdManager.deviceIdOf(this.deviceIdManager));
            DeviceIdManager.saveDeviceIdToFile(this.context, DeviceIdManager.deviceIdOf(this.deviceIdManager));
        } catch (Exception e1) {
        }
    }
}
