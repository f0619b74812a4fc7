package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * The ring that marks where a pokemon can be tapped: a circle of the pokemon's 80 dp hit radius
 * around the centre it had when it started, shown for as long as the pokemon plays.
 */
public class TargetComponent extends AnimatedTransformComponent<GradientDrawable> {

    public AnimationFrame fixedValue;

    public TargetComponent(Context context, AnimationFrame frame) {
        super(context);
        this.fixedValue = frame;
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = ValueAnimator.ofObject(this, fixedValue, fixedValue);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    @Override
    public Rect getBounds() {
        int radius = AnimationNode.dip2px(80f);
        return new Rect(-radius, -radius, radius, radius);
    }

    @Override
    public GradientDrawable createDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(AnimationNode.dip2px(2f), Color.WHITE);
        drawable.setColor(Color.TRANSPARENT);
        return drawable;
    }
}
