/*
 * Dismiss callback for the multi-PK hint bubble. It cancels the holder's pending auto-dismiss. A
 * location-3 hint closed before that timer fired is recorded as seen, and connectHintEnabled is
 * set.
 */
package unnamed;

import android.widget.PopupWindow;

public class HintDismissListener implements PopupWindow.OnDismissListener {

    public final MultiPkHintTask task;

    public HintDismissListener(MultiPkHintTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss() {
        task.holder.getManager().removeCallbacks(task.holder.dismissHintTask);
        final int location  = task.location;
        if (location == 3 && task.holder.hintActive) {
            LiveConfigs.setMultiPkHint(location);
            task.holder.connectHintEnabled = true;
        }
    }
}
