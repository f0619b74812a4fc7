/*
 * Spaces RecyclerView items by strokeWidth pixels and paints those spaces in one colour.
 * getItemOffsets picks each item's gap from divideMode, its adapter position and the layout
 * manager. onDraw calls getItemOffsets again for every visible child and paints a rectangle on
 * each side that got a gap, so the painted area matches the reserved space. Changes through the
 * setters apply the next time offsets are computed and drawn.
 */
package com.ixdevex.uplive.base.helper.recyclerView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of strokeWidth px between the items of a list, filled with one colour. divideMode: 0 a
 * vertical list (below each item but the last), 1 a horizontal list (after each item but the
 * last), 3 a grid (between columns and between rows).
 */
public class RecycleViewItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int divideMode;
    private int strokeWidth;

    public void setColorDrawable(int color) {
        paint.setColor(color);
    }

    public int getDivideMode() {
        return divideMode;
    }

    public void setDivideMode(int divideMode) {
        this.divideMode = divideMode;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed or not yet bound have no adapter position and get no gap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The last item gets no trailing gap, so no space is reserved past the end of the list.
        boolean last = position == state.getItemCount() - 1;
        if (divideMode == 0) {
            if (!last) {
                outRect.bottom = strokeWidth;
            }
        } else if (divideMode == 1) {
            if (!last) {
                // In a right-to-left layout the next item sits to the left, so the gap goes on the
                // left side.
                if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    outRect.left = strokeWidth;
                } else {
                    outRect.right = strokeWidth;
                }
            }
        } else if (divideMode == 3 && parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // Each item is taken to occupy one span, so its column is its position modulo the span
            // count.
            int column = position % spanCount;
            // The gap is split so neighbours add up to strokeWidth and outer edges get none; e.g.
            // strokeWidth 12, spanCount 3: column 0 gets left 0 right 8, column 1 left 4 right 4,
            // column 2 left 8 right 0, so every item gives up 8 and columns stay equal width.
            outRect.left = column * strokeWidth / spanCount;
            outRect.right = strokeWidth - (column + 1) * strokeWidth / spanCount;
            // Positions below spanCount are the first row; every later row gets the gap above it.
            if (position >= spanCount) {
                outRect.top = strokeWidth;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero or negative width has nothing to paint, so the per-child offset work is skipped.
        if (strokeWidth <= 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reset before each call, since getItemOffsets writes only the sides it decides on.
            offsets.setEmpty();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.top > 0) {
                c.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
            }
            if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
            }
            if (offsets.left > 0) {
                c.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            }
        }
    }
}
