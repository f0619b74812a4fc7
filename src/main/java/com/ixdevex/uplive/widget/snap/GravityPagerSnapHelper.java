/*
 * Chooses the page to snap to and the scroll distance for a RecyclerView. With a start gravity, it
 * picks the child whose start edge is nearest the list's start padding and scrolls that edge onto
 * it; any other gravity keeps PagerSnapHelper's centring. One OrientationHelper per axis is cached
 * and rebuilt when the layout manager changes.
 */
package com.ixdevex.uplive.widget.snap;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list page by page like PagerSnapHelper, but lines the page up with the list's start
 * edge (Gravity.TOP or Gravity.START) instead of its centre; other gravities centre it.
 */
public class GravityPagerSnapHelper extends PagerSnapHelper {

    private final int gravity;
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    public GravityPagerSnapHelper(int gravity) {
        this.gravity = gravity;
    }

    /**
     * LEFT is checked too, since its value differs from START. RIGHT, END, BOTTOM and every other
     * gravity fall back to centring.
     */
    private boolean toStart() {
        return gravity == Gravity.TOP || gravity == Gravity.START || gravity == Gravity.LEFT;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        // Takes the axis from the layout manager, and vertical wins if it scrolls both ways.
        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            return verticalHelper;
        }
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!toStart()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        int[] out = new int[2];
        OrientationHelper helper = helper(layoutManager);
        // Example: a child whose decorated start is at 120, with 16 of start padding, needs a
        // scroll of 104 along the list's axis, and the other axis stays 0.
        int distance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        if (layoutManager.canScrollVertically()) {
            out[1] = distance;
        } else {
            out[0] = distance;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!toStart()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = helper(layoutManager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The distance is absolute, so a page partly scrolled past the start can win. With no
            // children the result is null and no snap happens; on a tie the earlier child is kept.
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
