package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.LinearInterpolator;

/**
 * The glare over a name text or a VIP avatar: a round white shine of the given size that flashes
 * at its parent's centre once delay ms have passed, then again every three seconds while the
 * parent shows.
 */
public class GlareComponent extends AnimatedTransformComponent<Drawable> {

    public int size;
    public int delay;

    public GlareComponent(Context context, int size, int delay) {
        super(context);
        this.size = size;
        this.delay = delay;
    }

    @Override
    public Drawable createDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        drawable.setGradientRadius(dip2px(size) / 2f);
        drawable.setColors(new int[]{Color.WHITE, Color.TRANSPARENT});
        return drawable;
    }

    @Override
    public Rect getBounds() {
        int half = dip2px(size) / 2;
        return new Rect(-half, -half, half, half);
    }

    @Override
    public Animator createAnimator() {
        AnimationFrame hidden = new AnimationFrame(0f, 0f).setScale(0f).setAlpha(0);
        AnimationFrame shown = new AnimationFrame(0f, 0f).setScale(1f).setAlpha(180);
        // The flash takes the first fifth of each 3 s round; the rest of the round stays hidden.
        ValueAnimator flash = ValueAnimator.ofObject(this, hidden, shown, hidden, hidden, hidden, hidden, hidden, hidden, hidden, hidden, hidden);
        flash.setDuration(3000L);
        flash.setRepeatCount(ValueAnimator.INFINITE);
        flash.setInterpolator(new LinearInterpolator());

        AnimatorSet animator = new AnimatorSet();
        animator.setStartDelay(delay);
        animator.play(flash);
        return animator;
    }
}
