/*
 * Draws a narrow vertical progress column that fills upward inside a rounded, outlined background,
 * with two red bag icons on its right side at marker heights. Callers push state through setters
 * (counts, stage, lucky switch, selection flags, colors); most setters only store fields and call
 * invalidate. onDraw then recomputes all geometry from those fields and the measured height. The
 * fill top comes from one of two sources: a time-based countdown while pastTime and totalTime are
 * both positive, otherwise the stage in progressType plus the udExisting/udCount fraction of the
 * segment above it. setPastTime starts a 50 ms repost chain that shrinks pastTime for at most 18
 * ticks, and once pastTime goes negative the count-based fill takes over.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.Utils;

import unnamed.Logger6;

public class LiveProgressBar extends View {
    /**
     * Set from the measured height in onMeasure, and every vertical coordinate in onDraw is
     * derived from it, so it stays 0 until the first measure.
     */
    public int height = 0;           //容器高度
    /**
     * Fixed at 18dp and never updated from measurement, so all horizontal geometry uses this value
     * rather than the view's measured width.
     */
    public int width = Utils.dp2px(18);            //容器宽度

    //背景白色线条
    public int padding = Utils.dp2px(4);         //内边距
    public int strokeWidth = Utils.dp2px(1);     //border线条宽度
    /**
     * Inset by padding on every side in onDraw; the background fill and the outline are both drawn
     * on it.
     */
    public RectF backgroundRect;//白色矩形区域

    public Paint backgroundPaint;
    public Paint strokePaint;
    public int cornerRadius = Utils.dp2px(6);    //圆角
    public int circleColor;      //内圆颜色
    public int outsideLineColor;     //外边线颜色
    /**
     * Reassigned on every draw: 5dp when the fill top y is at most 5dp from the view top,
     * otherwise 1dp.
     */
    public int radius = Utils.dp2px(1);       //进度条的圆角半径

    /*背景阴影*/
    public int bgShadowColor;        //背景阴影颜色
    public int bgShadowRadius = Utils.dp2px(-4);   //背景阴影半径


    /* 进度条 */
    public int progressShadowColor;     //阴影颜色
    public int progressBotColor;         //底部的渐变颜色
    public int progressShadowRadius = Utils.dp2px(-3);  //阴影范围
    public Paint progressPaint;         //进度条画笔
    public RectF progressRect;          //进度条矩形

    //红包的bitmap
    public Bitmap redBagBitmap1;
    public Bitmap redBagBitmap2;

    /**
     * Source crop applied to both decoded bitmaps, sized with the same dp-converted values as the
     * icon destination.
     */
    public Rect bitmapSrcRect;    //裁剪大小
    /**
     * Destination rectangles are recomputed on each draw and centered vertically on
     * markerPosition1 and markerPosition2.
     */
    public Rect redBagRect1; //红包绘制位置
    public Rect redBagRect2;
    //红包的宽度和高度
    public int bitmapWidth = Utils.dp2px(20);
    public int bitmapHeight = Utils.dp2px(18);


    //进度条颜色不变部分
    public Paint progressFillPaint;  //填充画笔
    public RectF progressInnerRect;  //填充矩形

    public Paint iconPaint;          //画bitmap的画笔
    public LinearGradient gradient;  //渐变
    public int gradientToColor;       //渐变顶部颜色
    /**
     * Gradient stops from top to bottom. A LinearGradient built with null positions needs at least
     * two colors, so an array with fewer entries makes onDraw throw.
     */
    public int[] gradientColors;     //渐变颜色数组

    /**
     * The marker loops only act at indices 1 and 2, so this value mainly serves as the divisor
     * that spaces the two markers evenly.
     */
    public int markerCount = 3;//标记个数
    /**
     * Stage selector for onDraw: 0 fills from the bottom inset, 1 from markerPosition1, 2 from
     * markerPosition2, and 3 fills to the top inset; any other value puts the top at y 0.
     */
    public int progressType = 0;
    /**
     * Y coordinates written by onDraw before they are read, so each stage can measure its segment
     * from them.
     */
    public int markerPosition1 = 0;
    public int markerPosition2 = 0;

    /**
     * Scale for countA and countB while luckySwitch is on. It must be nonzero then, because the
     * marker formula divides by it in long arithmetic and would throw ArithmeticException.
     */
    public long maxCount;
    public long countA;
    public long countB;

    /**
     * Target and current amounts for the segment above the current stage; a udCount of 0 or less
     * adds no extra fill.
     */
    public long udCount = 0;
    public long udExisting = 0;
    /**
     * The time fill is used only while both are positive; pastTime drops by 50 on each
     * scheduleRefresh tick.
     */
    public int totalTime;
    public int pastTime;

    /**
     * When true, markers are placed in proportion to countA and countB instead of at even thirds.
     */
    public boolean luckySwitch = false;
    /**
     * True draws that icon in full color, false draws it in grayscale.
     */
    public boolean oneRedBagSelected = false;
    public boolean twoRedBagSelected = false;

    public LiveProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public LiveProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public LiveProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Builds every Paint, rectangle and bitmap once so onDraw only reuses them; each constructor
     * runs it before any setter can touch strokePaint.
     */
    public final void initPaints() {
        outsideLineColor = getResources().getColor(R.color.live_progress_bar_line_outside_color);
        circleColor = getResources().getColor(R.color.white);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(circleColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        // The blur radius equals the padding, so the outline glow fits inside the inset left
        // around backgroundRect.
        strokePaint.setShadowLayer(padding, 0, 0, outsideLineColor);
        /*背景白色*/
        backgroundRect = new RectF();
        bgShadowColor = getResources().getColor(R.color.white_40);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.live_progress_bar_bg));
        backgroundPaint.setShadowLayer(bgShadowRadius, 0, 0, bgShadowColor);


        //阴影
        progressShadowColor = getResources().getColor(R.color.live_progress_bar_progress_shadow_color);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setShadowLayer(progressShadowRadius, 0, 0, progressShadowColor);
        progressRect = new RectF();
        progressFillPaint = new Paint();
        progressFillPaint.setAntiAlias(true);
        progressFillPaint.setDither(true);
        progressFillPaint.setStyle(Paint.Style.FILL);
        progressFillPaint.setStrokeCap(Paint.Cap.ROUND);
        progressFillPaint.setColor(getResources().getColor(R.color.common_ripple_bg_color));
        progressInnerRect = new RectF();


        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setDither(true);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);


        
        gradientToColor = getResources().getColor(R.color.live_progress_to_color);
        progressBotColor = getResources().getColor(R.color.live_progress_bot_color);
        //渐变颜色数组
        
        gradientColors = new int[]{gradientToColor, progressBotColor};
        bitmapSrcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        redBagRect1 = new Rect();
        redBagRect2 = new Rect();
        // The same resource is decoded twice, so each icon has its own Bitmap.
        redBagBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.live_icon_redgift);
        redBagBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.live_icon_redgift);
    }

    /**
     * 重新读取颜色资源并刷新
     */
    public void updateColors() {
        // Only the outline color and the gradient stops are reread. This replaces anything set
        // through setCircleColor or setGradientColor, while the background and inner-strip paints
        // keep their initial colors.
        circleColor = getResources().getColor(R.color.white);
        strokePaint.setColor(circleColor);
        gradientToColor = getResources().getColor(R.color.live_progress_to_color);
        progressBotColor = getResources().getColor(R.color.live_progress_bot_color);
        //渐变颜色数组
        if (gradientColors != null) {
            gradientColors = null;
        }
        gradientColors = new int[]{gradientToColor, progressBotColor};
        invalidate();
    }

    /**
     * Fills from the bottom with a height proportional to pastTime/totalTime. onDraw calls it only
     * when both are positive, which keeps the division from hitting zero.
     */
    public final void drawTimeProgress(Canvas canvas) {
        // Example: with height 300, padding 12, totalTime 1000 and pastTime 500, 276*500/1000+12 =
        // 150, so half the inner height is filled.
        int progress = (height - 2 * padding) * (totalTime - pastTime) / totalTime + padding;
        if (progress > Utils.dp2px(5)) {
            radius = Utils.dp2px(1);
        } else {
            radius = Utils.dp2px(5);
        }
        // Spans the inner width minus the stroke on both sides, from the computed top down to the
        // bottom inset.
        progressRect.set(padding + strokeWidth, progress, width - padding - strokeWidth, height - padding - strokeWidth);
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
        //绘制填充部分
        progressInnerRect.set(padding + strokeWidth, progress, padding + strokeWidth + padding, height - padding - strokeWidth);
        canvas.drawRoundRect(progressInnerRect, radius, radius, progressFillPaint);
    }

    /**
     * Only stores the counts; they affect drawing only while luckySwitch is on.
     */
    public void setRedBagCounts(long max, long X, long Y) {
        maxCount = max;
        countA = X;
        countB = Y;
        invalidate();
    }

    public void setUdCount(long udPriceCount, long udExistingCount) {
        Logger6.info("setUdCount is udCount === " + udPriceCount + "  udExisting == " + udExistingCount);
        udCount = udPriceCount;
        udExisting = udExistingCount;
        invalidate();
    }

    /**
     * Steps run in a fixed order: gradient, background, marker positions, fill top, fill, then
     * icons. Later steps read the marker fields written earlier in the same pass.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top;
        //绘制渐变颜色
        gradient = new LinearGradient(
                0, 0, 0, height,
                gradientColors, null, Shader.TileMode.CLAMP);
        // Rebuilt on every draw from the current height and gradientColors, so color-setter
        // changes appear on the next invalidate.
        progressPaint.setShader(gradient);
        //背景白色
        backgroundRect.set(padding, padding, width - padding, height - padding);
        // Background fill first, then the outline on the same rectangle, so the stroke and its
        // shadow sit on top.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        //边框线条
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, strokePaint);
        if (!luckySwitch) {
            for (int i = 0; i < markerCount; i++) {
                if (i == 1) {
                    // Even spacing example: with height 300 and padding 12, the inner 276 splits
                    // into 92, so markerPosition1 = 92*2+12 = 196 and markerPosition2 = 92+12 =
                    // 104. The division truncates before the multiply.
                    markerPosition1 = (height - padding * 2) / markerCount * (markerCount - i) + padding;
                } else if (i == 2) {
                    markerPosition2 = (height - padding * 2) / markerCount * (markerCount - i) + padding;

                }
            }
        } else {
            for (int i = 0; i < markerCount; i++) {
                if (i == 1) {
                    // Proportional placement measured up from the bottom inset: with height 300,
                    // padding 12, countA 50 and maxCount 200, 276*50/200 = 69, so markerPosition1
                    // = 300-69-12 = 219.
                    markerPosition1 = height - (int) ((height - padding * 2) * countA / maxCount) - padding;
                } else if (i == 2) {
                    markerPosition2 = height - (int) ((height - padding * 2) * countB / maxCount) - padding;

                }
            }
        }
        switch (progressType) {
            case 0:
                top = height - strokeWidth - padding;
                break;
            case 1:
                top = markerPosition1;
                break;
            case 2:
                top = markerPosition2;
                break;
            case 3:
                top = strokeWidth + padding;
                break;
            default:
                top = 0;
                break;
        }
        float floatProgress;
        if (progressType == 0) {

            // Segment from the bottom inset up to markerPosition1. For example, 288 down to 196 is
            // 92 px, and udExisting 1 of udCount 4 rises 23 px.
            if (udCount <= 0) {
                floatProgress = 0;
            } else {
                floatProgress = (float) ((height - padding - markerPosition1) * udExisting / udCount);
            }

        } else if (progressType == 1) {
            if (udCount <= 0) {
                floatProgress = 0;
            } else {
                // Segment between the two markers. The long product is divided as integers, so the
                // rise is truncated to whole pixels before the float cast.
                floatProgress = (float) ((markerPosition1 - markerPosition2) * udExisting / udCount);
            }

        } else if (progressType == 2) {
            if (udCount <= 0) {
                floatProgress = 0;
            } else {
                // Segment from markerPosition2 up to the top inset.
                floatProgress = (float) ((markerPosition2 - padding) * udExisting / udCount);
            }

        } else {
            floatProgress = 0;
        }
        // Y of the fill top, where a smaller value means more filled; udExisting above udCount
        // pushes it past the next marker.
        float process = top - floatProgress;
        // The time-based fill wins whenever a countdown is running; setProgress zeroes pastTime to
        // return to the count-based path.
        if (pastTime > 0 && totalTime > 0) {
            drawTimeProgress(canvas);
        } else {
            // Same radius rule and rectangles as drawTimeProgress, using the count-based top.
            if (process > Utils.dp2px(5)) {
                radius = Utils.dp2px(1);
            } else {
                radius = Utils.dp2px(5);
            }
            progressRect.set(padding + strokeWidth, process, width - padding - strokeWidth, height - padding - strokeWidth);
            canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
            //绘制填充部分
            progressInnerRect.set(padding + strokeWidth, process, padding + strokeWidth + padding, height - padding - strokeWidth);
            canvas.drawRoundRect(progressInnerRect, radius, radius, progressFillPaint);

        }
        for (int i = 0; i < markerCount; i++) {
            if (i == 1) {
                // The icon starts at width minus padding, extends bitmapWidth to the right, and is
                // centered vertically on the marker.
                redBagRect1.set(width - padding, markerPosition1 - bitmapHeight / 2, width - padding + bitmapWidth, markerPosition1 + bitmapHeight / 2);
                ColorMatrix cm = new ColorMatrix();
                // Saturation 1 keeps the bitmap's colors; 0 renders it grayscale.
                if (oneRedBagSelected) {
                    cm.setSaturation(1f);
                } else {
                    cm.setSaturation(0f);
                }
                // A new filter replaces the previous one on the shared iconPaint before each icon
                // is drawn.
                iconPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                canvas.drawBitmap(redBagBitmap1, bitmapSrcRect, redBagRect1, iconPaint);
            } else if (i == 2) {
                redBagRect2.set(width - padding, markerPosition2 - bitmapHeight / 2, width - padding + bitmapWidth, markerPosition2 + bitmapHeight / 2);
                ColorMatrix cm = new ColorMatrix();
                if (twoRedBagSelected) {
                    cm.setSaturation(1f);
                } else {
                    cm.setSaturation(0f);
                }
                iconPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                canvas.drawBitmap(redBagBitmap2, bitmapSrcRect, redBagRect2, iconPaint);

            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is cached here; width keeps its 18dp field value.
        height = getMeasuredHeight();
    }

    public void setCircleColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, before
        // circleColor changes.
        circleColor = Color.parseColor(color);
        strokePaint.setColor(circleColor);
        invalidate();
    }


    public void setGradientColor(String colors) {
        // Expects comma-separated colors, top first, e.g. "#FFFFFF,#FF0000". Entries are not
        // trimmed, so " #FF0000" fails to parse. A bad entry throws midway, leaving the new array
        // with zeros after the last parsed color.
        String[] allColor = colors.split(",");
        if (gradientColors != null) {
            gradientColors = null;
        }
        gradientColors = new int[allColor.length];
        for (int i = 0; i < allColor.length; i++) {
            gradientColors[i] = Color.parseColor(allColor[i]);
        }
        invalidate();
    }

    public void setLuckySwitch(boolean isLuckySwitch) {
        luckySwitch = isLuckySwitch;
        invalidate();
    }

    public void setOneRedBagBitmap(boolean isSelect) {

        oneRedBagSelected = isSelect;

        invalidate();

    }

    public void setTwoRedBagBitmap(boolean isSelect) {

        twoRedBagSelected = isSelect;

        invalidate();

    }

    /**
     * Does not invalidate; the new value is read on the next draw.
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setProgress(int progress) {
        Logger6.debug("LiveProgressBar setProgress progress:===" + progress);
        // Zeroing pastTime switches back to the count-based fill. A refresh already posted takes
        // it to -50 on its next tick, redraws and ends.
        progressType = progress;
        pastTime = 0;
        invalidate();
    }

    /**
     * Ticks taken by the refresh chain, shared by every Runnable this view has posted.
     */
    public int refreshCount = 0;

    public void setPastTime(int pastTime) {
        // Resetting restarts the 18-tick budget; a chain started by an earlier call reads this
        // same counter and pastTime.
        refreshCount = 0;
        this.pastTime = pastTime;
        // No immediate redraw happens; the first one comes on the first tick, 50 ms later.
        scheduleRefresh();
    }

    // 每50ms减少pastTime并重绘，直到计数达到上限或pastTime小于0
    public final void scheduleRefresh() {
        // Each tick posts the next one. With refreshCount < 19, a chain makes at most 18
        // decrements, about 900 ms. Example: pastTime 400 reaches -50 on the ninth tick, which
        // redraws and ends the chain.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshCount++;
                // On the 19th tick nothing changes and nothing is redrawn, so a pastTime that
                // started above 900 stays positive and keeps the time fill.
                if (refreshCount < 19) {
                    pastTime = pastTime - 50;
                    Logger6.debug("LiveProgressbar setRefreshTime pastTime:===" + pastTime);
                    // The chain redraws once more and stops once pastTime is negative, so later
                    // draws use the count-based fill.
                    if (pastTime < 0) {
                        invalidate();
                        return;
                    }
                    invalidate();
                    scheduleRefresh();
                }
            }
        }, 50);
    }
}
