/*
 * Runs as a timer task that carries on a wheel's fling by moving its scroll offset a tenth of the
 * remaining velocity on each tick. After each move it posts message 1000 to the view's handler and
 * reduces the velocity by the step. It stops, calling b() and posting message 3000, once the
 * velocity's magnitude is at most 1. When j() is false it also stops at the first or last item,
 * undoing the step that overshot.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 处理滚动
 *
 */
public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;

    public int initialVelocity;
    public int velocity;
    public int step;

    public WheelScrollTask(WheelView view, final int startVelocity) {
        this.wheelView = view;
        this.initialVelocity = startVelocity;
        // MAX_VALUE marks a task that has not run yet, so the first run copies in the starting
        // velocity.
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        //  10 如果是正的，则逐渐变小
        step = (int) (this.velocity * 0.1F);
        // The step is never smaller than one unit, so small velocities still count down to the
        // stop. For example, velocity 5 gives 0.5, which truncates to 0 and becomes 1. Velocity
        // 100 gives a step of 10, leaving 90 for the next tick.
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(velocity) <= 1) {
            this.wheelView.b();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
        if (!wheelView.j()) {
            float itemHeight = wheelView.getItemHeight();
            // With itemHeight 50, initPosition 2 and 5 items, the allowed range is -100 to 100,
            // which places the first and last items at the center.
            float top = -wheelView.getInitPosition() * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                // The step is undone so the offset never stays past the first or last item.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                this.wheelView.b();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        // The velocity decays by the step just applied, so each tick moves about 10% less than the
        // one before.
        velocity -= step;
    }
}
