/*
 * Holds two stateless suppliers. The outer one gives DeviceInfo.collectCommonInfo to
 * InfoCollector, and the nested StaticInfo gives DeviceInfo.collectStaticInfo to ValueCollector.
 * Each keeps one instance made at class load.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.InfoCollector.Supplier;

final class SingletonSupplier implements Supplier {
    /**
     * Created eagerly when the class loads. getInstance always returns this object, although the
     * public constructor still allows other instances.
     */
    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    public SingletonSupplier() {
    }

    public static SingletonSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfo.collectCommonInfo();
    }

    /**
     * The static-info supplier that shared this class's name: the same singleton form over
     * DeviceInfo.collectStaticInfo.
     */
    static final class StaticInfo implements cn.zenbedex.android.device.collect.ValueCollector.Supplier {
        private static StaticInfo INSTANCE = new StaticInfo();

        public StaticInfo() {
        }

        public static StaticInfo getInstance() {
            return INSTANCE;
        }

        @Override
        public Object get() {
            return DeviceInfo.collectStaticInfo();
        }
    }
}
