/*
 * A horizontal scroll row that slides a side button in and out. The button's width sets how far
 * the row can travel, and each layout pass snaps the row shut. On release the row snaps open or
 * closed, depending on which half of that distance it stopped in. In right-to-left mode the closed
 * and open offsets (0 and the width) swap. A SlideListener hears every down or move and each
 * opening, and clicks on the button go to an OnDeleteListener.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.Logger6;

public class SlidingButtonView extends HorizontalScrollView implements View.OnClickListener {
    private int mScrollWidth; //删除按钮的宽度
    private Boolean isOpen = false; //是打开还是关闭
    private SlideListener slideListener; //改变状态的listener的slide
    private boolean canScroll = true;

    private OnDeleteListener deleteListener;
    /**
     * Set by openMenu while dragging is disabled, after which onTouchEvent handles touches again
     * even though canScroll stays false.
     */
    private boolean isFlagScroll = false;
    private ImageView deleteImage;
    private TextView deleteButton;
    private boolean isRTL = false;

    /**
     * @param slideListener 状态切换 listener
     */
    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void isRTL(boolean rtl) {
        isRTL = rtl;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRight(TextView right) {
        // Must be set before layout, because onLayout and the snap logic take their travel
        // distance from this view's width.
        deleteButton = right;
        deleteButton.setOnClickListener(this);
    }

    public void setLeft(ImageView left) {
        deleteImage = left;
    }

    /**
     * 滑动状态监听器
     */
    public interface SlideListener {
        //open the menu
        void onMenuIsOpen(View view);

        //每次down或move时都调用
        void onDownOrMove(SlidingButtonView slidingButtonView);

        boolean isOpenMenu();
    }

    /**
     * 删除按钮点击的接口
     */
    public interface OnDeleteListener {
        void onDelete(View view);
    }

    /**
     * 设置删除监听器
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.deleteListener = onDeleteListener;
    }

    @Override
    public void onClick(View v) {
        if (v == deleteButton && deleteListener != null) {
            deleteListener.onDelete(deleteButton);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (deleteButton == null) {
            return;
        }
        mScrollWidth = deleteButton.getWidth();
        // Every layout pass puts the row back at its closed offset and marks it closed, so an open
        // menu shuts whenever the view is laid out again.
        scrollTo(isRTL ? mScrollWidth : 0, 0);
        isOpen = false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Counter-shifts the button as the row scrolls. Left-to-right with width 200 gives -200
        // when closed (l 0) and 0 when fully open (l 200). Right-to-left always gives 0.
        deleteButton.setTranslationX(l + (isRTL ? -l : -mScrollWidth));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With dragging disabled and no menu opened through openMenu, every touch is consumed and
        // nothing scrolls.
        if (!isFlagScroll && !canScroll) {
            return true;
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (slideListener != null) {
                        slideListener.onDownOrMove(this);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Logger6.log("ev.getX:" + ev.getX());
                    // Returning true skips the base class's handling of the release, so the snap
                    // alone decides where the row settles.
                    changeScrollx();
                    return true;

                default:
                    break;
            }

            return super.onTouchEvent(ev);
        }
    }

    /**
     * @param flag 是否显示左侧图标并禁止滑动
     */
    public void openFlag(boolean flag) {
        // setLeft must have been called first.
        deleteImage.setVisibility(flag ? VISIBLE : GONE);
        canScroll = !flag;
    }

    /**
     * 改变滑块的坐标，从而显示或者隐藏
     */
    public void changeScrollx() {
        // The halves use integer division, and && binds tighter than ||. With width 200,
        // left-to-right closes below scrollX 100 and opens from 100 up. Right-to-left closes at
        // scrollX 100 or more and opens below it.
        if ((getScrollX() < (mScrollWidth / 2) && !isRTL) || (mScrollWidth - getScrollX()) <= (mScrollWidth / 2) && isRTL) {
            smoothScrollTo(!isRTL ? 0 : mScrollWidth, 0);
            isOpen = false;
        } else {
            smoothScrollTo(isRTL ? 0 : mScrollWidth, 0);
            isOpen = true;
            if (slideListener != null) {
                slideListener.onMenuIsOpen(this);
            }
        }
    }

    /**
     * 打开菜单
     */
    public void openMenu() {
        if (isOpen) {
            return;
        }
        // The listener is told before isOpen flips. Unlike the drag path, this also unlocks touch
        // handling when dragging is disabled.
        smoothScrollTo(isRTL ? 0 : mScrollWidth, 0);
        if (slideListener != null) {
            slideListener.onMenuIsOpen(this);
        }
        isOpen = true;
        if (!canScroll) {
            isFlagScroll = true;
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        smoothScrollTo(isRTL ? mScrollWidth : 0, 0);
        isOpen = false;
    }
}
