/*
 * Runs when the banner's slide-in ends and chains its exit: after a 2000 ms hold, a 500 ms
 * accelerating slide to getSlideInX, followed by SlideOutEndListener.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.AccelerateInterpolator;

public class SlideInEndListener extends HideOnEndListener {
    public final FansEnterAnimView.FansEnterHolder holder;

    public SlideInEndListener(FansEnterAnimView.FansEnterHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.view.animate()
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(500)
                .translationX(holder.getSlideInX())
                .setListener(new SlideOutEndListener(this))
                .setStartDelay(2000)
                .start();
    }
}
