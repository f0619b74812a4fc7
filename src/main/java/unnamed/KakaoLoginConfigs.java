/*
 * Supplies configuration objects to the auth library. Subclasses must build the AuthConfig. The
 * user and login configs come with fixed defaults, which a subclass may override.
 */
package unnamed;

import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;

public abstract class KakaoLoginConfigs {

    public abstract AuthConfig createAuthConfig();

    /**
     * The default user config gives no title and no count callback.
     */
    public UserConfig createUserConfig() {
        return new UserConfig() {
            @Override
            public String getTitle() {
                return null;
            }

            @Override
            public CodeAwareCallback<Integer> getCounts() {
                return null;
            }
        };
    }

    /**
     * The default login config turns secure mode and the webview timer off, offers a single auth
     * type, asks for individual approval and keeps form data.
     */
    public LoginConfig createLoginConfig() {
        return new LoginConfig() {
            @Override
            public boolean isSecureMode() {
                return false;
            }

            @Override
            public AuthType[] getAuthTypes() {
                return new AuthType[]{
                        AuthType.KAKAO_LOGIN_ALL
                };
            }

            @Override
            public ApprovalType getApprovalType() {
                return ApprovalType.INDIVIDUAL;
            }

            @Override
            public boolean isUsingWebviewTimer() {
                return false;
            }

            @Override
            public boolean isSaveFormData() {
                return true;
            }
        };
    }
}
