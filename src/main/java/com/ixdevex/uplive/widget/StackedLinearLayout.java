/*
 * A LinearLayout whose children overlap by a set size along its orientation, optionally shown in
 * reverse order. After the normal pass, each child but the first has its leading margin reduced
 * once, which triggers another pass that applies the overlap. When reversing, pairs of children
 * then swap places from the outside in.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.common.temp.R;

public class StackedLinearLayout extends LinearLayout {

    private int mSize;
    private boolean mReverse;


    public StackedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackedLinearLayout(Context context) {
        this(context, null);
    }

    public StackedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StackedLinearLayout);
        mSize = a.getDimensionPixelSize(R.styleable.StackedLinearLayout_size, 0);
        mReverse = a.getBoolean(R.styleable.StackedLinearLayout_reverse, false);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        int orientation = getOrientation();
        for (int i = childCount - 1; i >= 0; i--) {
            View view = getChildAt(i);
            // The tag marks children already shifted; without it each pass would subtract mSize
            // again and the overlap would keep growing.
            if (view.getTag(R.id.stack_margin_added) == null) {
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                if (i != 0) {
                    if (orientation == VERTICAL) {
                        params.topMargin -= mSize;
                    } else {
                        params.setMarginStart(params.getMarginStart() - mSize);
                        params.resolveLayoutDirection(getLayoutDirection());
                    }
                    // Setting the params requests a new layout, in which the reduced margin takes
                    // effect.
                    view.setLayoutParams(params);
                    view.setTag(R.id.stack_margin_added, "Added");
                }
            }
        }
        if (mReverse) {
            for (int i = 0; i < childCount; i++) {
                // Stops after the middle. With 4 children (3 / 2 = 1) it swaps 0 with 3 and 1 with
                // 2. With 5 it also reaches index 2, which swaps with itself.
                if (i > (childCount - 1) / 2) {
                    break;
                }
                View viewI = getChildAt(i);
                View viewN = getChildAt(childCount - i - 1);
                int x = viewI.getLeft();
                int y = viewI.getTop();
                // Each child takes the other's top-left corner but keeps its own measured size.
                viewI.layout(viewN.getLeft(), viewN.getTop(), viewN.getLeft() + viewI.getMeasuredWidth(), viewN.getTop() + viewI.getMeasuredHeight());
                viewN.layout(x, y, x + viewN.getMeasuredWidth(), y + viewN.getMeasuredHeight());
            }
        }
    }


    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        // Neither setter requests a layout, and a new size does not reach children already tagged.
        mSize = size;
    }

    public boolean isReverse() {
        return mReverse;
    }

    public void setReverse(boolean reverse) {
        mReverse = reverse;
    }
}
