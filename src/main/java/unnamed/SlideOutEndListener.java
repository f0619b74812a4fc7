/*
 * Ends a banner cycle: it puts the holder back off screen, then passes it as finished to the
 * holder's ResultCallback2, if one is set.
 */
package unnamed;

import android.animation.Animator;

public class SlideOutEndListener extends HideOnEndListener {
    public final SlideInEndListener slideInListener;

    public SlideOutEndListener(SlideInEndListener slideInEndListener) {
        this.slideInListener = slideInEndListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        slideInListener.holder.reset();
        ViewAnimator holder = slideInListener.holder;
        ResultCallback2 data = holder.data;
        if (null != data) {
            data.onSuccess(holder);
        }
    }
}
