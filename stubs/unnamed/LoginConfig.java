/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;

/** How a login session is opened. */
public interface LoginConfig {
    boolean isSecureMode();

    AuthType[] getAuthTypes();

    ApprovalType getApprovalType();

    boolean isUsingWebviewTimer();

    boolean isSaveFormData();
}
