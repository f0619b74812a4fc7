package cn.zenbedex.android.bind.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Adds remote-service binding to the info provider base. start stores the executor and calls
 * bindRemoteService, which binds to the createIntent target through a BindingConnection. On
 * connection, the binder reaches onServiceBound on the executor. If binding is refused or throws,
 * onFinished is still invoked so the caller learns the provider is done.
 */
abstract public class BaseServiceProvider extends BaseInfoProvider {
    private ServiceConnection                 connection;
    private ScheduledThreadPoolExecutor       executor = null;

    public BaseServiceProvider(Context context, ProviderCallback callback) {
        super(context, callback);
    }

    public static void notifyFailed(BaseServiceProvider provider) {
        provider.reportFailure();
    }

    public static void post(BaseServiceProvider provider, Runnable task) {
        provider.post(task);
    }

    /**
     * If start never supplied an executor, a pool sized to the processor count is created on first
     * use.
     */
    private void post(Runnable task) {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
        }
        executor.submit(task);
    }

    private void reportFailure() {
        // Reads the public field once, so the null check and the call use the same reference.
        ProviderCallback current = callback;
        if (current != null) {
            current.onFinished(this);
        }
    }

    public ServiceConnection createConnection() {
        return new BindingConnection(this);
    }

    public void bindRemoteService() {
        try {
            Intent intent = createIntent();
            this.connection = createConnection();
            String str1 = intent.getPackage();
            boolean b = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            String str2 = intent.getPackage();
            // Reports when the intent's target package changed while binding
            if (str1 != null && !str1.equals(str2)) {
                HelperJNI.KkkKKkkKkK(51, new Object[]{str2});
            }
            // A false result means no connection will ever arrive, so the callback is told at once
            // instead of waiting.
            if (!b) {
                reportFailure();
            }
        } catch (Throwable ignored) {
            reportFailure();
        }
    }

    abstract public void onServiceBound(ComponentName name, IBinder binder);

    @Override
    public void start(ScheduledThreadPoolExecutor executor) {
        // Stored before binding so connection work runs on the caller's pool. A null here makes
        // post create its own pool.
        this.executor = executor;
        bindRemoteService();
    }

    abstract public Intent createIntent();
}
