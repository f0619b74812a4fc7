package unnamed;

import com.kakao.auth.authorization.AuthorizationResult;

/**
 * Callback for the result of an authorization request.
 */
public interface AuthorizationCallback {
    /**
     * @param resultCode   result code for the authorization request
     * @param authResult   AuthorizationResult for the authorization request
     */
    void onAuthorizationResult(int resultCode, AuthorizationResult authResult);
}
