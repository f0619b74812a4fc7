package cn.zenbedex.android.bind.provider;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A source of the ids that another app or the system hands out (through a bound service or a
 * content provider). start reports back through ProviderCallback.onFinished.
 */
public interface InfoProvider {
    boolean isSupported();

    void start(ScheduledThreadPoolExecutor executor);

    @Nullable
    String getAppId();

    @Nullable
    String getDeviceId();

    String getName();

    @Nullable
    String getPackageId();

    @Nullable
    String getReport();

    @Nullable
    String getExtraInfo();
}
