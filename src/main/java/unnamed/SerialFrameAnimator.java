/*
 * Plays a five-image frame sequence at a stored position and fades it out over three seconds. Each
 * call to createAnimator moves the stored position 180 dp lower and animates between two identical
 * frames, so the image does not move during a run. Only the alpha from the overridden evaluate
 * changes. Lower-resolution images are used unless the device counts as high end.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.SerialFrameDrawable;

public class SerialFrameAnimator extends AnimatedTransformComponent<SerialFrameDrawable> {

    public AnimationFrame position;

    public SerialFrameAnimator(Context context, AnimationFrame initPosition) {
        super(context);
        position = initPosition;
    }

    @Override
    public ValueAnimator createAnimator() {
        AnimationFrame endFrame = position.withY(position.getY() + DisplayUtil.dip2px(180.0F));
        // Storing the shifted frame means a second animator starts another 180 dp further down.
        position = endFrame;
        // Start and end frames are the same object, so position and scale stay fixed; evaluate
        // supplies the fade.
        ValueAnimator animator = ValueAnimator.ofObject(this, endFrame, endFrame);
        animator.setDuration(3000L);
        return animator;
    }

    @Override
    public Rect getBounds() {
        int width = DisplayUtil.dip2px(160.0F);
        int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        // 160 dp wide and centred horizontally above the anchor, with the height keeping the
        // drawable's aspect ratio.
        return new Rect(-width / 2, -height, width / 2, 0);
    }

    @Override
    public SerialFrameDrawable createDrawable() {
        SerialFrameDrawable serialFrameDrawable;

        // Both branches list frames 5 down to 1 and pass the same 200 argument; only the image set
        // differs.
        if (!AppConfig.isHighEndDevice()) {
            int[] resources = new int[]{
                    R.mipmap.pkm_enter_5_low,
                    R.mipmap.pkm_enter_4_low,
                    R.mipmap.pkm_enter_3_low,
                    R.mipmap.pkm_enter_2_low,
                    R.mipmap.pkm_enter_1_low
            };
            serialFrameDrawable = new SerialFrameDrawable(getContext(), 200, resources);
        } else {
            int[] resources = new int[]{
                    R.mipmap.pkm_enter_5,
                    R.mipmap.pkm_enter_4,
                    R.mipmap.pkm_enter_3,
                    R.mipmap.pkm_enter_2,
                    R.mipmap.pkm_enter_1
            };

            serialFrameDrawable = new SerialFrameDrawable(getContext(), 200, resources);
        }

        return serialFrameDrawable;
    }

    @Override
    public AnimationFrame evaluate(float fraction, AnimationFrame startValue, AnimationFrame endValue) {
        int alpha = 255;
        if (fraction > 0.4f) {
            // Alpha stays 255 for the first 40%, then falls linearly; at fraction 0.7 it is (1 -
            // 0.3/0.6) * 255 = 127, and at 1.0 it is 0.
            alpha = (int) ((1.0f - (fraction - 0.4f) / 0.6f) * 255.0f);
        }
        return super.evaluate(fraction, startValue, endValue).withAlpha(alpha);
    }

    @Override
    public void start() {
        // Adds nothing to the parent's start.
        super.start();
    }
}
