package com.ixdevex.uplive;

import android.os.Handler;
import android.os.Looper;

import com.solrilix.upavatarnativebridge.GameCenterBridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Unity's scene loader on the host: the native library SceneBridge (an Android .so that the JVM
 * can't load) keeps the game scene that it is asked for, and loads it in two halves of a second on
 * the main thread, reporting each half's progress and then the completion to the game center's
 * load listener (GameCenterBridgeHostShadow), as Unity does; an unload drops the scene and the rest
 * of its load (src/test/resources/robolectric.properties names this shadow).
 */
@Implements(className = "com.solrilix.upavatarnativebridge.SceneBridge", isInAndroidSdk = false)
public class SceneBridgeHostShadow {

    /** The game scene being loaded or loaded, as "game name/entry scene", or null. */
    public static volatile String scene;
    private static final Handler LOADING = new Handler(Looper.getMainLooper());

    @Implementation
    protected void nativeLoadVersionedGameScene(String gameName, String gameContentCatalog, String gameEntryScene,
                                                String gameVersion, String appVersion, int device, int feature) {
        scene = gameName + "/" + gameEntryScene;
        LOADING.removeCallbacksAndMessages(null);
        LOADING.postDelayed(() -> report(0.5f), 1000);
        LOADING.postDelayed(() -> report(1f), 2000);
    }

    @Implementation
    protected void nativeUnloadScene() {
        scene = null;
        LOADING.removeCallbacksAndMessages(null);
    }

    private static void report(float progress) {
        GameCenterBridge.GameLoadListener listener = GameCenterBridgeHostShadow.loadListener;
        if (listener != null) {
            listener.onGameLoadProgress(progress);
            if (progress >= 1f) {
                listener.onGameLoadCompleted();
            }
        }
    }
}
