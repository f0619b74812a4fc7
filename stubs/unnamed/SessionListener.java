/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

import com.kakao.util.exception.KakaoException;

/** Told when a login session opens or fails to. */
public interface SessionListener {
    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
