package com.ixdevex.uplive.live.widget.keybroadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout that sits at the bottom of a window resized by the soft keyboard: when its height
 * shrinks by more than the limit the keyboard has popped up, when it grows back it has closed.
 */
public class ResizeLayout extends RelativeLayout {

    /** Keyboard events as the chat screens take them. */
    public interface OnResizeListener {
        void onSoftPop(int keyBoardHeight);

        void onSoftClose(int keyBoardHeight);

        void onSoftChange(int keyboard);
    }

    /** Keyboard events as the feed and live screens take them. */
    public interface ResizeListener {
        void OnSoftPop(int height);

        void OnSoftClose(int height);

        void OnSoftChanegHeight(int softHeight);
    }

    private OnResizeListener onResizeListener;
    private ResizeListener resizeListener;
    /** Height changes up to this many pixels are not taken for the keyboard. */
    private int limitHeight = 100;
    /** The height with the keyboard closed; 0 until the first layout. */
    private int fullHeight;
    private int keyboardHeight;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.onResizeListener = listener;
    }

    public void setOnResizeListener(ResizeListener listener) {
        this.resizeListener = listener;
    }

    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
    }

    /** Forgets the measured heights, so the next size is taken as the keyboard-closed one. */
    public void resetLayout() {
        fullHeight = 0;
        keyboardHeight = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (fullHeight == 0 || oldw != w) {
            // First layout or a rotation: this is the height without the keyboard.
            fullHeight = h;
            keyboardHeight = 0;
            return;
        }
        int shown = fullHeight - h;
        if (shown > limitHeight) {
            boolean popped = keyboardHeight == 0;
            keyboardHeight = shown;
            if (popped) {
                if (onResizeListener != null) onResizeListener.onSoftPop(shown);
                if (resizeListener != null) resizeListener.OnSoftPop(shown);
            } else {
                if (onResizeListener != null) onResizeListener.onSoftChange(shown);
                if (resizeListener != null) resizeListener.OnSoftChanegHeight(shown);
            }
        } else {
            if (h > fullHeight) {
                fullHeight = h;
            }
            if (keyboardHeight != 0) {
                int closed = keyboardHeight;
                keyboardHeight = 0;
                if (onResizeListener != null) onResizeListener.onSoftClose(closed);
                if (resizeListener != null) resizeListener.OnSoftClose(closed);
            }
        }
    }
}
