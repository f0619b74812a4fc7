/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server is reached; KakaoTalk is an app on the device.
 */
package unnamed;

/** KakaoTalk app checks: KakaoTalk counts as installed when its app's package is on the device. */
public class KakaoApi {
    public static final String KAKAOTALK_PACKAGE = "com.kakao.talk";

    public static final Companion Companion = new Companion();
    private static final KakaoApi INSTANCE = new KakaoApi();

    public static final class Companion {
        public KakaoApi getInstance() {
            return INSTANCE;
        }
    }

    /** Asks the device for KakaoTalk's package, through the context that the app's adapter gave. */
    public boolean isKakaoTalkAvailable() {
        return com.kakao.auth.KakaoSDK.d() != null
                && isInstalled(com.kakao.auth.KakaoSDK.d().createAuthConfig().getApplicationContext());
    }

    public static boolean isInstalled(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(KAKAOTALK_PACKAGE, 0) != null;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
