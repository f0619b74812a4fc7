/*
 * Stacks its children like a FrameLayout inside a bubble whose state and background live in one
 * BubbleImpl, and every bubble call is passed on to it. Padding goes through the bubble, which
 * adds the arrow's room on the arrow's side and sets the result with setRawPadding.
 */
package com.ixdevex.uplive.widget.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Views stacked in a bubble (see {@link BubbleStyle}).
 */
public class BubbleFrameLayout extends FrameLayout implements BubbleStyle, BubbleImpl.Padded {
    /**
     * Null while the FrameLayout constructor runs, since it is assigned only after super returns,
     * and set for good afterwards.
     */
    private BubbleImpl bubble;

    public BubbleFrameLayout(Context context) {
        this(context, null);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bubble = new BubbleImpl(this);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Calls made before bubble exists, such as from the superclass constructor, set the
        // padding directly.
        if (bubble == null) {
            super.setPadding(left, top, right, bottom);
        } else {
            bubble.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void setRawPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public void setArrowDirection(ArrowDirection arrowDirection) {
        bubble.setArrowDirection(arrowDirection);
    }

    @Override
    public ArrowDirection getArrowDirection() {
        return bubble.getArrowDirection();
    }

    @Override
    public void setArrowPosPolicy(ArrowPosPolicy policy) {
        bubble.setArrowPosPolicy(policy);
    }

    @Override
    public ArrowPosPolicy getArrowPosPolicy() {
        return bubble.getArrowPosPolicy();
    }

    @Override
    public void setArrowPosDelta(int delta) {
        bubble.setArrowPosDelta(delta);
    }

    @Override
    public void setArrowTo(View targetView) {
        bubble.setArrowTo(targetView);
    }

    @Override
    public void setFillColor(int color) {
        bubble.setFillColor(color);
    }

    @Override
    public void setFillColor(int[] colors) {
        bubble.setFillColor(colors);
    }

    @Override
    public void setCornerRadius(float radius) {
        bubble.setCornerRadius(radius);
    }

    @Override
    public void setBorderColor(int color) {
        bubble.setBorderColor(color);
    }

    @Override
    public void setBorderWidth(float width) {
        bubble.setBorderWidth(width);
    }

    @Override
    public void requestUpdateBubble() {
        bubble.requestUpdateBubble();
    }
}
