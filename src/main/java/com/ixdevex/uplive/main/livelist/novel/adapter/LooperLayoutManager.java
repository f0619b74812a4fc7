/*
 * Lays out RecyclerView items in one horizontal row and, while loopEnabled is true, wraps past
 * either end so scrolling runs from the last item into the first and back. onLayoutChildren places
 * items from the left edge until the row is wider than the view. scrollHorizontallyBy then calls
 * fill to attach at most one new child on the side being revealed, shifts all children, and calls
 * recyclerHideView to recycle those pushed fully off screen. Vertical scrolling is disabled, and
 * new children get wrap-content layout params.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LooperLayoutManager extends RecyclerView.LayoutManager {
    public static final String TAG = "LooperLayoutManager";
    /**
     * Read on every fill; when false, scrolling stops once the first or last item's edge is
     * already inside the view.
     */
    public boolean loopEnabled;

    public LooperLayoutManager() {
        loopEnabled = true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /**
     * Returns the distance the caller may scroll: dx unchanged, or 0 when there are no children or
     * an end is reached with looping off. Positive dx reveals the right side; zero or negative dx
     * reveals the left.
     */
    public final int fill(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx > 0) {
            View lastChild = getChildAt(getChildCount() - 1);
            if (lastChild == null) {
                return 0;
            }

            int lastPos = getPosition(lastChild);
            //填充右边场景
            if (lastChild.getRight() < getWidth()) {
                View newChild = null;
                // At the last adapter position the next view is position 0 when looping, so the
                // row reads ..., n-1, 0, 1, ...
                if (lastPos == getItemCount() - 1) {
                    if (loopEnabled) {
                        newChild = recycler.getViewForPosition(0);
                    } else {
                        // With looping off, newChild stays null, so this zeroed dx is returned
                        // just below and scrollHorizontallyBy moves nothing.
                        dx = 0;
                    }
                } else {
                    newChild = recycler.getViewForPosition(lastPos + 1);
                }
                if (newChild == null) {
                    return dx;
                }
                addView(newChild);
                measureChildWithMargins(newChild, 0, 0);
                int width = getDecoratedMeasuredWidth(newChild);
                int height = getDecoratedMeasuredHeight(newChild);

                // The new child starts exactly at the old last child's right edge and is pinned to
                // the top; e.g. a last child ending at 900 and a 400-wide child gives 900 to 1300.
                layoutDecorated(newChild, lastChild.getRight(), 0, lastChild.getRight() + width, height);
            }

        } else {
            //填充左边
            View firstChild = getChildAt(0);
            if (firstChild == null) {
                return 0;
            }
            int firstPos = getPosition(firstChild);
            if (firstChild.getLeft() >= 0) {
                View newChild = null;
                if (firstPos == 0) {
                    if (loopEnabled) {
                        newChild = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        dx = 0;
                    }
                } else {
                    newChild = recycler.getViewForPosition(firstPos - 1);
                }
                if (newChild == null) {
                    return 0;
                }
                // Index 0 keeps the child order matching the left-to-right screen order, which
                // fill relies on when it reads child 0 and the last child.
                addView(newChild, 0);
                measureChildWithMargins(newChild, 0, 0);
                int width = getDecoratedMeasuredWidth(newChild);
                int height = getDecoratedMeasuredHeight(newChild);

                // Placed to end at the old first child's left edge; e.g. a left edge of 0 and a
                // width of 400 gives -400 to 0.
                layoutDecorated(newChild, firstChild.getLeft() - width, 0, firstChild.getLeft(), height);

            }
        }
        return dx;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) return; // no op
        if (state.isPreLayout()) return;

        // Every attached view is scrapped first, so the row is rebuilt from adapter position 0
        // whatever the earlier scroll offset was.
        detachAndScrapAttachedViews(recycler);

        int offX = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);

            layoutDecorated(view, offX, 0, offX + width, height);

            offX += width;

            // Stops once the row passes the view width. For example, 400-wide items in a 1000-wide
            // view are placed at 0, 400 and 800; offX reaches 1200, and the remaining items wait
            // for fill.
            if (offX > getWidth()) {
                break;
            }
        }
    }

    /**
     * Checks only the side scrolled away from: with dx > 0 it recycles children whose right edge
     * is left of 0, otherwise children whose left edge is past the width.
     */
    public final void recyclerHideView(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                if (dx > 0) {
                    if (child.getRight() < 0) {
                        //view 移开了屏幕，移除掉
                        removeAndRecycleView(child, recycler);
                    }
                } else {
                    if (child.getLeft() > getWidth()) {
                        //view 移开了屏幕，移除掉
                        removeAndRecycleView(child, recycler);
                    }
                }
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = fill(dx, recycler, state);
        if (scrolled == 0) {
            return 0;
        }
        // Children are shifted opposite to the scroll first, so the recycling step that follows
        // judges visibility by the new positions.
        offsetChildrenHorizontal(-1 * scrolled);
        recyclerHideView(dx, recycler, state);
        return scrolled;
    }

    // 是否允许RecyclerView循环展示Item。
    public void setLoopEnabled(boolean enabled) {
        loopEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
