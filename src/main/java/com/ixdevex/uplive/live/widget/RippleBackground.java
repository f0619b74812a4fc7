/*
 * Wraps a RippleView that is created on the first startRipple call and added at child index 0,
 * behind any other children. Later starts reset it and make it visible again, and stops only hide
 * it. The running flag records start and stop calls, not the state of any animation.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holds the water-ripple rings of a hint: startRipple shows the rings growing from the middle,
 * stopRipple hides them again.
 */
public class RippleBackground extends RelativeLayout {

    private RippleView rippleView;
    /**
     * Set by startRipple and cleared by stopRipple, even when stopRipple runs before any view
     * exists.
     */
    private boolean running;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startRipple() {
        if (rippleView == null) {
            rippleView = new RippleView(getContext());
            addView(rippleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        rippleView.reset();
        rippleView.setVisibility(View.VISIBLE);
        running = true;
    }

    public void stopRipple() {
        if (rippleView != null) {
            rippleView.setVisibility(View.GONE);
        }
        running = false;
    }

    public boolean isRippleAnimationRunning() {
        return running;
    }
}
