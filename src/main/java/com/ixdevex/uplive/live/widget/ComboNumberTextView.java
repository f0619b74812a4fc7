/*
 * Draws the text as a stroked outline with a fill on top and runs a spring-driven scale-down
 * animation on it. Every constructor calls init, which builds one Rebound spring and registers the
 * view as its listener. restartScaleSpring jumps the spring to scaleFactor and aims it at 1. Each
 * spring update is written to scaleX and scaleY, and onDraw paints each frame twice with the
 * shared TextPaint.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.PixelUtils;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

/**
 * 描边加填充绘制的连击数字，用弹簧动画做缩放
 */

public class ComboNumberTextView extends AppCompatTextView implements SpringListener {
    public Spring spring;
    public CompleteListener listener;
    /**
     * Initial scale for restartScaleSpring; the attribute constructors replace it with the
     * scaleFactor attribute, defaulting to 3, while the single-argument constructor keeps 2.5.
     */
    public float scaleFactor = 2.5f;
    public int innerColor;
    public int outerColor;

    public interface CompleteListener {
        void onComplete();
    }

    public void setListener(CompleteListener listener) {
        this.listener = listener;
    }

    public ComboNumberTextView(Context context) {
        super(context);
        init();
    }

    public void restartScaleSpring() {
        // Passing true puts the spring at rest at scaleFactor, so it starts from a standstill
        // rather than carrying over any velocity from a running animation.
        spring.setCurrentValue(scaleFactor, true);
        spring.setEndValue(1);
    }

    public final void init() {
        spring = SpringSystem.create().createSpring();
        spring.addListener(this);
        // Friction 5 is low against tension 100, so the scale overshoots 1 and oscillates before
        // it settles, giving a bounce.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 5));
        // Starts at rest at scale 1, so nothing animates until restartScaleSpring is called.
        spring.setCurrentValue(1, true);
        innerColor = Color.parseColor("#ffe100");
        outerColor = getResources().getColor(R.color.gift_lian_num_stroke);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeMiter(10F);
        // The stroke pass comes first so the fill pass drawn after it covers the inner half of the
        // 1dp outline; only the outer edge stays visible in outerColor.
        setTextColor(outerColor);
        paint.setStrokeWidth(PixelUtils.dip2px(getContext(), 1));
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        setTextColor(innerColor);
        super.onDraw(canvas);
    }

    @Override
    public void onSpringActivate(Spring spring) {
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
        // Rebound calls this when a new end value is set, so with restartScaleSpring the listener
        // fires as the animation begins, not once it comes to rest.
        if (listener != null) {
            listener.onComplete();
        }
    }


    @Override
    public void onSpringUpdate(Spring spring) {
        setScaleX((float) spring.getCurrentValue());
        setScaleY((float) spring.getCurrentValue());
    }

    @Override
    public void onSpringAtRest(Spring spring) {

    }

    public ComboNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaleFactor must be read before init, though init itself does not use it; it only
        // matters once restartScaleSpring runs.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ComboNumberTextView);
        scaleFactor = array.getFloat(R.styleable.ComboNumberTextView_scaleFactor, 3);
        array.recycle();
        init();
    }

    public ComboNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ComboNumberTextView);
        scaleFactor = array.getFloat(R.styleable.ComboNumberTextView_scaleFactor, 3);
        array.recycle();
        init();
    }

    public void setmInnerColor(int innerColor) {
        this.innerColor = innerColor;
    }

    public void setmOuterColor(int outerColor) {
        this.outerColor = outerColor;
    }
}
