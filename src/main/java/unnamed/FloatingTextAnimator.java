/*
 * Shows one line of themed text that appears after a delay, fades in while rising 60 dp, holds,
 * then fades out in place. createAnimator feeds a linear fraction into the overridden evaluate.
 * evaluate maps that fraction onto the timeline in milliseconds and picks the segment from the
 * three AnimationFrame fields. Before that, createDrawable shortens long text with an ellipsis so
 * it fits 80% of the layout width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class FloatingTextAnimator extends AnimatedTransformComponent<NameTextDrawable> {
    public String text;
    public int startDelay = 1200;
    public int duration = 4800;
    public int fadeInTime = 200;
    public int fadeOutTime = 500;
    /**
     * Computed once from the default values during construction, 4800 - 200 - 500 = 4100 ms; later
     * changes to duration or the fade times do not update it.
     */
    public int holdTime = duration - fadeInTime - fadeOutTime;
    public AnimationFrame startValue = new AnimationFrame(0f, 0f).withAlpha(0);
    public AnimationFrame middleValue = new AnimationFrame(0f, -AnimationNode.dip2px(60f));
    public AnimationFrame endValue = new AnimationFrame(0f, -AnimationNode.dip2px(60f)).withAlpha(0);

    public FloatingTextAnimator(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public ValueAnimator createAnimator() {
        // Only one value is passed, because evaluate ignores from and to and works from the three
        // AnimationFrame fields.
        ValueAnimator animator = ValueAnimator.ofObject(FloatingTextAnimator.this, startValue);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }



    @Override
    public Rect getBounds() {
        int width = getDrawable().getIntrinsicWidth();
        int height = (int) (getDrawable().getIntrinsicHeight() * (float) width / (float) getDrawable().getIntrinsicWidth());
        return new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    @Override
    public NameTextDrawable createDrawable() {
        NameTextDrawable drawable = new NameTextDrawable(getContext());
        drawable.setText(text);
        drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(20f));
        drawable.setTextColor(getContext().getResources().getColor(R.color.guardian_theme));
        drawable.setStroke(2f, getContext().getResources().getColor(R.color.guardian_stroke));
        // shorten the text until it fits into 80% of the layout width
        while (text.length() > 2 && drawable.getIntrinsicWidth() > AnimationConfigs.INSTANCE.getLayoutWidth() * 0.8f) {
            text = text.substring(0, text.length() - 2);
            drawable.setText(text + "...");
        }
        return drawable;
    }

    // fade in while rising, hold, then fade out
    @Override
    public AnimationFrame evaluate(float v, AnimationFrame from, AnimationFrame to) {
        // With the defaults, v = 0.95 gives time 4560, which is past 200 + 4100 = 4300, so the
        // fade-out fraction is (4560 - 4300) / 500 = 0.52.
        int time = (int) (v * duration);
        if (time < fadeInTime) {
            // For v = 0.02, time is 96, so the frame is 96 / 200 = 0.48 of the way from startValue
            // to middleValue.
            return super.evaluate((float) time / (float) fadeInTime, startValue, middleValue);
        } else if(time < fadeInTime + holdTime) {
            return middleValue;
        } else {
            return super.evaluate((float) (time - fadeInTime - holdTime) / (float) fadeOutTime , middleValue, endValue);
        }
    }
}
