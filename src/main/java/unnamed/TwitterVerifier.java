/*
 * Holds a fixed OAuth config and user token and produces OAuth signing data for requests by
 * delegating to an OAuthHeaders client. The result is either a single Authorization header value
 * or a map of echo headers.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.util.Map;

public class TwitterVerifier {

    public static final String VERIFY_CREDENTIALS_URL = "https://api.twitter.com/1.1/account/verify_credentials.json";

    public final TwitterAuthConfig authConfig;
    public final TwitterAuthToken authToken;
    public final OAuthHeaders client;

    public TwitterVerifier(TwitterAuthConfig authConfig, TwitterAuthToken authToken) {
        this(authConfig, authToken, new OAuthHeaders());
    }

    /**
     * The config is checked before the token, so when both are null the message names authConfig.
     */
    public TwitterVerifier(TwitterAuthConfig authConfig, TwitterAuthToken authToken, OAuthHeaders oAuth1aHeaders) {
        if (authConfig == null) {
            throw new IllegalArgumentException("authConfig must not be null");
        } else if (authToken == null) {
            throw new IllegalArgumentException("authToken must not be null");
        }
        this.authConfig = authConfig;
        this.authToken = authToken;
        this.client = oAuth1aHeaders;
    }

    /**
     * The returned value is the Authorization header string for the given method, URL and
     * parameters.
     */
    public String signRequest(String method, String url, Map<String, String> params) {
        return client.getAuthorizationHeader(authConfig, authToken, null, method, url, params);
    }

    public Map<String, String> signRequestHeaders(String method, String url, Map<String, String> params) {
        return client.getEchoHeaders(authConfig, authToken, null, method, url, params);
    }

    /**
     * Builds echo headers for a GET on VERIFY_CREDENTIALS_URL with no parameters, through the same
     * client call that signRequestHeaders uses.
     */
    public Map<String, String> verifyCredentials() {
        return client.getEchoHeaders(authConfig, authToken, null, "GET", VERIFY_CREDENTIALS_URL, null);
    }
}
