/*
 * Shows a FrameLayout whose background image is chosen from marqueeType, paired with a one-second
 * looping ValueAnimator whose every update reruns that choice. Attaching to a window applies the
 * current type's background. setMarqueeType only stores the type, so a change shows at the next
 * attach or animator update. currentBgRes remembers the applied resource so that repeated updates
 * with an unchanged type skip setBackgroundResource.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public class MarqueeLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Read from the marqueeRatio attribute with a default of 7.5; a value of 0 or less makes the
     * constructor throw IllegalArgumentException.
     */
    public final float ratio;
    public ValueAnimator animator;
    public PPImageView bgImageView;
    public int currentBgRes = -1;
    public int marqueeType = 0;

    public MarqueeLayout(Context context) {
        this(context, null);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeLayout, defStyleAttr, 0);
        ratio = typedArray.getFloat(R.styleable.MarqueeLayout_marqueeRatio, 7.5f);
        if (ratio <= 0) {
            throw new IllegalArgumentException("Ratio must be greater than 0");
        }

        // Counts 0 to 13 linearly each second and restarts forever; the value is never read, and
        // each update only triggers updateBackground.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 13);
        animator = valueAnimator.setDuration(1000);
        animator.setStartDelay(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // Clearing listeners first leaves this view registered exactly once.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(this);
        typedArray.recycle();
    }

    /**
     * 根据跑马灯类型设置背景
     */
    public final void updateBackground() {
        int backgroundResId;
        // Types 1 to 5 each map to their own image; any other value, including the default 0, uses
        // the plain marquee background.
        if (marqueeType == 1) {
            backgroundResId = R.mipmap.marquee_bg_high;
        } else if (marqueeType == 2) {
            backgroundResId = R.mipmap.marquee_luck_bg;
        } else if (marqueeType == 3) {
            backgroundResId = R.mipmap.marquee_game_bg;
        } else if (marqueeType == 4) {
            backgroundResId = R.mipmap.marquee_book_bg;
        } else if (marqueeType == 5) {
            backgroundResId = R.mipmap.marquee_popular_bg;
        } else {
            backgroundResId = R.mipmap.marquee_bg;
        }
        // Because the cache starts at -1, the first call sets a background, and later calls reset
        // it only when the type's image differs.
        if(currentBgRes!=backgroundResId){
            setBackgroundResource(backgroundResId);
            currentBgRes = backgroundResId;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startMarquee();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMarquee();
    }

    public void startMarquee() {
        updateBackground();
    }

    public void stopMarquee() {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        updateBackground();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setMarqueeType(int marqueeType) {
        this.marqueeType = marqueeType;
    }
}
