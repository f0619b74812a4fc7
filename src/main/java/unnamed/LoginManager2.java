/*
 * Performs account login and token-info lookups through a shared instance built at class load from
 * the AuthApi and AuthConfig holders. login packs the client id and key from AuthClient together
 * with the three tokens into a LoginRequest. It sends that request through the AuthConfig object,
 * converting success into an AuthResult and errors through AuthResponseError. fetchProfile sends
 * an AccessTokenInfoRequest through AuthApi. Failures in either method surface as thrown
 * exceptions.
 */
package unnamed;

import android.content.Context;

import com.kakao.auth.network.response.AuthResponseError;

public class LoginManager2 {

    public AuthApi authApi;
    public AuthConfig tokenStore;

    public static LoginManager2 instance = new LoginManager2(AuthApi.Holder.getInstance(), AuthConfig.Holder.getInstance());

    public LoginManager2(AuthApi authApi,
                         AuthConfig tokenStore) {
        this.authApi = authApi;
        this.tokenStore = tokenStore;
    }


    public AuthResult login(Context context, String accessToken, String idToken, String extraToken)
            throws Exception {
        LoginRequest params = new LoginRequest(AuthClient.getInstance().getClientId(),
                AuthClient.getInstance().getClientKey(), accessToken, idToken, extraToken);
        return tokenStore.request(params, AuthResult.Converters.CONVERTER, AuthResponseError.CONVERTER);
    }

    public AccessTokenInfoResponse fetchProfile() throws Exception {
        return authApi.request(new AccessTokenInfoRequest(), AccessTokenInfoResponse.CONVERTER);

    }

    public static LoginManager2 getInstance() {
        return instance;
    }
}
