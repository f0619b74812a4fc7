package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.ValueCollector.Supplier;

final class AppContextSupplier implements Supplier {
    private final Context context;

    private AppContextSupplier(Context context2) {
        this.context = context2;
    }

    public static AppContextSupplier of(Context context2) {
        return new AppContextSupplier(context2);
    }

    @Override
    public Object get() {
        return DeviceInfo.collectAppContextInfo(this.context);
    }
}
