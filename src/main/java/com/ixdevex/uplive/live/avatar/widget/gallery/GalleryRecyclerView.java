/*
 * A horizontal gallery list that shrinks each child by its distance from the centre, reports the
 * item that settles exactly in the centre, and caps fling speed. drawChild recomputes the scale on
 * every draw pass. For children tagged with an Integer position that differs from
 * selectedPosition, it vibrates while a finger is down near the centre and notifies the listener
 * once the child is centred and scrolling is idle. onInterceptTouchEvent sets touching and
 * dispatchTouchEvent clears it. onScrollStateChanged keeps scrollState current, so selection
 * depends on a redraw after the list has settled.
 */
package com.ixdevex.uplive.live.avatar.widget.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.utils.VibrateManagerUtils;

public class GalleryRecyclerView extends RecyclerView {
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * Scale of a child at the far edges; it rises linearly to 1 at the centre.
     */
    public float minScale = 0.5f;
    public OnItemSelectedListener listener;
    /**
     * -1 means nothing has been selected yet, so the first child to reach the centre triggers the
     * listener.
     */
    public int selectedPosition = -1;
    public int scrollState;
    public boolean touching = false;

    public GalleryRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener selectedListener) {
        this.listener = selectedListener;
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        final int width = child.getWidth() - child.getPaddingLeft() - child.getPaddingRight();
        final int height = child.getHeight() - child.getPaddingTop() - child.getPaddingBottom();
        final int centerX = getWidth() >> 1;
        int parentWidth = getWidth();
        // A child at least as wide as the list is drawn unscaled and never reported.
        if (getWidth() <= child.getWidth()) {
            return super.drawChild(canvas, child, drawingTime);
        }

        // Left edge that a centred child would have, computed from the content width without
        // padding.
        int centerXChild = (parentWidth - width) / 2;
        int left = child.getLeft();
        // With parentWidth 1000, width 200 and minScale 0.5, centerXChild is 400. left 400 gives
        // 0.5 + 0.5*2*600/1200 = 1.0. left 200 or 600 gives about 0.833. left -200 or 1000 gives
        // 0.5.
        float scale = left <= centerXChild ?
                minScale + (1.0f - minScale) * 2 * (left + width) / (parentWidth + width)
                : minScale + (1.0f - minScale) * 2 * ((parentWidth - left)) / (parentWidth + width);

        // Pivot at the content centre so the child shrinks in place, not toward its top-left
        // corner.
        child.setPivotX(width >> 1);
        child.setPivotY(height >> 1);
        child.setScaleX(scale);
        child.setScaleY(scale);

        if (child.getTag() instanceof Integer) {
            int position = (int) child.getTag();
            // Gives 60 ms of haptic feedback when an unselected item comes within 10 px of the
            // centre while touching is true. The check runs on each draw.
            if (touching && Math.abs(left - centerXChild) <= 10 && position != selectedPosition) {
                VibrateManagerUtils.vibrate(child.getContext(), 60L);
            }
            // Exact pixel equality. An item that stops even one pixel off centre is not reported.
            boolean isCenter = (left + (width / 2) == centerX || child.getRight() - (width / 2) == centerX );
            // 触发点在中间, 让scale刚好为1f
            if (position != selectedPosition && isCenter && listener != null && scrollState == SCROLL_STATE_IDLE) {
                listener.onItemSelected(position);
                selectedPosition = position;
            }
        }

        return super.drawChild(canvas, child, drawingTime);
    }

    public static final int MAX_FLING_VELOCITY = 6000;

    /**
     * Keeps the velocity within ±6000 px/s: 9000 becomes 6000, -9000 becomes -6000, and 0 stays 0.
     */
    public final int clampVelocity(int velocity) {
        // 手动限制最大 fling 速度
        if (velocity > 0) {
            return Math.min(velocity, MAX_FLING_VELOCITY);
        } else {
            return Math.max(velocity, -MAX_FLING_VELOCITY);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(clampVelocity(velocityX), clampVelocity(velocityY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Set on every event passed through interception, including the initial down.
        touching = true;
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is handled first, so code that runs during an up or cancel still sees touching
        // as true.
        boolean handled = super.dispatchTouchEvent(motionEvent);
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return handled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Recorded before the base class notifies its scroll listeners.
        scrollState = state;
        super.onScrollStateChanged(state);
    }
}
