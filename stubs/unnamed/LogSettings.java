/*
 * Stand-in for Twitter Kit's default logger (the app's code names it LogSettings): logs through
 * android.util.Log at or above its level.
 */
package unnamed;

import android.util.Log;

import com.twitter.sdk.android.core.Logger;

public class LogSettings implements Logger {
    private final int logLevel;

    public LogSettings(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void d(String tag, String text) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, text);
        }
    }
}
