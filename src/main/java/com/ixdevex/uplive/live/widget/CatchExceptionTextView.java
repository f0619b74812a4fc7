package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Logger6;

/**
 * A chat-message text view that logs and skips the errors some spans and emoji throw while the
 * text is measured or drawn, instead of taking the live room down.
 */
public class CatchExceptionTextView extends AppCompatTextView {

    public CatchExceptionTextView(Context context) {
        super(context);
    }

    public CatchExceptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CatchExceptionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            Logger6.logException(e);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            super.setText(text, type);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
