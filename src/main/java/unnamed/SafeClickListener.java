package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on one click per interval: a second click within
 * {@link #CLICK_INTERVAL_TIME} ms (by default {@link #MIN_CLICK_INTERVAL}) of the last one handed
 * on is dropped, so a double tap does not run the action twice. Subclasses put the action in {@link #onClicked}; one that overrides
 * {@link #onClick} itself calls super first.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 500;

    /**
     * This listener's own interval; a listener for repeated sends sets a shorter one.
     */
    public long CLICK_INTERVAL_TIME = MIN_CLICK_INTERVAL;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_TIME) {
            return;
        }
        lastClickTime = now;
        onClicked(v);
    }

    public void onClicked(View v) {
    }
}
