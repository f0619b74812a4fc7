/*
 * OkHttp interceptor that adds an OAuth Authorization header to each outgoing request. intercept
 * first rebuilds the URL with every query name and value re-encoded through
 * UrlCodec.encodeRfc3986. It then computes the header from that rebuilt request, so the signature
 * covers the same URL that is sent. For POST form bodies, the form fields also go into the
 * signature. The token is read from authSession on every request.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OAuthSigningInterceptor implements Interceptor {

    public final TwitterAuthConfig authConfig;
    public final AuthCredentials<? extends TwitterAuthToken> authSession;

    public OAuthSigningInterceptor(AuthCredentials<? extends TwitterAuthToken> authSession,
                            TwitterAuthConfig authConfig) {
        this.authSession = authSession;
        this.authConfig = authConfig;
    }

    public String getAuthorizationHeader(Request request)
            throws IOException {
        final TwitterAuthToken authToken = authSession.getAuthToken();
        final OAuthHeaders oauthSigning = new OAuthHeaders();

        return oauthSigning.getAuthorizationHeader(authConfig, authToken,
                null, request.method(), request.url().toString(),
                collectFormParams(request));
    }

    public Map<String, String> collectFormParams(Request request)
            throws IOException {
        final Map<String, String> formParams = new HashMap<>();

        // Only POST requests with a FormBody add fields, so GET requests and other body types sign
        // with an empty map; keys are taken encoded and values decoded, as FormBody returns them.
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            final RequestBody body = request.body();
            if (body instanceof FormBody) {
                final FormBody urlBody = (FormBody) body;
                for (int i = 0; i < urlBody.size(); i++) {
                    formParams.put(urlBody.encodedName(i), urlBody.value(i));
                }
            }
        }

        return formParams;
    }

    public HttpUrl encodeQueryParams(HttpUrl url) {
        // query(null) drops the original query string, then each pair is re-added in its original
        // order, duplicates included, from its decoded name and value.
        final HttpUrl.Builder builder = url.newBuilder().query(null);
        for (int i = 0, size = url.querySize(); i < size; i++) {
            builder.addEncodedQueryParameter(UrlCodec.encodeRfc3986(url.queryParameterName(i)),
                    UrlCodec.encodeRfc3986(url.queryParameterValue(i)));
        }

        return builder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        final Request accessTokenRequest = request.newBuilder()
                .url(encodeQueryParams(request.url()))
                .build();

        final String authorization = getAuthorizationHeader(accessTokenRequest);
        // header() replaces any Authorization header the request already carried, rather than
        // adding a second one.
        final Request signedRq = accessTokenRequest.newBuilder()
                .header("Authorization", authorization)
                .build();

        return chain.proceed(signedRq);
    }
}
