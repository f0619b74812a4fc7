package unnamed;

import android.content.Context;

import com.ixdevex.ppdeviceid.collect.model.CollectionBean;
import com.ixdevex.ppdeviceid.main.PPEvent;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import cn.zenbedex.android.device.collect.DeviceInfo;

/**
 * Fills the collection bean with the device information. init collects on PP_EVENT_THREAD, the
 * one thread that BlackBoxManager also generates on, so a value generated after init carries what
 * init collected. The ADID (channelTag) and OAID (sourceTag) come from the app's options.
 */
public final class DeviceInfoCollector {
    public static final class Holder {
        public static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();
    }

    /** How long the collection waits for its slowest lookups, in ms. */
    private static final long COLLECT_WAIT = 500;

    static final ExecutorService PP_EVENT_THREAD =
            Executors.newSingleThreadExecutor(r -> new Thread(r, PPEvent.THREAD_TAG));

    public final CollectionBean collectionBean = CollectionBean.getInstance();
    public volatile String channelTag;
    public volatile String sourceTag;

    private DeviceInfoCollector() {
    }

    /** Starts a collection; throws when PPEvent.preInit has not given the context yet. */
    public void init() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            throw new IllegalStateException("PPEvent.preInit has not run");
        }
        PP_EVENT_THREAD.execute(() -> collect(context));
    }

    void collect(Context context) {
        Map<String, Object> v = DeviceInfo.collect(context, COLLECT_WAIT);
        CollectionBean b = collectionBean;
        set(b::setP1, v.get("os"));
        set(b::setP2, v.get("model"));
        set(b::setP3, v.get("brand"));
        set(b::setP4, v.get("manufacturer"));
        set(b::setP5, sourceTag);
        set(b::setP6, channelTag);
        set(b::setP7, v.get("androidId"));
        set(b::setP8, v.get("deviceId"));
        set(b::setP9, v.get("locale"));
        set(b::setP10, v.get("timeZone"));
        set(b::setP11, v.get("screen"));
        set(b::setP12, v.get("cpu"));
        set(b::setP13, v.get("totalMemory"));
        set(b::setP14, v.get("network"));
        set(b::setP15, v.get("simOperator"));
        set(b::setP16, v.get("packageName"));
        set(b::setP17, v.get("versionName"));
        set(b::setP18, v.get("fingerprint"));
        set(b::setP19, v.get("kernel"));
        set(b::setP20, v.get("sdkInt"));
        set(b::setP21, v.get("bootTime"));
        set(b::setP22, v.get("adbEnabled"));
        set(b::setP23, v.get("wifi"));
        set(b::setP24, v.get("location"));
        set(b::setP25, v.get("battery"));
        set(b::setP26, v.get("debugger"));
        set(b::setP27, v.get("TypedStringSupplier"));
        set(b::setP28, v.get("signature"));
    }

    /** The bean takes no nulls: a value that could not be read leaves its field out. */
    private static void set(Function<String, CollectionBean> setter, Object value) {
        if (value != null) {
            setter.apply(String.valueOf(value));
        }
    }
}
