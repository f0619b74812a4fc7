package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.SerialFrameDrawable;

public class SerialFrameCreator extends PokemonAnimation.Presenter<SerialFrameDrawable> {
    /** How long the creature takes to fade out when it leaves. */
    public static final long LEAVE_DURATION = 500L;

    public boolean leaving;

    @Override
    public SerialFrameDrawable createDrawable() {
        // The frame list repeats pkm2 at the end, so the order is 1, 2, 3, 2.
        return new SerialFrameDrawable(getContext(),100,new int[]{
                R.mipmap.pkm1,
                R.mipmap.pkm2,
                R.mipmap.pkm3,
                R.mipmap.pkm2
        });
    }

    public SerialFrameCreator(Context context){
        super(context);
    }

    /** The creature stays where its parent puts it; its frames play by themselves. */
    @Override
    public Animator createAnimator() {
        AnimationFrame origin = new AnimationFrame(0f, 0f);
        ValueAnimator animator = ValueAnimator.ofObject(this, origin, origin);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    /** 160dp wide, with the drawable's aspect, centred on its position. */
    @Override
    public Rect getBounds() {
        int width = AnimationNode.dip2px(160.0F);
        int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        return new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    /** Fades the creature out; its end listener hears when it is gone. */
    @Override
    public void leave() {
        stop();
        leaving = true;
        AnimationFrame origin = new AnimationFrame(0f, 0f);
        ValueAnimator animator = ValueAnimator.ofObject(this, origin, origin);
        animator.setDuration(LEAVE_DURATION);
        setAnimator(animator);
        start();
    }

    @Override
    public AnimationFrame evaluate(float fraction, AnimationFrame startValue, AnimationFrame endValue) {
        AnimationFrame result = super.evaluate(fraction, startValue, endValue);
        return leaving ? result.withAlpha((int) (255 * (1.0f - fraction))) : result;
    }
}
