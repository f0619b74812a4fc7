/*
 * Seek bar that draws its current progress, after an optional prefix, as text above or below the
 * track. The constructor gets color, size and position from attributes through UtilsCallback, sets
 * up the paint, and reserves padding for a text band on the chosen side. Each onDraw rebuilds the
 * text and its baseline, then places it along the track with different shifts near the start, in
 * the middle and at the maximum; every touch invalidates the view so the text follows the thumb.
 */
package com.ixdevex.uplive.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixdevex.uplive.utils.callback.UtilsCallback;

import kotlin.Triple;

import unnamed.GlobalInstanceHolder;

public class MSeekBar extends AppCompatSeekBar {

    public static final int POSITION_TOP = 1;
    public static final int POSITION_BOTTOM = 2;

    public String text;
    public Paint paint;
    public float defaultSizeDp = dp(15);
    /**
     * Height of the text band in pixels, 18dp at system density.
     */
    public float textAreaHeight = dp(18);

    //配置参数
    public int textColor;
    public float textSize;
    public int textPosition;
    public String textPrefix;

    //位置参数
    public float textWidth;
    public float textBaseline;

    public MSeekBar(Context context) {
        this(context, null);
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The triple is ordered as color, text size, then position (POSITION_TOP or
        // POSITION_BOTTOM).
        Triple<Integer, Float, Integer> triple = getUtilsCallback().initObtainStyledAttributes(context, attrs, defStyleAttr);
        textColor = triple.getFirst();//绘制颜色
        textSize = triple.getSecond();//绘制字体大小
        textPosition = triple.getThird();//字体显示在进度条的上方还是下方
        //初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        //设置绘制区域
        if (textPosition == POSITION_TOP) {
            setPadding(0, (int) Math.ceil(textAreaHeight) + dp(5), 0, 0);
        } else {
            setPadding(0, 0, 0, (int) Math.ceil(textAreaHeight) + 5);
        }
    }

    /**
     * Converts dp to pixels with the system density and truncates: at density 2.75, 15 gives 41.
     */
    public static int dp(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 获取text的位置
     */
    private void getTextLocation() {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        text = (textPrefix != null ? textPrefix : "") + getProgress();
        textWidth = paint.measureText(text);
        // Centers the text vertically in the band: for a 54px band, ascent -30 and descent 8, the
        // baseline is 27 - 8 + 19 = 38.
        textBaseline = textAreaHeight / 2f - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTextLocation();
        // Width times progress divided by max is integer arithmetic, so it truncates before the
        // float conversion: width 600, progress 50 and max 100 give 300.
        float pos = this.getProgressDrawable().getBounds().width() * getProgress() / this.getMax();
        float offsetY = 0;
        if (textPosition == POSITION_BOTTOM) {
            offsetY += this.textAreaHeight + 10;
        }

        // Below 10 the text is shifted right by half its width, at the maximum it is shifted left
        // by its full width so it stays inside, and otherwise it is shifted left by 0.43 px per
        // progress unit.
        if (getProgress() < 10) {
            pos = pos + textWidth / 2;
        } else if (getProgress() == this.getMax()) {
            pos = pos - textWidth;
        } else {
            pos = (float) (pos - getProgress() * 0.43);
        }
        // The y value is the baseline plus any bottom offset, plus 8% of the band height, minus 10
        // px.
        canvas.drawText(text, pos, (float) (textBaseline + offsetY + this.textAreaHeight * 0.16 / 2 - 10), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Redraws on every touch so the progress text follows the thumb while dragging.
        invalidate();
        return super.onTouchEvent(event);
    }

    private static UtilsCallback getUtilsCallback() {
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    /**
     * The prefix is only read in getTextLocation, so it shows on the next redraw.
     */
    public void setTextPrefix(String textPrefix) {
        this.textPrefix = textPrefix;
    }
}
