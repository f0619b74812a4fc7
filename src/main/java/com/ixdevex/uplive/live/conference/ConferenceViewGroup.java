/*
 * Stacks seat child views along one side of a full-size container. Video silver game rooms stack
 * them upward from the bottom, and the side follows layout direction. Other rooms stack them
 * downward on the right from 20% of the height.
 */
package com.ixdevex.uplive.live.conference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.manager.info.RoomInfoManager;

import unnamed.DensityUtil;

public class ConferenceViewGroup extends ViewGroup {

    public ConferenceViewGroup(Context context) {
        super(context);
    }

    public ConferenceViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConferenceViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example with a 1000px tall group and 100px children: child 0's top is
        // 1000−100−bottomMargin, and child 1's top is 1000−200−bottomMargin−vMargin. Each later
        // child therefore sits above the previous one.
        if (RoomInfoManager.isVideoSilverGameRoom()) {
            //视频银河房间：麦位从底部向上排列，RTL时贴左，否则贴右
            boolean isRTL = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int leftMargin = DensityUtil.dip2px(getContext(), 6f);
            int bottomMargin = DensityUtil.dip2px(getContext(), 8f);
            int vMargin = DensityUtil.dip2px(getContext(), 6f); //麦位之间的垂直间距
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                // In RTL the child sits leftMargin from the left edge; otherwise its right edge
                // sits leftMargin from the right edge.
                int left = isRTL ? leftMargin : getMeasuredWidth() - width - leftMargin;
                int top = getMeasuredHeight() - height * (i + 1) - bottomMargin - vMargin * i;
                int right = left + width;
                int bottom = top + height;
                child.layout(left, top, right, bottom);
            }
        } else {
            //非视频银河的布局
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int left = getMeasuredWidth() - width;
                // Example with a 1000px tall group and 120px children: the tops are 200, 320 and
                // 440, with no gaps. Children sit flush right, whatever the layout direction.
                int top = (int) (i * height + getMeasuredHeight() * 0.2f);
                int right = left + width;
                int bottom = top + height;
                child.layout(left, top, right, bottom);
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored and the given sizes are taken as the group's own. Children are
        // measured with the same specs, so each child may be as large as the group.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

}
