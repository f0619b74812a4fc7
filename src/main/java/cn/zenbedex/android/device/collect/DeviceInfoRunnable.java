/*
 * Runs one collection pass on whatever thread executes it, using the collector and context taken
 * from the held DeviceInfo, with a TypedStringSupplier built for that context.
 */
package cn.zenbedex.android.device.collect;

class DeviceInfoRunnable implements Runnable {
    public final DeviceInfo deviceInfo;

    public DeviceInfoRunnable(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run() {
        DeviceInfo.getCollector(this.deviceInfo).collect(TypedStringSupplier.of(DeviceInfo.getContext(this.deviceInfo), 0x79));
    }
}
