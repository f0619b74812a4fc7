/*
 * A LinearLayout that the user drags by touch inside a rectangle of limits, and that treats a
 * short, nearly still touch as a click. Each move shifts the view by the finger's raw delta,
 * clamps the new bounds to the limits and applies them with layout(). onLayout records the
 * resulting bounds so restoreLayout can apply them again. Only the two-argument constructor reads
 * the screen size and sets screen limits; the other constructors leave both at zero until
 * setLimits or setLimitAuto is called.
 */
package com.ixdevex.uplive.live.starchallenge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class StarChallengeDragView extends LinearLayout {

    public static final String TAG = "StarChallengeDragView";

    public int screenHeight, screenWidth;
    // 最后一次触摸事件的坐标
    public int lastTouchX = 0;
    public int lastTouchY = 0;
    // 左上右下的限制
    public int limitTop, limitLeft, limitRight, limitBottom;
    /**
     * The last bounds passed to onLayout, including drag moves, since layout() calls onLayout;
     * restoreLayout reapplies them.
     */
    public int left, top, right, bottom;
    public final int initialX = 0, initialY = 0;
    public long touchDownTime;
    public int downRawX = 0;
    public int downRawY = 0;

    public View.OnClickListener clickListener;


    public StarChallengeDragView(Context context) {
        super(context);
    }

    public StarChallengeDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        screenWidth = display.widthPixels;
        screenHeight = display.heightPixels;
        resetLimitsToScreen();
    }

    public StarChallengeDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void resetLimitsToScreen() {
        setLimitAuto(null);
    }


    public void restoreLayout() {
        this.layout(left, top, right, bottom);
        requestLayout();
    }

    /**
     * Limits are compared with getLeft() and the related values, so they are in the parent's
     * coordinates.
     */
    public void setLimits(int leftLimit, int topLimit, int rightLimit, int bottomLimit) {
        this.limitLeft = leftLimit;
        this.limitTop = topLimit;
        this.limitRight = rightLimit;
        this.limitBottom = bottomLimit;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every action returns true, so the view keeps receiving the whole gesture; actions other
        // than down, move and up do nothing.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                // 重置坐标
                lastTouchX = (int) e.getRawX();
                lastTouchY = (int) e.getRawY();

                downRawX = (int) e.getRawX();
                downRawY = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取手指移动的距离
                int dx = (int) e.getRawX() - lastTouchX;
                int dy = (int) e.getRawY() - lastTouchY;
                // 计算控件新的位置
                int l = this.getLeft() + dx;
                int t = this.getTop() + dy;
                int r = this.getRight() + dx;
                int b = this.getBottom() + dy;
                // 检查控件位置是否超出限制
                if (l < limitLeft) {
                    l = limitLeft;
                    r = l + this.getWidth();
                }
                if (t < limitTop) {
                    t = limitTop;
                    b = t + this.getHeight();
                }
                if (r > limitRight) {
                    r = limitRight;
                    l = r - this.getWidth();
                }
                if (b > limitBottom) {
                    b = limitBottom;
                    t = b - this.getHeight();
                }

                // 设置控件位置
                this.layout(l, t, r, b);

                // 保存当前的触摸坐标
                lastTouchX = (int) e.getRawX();
                lastTouchY = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 移动距离小且按下时间短时视为点击
                int dRawX = (int) e.getRawX() - downRawX;
                int dRawY = (int) e.getRawY() - downRawY;

                // A click needs under 15 pixels of travel on each axis from the down point and
                // under 500 ms, e.g. down at (100,100) and up at (110,95) after 300 ms.
                if (Math.abs(dRawX) < 15 && Math.abs(dRawY) < 15) {
                    if (System.currentTimeMillis() - touchDownTime < 500) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }


        // 返回true，表示处理了触摸事件
        return true;
    }

    /**
     * The listener is kept here without calling super, so clicks come only from the ACTION_UP
     * check and not from View's own click handling.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        clickListener = l;
    }

    /**
     * Null means the screen rectangle from the constructor; otherwise the parent's own bounds,
     * which are in its parent's coordinates.
     */
    public void setLimitAuto(ViewGroup parent) {
        if (parent == null) {
            limitLeft = 0;
            limitTop = 0;
            limitRight = screenWidth;
            limitBottom = screenHeight;
        } else {
            limitLeft = parent.getLeft();
            limitTop = parent.getTop();
            limitRight = parent.getRight();
            limitBottom = parent.getBottom();
        }
    }


}
