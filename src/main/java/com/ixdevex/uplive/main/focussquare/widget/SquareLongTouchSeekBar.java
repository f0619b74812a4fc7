/*
 * Seek bar that tells a long press apart from a drag. Holding still for 800 ms fires the
 * LongClickListener. Moving past a small threshold cancels the long press and hands events to the
 * normal seek handling. Both the delayed Handler message and the time check on ACTION_UP can fire
 * the listener, and longPressTriggered limits it to one call per gesture. setSeekBarColor switches
 * between a thin normal style and a thick selected style shown while dragging.
 */
package com.ixdevex.uplive.main.focussquare.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.PixelUtils;

import java.lang.reflect.Field;

public class SquareLongTouchSeekBar extends AppCompatSeekBar {
    public Context context;
    public long lastTouchTime;
    public boolean colorNormal;
    public LongClickListener longClickListener;
    /**
     * Message 1 is posted 800 ms after ACTION_DOWN; if no move, up or cancel removes it first, the
     * long press fires while the finger is still down.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!longPressTriggered) {
                        longPressTriggered = true;
                        if (longClickListener != null) {
                            longClickListener.onLongClick();
                        }
                    }
                    break;
            }
        }
    };

    public interface LongClickListener {
        void onLongClick();
    }

    public boolean longPressTriggered = false;
    public boolean canTriggerLongPress = true;
    public float lastTouchX, lastTouchY;

    public SquareLongTouchSeekBar(Context context) {
        this(context, null);
    }

    public SquareLongTouchSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareLongTouchSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initSeekBar();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;   //是否允许水平拖动
    }

    /**
     * colorNormal starts false, so this call with true passes the change check in setSeekBarColor
     * and applies the normal style at construction.
     */
    public final void initSeekBar() {
        setSeekBarColor(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float moveY = event.getY();
        float moveX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressTriggered = false;
                canTriggerLongPress = true;
                lastTouchY = moveY;
                lastTouchX = moveX;
                lastTouchTime = System.currentTimeMillis();
                // Only one timeout is kept pending, so a repeated DOWN does not queue a second
                // message.
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, 800);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                //移动超出范围时取消长按
                if (lastTouchX != 0 && lastTouchY != 0) {
                    // Deltas are measured from the previous move, not from the down point, because
                    // the position is updated below on each small move. For example, steps of 3 px
                    // sideways never exceed 5, so a long press stays possible.
                    if (Math.abs(moveY - lastTouchY) > 20 || Math.abs(moveX - lastTouchX) > 5) {
                        canTriggerLongPress = false;
                        handler.removeMessages(1);
                        setSeekBarColor(false);
                        return super.onTouchEvent(event);
                    }
                }
                lastTouchY = moveY;
                lastTouchX = moveX;
                // Below the threshold super is skipped, so the thumb and the progress stay where
                // they are.
                return false;

            case MotionEvent.ACTION_UP:
                lastTouchX = 0;
                lastTouchY = 0;
                handler.removeMessages(1);
                setSeekBarColor(true);
                // Covers a hold longer than 800 ms whose delayed message has not run yet;
                // returning true skips super's handling of the release.
                if (System.currentTimeMillis() - lastTouchTime > 800 && canTriggerLongPress) {
                    if (!longPressTriggered) {
                        longPressTriggered = true;
                        if (longClickListener != null) {
                            longClickListener.onLongClick();
                        }
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeMessages(1);
                setSeekBarColor(true);
                lastTouchX = 0;
                lastTouchY = 0;
                break;
            default:
                return false;
        }
        return super.onTouchEvent(event);
    }

    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * true selects the normal drawables at 2 dp and false the selected ones at 20 dp; a call that
     * repeats the current state returns at once, so restyling happens only on a change.
     */
    public void setSeekBarColor(boolean bool) {
        if (colorNormal == bool) {
            return;
        }
        colorNormal = bool;
        setThumbOffset(0); //设置滑动块偏移量
        setProgressDrawable(context.getDrawable(bool ? R.drawable.square_video_seekbar_progress_normal : R.drawable.square_video_seekbar_progress_sel)); //进度条背景
        setThumb(context.getDrawable(bool ? R.drawable.square_video_seekbar_point_shape : R.drawable.square_video_seekbar_point_shape_sel)); //滑块样式

        //设置SeekBar的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setMaxHeight(PixelUtils.dip2px(context, bool ? 2f : 20f));
            setMinHeight(PixelUtils.dip2px(context, bool ? 2f : 20f));
        } else {
            // Below Android Q the public height setters are unavailable, so the ProgressBar fields
            // mMaxHeight and mMinHeight are written by reflection; if that fails, the stack trace
            // is printed and the old height stays.
            try {
                int maxHeight = PixelUtils.dip2px(context, bool ? 2f : 20f);
                int minHeight = PixelUtils.dip2px(context, bool ? 2f : 20f);
                Class<?> cls = ProgressBar.class;
                Field mMaxHeight = cls.getDeclaredField("mMaxHeight");
                mMaxHeight.setAccessible(true);
                mMaxHeight.set(this, maxHeight);
                Field mMinHeight = cls.getDeclaredField("mMinHeight");
                mMinHeight.setAccessible(true);
                mMinHeight.set(this, minHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        invalidate(); //重新绘制视图
    }

    public boolean isColorNormal() {
        return colorNormal;
    }
}
