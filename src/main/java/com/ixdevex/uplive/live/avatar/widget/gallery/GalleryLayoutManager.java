/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centred in the list, not
 * just brought into view. Each call to smoothScrollToPosition builds a new CenterSmoothScroller
 * and starts it. That scroller replaces the edge-snapping distance with the gap between two
 * centres and uses its own speed per pixel. The three constructors only pass their arguments to
 * LinearLayoutManager.
 */
package com.ixdevex.uplive.live.avatar.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时将目标 item 居中的 LinearLayoutManager
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    /**
     * Smooth scroller that aligns the middle of the target view with the middle of the visible box
     * and ignores the snap preference.
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart,
                                    int viewEnd,
                                    int boxStart,
                                    int boxEnd,
                                    int snapPreference) {
            // Box centre minus view centre, with each half truncated by integer division. For
            // example, box 0..1000 (centre 500) and view 700..900 (centre 800) give -300, the
            // shift that puts the view's centre at 500.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: 175 divided by the screen density, so a larger numerator
            // gives a slower scroll. At 420 dpi this is about 0.42 ms per pixel, so 1000 px takes
            // roughly 417 ms.
            return 175f / displayMetrics.densityDpi;
        }
    }

    public GalleryLayoutManager(Context context) {
        super(context);
    }

    public GalleryLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public GalleryLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // The RecyclerView state is not consulted, and the position is passed on unchecked.
        CenterSmoothScroller linearSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
