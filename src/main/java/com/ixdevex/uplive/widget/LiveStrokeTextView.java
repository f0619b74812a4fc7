/*
 * Draws marquee text with an outline by keeping a second TextView, borderText, that is built with
 * the same attributes and drawn first. Its paint strokes the glyphs at width 1 in a fixed colour,
 * and the view's own filled text is then drawn over it. onMeasure copies the text across and
 * measures both views with the same specs, and onLayout gives borderText the same bounds. Both
 * views scroll as single-line marquees, kept running because this view always reports focus.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class LiveStrokeTextView extends AppCompatTextView {

    private TextView borderText = null;

    public LiveStrokeTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public LiveStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public LiveStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderText = new TextView(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean isFocused() {
        // Always reporting focus lets the MARQUEE ellipsize keep scrolling even when the view does
        // not hold real focus.
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus loss is swallowed and only gains reach the superclass, so the marquee is not
        // stopped when focus leaves.
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus)
            super.onWindowFocusChanged(hasWindowFocus);
    }

    private void setTvMarquee(TextView textView) {
        // A repeat limit of -1 makes the marquee repeat without end.
        textView.setMarqueeRepeatLimit(-1);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine();
        textView.setFocusableInTouchMode(true);
        textView.setHorizontallyScrolling(true);
    }

    public void init() {
        TextPaint tp = borderText.getPaint();
        tp.setStrokeWidth(1.0f);
        tp.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(Color.parseColor("#FFAF00"));
        // Gravity is copied once, at construction, so later gravity changes on this view do not
        // reach borderText.
        borderText.setGravity(getGravity());

        setTvMarquee(this);
        setTvMarquee(borderText);

        setFocusable(true);
        // isFocused is overridden only on this class, so borderText is selected to let its marquee
        // run.
        borderText.setSelected(true);


    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke is drawn first, so the filled text painted by super covers the inner half of
        // the outline.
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
        // Text changes reach borderText only on the next measure pass; postInvalidate then asks
        // for a redraw with the new outline.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(this.getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Both views share the same LayoutParams object.
        borderText.setLayoutParams(params);
    }
}
