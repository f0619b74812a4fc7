package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on one click per interval: a second click within
 * {@link #MIN_CLICK_INTERVAL} ms of the last one handed on is dropped, so a double tap does not
 * run the action twice. Subclasses put the action in {@link #onClicked}; one that overrides
 * {@link #onClick} itself calls super first.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 500;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onClicked(v);
    }

    public void onClicked(View v) {
    }
}
