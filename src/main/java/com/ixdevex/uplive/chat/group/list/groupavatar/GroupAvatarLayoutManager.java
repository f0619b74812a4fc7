/*
 * Arranges the first one to five adapter items as fixed, overlapping squares, with no scrolling.
 * On each layout pass every attached child is scrapped. layoutAvatars then picks a preset pattern
 * for the item count and calls layoutChildAt once per slot. layoutChildAt sizes the child with
 * computeItemSize and centres it at fractions of the width. Both centre coordinates are scaled by
 * the width alone, so the pattern assumes a roughly square view.
 */
package com.ixdevex.uplive.chat.group.list.groupavatar;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class GroupAvatarLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are skipped, so only the real pass places children.
        if (state.isPreLayout()) {
            return;
        }
        // Every attached child is scrapped first, so each pass rebuilds the whole pattern from the
        // recycler instead of keeping stale positions.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount <= 0) {
            return;
        }
        layoutAvatars(recycler);
    }

    /**
     * The side length shrinks as more items share the box. With width 120 and five or more items
     * it is (int)(120 * 22 / 60) = 44.
     */
    public int computeItemSize(int width) {
        int size = 5;
        if (getItemCount() < 5) {
            size = getItemCount();
        }
        switch (size) {
            case 1:
            case 2:
                return (int) (width * 0.5);      // 1-2人：0.5
            case 3:
                return (int) (width * 0.45);     // 3人：0.45
            case 4:
                return (int) (width * 25f / 60);    // 4人：25/60
            case 5:
                return (int) (width * 22f / 60);    // 5人或5人以上：22/60
            // This case is reached only with zero items, which onLayoutChildren already returns
            // early on.
            default:
                return 0;
        }
    }

    public final void layoutAvatars(RecyclerView.Recycler recycler) {
        int size = 5;
        if (getItemCount() < 5) {
            size = getItemCount();
        }
        // Each case gives centre points as (x, y) fractions of the width. Items past the fifth are
        // never fetched from the recycler.
        switch (size) {
            case 1:
                layoutChildAt(recycler, 0, 0.5f, 0.5f);
                break;
            case 2:
                layoutChildAt(recycler, 0, 0.3f, 0.5f);
                layoutChildAt(recycler, 1, 0.7f, 0.5f);
                break;
            case 3:
                layoutChildAt(recycler, 0, 0.5f, 1f / 3);
                layoutChildAt(recycler, 1, 1f / 3, 2f / 3);
                layoutChildAt(recycler, 2, 2f / 3, 2f / 3);
                break;
            case 4:
                layoutChildAt(recycler, 0, 0.35f, 0.35f);
                layoutChildAt(recycler, 1, 0.65f, 0.35f);
                layoutChildAt(recycler, 2, 0.35f, 0.65f);
                layoutChildAt(recycler, 3, 0.65f, 0.65f);
                break;
            case 5:
                layoutChildAt(recycler, 0, 0.5f, 0.25f);
                layoutChildAt(recycler, 1, 0.25f, 0.45f);
                layoutChildAt(recycler, 2, 0.75f, 0.45f);
                layoutChildAt(recycler, 3, 0.35f, 0.75f);
                layoutChildAt(recycler, 4, 0.65f, 0.75f);
                break;
            default:
                break;
        }
    }

    // Places the child centered at the given fractions of the layout width
    public final void layoutChildAt(RecyclerView.Recycler recycler, int pos, final float widthPercent, final float heightPercent) {
        View view = recycler.getViewForPosition(pos);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Halving truncates. For example, width 100 with 3 items gives 45, half of that is 22, and
        // the child is only 44 pixels wide.
        int viewItemSize = computeItemSize(getWidth()) / 2;
        int viewHorizontalCenter = (int) (getWidth() * widthPercent);
        int viewVerticalCenter = (int) (getWidth() * heightPercent);
        // Writing the exact size into the params makes measureChildWithMargins measure the child
        // at that fixed size rather than wrapping its content.
        params.height = viewItemSize * 2;
        params.width = viewItemSize * 2;
        view.setLayoutParams(params);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        // With width 120 and 5 items, child 0 is centred at (60, 30) with half-size 22, which
        // gives bounds 38, 8, 82, 52.
        layoutDecorated(view, viewHorizontalCenter - viewItemSize, viewVerticalCenter - viewItemSize,
                viewHorizontalCenter + viewItemSize, viewVerticalCenter + viewItemSize);
    }
}
