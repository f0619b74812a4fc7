/*
 * Wraps a Context and reports a Boolean network state from DeviceInfo.getNetworkInfo. get only
 * forwards to getNetworkState, which callers can use directly to get the Boolean without a cast.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class NetworkInfoSupplier implements Supplier {
    private Context context;

    private NetworkInfoSupplier(Context context) {
        this.context = context;
    }

    public static NetworkInfoSupplier of(Context context) {
        return new NetworkInfoSupplier(context);
    }

    @Override
    public Object get() throws Throwable {
        return this.getNetworkState();
    }

    public Boolean getNetworkState() {
        return DeviceInfo.getNetworkInfo(context);
    }
}
