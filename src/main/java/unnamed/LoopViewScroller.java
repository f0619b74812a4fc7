/*
 * Runnable that moves a LoopView's totalScrollY toward a target offset one step per run, each step
 * a tenth of what remains and never zero. While offset remains, it adds the step and sends message
 * 1000 to the view's handler. Once remaining reaches 0, it stops the scroll and sends 3000, so run
 * must be invoked repeatedly to finish.
 */
package unnamed;

import com.ixdevex.uplive.live.widget.loopview.LoopView;

/**
 * Smoothly scrolls a {@link LoopView} by a tenth of the remaining offset per step.
 */
public final class LoopViewScroller implements Runnable {
    public final LoopView loopView;

    public int remaining;
    public int startValue;
    public int step;

    public LoopViewScroller(LoopView loopView, int startValue) {
        this.loopView = loopView;
        this.startValue = startValue;
        // Integer.MAX_VALUE marks not started, so the first run loads startValue into remaining.
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = startValue;
        }

        // The cast truncates toward zero: remaining 25 gives step 2 and leaves 23, while remaining
        // 5 or -5 gives 0, which is replaced below by 1 or -1 so the offset still ends exactly at
        // 0.
        step = (int) (0.1F * (float) remaining);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remaining) <= 0) {
            loopView.stopScroll();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            LoopView view = loopView;
            view.totalScrollY += step;
            loopView.handler.sendEmptyMessage(1000);
            remaining -= step;
        }

    }
}
