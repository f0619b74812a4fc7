package unnamed;

import android.app.Application;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.fresco.FrescoLoader;
import com.ixdevex.ppdeviceid.main.PPEvent;
import com.ixdevex.uplive.common.ImageRequestListener;
import com.ixdevex.uplive.common.PicReplaceListener;
import com.ixdevex.uplive.common.PicTransferListener;

import java.io.File;
import java.util.HashMap;

/**
 * The first step of UPApplication.onCreate, before the services and bridges are registered: sets
 * up what every screen needs from its first frame, the image loader (Fresco, its disk cache under
 * the app's cache folder) and the device information SDK (PPEvent.preInit).
 */
public class AppInitializer {
    public static final String TAG = "AppInitializer";
    /** Name of the image disk cache folder, below the app's cache folder. */
    public static final String IMAGE_CACHE_DIR = "images";

    private AppInitializer() {
    }

    public static void init(Application app) {
        initImageLoader(app);
        initPPEvent(app);
    }

    private static void initImageLoader(Application app) {
        FrescoLoader loader = new FrescoLoader();
        String basePath = app.getCacheDir().getAbsolutePath() + File.separator;
        loader.init(app, new LoaderConfig(basePath, IMAGE_CACHE_DIR, new ImageRequestListener(),
                new PicReplaceListener(), new PicTransferListener()));
        ImageLoader.setLoader(loader);
    }

    /** A failure of the SDK is logged; the app starts without it. */
    private static void initPPEvent(Application app) {
        try {
            HashMap<String, Object> option = new HashMap<>();
            option.put(PPEvent.OPTION_ENV_DEBUG, DebugConfig2.isDebug());
            option.put(PPEvent.OPTION_PACKAGE_NAME, app.getPackageName());
            PPEvent.preInit(app, option);
        } catch (Exception e) {
            Logger6.d(PPEvent.LOG_TAG, TAG + " preInit " + e);
        }
    }
}
