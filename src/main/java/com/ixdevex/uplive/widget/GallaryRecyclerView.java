/*
 * Reports which adapter position sits nearest the horizontal center of this RecyclerView. After
 * every scroll and every layout pass, calculatePosition asks findCenter for the child whose
 * midpoint is closest to the center. It calls the listener only when that position differs from
 * the last one it reported.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger6;

public class GallaryRecyclerView extends RecyclerView {

    /**
     * Starts at 0, so no callback fires while position 0 stays centered. It changes only while a
     * listener is set.
     */
    private int mMiddlePosition;

    public GallaryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                calculatePosition();
            }
        });
    }

    private void calculatePosition() {
        // Without a listener, nothing is computed or stored.
        if (null != mItemScrollChangeListener) {
            int currentPosition = findCenter();
            if (mMiddlePosition != currentPosition) {
                mMiddlePosition = currentPosition;
                Logger6.log("Gallary", String.format("position %d", currentPosition));
                mItemScrollChangeListener.onChange(mMiddlePosition);
            }
        }
    }

    private int findCenter() {
        LayoutManager layoutManager = getLayoutManager();
        int minDistance = Integer.MAX_VALUE;
        int minIndex = 0;

        int count = layoutManager.getChildCount();
        if (count == 0) {
            return 0;
        }

        int center;
        // With clipToPadding, the center is that of the padded content area: a width of 1000 with
        // left padding 200 and right padding 0 gives 200 + 400 = 600. Otherwise it is 500, half
        // the full width.
        if (layoutManager.getClipToPadding()) {
            center = layoutManager.getPaddingLeft() + (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / 2;
        } else {
            center = layoutManager.getWidth() / 2;
        }
        for (int i = 0; i < count; i++) {
            View child = layoutManager.getChildAt(i);
            // Only horizontal midpoints are compared. On equal distances the earlier child wins,
            // because the test is strict.
            int distance = Math.abs(child.getLeft() + child.getWidth() / 2 - center);
            if (distance < minDistance) {
                // getPosition maps the child view to its adapter position, which is the value
                // returned and reported.
                minIndex = layoutManager.getPosition(child);
                minDistance = distance;
            }
        }
        return minIndex;
    }


    public interface OnItemScrollChangeListener {
        void onChange(int position);
    }

    private OnItemScrollChangeListener mItemScrollChangeListener;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        calculatePosition();
    }

    public void setOnItemScrollChangeListener(OnItemScrollChangeListener onItemScrollChangeListener) {
        this.mItemScrollChangeListener = onItemScrollChangeListener;
    }
}
