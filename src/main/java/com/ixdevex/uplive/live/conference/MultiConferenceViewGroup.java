/*
 * Lays out children in three columns by index, unless a child carries an IntBounds tag that fixes
 * its position.
 */
package com.ixdevex.uplive.live.conference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.R;

import unnamed.IntBounds;

public class MultiConferenceViewGroup extends ViewGroup {

    public MultiConferenceViewGroup(Context context) {
        super(context);
    }

    public MultiConferenceViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiConferenceViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * For example, the child at index 4 with a measured size of 300x400 goes to column 4 % 3 = 1
     * and row 4 / 3 = 1, which gives left 300 and top 400. Each child's offset is based on its own
     * size, so children of different sizes can overlap or leave gaps.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            //计算每个item的位置,这里是3列
            int cl = (i % 3) * width;
            int ct = (i / 3) * height;
            // The tag replaces only left and top; width and height still come from measurement.
            if (child.getTag(R.id.multi_item_position) != null && child.getTag(R.id.multi_item_position) instanceof IntBounds) {
                cl = ((IntBounds) child.getTag(R.id.multi_item_position)).left;
                ct = ((IntBounds) child.getTag(R.id.multi_item_position)).top;
            }
            int cb = ct + height;
            int cr = cl + width;
            child.layout(cl, ct, cr, cb);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the spec sizes whatever the spec mode is. Children are measured against
        // this group's own specs, so each child's layout params are resolved against the full
        // size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }
}
