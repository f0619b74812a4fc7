package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger6;

/**
 * The grid form of {@link WrapContentLinearLayoutManager}: a layout pass that fails with the
 * "Inconsistency detected" IndexOutOfBoundsException (data changed during the pass) is logged
 * and dropped.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {
    // The pops' icon grids turn vertical scrolling off; a grid scrolls by default.
    private boolean canScrollVertically = true;

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public WrapContentGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger6.logMessage(e.getMessage());
        }
    }

    public WrapContentGridLayoutManager setCanScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
        return this;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertically && super.canScrollVertically();
    }
}
