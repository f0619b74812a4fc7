package com.ixdevex.uplive;

import android.os.Handler;
import android.os.Looper;

import com.solrilix.upavatarnativebridge.UpAvatarBridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Unity engine's bridge on the host: the native library UpAvatarBridge (an Android .so that
 * the JVM can't load). The engine that the first player starts is up once the main thread gets to
 * it, and says so to the listener that the app registers; the bridge's other calls reach no engine
 * (src/test/resources/robolectric.properties names this shadow).
 */
@Implements(className = "com.solrilix.upavatarnativebridge.UpAvatarBridge", isInAndroidSdk = false)
public class UpAvatarBridgeHostShadow {

    @Implementation
    protected void nativeSetUnityInitializeCompleteListener(UpAvatarBridge.UnityInitializeCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::OnUnityInitialize);
    }
}
