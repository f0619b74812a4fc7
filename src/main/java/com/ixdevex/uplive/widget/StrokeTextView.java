/*
 * Draws outlined text by first painting a hidden TextView's copy of the text as a thick bold
 * stroke in a fixed color, then the normal text over it. The copy is built from the same
 * attributes and kept in step. Text is synced during measure, and measure specs, bounds and layout
 * params are forwarded to it.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {

    private TextView borderText;

    public StrokeTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        init();
    }

    public void init() {
        TextPaint tp = borderText.getPaint();
        tp.setStrokeWidth(6.0f);
        tp.setStyle(Paint.Style.STROKE);
        borderText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        borderText.setTextColor(Color.parseColor("#FF9126"));
        // Gravity is copied once here, so later gravity changes are not mirrored.
        borderText.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke must be drawn first so the regular text covers it and only the outline shows
        // around the glyphs.
        borderText.draw(canvas);
        super.onDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        CharSequence tt = borderText.getText();
        // Text is copied here rather than in setText, so the outline catches up on the next
        // measure and a redraw is posted.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

}
