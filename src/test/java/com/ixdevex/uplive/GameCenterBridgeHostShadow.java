package com.ixdevex.uplive;

import com.solrilix.upavatarnativebridge.GameCenterBridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unity's game center on the host: the native library GameCenterBridge (an Android .so that the
 * JVM can't load) keeps the listeners that the app registers, and the protocols that the app sends
 * to the game, in order, to be read; it answers nothing by itself. The game's own calls reach the
 * app through the kept protocol listener; the game scene that SceneBridge loads reports to the
 * kept load listener (src/test/resources/robolectric.properties names this shadow).
 */
@Implements(className = "com.solrilix.upavatarnativebridge.GameCenterBridge", isInAndroidSdk = false)
public class GameCenterBridgeHostShadow {

    public static volatile GameCenterBridge.GameProtocolListener protocolListener;
    public static volatile GameCenterBridge.GameLoadListener loadListener;
    /** Each protocol that the app sent to the game: its method name and JSON params. */
    public static final List<String[]> sent = new CopyOnWriteArrayList<>();

    @Implementation
    protected void nativeRegisterGameProtocolCallback(GameCenterBridge.GameProtocolListener listener) {
        protocolListener = listener;
    }

    @Implementation
    protected void nativeSetGameLoadListener(GameCenterBridge.GameLoadListener listener) {
        loadListener = listener;
    }

    @Implementation
    protected void nativeGameProtocol(String method, String params) {
        sent.add(new String[]{method, params});
    }
}
