/*
 * Stand-in for Twitter Kit's logger access (the app's code names it AppLogger): the logger that
 * Twitter.initialize was given.
 */
package unnamed;

import com.twitter.sdk.android.core.Logger;
import com.twitter.sdk.android.core.Twitter;

public final class AppLogger {
    private AppLogger() {
    }

    public static Logger getLogger() {
        return Twitter.getLogger();
    }
}
