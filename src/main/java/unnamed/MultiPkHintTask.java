/*
 * Runnable posted to the PK icon view that shows the hint bubble once queued view work has run. It
 * checks the conditions again, then shows the popup above the icon with a downward arrow and
 * attaches HintDismissListener. A location-1 hint is recorded as seen immediately, and the
 * holder's auto-dismiss timer is restarted.
 */
package unnamed;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;

public class MultiPkHintTask implements Runnable {

    public final int textRes;
    public final boolean hasHint;
    public final int location;
    public final LivePkPrepareHolder holder;

    public MultiPkHintTask(LivePkPrepareHolder holder, boolean hasHint, int textRes, int location) {
        this.holder = holder;
        this.hasHint = hasHint;
        this.textRes = textRes;
        this.location = location;
    }

    @Override
    public void run() {
        try {
            if (holder.isShowing() && holder.hintPop == null && !hasHint && !holder.getManager().getContext().isFinishing()) {
                holder.hintPop = BubblePopupBuilder.show(holder.bottomIconHolder.getView(), textRes,
                        BubbleStyle.ArrowDirection.Down,
                        holder.getManager().getColor(R.color.colorPrimaryDark), holder.getManager().getColor(R.color.white));
                holder.hintPop.setOnDismissListener(new HintDismissListener(this));
                if (location == 1) {
                    LiveConfigs.setMultiPkHint(location);
                    holder.multiPkHintEnabled = true;
                }
                if (DebugConfig2.isDebug()) {
                    Logger6.d(holder.tag, "showMultiPKHintIfCan show location " + location);
                }
                // Removing before posting leaves only one pending auto-dismiss, timed from the
                // newest hint with a delay of 5000.
                holder.getManager().removeCallbacks(holder.dismissHintTask);
                holder.getManager().postDelayed(holder.dismissHintTask, 5000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
