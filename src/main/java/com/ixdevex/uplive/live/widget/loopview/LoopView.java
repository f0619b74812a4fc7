/*
 * Draws the item list as a wheel whose position is a single pixel offset, totalScrollY, turned
 * into an item index by dividing by the row height and wrapping around the list. Drags change that
 * offset directly. Flings and settling run as repeating tasks on the main-thread handler, each
 * step changing the offset and asking for a redraw; fling and smoothScroll stop the running task
 * before starting theirs. itemSelected, reached through MSG_ITEM_SELECTED, turns the offset into
 * selectedItem and, when a listener is set, posts a delayed notifier.
 */
package com.ixdevex.uplive.live.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoopViewFlingListener;
import unnamed.LoopViewScroller;
import unnamed.SelectedItemNotifier;

/**
 * A wheel picker: the items roll past a middle row, endlessly, and the item that stops in the
 * middle is the selected one. Flings roll on and slow down; a released wheel settles on the
 * nearest item and then reports it.
 */
public class LoopView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SMOOTH_SCROLL = 2000;
    private static final int MSG_ITEM_SELECTED = 3000;
    /**
     * Milliseconds between animation steps; fling also uses it to turn speed into distance per
     * step.
     */
    private static final long TICK = 10L;

    /**
     * Runs on the main looper, so every task step and redraw happens on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SMOOTH_SCROLL) {
                smoothScroll();
            } else if (msg.what == MSG_ITEM_SELECTED) {
                itemSelected();
            }
        }
    };

    public OnItemSelectedListener onItemSelectedListener;
    /** How far the wheel has rolled, in pixels, from the initial item. */
    public int totalScrollY;

    private final GestureDetector gestureDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    /**
     * Rows shown; onDraw draws one extra row past each edge.
     */
    private int itemsVisibleCount = 7;
    /**
     * The item shown in the middle when totalScrollY is 0; every index is counted from it.
     */
    private int initPosition;
    private int selectedItem;
    private float lastY;
    /**
     * The repeating runnable now scheduled, or null; startTask's wrapper reposts itself only while
     * it is still this value.
     */
    private Runnable task;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        totalScrollY = 0;
        // The offset goes back to 0, and the selection is initPosition kept inside the new list,
        // or 0 for an empty one.
        selectedItem = Math.min(initPosition, Math.max(0, items.size() - 1));
        invalidate();
    }

    public void setInitPosition(int position) {
        stopScroll();
        // Checked against the current items, so the items must be set first; with an empty list
        // any position becomes 0.
        initPosition = position < 0 || position >= items.size() ? 0 : position;
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    /** The number of rows shown; made odd so that one row is in the middle. */
    public void setItemsVisibleCount(int count) {
        // An even count gets one more row, so 4 becomes 5.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /** A tap: settles the wheel on the middle item and reports it. */
    public void onShortClick() {
        smoothScroll();
    }

    public int getItemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // Each row is twice the text's ascent-to-descent height, read from the center paint on
        // every call.
        return (int) ((metrics.descent - metrics.ascent) * 2f);
    }

    /** Rolls on with the given vertical speed (pixels a second), slowing down. */
    public void fling(float velocityY) {
        stopScroll();
        // Speed is clamped to 4000 px/s either way. Each 10 ms step moves speed/100 px (40 px at
        // the clamp), then keeps 92% of the speed. From 4000 it takes about 64 steps to fall below
        // 20 px/s, where the wheel settles.
        final float[] velocity = {Math.max(-4000f, Math.min(4000f, velocityY))};
        startTask(new Runnable() {
            @Override
            public void run() {
                if (Math.abs(velocity[0]) < 20f) {
                    // stopScroll clears task, so the wrapper does not repost this step; settling
                    // comes as a separate message.
                    stopScroll();
                    handler.sendEmptyMessage(MSG_SMOOTH_SCROLL);
                    return;
                }
                // Subtracting makes an upward fling, which has a negative velocityY, raise
                // totalScrollY, as an upward drag does.
                totalScrollY -= (int) (velocity[0] * TICK / 1000f);
                velocity[0] *= 0.92f;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        });
    }

    public void stopScroll() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }

    private void startTask(final Runnable step) {
        task = new Runnable() {
            @Override
            public void run() {
                Runnable self = this;
                step.run();
                // A step that stopped or replaced the task ends the loop here; otherwise it runs
                // again after TICK.
                if (task == self) {
                    handler.postDelayed(self, TICK);
                }
            }
        };
        handler.post(task);
    }

    /** Rolls the wheel to the nearest item. */
    private void smoothScroll() {
        stopScroll();
        int itemHeight = getItemHeight();
        // floorMod keeps the remainder in 0..itemHeight-1 even for negative offsets. With 80 px
        // rows, 230 gives 70, which is past half, so the wheel rolls 10 px on to 240. 200 gives
        // 40, which is not past half, so it rolls 40 px back to 160.
        int offset = itemHeight == 0 ? 0 : Math.floorMod(totalScrollY, itemHeight);
        if (offset > itemHeight / 2) {
            offset = itemHeight - offset;
        } else {
            offset = -offset;
        }
        // The signed distance is handed to LoopViewScroller as the step of a new repeating task.
        startTask(new LoopViewScroller(this, offset));
    }

    private void itemSelected() {
        // selectedItem changes at once; the SelectedItemNotifier is posted 200 ms later, and only
        // when a listener is set.
        selectedItem = currentIndex();
        if (onItemSelectedListener != null) {
            handler.postDelayed(new SelectedItemNotifier(this), 200L);
        }
    }

    private int currentIndex() {
        if (items.isEmpty()) {
            return 0;
        }
        int itemHeight = getItemHeight();
        // Rounds to the nearest row and wraps both ways. With 5 items, initPosition 0 and 80 px
        // rows, an offset of -80 gives index 4, and 180 gives 2.
        int change = itemHeight == 0 ? 0 : Math.round(totalScrollY / (float) itemHeight);
        return Math.floorMod(initPosition + change, items.size());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for exactly itemsVisibleCount rows; resolveSize lets the parent's limit
        // win.
        int height = getItemHeight() * itemsVisibleCount;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        int itemHeight = getItemHeight();
        // Splits the offset into whole rows and the pixels into the next row. With 80 px rows, 180
        // means two rows and 20 px, so the middle row shows initPosition + 2, drawn 20 px above
        // the middle.
        int change = Math.floorDiv(totalScrollY, itemHeight);
        int offset = Math.floorMod(totalScrollY, itemHeight);
        float middle = getHeight() / 2f;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // Shifts the baseline so each text is centered on its row's y.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        // One row past each visible edge keeps partly scrolled rows filled in; 7 visible rows draw
        // 9.
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = items.get(Math.floorMod(initPosition + change + i, items.size()));
            float y = middle + i * itemHeight - offset;
            // Only the row within half a row of the middle gets the dark center paint.
            Paint paint = Math.abs(y - middle) < itemHeight / 2f ? centerPaint : outerPaint;
            canvas.drawText(text, getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector's listener takes the event, the manual drag handling is skipped.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                // Raw screen Y is used, so the view's own position does not affect the distance.
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up raises the offset and brings later items toward the middle.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                // Up, cancel and any other action settle the wheel on the nearest item.
                smoothScroll();
                break;
        }
        return true;
    }
}
