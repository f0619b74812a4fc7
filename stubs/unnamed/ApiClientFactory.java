/*
 * Stand-in for Twitter Kit's API client of a session (the app's code names it ApiClientFactory) and
 * for the Twitter API behind it: account/verify_credentials answers the profile of the account that
 * com.twitter.sdk.android.core.TwitterCore's setting gives when the session holds that account's
 * token, and HTTP 401 otherwise. Answers reach the callback on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers the account service's credential check locally: each call compares the session's token
 * and secret with the account TwitterCore gives, and yields that user or a 401 error, with
 * enqueued answers posted to the main thread.
 */
public class ApiClientFactory {
    private final TwitterSession session;

    public ApiClientFactory(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        // The three arguments are ignored in this stub, unlike the Twitter API, which takes them
        // as the include_entities, skip_status and include_email query parameters.
        return (includeEntities, skipStatus, includeEmail) -> new LocalCall<>(
                new Request.Builder().url(ApiEndpoint2.BASE_URL + "/1.1/account/verify_credentials.json").build(),
                this::verifyCredentials);
    }

    private Response<User> verifyCredentials() {
        String[] account = TwitterCore.account();
        if (account != null && session != null && session.getAuthToken() != null
                && account[2].equals(session.getAuthToken().token) && account[3].equals(session.getAuthToken().secret)) {
            return Response.success(new User(Long.parseLong(account[0]), account[1], account.length > 4 ? account[4] : null));
        }
        return Response.error(401, ResponseBody.create(MediaType.get("application/json"),
                "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}"));
    }

    interface Answer<T> {
        Response<T> get();
    }

    /** One call to the stand-in API. */
    static final class LocalCall<T> implements Call<T> {
        private final Request request;
        private final Answer<T> answer;
        private volatile boolean executed;
        private volatile boolean canceled;

        LocalCall(Request request, Answer<T> answer) {
            this.request = request;
            this.answer = answer;
        }

        @Override
        public Response<T> execute() throws IOException {
            markExecuted();
            if (canceled) {
                throw new IOException("Canceled");
            }
            return answer.get();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            markExecuted();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (canceled) {
                    callback.onFailure(this, new IOException("Canceled"));
                } else {
                    callback.onResponse(this, answer.get());
                }
            });
        }

        private synchronized void markExecuted() {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            return new LocalCall<>(request, answer);
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
