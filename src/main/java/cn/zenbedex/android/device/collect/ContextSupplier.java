package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.ValueCollector.Supplier;

final class ContextSupplier implements Supplier {
    private final Context context;

    private ContextSupplier(Context context2) {
        this.context = context2;
    }

    public static ContextSupplier of(Context context2) {
        return new ContextSupplier(context2);
    }

    @Override
    public Object get() {
        return DeviceInfo.collectContextInfo(this.context);
    }
}
