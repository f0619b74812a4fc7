/*
 * Base for refresh settings: subclasses give the interval and mode; the delay defaults to 1500 ms
 * and retrying is off by default.
 */
package unnamed;

public abstract class RefreshPolicy {
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;


    public long getDelayMillis() {
        return 1500L;
    }

    public abstract long getIntervalMillis();

    public abstract int getMode();

    public boolean isRetryable() {
        return false;
    }
}
