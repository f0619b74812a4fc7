package com.ixdevex.uplive.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording screen's shutter button. State 0: idle; 1: recording while held (long press);
 * 2: recording after a tap. It draws a ring with a red centre that is round when idle and a
 * rounded square while recording.
 */
public class RecordStartButton extends View {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PRESSING = 1;
    public static final int STATE_RECORDING = 2;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centrePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_IDLE;

    public RecordStartButton(Context context) {
        this(context, null);
    }

    public RecordStartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        centrePaint.setColor(Color.RED);
    }

    public void setState(int state) {
        this.state = state;
        setActivated(state != STATE_IDLE);
        invalidate();
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = size / 12f;
        ringPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, size / 2f - stroke / 2f, ringPaint);
        if (state == STATE_IDLE) {
            canvas.drawCircle(cx, cy, size / 2f - stroke * 2f, centrePaint);
        } else {
            float half = size / 5f;
            canvas.drawRoundRect(cx - half, cy - half, cx + half, cy + half, half / 3f, half / 3f, centrePaint);
        }
    }
}
