/*
 * Verifies a session by calling the account credentials endpoint once and ignoring the outcome. A
 * ServiceFactory turns the session into an AccountService; the default constructor uses the stock
 * factory, and the other constructor accepts a different one.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterApiClient;
import unnamed.TwitterSession;
import com.twitter.sdk.android.core.internal.SessionVerifier;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

public class AccountCredentialsVerifier implements SessionVerifier<TwitterSession> {
    public final ServiceFactory factory;

    public AccountCredentialsVerifier() {
        this(new ServiceFactory());
    }
    public AccountCredentialsVerifier(ServiceFactory factory) {
        this.factory = factory;
    }
    @Override
    public void verifySession(TwitterSession session) {
        AccountService accountService = factory.createService(session);
        try {
            // The call runs synchronously through execute(); its response is discarded and I/O or
            // runtime failures are caught, so verifySession never throws them.
            accountService.verifyCredentials(true, false, false).execute();
        } catch (IOException e) {
        } catch (RuntimeException e) {
        }
    }
    public static class ServiceFactory {
        public AccountService createService(TwitterSession session) {
            TwitterApiClient apiClient = new TwitterApiClient(session);
            return apiClient.getAccountService();
        }
    }
}
