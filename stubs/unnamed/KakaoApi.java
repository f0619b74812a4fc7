/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

/** KakaoTalk app checks: no KakaoTalk app is installed on this host. */
public class KakaoApi {
    public static final Companion Companion = new Companion();
    private static final KakaoApi INSTANCE = new KakaoApi();

    public static final class Companion {
        public KakaoApi getInstance() {
            return INSTANCE;
        }
    }

    public boolean isKakaoTalkAvailable() {
        return false;
    }
}
