package com.ixdevex.uplive;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host (Robolectric on the JVM) can't load the Weibo SDK's native library, an Android .so that
 * WeiboSsoSdk loads when its class is first used, as the app's third-party SDK set-up does: its
 * static initializer is skipped here (src/test/resources/robolectric.properties names this shadow).
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk", isInAndroidSdk = false)
public class WeiboSsoSdkHostShadow {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
