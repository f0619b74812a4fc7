/*
 * Wraps a horizontal RecyclerView child and turns a pull past its trailing end into a "load more"
 * gesture. onInterceptTouchEvent records the down point and takes over only a move that passes the
 * touch slop towards the trailing edge, is more horizontal than vertical, and comes while the list
 * cannot scroll further. onTouchEvent then slides every child by half the finger's travel. On
 * release it calls onRefresh if the pull reached half the width of moreView, then animates all
 * children back. downX, downY and pull are shared by the two handlers, so the intercept handler
 * must see the down event first.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a horizontal list; pulling the list past its end shows the "more" view at its trailing
 * edge, and letting go once the pull is at least half of that view's width asks the owner to
 * open more (onRefresh). The list then springs back.
 */
public class ScrollRightLoadMoreView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    private final View moreView;
    private OnRefreshListener onRefreshListener;
    private float downX;
    private float downY;
    private float pull;

    public ScrollRightLoadMoreView(Context context) {
        this(context, null);
    }

    public ScrollRightLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        moreView = new View(context);
        // moreView starts at 0 by 0, so until setMoreViewLayoutParams gives it a width, any pull
        // above zero is enough to trigger onRefresh.
        addView(moreView, new LayoutParams(0, 0));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setMoreViewLayoutParams(LayoutParams params) {
        moreView.setLayoutParams(params);
    }

    private boolean rtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** The pull towards the trailing edge, in pixels, from a finger move of dx. */
    private float trailing(float dx) {
        // In left-to-right layout the trailing edge is on the right, so pulling towards it means
        // moving the finger left: a dx of -120 gives 120.
        return rtl() ? dx : -dx;
    }

    private RecyclerView list() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) getChildAt(i);
            }
        }
        return null;
    }

    private boolean atEnd() {
        RecyclerView list = list();
        // With no RecyclerView child the view counts as at its end, so the pull still works.
        return list == null || !list.canScrollHorizontally(rtl() ? -1 : 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pull = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if (trailing(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && atEnd()) {
                // Keeps an enclosing pager or scroller from taking the rest of this gesture once
                // this view has claimed it.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Half of the finger's way, so the pull feels heavy.
                pull = Math.max(0f, trailing(event.getX() - downX) / 2f);
                // Example: down at x 500 and the finger at 380, in left-to-right layout, gives a
                // pull of 60 and shifts each child, moreView included, 60 pixels to the left.
                float shift = rtl() ? pull : -pull;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationX(shift);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moreWidth = moreView.getWidth();
                // Example: a 100-pixel-wide moreView needs a pull of at least 50; a cancel always
                // springs back without calling onRefresh.
                if (event.getAction() == MotionEvent.ACTION_UP && pull > 0 && pull >= moreWidth / 2f
                        && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
                pull = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).animate().translationX(0f).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }
}
