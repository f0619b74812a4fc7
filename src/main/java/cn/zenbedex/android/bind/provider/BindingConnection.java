package cn.zenbedex.android.bind.provider;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Passes service connection events from the system to its BaseServiceProvider. A connection is
 * wrapped in a ServiceTask and run on the provider's executor, and disconnection is ignored.
 */
class BindingConnection implements ServiceConnection {

    public final BaseServiceProvider owner;

    public BindingConnection(BaseServiceProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        BaseServiceProvider.post(this.owner, new ServiceTask(this, name, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
