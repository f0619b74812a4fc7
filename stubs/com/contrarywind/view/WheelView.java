/*
 * Stand-in for the wheel view of the picker library (com.contrarywind:wheelview, not served by
 * Maven Central): a vertical wheel of text items whose middle row is the selected one. It keeps
 * the members that the picker's own classes call (WheelHandler, WheelScrollTask, WheelOptions).
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.IndexedItems;
import unnamed.WheelHandler;
import unnamed.WheelScrollTask;

/**
 * Scrolls a list of IndexedItems by changing totalScrollY, a pixel offset from initPosition. A
 * drag moves it directly, and a fling runs WheelScrollTask every 5 ms on one scheduler thread. t()
 * then eases the wheel onto the nearest row, after which o() reports the middle index.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final WheelHandler handler = new WheelHandler(this);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private IndexedItems adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean isLoop = true;
    private boolean isCenterLabel = true;
    private boolean dividerVisible = true;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    private int itemsVisible = 9;
    private float lineSpacingMultiplier = 1.6F;
    private int textXOffset;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                b();
                future = executor.scheduleWithFixedDelay(new WheelScrollTask(WheelView.this, (int) (-velocityY / 10)),
                        0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        setTextSize(18);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setAdapter(IndexedItems adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        initPosition = 0;
        selectedItem = 0;
        requestLayout();
        invalidate();
    }

    public IndexedItems getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        b();
        initPosition = currentItem < 0 || currentItem >= getItemsCount() ? 0 : currentItem;
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
    }

    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
    }

    /** Whether the wheel rolls on past its last item to the first. */
    public boolean j() {
        return isLoop;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Stops the running scroll task. */
    public void b() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Rolls the wheel to the nearest item; when it is there the item is reported (o()). */
    public void t(ACTION action) {
        // The action is ignored, so a click, a fling and a drag all settle the same way: each 10
        // ms tick moves a tenth of the remaining offset, and never less than 1 px.
        b();
        float itemHeight = getItemHeight();
        float rest = itemHeight == 0 ? 0 : ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        final float[] offset = {rest > itemHeight / 2 ? itemHeight - rest : -rest};
        future = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                float step = offset[0] * 0.1F;
                if (Math.abs(offset[0]) <= 1) {
                    totalScrollY += offset[0];
                    b();
                    handler.sendEmptyMessage(WheelHandler.MSG_CANCEL_SCROLL);
                    return;
                }
                if (Math.abs(step) < 1) {
                    step = offset[0] > 0 ? 1 : -1;
                }
                totalScrollY += step;
                offset[0] -= step;
                handler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    /** The wheel has stopped: settles it on an item, or reports the item in the middle. */
    public void o() {
        float itemHeight = getItemHeight();
        if (itemHeight != 0 && Math.abs(totalScrollY % itemHeight) > 1 && Math.abs(totalScrollY % itemHeight) < itemHeight - 1) {
            t(ACTION.FLING);
            return;
        }
        selectedItem = middleIndex();
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    private int middleIndex() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        float itemHeight = getItemHeight();
        int index = initPosition + (itemHeight == 0 ? 0 : Math.round(totalScrollY / itemHeight));
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        float middle = getHeight() / 2F;
        if (dividerVisible) {
            // WRAP and CIRCLE both draw two lines inset by a sixth of the width. The library
            // instead sizes WRAP lines to the text and draws a circle for CIRCLE.
            float left = dividerType == DividerType.FILL ? 0 : getWidth() / 6F;
            float right = getWidth() - left;
            canvas.drawLine(left, middle - itemHeight / 2, right, middle - itemHeight / 2, paintDivider);
            canvas.drawLine(left, middle + itemHeight / 2, right, middle + itemHeight / 2, paintDivider);
        }
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2F;
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Rows are laid out flat, one itemHeight apart. The library bends them round a drum
            // and shrinks the outer rows.
            float y = middle + i * itemHeight - offset;
            boolean center = Math.abs(y - middle) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            String text = String.valueOf(adapter.getItem(index));
            if (label != null && (center || !isCenterLabel)) {
                text = text + label;
            }
            float width = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = 0;
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - width;
            } else {
                x = (getWidth() - width) / 2;
            }
            canvas.drawText(text, x + textXOffset, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                b();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float next = totalScrollY + lastY - event.getRawY();
                float itemHeight = getItemHeight();
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    next = Math.max(top, Math.min(bottom, next));
                }
                totalScrollY = next;
                lastY = event.getRawY();
                invalidate();
                break;
            // Every other action, including the release after a tap, settles the wheel on the
            // nearest row. The tapped row is not selected, as it would be in the library.
            default:
                t(ACTION.DAGGLE);
                break;
        }
        return true;
    }
}
