/*
 * Extends CoordinatorLayout to cut off nested scrolling from its scrolling children once a gesture
 * turns mainly horizontal. onNestedPreScroll records each target it sees. When the horizontal
 * delta wins, it stops nested scrolling on every recorded target. onStopNestedScroll stamps the
 * target's tag with the stop time, and onNestedPreScroll reads that stamp to keep refusing the
 * same target for a short while.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.ixdevex.uplive.R;

import java.util.ArrayList;

/**
 *  CoordinatorLayout 多重滑动
 *
 */
public class UpCoordinatorLayout extends CoordinatorLayout {

    public UpCoordinatorLayout(Context context) {
        super(context);
    }

    public UpCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each distinct target is added once and never removed, so targets from earlier gestures are
     * also stopped on a horizontal move.
     */
    private ArrayList<View> targetList = new ArrayList<>();

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (!targetList.contains(target)) {
            targetList.add(target);
        }

        //横向滑动为主时，停止所有列表的嵌套滑动
        if (Math.abs(dx) - Math.abs(dy) > 10) {
            for (int i = 0; i < targetList.size(); i++) {

                // The current target is stopped with the incoming type, while the others are
                // stopped as non-touch scrolls.
                onStopNestedScroll(targetList.get(i), targetList.get(i) == target ? type : ViewCompat.TYPE_NON_TOUCH);

            }
            return;
        }

        //上次停止后500ms内继续停止
        if (target.getTag(R.id.tag_pre_stop_time) != null) {
            long preStopTime = (Long) target.getTag(R.id.tag_pre_stop_time);
            // Each stop inside the window calls onStopNestedScroll, which stamps a fresh time, so
            // the block lasts while events keep arriving less than 500 ms apart.
            if (System.currentTimeMillis() - preStopTime < 500) {
                onStopNestedScroll(target, type);
                return;
            }
        }

        if (consumed[0] == 0 && consumed[1] == 1) {
            consumed[1] = Math.min(3, Math.abs(dy));
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {

        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        target.setTag(R.id.tag_pre_stop_time, System.currentTimeMillis());
        super.onStopNestedScroll(target, type);
    }
}
