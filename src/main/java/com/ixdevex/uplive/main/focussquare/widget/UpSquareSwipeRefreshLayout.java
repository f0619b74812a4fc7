/*
 * The listener gets each move before the normal SwipeRefreshLayout handling runs, because the
 * check sits in dispatchTouchEvent; the event then continues unchanged.
 */
package com.ixdevex.uplive.main.focussquare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.main.focussquare.interf.OnMoveListener;

/**
 * The square pages' pull-to-refresh layout: a SwipeRefreshLayout that also reports how far a
 * vertical drag has moved (direction 1 pulling down, -1 pushing up) to its OnMoveListener.
 */
public class UpSquareSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnMoveListener onMoveListener;
    private float startY;

    public UpSquareSwipeRefreshLayout(Context context) {
        super(context);
    }

    public UpSquareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the anchor, so distances are measured from where the
                // finger went down, not from the previous move.
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (onMoveListener != null) {
                    float distance = ev.getY() - startY;
                    // A drag from y=300 to y=420 reports 120 with direction 1; moving back to
                    // y=250 reports -50 with -1. A distance of zero counts as 1.
                    onMoveListener.onMoveDistance(distance, distance >= 0 ? 1 : -1);
                }
                break;
            default:
                break;
        }
        // The event always continues, so the refresh gesture and the child views behave as in a
        // plain SwipeRefreshLayout.
        return super.dispatchTouchEvent(ev);
    }
}
