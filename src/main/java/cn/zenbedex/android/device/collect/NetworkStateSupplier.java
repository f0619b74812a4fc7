/*
 * Adapts DeviceProbe.networkState to the Suppliers.Supplier interface. It keeps the context and
 * connectivity manager given to create and hands both over unchanged on each get call.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;

final class NetworkStateSupplier implements Suppliers.Supplier {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    private NetworkStateSupplier(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    public static NetworkStateSupplier create(Context context, ConnectivityManager connectivityManager) {
        return new NetworkStateSupplier(context, connectivityManager);
    }

    @Override
    public Object get() {
        // Nothing is cached here, so a change in connectivity shows up on the next call.
        return DeviceProbe.networkState(context, connectivityManager);
    }
}
