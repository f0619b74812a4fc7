package com.ixdevex.uplive.widget.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A pop-up window holding a bubble view (the content view itself or a view inside it), shown
 * beside an anchor view with the bubble's arrow pointing at the anchor.
 */
public class BubblePopupWindow extends PopupWindow {
    private final BubbleStyle bubbleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;
    private boolean cancelOnTouch;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelOnTouchOutside(true);
        contentView.setOnTouchListener((v, event) -> {
            if (cancelOnTouch) dismiss();
            return false;
        });
    }

    /** A touch on the bubble itself closes it. */
    public void setCancelOnTouch(boolean cancel) {
        cancelOnTouch = cancel;
    }

    /** A touch outside the bubble closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /** Closes the bubble after the given time, in milliseconds (0 or less: never). */
    public void setCancelOnLater(long delayMillis) {
        handler.removeCallbacks(dismissRunnable);
        if (delayMillis > 0) handler.postDelayed(dismissRunnable, delayMillis);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        super.dismiss();
    }

    /**
     * Shows the bubble on the side of the anchor that the arrow direction gives (Up: below the
     * anchor, the arrow pointing up at it; Down: above; Left: to its right; Right: to its
     * left), centred on the anchor and kept on the screen.
     */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        if (direction == null || direction == BubbleStyle.ArrowDirection.None) {
            direction = BubbleStyle.ArrowDirection.Up;
        }
        bubbleView.setArrowDirection(direction);
        bubbleView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.TargetCenter);
        bubbleView.setArrowTo(anchor);

        View content = getContentView();
        int screenWidth = anchor.getRootView().getWidth() > 0 ? anchor.getRootView().getWidth()
                : anchor.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchor.getRootView().getHeight() > 0 ? anchor.getRootView().getHeight()
                : anchor.getResources().getDisplayMetrics().heightPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int centerX = location[0] + anchor.getWidth() / 2;
        int centerY = location[1] + anchor.getHeight() / 2;
        int x;
        int y;
        switch (direction) {
            case Down:
                x = centerX - width / 2;
                y = location[1] - height;
                break;
            case Left:
                x = location[0] + anchor.getWidth();
                y = centerY - height / 2;
                break;
            case Right:
                x = location[0] - width;
                y = centerY - height / 2;
                break;
            default:
                x = centerX - width / 2;
                y = location[1] + anchor.getHeight();
                break;
        }
        x = Math.max(0, Math.min(x, screenWidth - width));
        y = Math.max(0, Math.min(y, screenHeight - height));
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        bubbleView.requestUpdateBubble();
    }
}
