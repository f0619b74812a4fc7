/*
 * A frame layout with two draggable handles and an indicator view between them, used to pick a
 * clip range. ViewDragHelper moves only the handles horizontally. Each drag step is clamped inside
 * the view and keeps at least minWidth between the left handle's left edge and the right handle's
 * right edge. On each step the indicator's matching edge is moved and the selected width is
 * reported. On finger up the handle edges are reported. Dragging stops when the view is narrower
 * than minSlideLockWidth.
 */
package com.ixdevex.uplive.record.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.ixdevex.uplive.R;

import unnamed.StatisticsManager;

public class VideoClipperIndicator extends FrameLayout {
    public View indicatorView;
    public View leftSlider;
    public View rightSlider;

    public SliderCallback callback;

    /**
     * The minimum distance, in pixels, between leftSlider's left and rightSlider's right; it
     * defaults to 0.
     */
    public float minWidth;
    /**
     * The width below which dragging is locked; the default of 0 never locks.
     */
    public float minSlideLockWidth;

    public ViewDragHelper dragHelper;

    public final String TAG = "VideoClipperIndicator";

    public VideoClipperIndicator(@NonNull Context context) {
        super(context);

        initDragHelper();
    }

    public VideoClipperIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initDragHelper();
    }

    public VideoClipperIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    public final void initDragHelper() {
        inflate(getContext(), R.layout.video_clip_indicator, this);
        indicatorView = findViewById(R.id.vIndicator);
        leftSlider = findViewById(R.id.leftSlider);
        rightSlider = findViewById(R.id.rightSlider);

        // The sensitivity of 1 keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the two handles can be captured; the indicator cannot be dragged itself.
                return child.getId() == R.id.leftSlider || child.getId() == R.id.rightSlider;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                if (isSlideLocked()) {
                    // While locked, every drag step puts the captured handle's left at 0.
                    return 0;
                }

                int x = getPaddingLeft();
                float width = child.getMeasuredWidth();
                // This is the furthest-right left position for a handle, held to at least x +
                // minWidth - width. With no padding, a width of 600 and a handle of 40 give 560.
                float right = Math.max(x + getWidth(), x + minWidth) - width;
                float realLeft = Math.min(Math.max(left, x), right);

                int id = child.getId();
                if (id == R.id.leftSlider) {
                    // The left handle stays at least minWidth before the right handle's right
                    // edge. A right edge of 400 with minWidth 100 caps realLeft at 300.
                    realLeft = Math.min(realLeft, rightSlider.getRight() - minWidth);
                    // Setting the indicator's edge directly stretches it without a layout pass.
                    indicatorView.setLeft((int)(realLeft + 0.5F));
                    if (callback != null) {
                        float realWidth = rightSlider.getRight() - realLeft;
                        callback.onSliderMoved(realWidth);
                    }
                } else if (id == R.id.rightSlider) {
                    // The lower bound keeps the right edge at least minWidth past the left handle.
                    // With a left handle at 100, minWidth 100 and a handle of 40, realLeft is at
                    // least 160, so the right edge is at least 200.
                    realLeft = Math.min(Math.max(realLeft, leftSlider.getLeft() + minWidth - width), x + getWidth() - width);
                    float realRight = realLeft + width;
                    indicatorView.setRight((int)(realRight + 0.5F));
                    if (callback != null) {
                        float realWidth = realRight - leftSlider.getLeft();
                        callback.onSliderMoved(realWidth);
                    }
                }

                // The result is rounded to the nearest pixel, matching the indicator edges set
                // above.
                return (int)(realLeft + 0.5F);
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Handles are pinned to top 0, so drags are horizontal only.
                return 0;
            }
        });
    }

    public View getLeftSlider() {
        return leftSlider;
    }

    public View getRightSlider() {
        return rightSlider;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setCallback(SliderCallback callback) {
        this.callback = callback;
    }

    public void setMinSlideLockWidth(float minSlideLockWidth) {
        this.minSlideLockWidth = minSlideLockWidth;
    }

    public final boolean isSlideLocked() {
        return getWidth() < minSlideLockWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception is delegated, so a drag that starts on a handle is taken over from any
        // children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);

        // Every ACTION_UP that reaches here reports the handle edges and logs the event, even when
        // nothing was dragged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (callback != null) {
                callback.onSlideReleased(leftSlider.getLeft(), rightSlider.getRight());
            }
            StatisticsManager.onEvent("Video_cropping_usage");
        }
        // The event is consumed only while the captured handle is under the pointer.
        return dragHelper.isCapturedViewUnder((int)event.getX(), (int)event.getY());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * onSliderMoved gets the selected width during a drag; onSlideReleased gets the left handle's
     * left and the right handle's right in pixels.
     */
    public interface SliderCallback {
        void onSliderMoved(float width);
        void onSlideReleased(int left, int right);
    }
}
