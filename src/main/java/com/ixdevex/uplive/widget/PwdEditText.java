/*
 * Draws its own six-cell password box instead of showing the text. The constructor limits input to
 * at most six numeric password characters and removes the cursor, long-press and default
 * background. Each edit redraws the view, and an insertion that brings the length to six hands the
 * text to the listener. The colour setters change shared Paint objects and invalidate, so new
 * colours show on the next draw.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The pay and youth-mode password box: six digit cells, each entered digit drawn as a dot. When
 * the sixth digit is typed the listener gets the whole password.
 */
public class PwdEditText extends NumEditText {

    public interface OnInputFinishListener {
        void onInputFinish(String password);
    }

    /**
     * Sets the cell count in onDraw, the length filter and the completion check, so these three
     * always agree.
     */
    private static final int LENGTH = 6;

    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnInputFinishListener onInputFinishListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2f);
        rectPaint.setColor(Color.GRAY);
        circlePaint.setColor(Color.BLACK);
        backPaint.setColor(Color.WHITE);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // onDraw never calls super, so the typed text itself is never painted; without a
        // background only the drawn cells are visible.
        setBackground(null);
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.onInputFinishListener = listener;
    }

    public void setBackColor(int color) {
        backPaint.setColor(color);
        invalidate();
    }

    public void setCircleTextColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setRectColor(int color) {
        rectPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Only growth to six fires. Typing the sixth digit (lengthAfter 1 > lengthBefore 0) fires,
        // and so does pasting all six at once. Deleting back to five, or a same-length replacement
        // at six, does not fire.
        if (text != null && text.length() == LENGTH && lengthAfter > lengthBefore && onInputFinishListener != null) {
            onInputFinishListener.onInputFinish(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a width of 600, each cell is 100 wide. Cell 2 spans 201 to 299, so the 1px insets
        // leave a 2px gap between neighbouring cells.
        float cell = getWidth() / (float) LENGTH;
        float height = getHeight();
        // Dots fill the leftmost cells, one per entered character, whatever the characters are.
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            rect.set(i * cell + 1, 1, (i + 1) * cell - 1, height - 1);
            // The fill goes first so the stroke outline lands on top of it.
            canvas.drawRect(rect, backPaint);
            canvas.drawRect(rect, rectPaint);
            if (i < typed) {
                // The dot radius is an eighth of the smaller of the cell width and the height. For
                // example, a cell of 100 and a height of 80 give a radius of 10.
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(cell, height) / 8f, circlePaint);
            }
        }
    }
}
