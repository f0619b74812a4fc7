/*
 * A LinearLayout that asks an optional TouchInterceptor about each event on every intercept call
 * and stores the answer in touchIntercepted, which outside code reads or resets through the
 * accessors. The value returned to the framework always comes from LinearLayout, so the stored
 * flag does not steer touch dispatch here.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

public final class BannerContainer extends LinearLayout {

    @NotNull
    private final String TAG = "BannerContainer";

    @Nullable
    private TouchInterceptor touchInterceptor;

    private boolean touchIntercepted;

    public BannerContainer(@Nullable Context context) {
        super(context);
    }

    public BannerContainer(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerContainer(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent event) {
        // With no interceptor set, the flag takes LinearLayout's own interception result.
        touchIntercepted = touchInterceptor != null ? touchInterceptor.interceptTouch(this, event) : super.onInterceptTouchEvent(event);
        // The event may be null, in which case the logged action is null.
        Logger6.d(TAG, "onInterceptTouchEvent "
            + "touchIntercepted " + touchIntercepted
            + " action " + (event != null ? event.getAction() : null));
        return super.onInterceptTouchEvent(event);
    }

    @NotNull
    public final String getTAG() {
        return this.TAG;
    }


    public final boolean getTouchIntercepted() {
        return this.touchIntercepted;
    }

    @Nullable
    public final TouchInterceptor getTouchInterceptor() {
        return this.touchInterceptor;
    }

    /**
     * Lets callers clear or set the flag; the next onInterceptTouchEvent overwrites it.
     */
    public final void setTouchIntercepted(boolean touchIntercepted) {
        this.touchIntercepted = touchIntercepted;
    }

    public final void setTouchInterceptor(@Nullable TouchInterceptor touchInterceptor) {
        this.touchInterceptor = touchInterceptor;
    }
}
