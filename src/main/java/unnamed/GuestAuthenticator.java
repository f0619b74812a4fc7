/*
 * Answers OkHttp authentication challenges for guest sessions. The Authorization and x-guest-token
 * headers of the failed request are turned back into the credential that was rejected.
 * GuestSessionStore is then asked for credentials given that one, and the request is rebuilt with
 * the returned guest token. Returning null tells OkHttp to stop and hand the challenge response to
 * the caller; this happens when the retry limit is reached or no token is available.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class GuestAuthenticator implements Authenticator {
    /**
     * The count includes the current response, so with 2 only one retry is attempted per request.
     */
    public static final int MAX_PRIOR_RESPONSES = 2;
    public final GuestSessionStore session;

    public GuestAuthenticator(GuestSessionStore session) {
        this.session = session;
    }

    @Override
    public Request authenticate(Route route, @NonNull Response response) throws IOException {
        return buildAuthenticatedRequest(response);
    }

    public Request buildAuthenticatedRequest(Response response) {
        if (canRetry(response)) {
            final GuestCredential previousCredential = buildCredential(response);
            final AuthCredentials credentials = session.loadCredentials(previousCredential);
            // A missing credentials object or a missing token ends the retry with null.
            final GuestAuthToken token = credentials == null ? null : (GuestAuthToken) credentials.getAuthToken();
            if (token != null) {
                return withGuestToken(response.request(), token);
            }
        }
        return null;
    }

    public GuestCredential buildCredential(Response response) {
        final Request request = response.request();
        final Headers headers = request.headers();
        final String authorization = headers.get("Authorization");
        final String guestHeader = headers.get("x-guest-token");

        if (authorization != null && guestHeader != null) {
            // Only a lowercase "bearer " prefix is stripped. Both headers must be present;
            // otherwise null is passed to the store as the previous credential.
            final GuestAuthToken authToken = new GuestAuthToken("bearer", authorization.replace("bearer ", ""), guestHeader);
            return new GuestCredential(authToken);
        }
        return null;
    }

    public Request withGuestToken(@NonNull Request request, @NonNull GuestAuthToken authToken) {
        final Request.Builder builder = request.newBuilder();
        GuestAuthHeaders.apply(builder, authToken);
        return builder.build();
    }

    public boolean canRetry(Response response) {
        // Walks the chain of prior responses. A first challenge has a count of 1 and retries; a
        // challenge to that retry has a count of 2 and gives up.
        int responseCount = 1;
        Response r = response;
        while ((r = r.priorResponse()) != null) responseCount++;
        return responseCount < MAX_PRIOR_RESPONSES;
    }
}
