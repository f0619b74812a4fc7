/*
 * TextView that draws its text itself, breaking it into lines by measured pixel width rather than
 * at word boundaries. onDraw measures with the view's paint, gets the line strings from autoSplit,
 * then draws each line at the left edge, stepping down by font height plus leading.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Arrays;

public class AutoSplitTextView extends TextView {
    public static final String TWO_CHINESE_BLANK = "  ";

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle, int defResStyle) {
        super(context, attrs, defStyle, defResStyle);
    }

    private int mViewWidth;
    private int mLineY;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics(); // 文本字体信息类
        float lineHeight = fm.descent - fm.ascent;

        String text = getText().toString();
        // 右边留白 5 像素
        String[] lines = autoSplit(text, paint, getWidth() - 5);
        System.out.printf("line indexs: %s\n", Arrays.toString(lines));

        // The first baseline sits one full line height down. For example, with ascent -20 and
        // descent 5 it is at y=25, and each later baseline adds leading plus 25.
        float y = lineHeight;
        for (int i = 0, length = lines.length; i < length; i++) {
            canvas.drawText(lines[i], 0, y, paint);
            y += fm.leading + lineHeight;
        }
    }

    /**
     * Returns the whole string when it fits. Otherwise it widens a start..end window one character
     * at a time and cuts it as a line once its measured width first exceeds width. The remainder
     * is stored when end reaches the length, and the array, sized by ceil(textWidth/width), is
     * trimmed to the lines used.
     */
    private String[] autoSplit(String content, Paint p, float width) {
        int length = content.length();
        float textWidth = p.measureText(content);
        if (textWidth <= width) {
            return new String[]{content};
        }

        int start = 0, end = 1, i = 0;
        int lines = (int) Math.ceil(textWidth / width); // 计算行数
        String[] lineTexts = new String[lines];
        while (start < length) {
            if (p.measureText(content, start, end) > width) {
                lineTexts[i++] = (String) content.subSequence(start, end);
                start = end;
            }
            if (end == length) {
                lineTexts[i] = (String) content.subSequence(start, end);
                break;
            }
            end += 1;
        }

        return Arrays.copyOf(lineTexts, i + 1);
    }

    /**
     * Converts a size in the given TypedValue unit to pixels with display metrics, using system
     * resources when there is no context.
     */
    public float getRawSize(int unit, float size) {
        Context c = getContext();
        Resources r;

        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }
}
