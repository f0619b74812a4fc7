package cn.zenbedex.android.bind.provider;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Runnable posted to the provider's executor that delivers the connected binder to onServiceBound.
 * If that throws, the provider's callback is still notified, so a failed setup does not leave the
 * caller without an onFinished call.
 */
class ServiceTask implements Runnable {
    public final BindingConnection owner;
    public final ComponentName name;
    public final IBinder binder;

    public ServiceTask(BindingConnection owner, ComponentName name, IBinder binder) {
        this.owner = owner;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public void run() {
        try {
            this.owner.owner.onServiceBound(this.name, this.binder);
        } catch (Throwable e) {
            BaseServiceProvider provider = this.owner.owner;
            if (provider.callback != null) {
                BaseServiceProvider.notifyFailed(provider);
            }
        }
    }
}
