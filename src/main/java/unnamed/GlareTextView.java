/*
 * Animates a text label that shrinks from scale 5 to 1 while rising from alpha 128 to 255, then
 * holds still, with a glare component added as a child. createDrawable builds and truncates the
 * text drawable. getBounds centres it horizontally, starting 5 dp below the origin. createAnimator
 * supplies the timeline after the start delay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class GlareTextView extends AnimatedTransformComponent<NameTextDrawable> {

    public String     text;
    public final int  delay = 367;

    public GlareTextView(final Context context, final String text) {

        super(context);

        this.text = text;
        // The glare child is given 367, the same value as the delay field that createAnimator uses
        // as its start delay.
        addChild(new GlareComponent(getContext(), AnimationConfigs.INSTANCE.getScaleGlareSize(265),
                367));
    }

    @Override
    public Animator createAnimator() {
        final AnimationFrame startFrame = new AnimationFrame(AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F,
                DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(180.0F))).setScale(5).setAlpha(128);
        final AnimationFrame frame1 = new AnimationFrame(AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F,
                DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(180.0F))).setScale(1).setAlpha(255);


        ValueAnimator a1 = ValueAnimator.ofObject(this, startFrame, frame1);
        a1.setDuration(167L);
        a1.setInterpolator(new LinearInterpolator());

        // Animates from frame1 to frame1, so it changes nothing and only keeps the label at rest,
        // repeating indefinitely after the 167 ms entry.
        ValueAnimator a2 = ValueAnimator.ofObject(this, frame1, frame1);
        a2.setDuration(5000L);
        a2.setRepeatCount(ValueAnimator.INFINITE);
        a2.setInterpolator(new LinearInterpolator());

        AnimatorSet animator = new AnimatorSet();
        animator.setStartDelay(delay);
        animator.play(a1).before(a2);

        return animator;

    }

    @Override
    public Rect getBounds() {
        int w = getDrawable().getIntrinsicWidth(), h = getDrawable().getIntrinsicHeight();
        return new Rect(-w / 2, DensityUtil.dip2px(5.0F), w / 2, h + DensityUtil.dip2px(5.0F));
    }

    @Override
    public NameTextDrawable createDrawable() {
        NameTextDrawable drawable = new NameTextDrawable(getContext());
        drawable.setText(text);
        drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(30));
        drawable.setTextColor(-1);
        drawable.setStroke(DensityUtil.dip2px(2.0F), getContext().getResources().getColor(R.color.webp_stroke));
        // Drops two characters per pass and appends "..." until the drawable fits within 80% of
        // the layout width or two or fewer characters remain. For example, an over-wide "ABCDEFG"
        // becomes "ABCDE...", then "ABC...", then "A...", and stops. The text field keeps the
        // shortened text without the dots.
        while (text.length() > 2 && drawable.getIntrinsicWidth() > AnimationConfigs.INSTANCE.getLayoutWidth() * 0.8F) {
            text = text.substring(0, text.length() - 2);
            drawable.setText(text + "...");
        }
        return drawable;
    }

}
