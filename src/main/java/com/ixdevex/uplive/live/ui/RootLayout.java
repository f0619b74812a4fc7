/*
 * A ConstraintLayout that, after each layout pass, passes the changed flag and its bounds to one
 * optional listener.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RootLayout extends ConstraintLayout {
    public LayoutChangeListener layoutChangeListener;

    public RootLayout(Context context) {
        super(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener is called after super.onLayout, so the children are already positioned when it
     * runs.
     */
    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (layoutChangeListener != null){
            layoutChangeListener.onLayoutChanged(changed, left, top, right, bottom);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnLayoutChangeListener(LayoutChangeListener l){
        this.layoutChangeListener = l;
    }

    public interface LayoutChangeListener{
        void onLayoutChanged(boolean changed, int left, int top, int right, int bottom);
    }
}
