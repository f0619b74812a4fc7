package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

/**
 * The seconds a pokemon has left, beside it, opposite the energy view. It counts down once a
 * second until the room's next fight message sets it again; the timeout itself comes from the
 * room (PokemonAnimation.timeout).
 */
public class TimerView extends AnimatedTransformComponent<NameTextDrawable> {

    public PokemonAnimation pokemon;
    public int timeLeft;

    public TimerView(Context context, PokemonAnimation pokemon) {
        super(context);
        this.pokemon = pokemon;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = Math.max(0, timeLeft);
        if (getDrawable() != null) {
            getDrawable().setText(this.timeLeft + "s");
            getDrawable().setBounds(getBounds());
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        AnimationFrame position = new AnimationFrame(-AnimationNode.dip2px(20f), -AnimationNode.dip2px(50f));
        ValueAnimator animator = ValueAnimator.ofObject(this, position, position);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        if (timeLeft > 0) {
            setTimeLeft(timeLeft - 1);
        }
    }

    @Override
    public Rect getBounds() {
        int width = getDrawable().getIntrinsicWidth();
        int height = getDrawable().getIntrinsicHeight();
        // Left of the pokemon's centre line, its right edge on the origin.
        return new Rect(-width, -height / 2, 0, height / 2);
    }

    @Override
    public NameTextDrawable createDrawable() {
        NameTextDrawable drawable = new NameTextDrawable(getContext());
        drawable.setText(timeLeft + "s");
        drawable.setTextColor(Color.WHITE);
        drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(12f));
        drawable.setStroke(4f, getContext().getResources().getColor(R.color.colorPrimaryDark));
        return drawable;
    }
}
