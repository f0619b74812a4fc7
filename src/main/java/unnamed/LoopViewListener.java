/*
 * Callbacks from a LoopView: one when an item is selected, one on each scroll change.
 */
package unnamed;

import com.ixdevex.uplive.live.widget.loopview.LoopView;

public interface LoopViewListener {
    public void onItemSelected(LoopView view, int currentItem, int oldChage, int offsetItems);

    public void onItemScrollChanged(LoopView view, int scrollOffsetY, int newPosition, int viewWidth, int viewHeight);
}
