package unnamed;

import android.view.View;

/**
 * A click listener that drops repeated clicks: a click is handed to onClicked only when more than
 * BaseView.CLICK_INTERVAL_TIME ms have passed since the last one it accepted, as the pages' own clicks are.
 */
public class BaseClickListener implements View.OnClickListener {

    public long lastClick;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClick) <= com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME) {
            return;
        }
        lastClick = now;
        onClicked(v);
    }

    /** The accepted click. */
    public void onClicked(View v) {
    }
}
