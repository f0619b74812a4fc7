/*
 * Shows a photo count and its limit, as the SquareDragView passes them on each rebind.
 */
package com.ixdevex.uplive.live.widget.Square;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows how many photos the SquareDragView beside it holds, as "count/max".
 */
public class SquareNumberView extends AppCompatTextView {

    public SquareNumberView(Context context) {
        super(context);
    }

    public SquareNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumber(int count, int max) {
        // Joins the two numbers with a slash; 2 and 6 show as 2/6.
        setText(count + "/" + max);
    }
}
