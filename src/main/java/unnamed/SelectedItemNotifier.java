/*
 * Runnable that reports LoopView's selected item to its listener, reading the item when run rather
 * than when constructed.
 */
package unnamed;

import com.ixdevex.uplive.live.widget.loopview.LoopView;

public final class SelectedItemNotifier implements Runnable {

    public final LoopView loopView;

    public SelectedItemNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
