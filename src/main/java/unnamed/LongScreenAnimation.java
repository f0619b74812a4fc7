/*
 * Sets up a shadow drawable animation placed along the bottom of the layout, using this class
 * itself as the evaluator for the ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class LongScreenAnimation extends AnimatedTransformComponent {

    @Override
    public Rect getBounds() {
        // Full-width strip from 83.5% of the layout height down to the bottom; a 1000 px height
        // gives a top of 835.
        return new Rect(0,
                (int)(AnimationConfigs.INSTANCE.getLayoutHeight() * 0.835f),
                AnimationConfigs.INSTANCE.getLayoutWidth(),
                AnimationConfigs.INSTANCE.getLayoutHeight()
        );
    }

    public LongScreenAnimation(Context context) {
        super(context);
    }

    @Override
    public Drawable createDrawable() {
        return getContext().getResources().getDrawable(R.mipmap.long_screen_anim_shadow);
    }

    @Override
    public ValueAnimator createAnimator() {
        // Begin and end are one and the same frame at 0, 0; the animator runs 200,000 ms, that is
        // 200 seconds, at a linear pace.
        AnimationFrame begin = new AnimationFrame(0f, 0f);
        AnimationFrame end = begin;

        final ValueAnimator animator = ValueAnimator.ofObject(this, begin, end);
        animator.setDuration(200000);
        animator.setInterpolator(new LinearInterpolator());

        return animator;
    }
}
