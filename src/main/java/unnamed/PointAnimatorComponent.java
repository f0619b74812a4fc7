/*
 * Animates a single point frame, serving as its own TypeEvaluator for every ValueAnimator it
 * builds. It offers an entry rise, a fade, an endless pulse and a slide off screen. fadeOut, pulse
 * and slideAcross each install their animator with setAnimator and start it immediately. The
 * interpolate flag switches evaluate between normal interpolation and pinning to position.
 * clampToLayout keeps the point inside a band of the layout and moves the anchor there.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class PointAnimatorComponent extends AnimatedTransformComponent {

    /**
     * The current anchor. evaluate reads it on every pulse frame, and clampToLayout replaces it.
     */
    public AnimationFrame position;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    // When false, evaluate() keeps the component pinned at its current position
    public boolean interpolate = true;

    public PointAnimatorComponent( Context context, AnimationFrame point) {
        super(context);
        this.position = point;
    }

    @Override
    public Drawable createDrawable() {
        return null;
    }

    @Override
    public Rect getBounds() {
        // Builds a square extending 100dp on each side of the point; at density 2 with x = 500,
        // the horizontal span is 300 to 700.
        int x = (int) this.position.getX();
        int y = (int) this.position.getY();
        int dim = AnimationNode.dip2px(100.0f);
        return new Rect(x - dim, y - dim, x + dim, y + dim);
    }

    @Override
    public ValueAnimator createAnimator() {
        // The point rises from 120dp below the anchor at alpha 0.3 and level 50 up to the anchor
        // at full alpha, starting after 300ms and lasting 500ms with deceleration.
        ValueAnimator animator = ValueAnimator.ofObject(this, new AnimationFrame(this.position.getX(), this.position.getY() + AnimationNode.dip2px(120.0f)).withAlpha(0.3f).withLevel(50), new AnimationFrame(this.position.getX(), this.position.getY()).withAlpha(1.0f));
        animator.setStartDelay(300);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    public void fadeOut() {
        // Turns interpolation back on in case pulse had turned it off. The point fades from alpha
        // 1 to 0 in place, linearly over one second.
        this.interpolate = true;
        ValueAnimator animator = ValueAnimator.ofObject(this, new AnimationFrame(this.position.getX(), this.position.getY()).withAlpha(1.0f), new AnimationFrame(this.position.getX(), this.position.getY()).withAlpha(0.0f));
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        setAnimator(animator);
        if (this.updateListener != null) {
            animator.addUpdateListener(this.updateListener);
        }
        animator.start();
    }

    public void pulse() {
        // The start and end frames are the same, and evaluate ignores both, so each frame follows
        // position. A later clampToLayout therefore moves the pulsing point. The animation repeats
        // without end, and unlike fadeOut and slideAcross no update listener is attached.
        this.interpolate = false;
        AnimationFrame frame = new AnimationFrame(this.position.getX(), this.position.getY());
        ValueAnimator animator = ValueAnimator.ofObject(this, frame, frame);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        setAnimator(animator);
        animator.start();
    }

    @Override
    public AnimationFrame evaluate(float t, AnimationFrame startValue, AnimationFrame endValue) {
        // While interpolate is off, the anchor replaces both supplied frames.
        if (this.interpolate) {
            return super.evaluate(t, startValue, endValue);
        }
        return super.evaluate(t, this.position, this.position);
    }

    public void slideAcross() {
        this.interpolate = true;
        // The end x is 1.2 times the layout width, so the point leaves the right edge; with a
        // width of 1080 the slide ends at x = 1296 after two seconds.
        ValueAnimator animator = ValueAnimator.ofObject(this, new AnimationFrame(this.position.getX(), this.position.getY()), new AnimationFrame(((float) AnimationConfigs.INSTANCE.getLayoutWidth()) * 1.2f, this.position.getY()));
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        setAnimator(animator);
        if (this.updateListener != null) {
            animator.addUpdateListener(this.updateListener);
        }
        animator.start();
    }

    // Keeps the point inside 10%-90% of the layout width and 20%-55% of its height
    public AnimationFrame clampToLayout(AnimationFrame point) {
        // Mutates the given frame in place and makes it the new position. For example, a width of
        // 1000 and x = 950 gives x = 900, and a height of 2000 and y = 200 gives y = 400.
        if (point.getX() > ((float) AnimationConfigs.INSTANCE.getLayoutWidth()) * 0.9f) {
            point.setX(((float) AnimationConfigs.INSTANCE.getLayoutWidth()) * 0.9f);
        }
        if (point.getX() < ((float) AnimationConfigs.INSTANCE.getLayoutWidth()) * 0.1f) {
            point.setX(((float) AnimationConfigs.INSTANCE.getLayoutWidth()) * 0.1f);
        }
        if (point.getY() > ((float) AnimationConfigs.INSTANCE.getLayoutHeight()) * 0.55f) {
            point.setY(((float) AnimationConfigs.INSTANCE.getLayoutHeight()) * 0.55f);
        }
        if (point.getY() < ((float) AnimationConfigs.INSTANCE.getLayoutHeight()) * 0.2f) {
            point.setY(((float) AnimationConfigs.INSTANCE.getLayoutHeight()) * 0.2f);
        }
        this.position = point;
        return point;
    }

    public ValueAnimator.AnimatorUpdateListener getUpdateListener() {
        return this.updateListener;
    }

    public void setUpdateListener(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
