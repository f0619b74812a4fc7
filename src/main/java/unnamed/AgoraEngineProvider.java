package unnamed;

import android.content.Context;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.RtcEngineEx;

/**
 * Holds the Agora app id that the stream parameters start from (AgoraConferenceStream's engine
 * is made with it), and makes that engine once: it is kept in EngineStore, which destroys it on
 * release.
 */
public class AgoraEngineProvider {

    public static String appId = "";

    /**
     * Returns the stored Agora engine, or makes one with the app id and stores it; null when the
     * engine can't be made.
     */
    public static RtcEngineEx getOrCreateEngine(Context context) {
        Object stored = EngineStore.getInstance().getEngine();
        if (stored instanceof RtcEngineEx) {
            return (RtcEngineEx) stored;
        }
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = context.getApplicationContext();
            config.mAppId = appId;
            RtcEngineEx engine = (RtcEngineEx) RtcEngine.create(config);
            EngineStore.getInstance().setEngine(engine, RtcEngine::destroy);
            return engine;
        } catch (Exception e) {
            Logger6.logException(e);
            return null;
        }
    }

    public static void destroyEngine() {
        EngineStore.getInstance().release();
    }
}
