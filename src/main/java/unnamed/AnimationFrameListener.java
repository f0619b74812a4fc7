/*
 * Stops an AnimatedDrawable2 after it has played through once. Each frame callback compares the
 * frame number with the last one seen. A wrap-around back to an earlier frame, or a second
 * callback after frame 0 when there is at most one frame, stops the drawable. The view is also
 * hidden if the owning AnimatedImageListener allows it.
 */
package unnamed;

import android.view.View;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

/*************************************************************************
 *
 *  序列帧动画播放结束回调
 *
**********************************************************************/

public class AnimationFrameListener extends BaseAnimationListener {

    /**
     * Supplies the animatable flag and the view to hide.
     */
    public final AnimatedImageListener outer;
    public final int loop;
    public final AnimatedDrawable2 animated;

    /**
     * -1 after a start, so the first frame is always recorded rather than treated as a wrap.
     */
    public int lastFrame;

    public AnimationFrameListener(AnimatedImageListener outer, int loop, AnimatedDrawable2 animated) {
        super();

        this.outer = outer;
        this.loop = loop;
        this.animated = animated;

    }

    @Override
    public void onAnimationStart(AnimatedDrawable2 drawable) {
        this.lastFrame = -1;
    }

    @Override
    public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {

        // Example: with loop 3, frames 0, 1 and 2 are recorded, then frame 0 arrives with
        // lastFrame 2, so playback stops after one pass.
        if ((lastFrame == 0 && loop <= 1) || lastFrame > frameNumber) {
            if (outer.animatable) {
                outer.view.setVisibility(View.GONE);
            }
            this.animated.stop();
        } else {
            lastFrame = frameNumber;
        }

    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 drawable) {

    }
}
