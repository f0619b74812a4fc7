/*
 * Caps a NestedScrollView's height. When maxHeight is positive, onMeasure replaces the parent's
 * height spec with an AT_MOST spec of maxHeight, so shorter content wraps and taller content
 * scrolls within the cap.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MaxHeightNestedScrollView extends NestedScrollView {
    /**
     * Any value of 0 or less, including this default, leaves measurement to the parent's spec.
     */
    public int maxHeight = -1;

    public MaxHeightNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * set max height according to the screen density.
     */
    public void setMaxHeightDensity(int mh) {
        // Converts dp to pixels with truncation: 200 at density 3.0 gives 600 px, and 101 at 1.5
        // gives 151.
        this.maxHeight = (int) (mh * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height limit is replaced rather than combined, so a parent offering less
        // than maxHeight does not shrink the cap.
        int height = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, height);
    }
}
