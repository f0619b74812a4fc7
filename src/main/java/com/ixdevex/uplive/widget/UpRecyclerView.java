/*
 * Sends every touch event first to an optional dispatch listener, and every intercept check first
 * to an optional intercept listener. Normal RecyclerView handling runs only when that listener is
 * absent or returns false. Exceptions from either path are caught and passed to
 * Logger6.logException.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger6;

public class UpRecyclerView extends RecyclerView {
    private IDispatchTouchListener listener;
    private IInterceptTouchListener interceptTouchListener;

    public void setInterceptTouchListener(IInterceptTouchListener interceptTouchListener) {
        this.interceptTouchListener = interceptTouchListener;
    }

    public UpRecyclerView(Context context) {
        super(context);
    }

    public UpRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UpRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(IDispatchTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // When the listener returns true, super.dispatchTouchEvent is skipped, so the list
            // neither scrolls nor passes the event to its children.
            return (listener != null && listener.onTouch(ev)) || super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        // After an exception the event is reported as consumed.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        try {
            return (interceptTouchListener != null && interceptTouchListener.onTouch(e)) || super.onInterceptTouchEvent(e);
        } catch (Exception error) {
            Logger6.logException(error);
        }
        // After an exception the decision falls back to RecyclerView's own intercept logic, called
        // again with the same event.
        return super.onInterceptTouchEvent(e);
    }

    public interface IDispatchTouchListener {
        boolean onTouch(MotionEvent event);
    }

    public interface IInterceptTouchListener {
        boolean onTouch(MotionEvent event);
    }
}
