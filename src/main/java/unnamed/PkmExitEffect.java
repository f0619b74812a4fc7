/*
 * Draws a frame-sequence exit effect that stays fully opaque and then fades out over a
 * three-second animation. The animator runs between the same fixed frame value, so only the alpha
 * set in evaluate changes over time. Bounds are centered on the origin at 160 dp wide, with the
 * height taken from the drawable's aspect ratio. The drawable loads either a normal or a
 * low-resource set of five images.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.SerialFrameDrawable;

public class PkmExitEffect extends AnimatedTransformComponent<SerialFrameDrawable> {
    public AnimationFrame fixedValue;

    public PkmExitEffect(Context context, AnimationFrame frame) {
        super(context);
        this.fixedValue = frame;
    }

    @Override
    public ValueAnimator createAnimator() {
        // Start and end are the same frame, so any motion comes from evaluate rather than from
        // interpolation between values.
        ValueAnimator animator = ValueAnimator.ofObject(this, fixedValue, fixedValue);
        animator.setDuration(3000);
        return animator;
    }

    @Override
    public AnimationFrame evaluate(float multiplier, AnimationFrame startValue, AnimationFrame endValue) {
        AnimationFrame result = super.evaluate(multiplier, startValue, endValue);
        int alpha = 255;
        // Alpha holds at 255 for the first 40% (1200 ms), then falls linearly to 0. At multiplier
        // 0.7 it is 255 × (1 − 0.3/0.6) = 127 after the int cast, and at 1.0 it is 0.
        if (multiplier > 0.4f) {
            alpha = (int) (255 * (1.0f - (multiplier - 0.4f) / 0.6f));
        }
        return result.withAlpha(alpha);
    }

    @Override
    public Rect getBounds() {
        int width = AnimationNode.dip2px(160.0F);
        // Height follows the drawable's intrinsic ratio: a 480 px width with a 300×200 drawable
        // gives 320, so the bounds are (−240, −160, 240, 160).
        int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        return new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    @Override
    public SerialFrameDrawable createDrawable() {
        // The flag chooses between the normal frames and the "_low" variants; both lists have five
        // frames in the same order.
        if (AppConfig.isAlwaysEnabled()) {
            return new SerialFrameDrawable(getContext(), 200,
                    new int[]{R.mipmap.pkm_exit_1,
                    R.mipmap.pkm_exit_2,
                    R.mipmap.pkm_exit_3,
                    R.mipmap.pkm_exit_4,
                    R.mipmap.pkm_exit_5});
        } else {
            return new SerialFrameDrawable(getContext(), 200,
                    new int[]{R.mipmap.pkm_exit_1_low,
                    R.mipmap.pkm_exit_2_low,
                    R.mipmap.pkm_exit_3_low,
                    R.mipmap.pkm_exit_4_low,
                    R.mipmap.pkm_exit_5_low});
        }
    }

    @Override
    public void start() {
        super.start();
    }
}
