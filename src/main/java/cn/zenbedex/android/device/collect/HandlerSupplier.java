/*
 * Adapts a CollectHandler to InfoCollector.Supplier. Each get call passes the stored handler to
 * DeviceInfo.collectHandlerInfo.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.InfoCollector.Supplier;

final class HandlerSupplier implements Supplier {
    private cn.zenbedex.android.handler.CollectHandler handler;

    private HandlerSupplier(cn.zenbedex.android.handler.CollectHandler handler) {
        this.handler = handler;
    }

    public static HandlerSupplier create(cn.zenbedex.android.handler.CollectHandler handler) {
        return new HandlerSupplier(handler);
    }

    /**
     * get is declared to throw Throwable, so anything collectHandlerInfo throws reaches the
     * caller.
     */
    @Override
    public Object get() throws Throwable {
        return DeviceInfo.collectHandlerInfo(this.handler);
    }
}
