package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that never consumes touches, so they fall through to the room's LiveFrameLayout, which
 * hit-tests the seats laid out in it (live_inclue_multi_list).
 */
public class NoTouchFrameLayout extends FrameLayout {

    public NoTouchFrameLayout(Context context) {
        super(context);
    }

    public NoTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
