/*
 * Tells single clicks from double clicks. A first click posts onSingleClick on hostView after
 * doubleClickInterval ms. A second click inside that window cancels the posted task and calls
 * onDoubleClick. Subclasses override the two empty hooks.
 */
package unnamed;

import android.view.View;

public class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0;
    public long lastActionTime = 0;
    public long doubleClickInterval = 300;

    public BaseView hostView;

    public DebouncedClickListener(BaseView hostView) {
        this.hostView = hostView;
    }

    @Override
    public void onClick(View v) {
        // With the 300 ms default, clicks at 0, 200 and 250 ms post the task at 0, cancel it and
        // double-click at 200, and ignore 250, which is under 100 ms after the last action.
        if ((Math.abs(System.currentTimeMillis() - lastClickTime) < doubleClickInterval)) {
            lastClickTime = System.currentTimeMillis();
            if ((Math.abs(System.currentTimeMillis() - lastActionTime) < 100)) {
                return;
            }
            lastActionTime = System.currentTimeMillis();
            hostView.removeCallbacks(singleClickTask);
            onDoubleClick();
        } else {
            lastClickTime = System.currentTimeMillis();
            hostView.postDelayed(singleClickTask, doubleClickInterval);
        }
    }

    public Runnable singleClickTask = new Runnable() {
        @Override
        public void run() {
            onSingleClick();
        }
    };

    public void onSingleClick() {

    }

    public void onDoubleClick() {

    }
}
