/*
 * Draws an "energy" caption with a numeric label beside it. When the count drops, it also shows a
 * short-lived floating number with the difference. The outer component holds the count. Its label
 * child is created only when the outer animator starts, so before that updateCount just stores the
 * value, and the label later reads it through getCount when building its drawable. Each showValue
 * restarts the label's 300 ms pop from 2.5x to 1x scale, and each decrease adds an
 * EnergyNumberView that rises, grows and fades over 500 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

/**
 * 能量值
 */

public class EnergyAnimatedView extends AnimatedTransformComponent<NameTextDrawable> {
    public int count;

    public void updateCount(int count) {
        // Only a decrease spawns a floating number, and the difference passed is negative: going
        // from 10 to 7 gives count - this.count = -3, which is shown as "-3".
        if (count < this.count) {
            addChild(new EnergyNumberView(getContext(), count - this.count));
        }
        this.count = count;
        // The caption's bounds depend on the label's width, so after the label text changes the
        // caption is laid out again with getBounds.
        if (labelView != null) {
            labelView.showValue(count);
            getDrawable().setBounds(getBounds());

        }
    }

    @Override
    public Rect getBounds() {
        int width = getDrawable().getIntrinsicWidth();
        int height = getDrawable().getIntrinsicHeight();
        // With a label present, the caption sits left of the label's left half-width, is centered
        // vertically, then is lifted 20 dp; for example, caption width 60 and label width 40 give
        // left = -80 and right = -20.
        if (labelView != null && labelView.getDrawable() != null) {
            return new Rect(-width - labelView.getBounds().width() / 2, -height / 2 - AnimationNode.dip2px(20f), -labelView.getBounds().width() / 2, height / 2 - AnimationNode.dip2px(20f));
        }
        return new Rect(-width, -height, 0, 0);
    }

    @Override
    public ValueAnimator createAnimator() {
        AnimationFrame position = new AnimationFrame(AnimationNode.dip2px(20f), -AnimationNode.dip2px(50f));
        // The start and end frames are the same, so the component stays at (20 dp, -50 dp) for
        // every fraction while the animator repeats indefinitely after a 5 s delay.
        ValueAnimator animator = ValueAnimator.ofObject(EnergyAnimatedView.this, position, position);
        animator.setDuration(5000);
        animator.setStartDelay(5000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    public EnergyLabelView labelView;

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The label is created here rather than in the constructor, so labelView stays null and
        // updateCount skips the label until this animator has started.
        addChild(labelView = new EnergyLabelView(getContext()));
        getDrawable().setBounds(getBounds());
    }

    @Override
    public NameTextDrawable createDrawable() {
        NameTextDrawable drawable = new NameTextDrawable(getContext());
        drawable.setText(getContext().getString(R.string.energy));
        drawable.setTextColor(Color.WHITE);
        drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(12f));
        drawable.setStroke(4f, getContext().getResources().getColor(R.color.colorPrimaryDark));
        return drawable;
    }

    public EnergyAnimatedView(Context context) {
        super(context);
    }

    /**
     * Static accessor the inner label uses to read the outer count when it creates its drawable.
     */
    public static int getCount(EnergyAnimatedView view) {
        return view.count;
    }

    public class EnergyLabelView extends AnimatedTransformComponent<NameTextDrawable> {

        @Override
        public ValueAnimator createAnimator() {
            // Pop effect: each start scales the label from 2.5x down to 1x in 300 ms at a fixed
            // position.
            ValueAnimator animator = ValueAnimator.ofObject(EnergyLabelView.this, new AnimationFrame(0f, 0f).withScale(2.5f), new AnimationFrame(0f, 0f).withScale(1f));
            animator.setDuration(300);
            return animator;
        }

        public void showValue(int value) {
            getDrawable().setText("" + value);
            getDrawable().setBounds(getBounds());
            getAnimator().start();
        }

        public EnergyLabelView(Context context) {
            super(context);
        }

        @Override
        public Rect getBounds() {
            int width = getDrawable().getIntrinsicWidth();
            int height = getDrawable().getIntrinsicHeight();
            // Centered horizontally on the origin, with its bottom edge 10 dp above it.
            return new Rect(-width / 2, -height - AnimationNode.dip2px(10f), width / 2, -AnimationNode.dip2px(10f));
        }

        @Override
        public NameTextDrawable createDrawable() {
            NameTextDrawable drawable = new NameTextDrawable(getContext());
            drawable.setText("" + getCount(EnergyAnimatedView.this));
            drawable.setTextColor(Color.WHITE);
            drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(20f));
            drawable.setStroke(4f, getContext().getResources().getColor(R.color.colorPrimaryDark));
            return drawable;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        /**
         * Left empty with no super call, so the base class's end handling does not run for the
         * label.
         */
        @Override
        public void onAnimationEnd(Animator animation) {

        }
    }

    public class EnergyNumberView extends AnimatedTransformComponent<NameTextDrawable> {
        public String text;

        /**
         * time is only turned into the displayed text; updateCount passes the negative count
         * difference here.
         */
        public EnergyNumberView(Context context, int time) {
            super(context);
            this.text = String.valueOf(time);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Rises from 47 dp to 52 dp above the origin while scaling from 1x to 2.5x and fading
            // to alpha 0.
            ValueAnimator animator = ValueAnimator.ofObject(EnergyNumberView.this, new AnimationFrame(0f, -AnimationNode.dip2px(47f)).withScale(1f), new AnimationFrame(0f, -AnimationNode.dip2px(52f)).withScale(2.5f).withAlpha(0));
            animator.setDuration(500);
            return animator;
        }

        @Override
        public Rect getBounds() {
            int width = getDrawable().getIntrinsicWidth();
            int height = getDrawable().getIntrinsicHeight();
            return new Rect(-width / 2, -height, width / 2, 0);
        }

        @Override
        public NameTextDrawable createDrawable() {
            NameTextDrawable drawable = new NameTextDrawable(getContext());
            drawable.setText(text);
            drawable.setTextColor(Color.WHITE);
            drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(20f));
            drawable.setStroke(4f, getContext().getResources().getColor(R.color.colorPrimaryDark));
            return drawable;
        }
    }

}
