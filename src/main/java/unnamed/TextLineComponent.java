package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

/**
 * One line of text of a gift animation, centred at y (dp, scaled like the other lines): it drops
 * in like the "give to" line (five times its size at half alpha, to full size in 167 ms, after
 * 733 ms) and holds. Text wider than the layout is cut, two characters at a time, with "...".
 */
public class TextLineComponent extends AnimatedTransformComponent<NameTextDrawable> {
    public String text;
    public final float y;
    public final int delay = 733;

    public TextLineComponent(Context context, String text, float y) {
        super(context);
        this.text = text == null ? "" : text;
        this.y = y;
    }

    @Override
    public Animator createAnimator() {
        float x = AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F;
        float top = DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(y));
        AnimationFrame startFrame = new AnimationFrame(x, top).setScale(5f).setAlpha(128);
        AnimationFrame endFrame = new AnimationFrame(x, top).setScale(1f).setAlpha(0xff);

        ValueAnimator dropIn = ValueAnimator.ofObject(this, startFrame, endFrame);
        dropIn.setDuration(167);
        dropIn.setInterpolator(new LinearInterpolator());

        ValueAnimator hold = ValueAnimator.ofObject(this, endFrame, endFrame);
        hold.setDuration(5000);
        hold.setRepeatCount(ValueAnimator.INFINITE);
        hold.setInterpolator(new LinearInterpolator());

        AnimatorSet group = new AnimatorSet();
        group.setStartDelay(delay);
        group.play(dropIn).before(hold);
        return group;
    }

    @Override
    public Rect getBounds() {
        int width = getDrawable().getIntrinsicWidth();
        int height = getDrawable().getIntrinsicHeight();
        return new Rect(-width / 2, DensityUtil.dip2px(5), width / 2, height + DensityUtil.dip2px(5));
    }

    @Override
    public NameTextDrawable createDrawable() {
        NameTextDrawable drawable = new NameTextDrawable(getContext());
        drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(20));
        drawable.setTextColor(Color.WHITE);
        drawable.setStroke(DensityUtil.dip2px(2), getContext().getResources().getColor(R.color.webp_stroke));
        drawable.setText(text);
        while (text.length() > 2 && drawable.getIntrinsicWidth() > AnimationConfigs.INSTANCE.getLayoutWidth() * 0.8F) {
            text = text.substring(0, text.length() - 2);
            drawable.setText(text + "...");
        }
        return drawable;
    }
}
