/*
 * Static helpers for a guide overlay. createView inflates a GuideItem's view and attaches MaskView
 * layout params that carry the item's offsets, anchor and fit position. getTargetRect returns a
 * view's bounds in window coordinates, moved by an offset.
 */
package com.ixdevex.uplive.live.avatar.widget.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GuideViewHelper {
    public static View createView(LayoutInflater inflater, GuideItem guide) {
        View view = guide.getView(inflater);
        int fitPosition = guide.getFitPosition();
        MaskView.LayoutParams lp;
        // Only FIT_FULL_WIDTH gets a MATCH_PARENT width; every other fit value wraps its content.
        if (fitPosition == GuideItem.FIT_FULL_WIDTH) {
            lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.xOffset = guide.getXOffset();
        lp.yOffset = guide.getYOffset();
        lp.anchor = guide.getAnchor();
        lp.fitPosition = fitPosition;
        view.setLayoutParams(lp);
        return view;
    }

    public static Rect getTargetRect(View target, int offsetX, int offsetY) {
        int[] location = new int[2];
        // Window coordinates, so the rect matches the view's on-screen place no matter how deeply
        // it is nested.
        target.getLocationInWindow(location);
        Rect rect = new Rect();
        // The measured size is used, so this is meaningful only after the target has been
        // measured.
        rect.set(location[0], location[1], location[0] + target.getMeasuredWidth(), location[1] + target.getMeasuredHeight());
        // Turns window coordinates into coordinates relative to (offsetX, offsetY). For example, a
        // 50x40 view at (100, 300) with offset (0, 80) gives (100, 220, 150, 260).
        rect.offset(-offsetX, -offsetY);

        return rect;
    }
}
