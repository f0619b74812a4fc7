/*
 * Stand-in for Twitter Kit's OAuth 1.0a request signer (the app's code names it OAuthHeaders; Twitter
 * Kit is not on Maven Central): the Authorization header of a request, signed with HMAC-SHA1 over
 * the method, the URL and its parameters as RFC 5849 sets out, and the OAuth Echo headers that
 * carry it to a third party.
 */
package unnamed;

import android.util.Base64;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OAuthHeaders {
    public static final String HEADER_AUTH_SERVICE_PROVIDER = "X-Auth-Service-Provider";
    public static final String HEADER_AUTH_CREDENTIALS = "X-Verify-Credentials-Authorization";

    private static final SecureRandom RANDOM = new SecureRandom();

    public String getAuthorizationHeader(TwitterAuthConfig authConfig, TwitterAuthToken authToken, String callback,
                                         String method, String url, Map<String, String> postParams) {
        TreeMap<String, String> oauth = new TreeMap<>();
        if (callback != null) {
            oauth.put("oauth_callback", callback);
        }
        oauth.put("oauth_consumer_key", authConfig.getConsumerKey());
        oauth.put("oauth_nonce", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(System.nanoTime()));
        oauth.put("oauth_signature_method", "HMAC-SHA1");
        oauth.put("oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
        if (authToken != null && authToken.token != null) {
            oauth.put("oauth_token", authToken.token);
        }
        oauth.put("oauth_version", "1.0");
        oauth.put("oauth_signature", sign(authConfig, authToken, method, url, postParams, oauth));

        StringBuilder header = new StringBuilder("OAuth ");
        boolean first = true;
        for (Map.Entry<String, String> entry : oauth.entrySet()) {
            if (!first) {
                header.append(", ");
            }
            first = false;
            header.append(UrlCodec.encodeRfc3986(entry.getKey())).append("=\"")
                    .append(UrlCodec.encodeRfc3986(entry.getValue())).append('"');
        }
        return header.toString();
    }

    public Map<String, String> getEchoHeaders(TwitterAuthConfig authConfig, TwitterAuthToken authToken, String callback,
                                              String method, String url, Map<String, String> postParams) {
        Map<String, String> headers = new HashMap<>(2);
        headers.put(HEADER_AUTH_SERVICE_PROVIDER, url);
        headers.put(HEADER_AUTH_CREDENTIALS, getAuthorizationHeader(authConfig, authToken, callback, method, url, postParams));
        return headers;
    }

    private static String sign(TwitterAuthConfig authConfig, TwitterAuthToken authToken, String method, String url,
                               Map<String, String> postParams, Map<String, String> oauth) {
        URI uri = URI.create(url);
        TreeMap<String, String> params = new TreeMap<>();
        for (Map.Entry<String, String> entry : UrlCodec.parseQuery(uri, true).entrySet()) {
            params.put(UrlCodec.encodeRfc3986(entry.getKey()), UrlCodec.encodeRfc3986(entry.getValue()));
        }
        if (postParams != null) {
            for (Map.Entry<String, String> entry : postParams.entrySet()) {
                params.put(UrlCodec.encodeRfc3986(entry.getKey()), UrlCodec.encodeRfc3986(entry.getValue()));
            }
        }
        for (Map.Entry<String, String> entry : oauth.entrySet()) {
            params.put(UrlCodec.encodeRfc3986(entry.getKey()), UrlCodec.encodeRfc3986(entry.getValue()));
        }
        StringBuilder normalized = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (normalized.length() > 0) {
                normalized.append('&');
            }
            normalized.append(entry.getKey()).append('=').append(entry.getValue());
        }
        String scheme = uri.getScheme().toLowerCase(Locale.US);
        String host = uri.getHost().toLowerCase(Locale.US);
        int port = uri.getPort();
        boolean defaultPort = port == -1 || ("http".equals(scheme) && port == 80) || ("https".equals(scheme) && port == 443);
        String baseUrl = scheme + "://" + host + (defaultPort ? "" : ":" + port) + (uri.getRawPath() == null ? "" : uri.getRawPath());
        String base = method.toUpperCase(Locale.US) + '&' + UrlCodec.encodeRfc3986(baseUrl) + '&'
                + UrlCodec.encodeRfc3986(normalized.toString());
        String key = UrlCodec.encodeRfc3986(authConfig.getConsumerSecret()) + '&'
                + UrlCodec.encodeRfc3986(authToken == null ? null : authToken.secret);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("HMAC-SHA1 is not available", e);
        }
    }
}
