/*
 * Draws one line of text on a transparent SurfaceView from a background thread. The text is
 * centred when it fits the width; otherwise it scrolls left in a loop, with a second copy
 * following the first. setText measures the text and resets the scroll offsets, and surfaceCreated
 * records the width and starts a fresh MyThread. That thread redraws about every 10 ms through
 * handlerDrawInternal until stopScroll or surfaceDestroyed clears its flags. setText and
 * handlerDrawInternal share one lock, so the offsets never change during a frame.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixdevex.uplive.R;

/**
 * 当文字的长度不超过控件长度的时候  就不会形成滚动
 * 超过的时候就会形成滚动
 */
public class MarqueeTextSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder mHolder;
    private String mText = "";
    private MyThread mThread;
    private volatile boolean isSurfaceValid = false;//surface是否有效
    private float textLength = 0f;// 文字的长度
    private float viewWidth = 0f;
    private float step = 0f;// 文字的横坐标
    private float stepTwo = 0f;// 文字的横坐标
    private float y = 0f;// 文字的纵坐标

    private float scrollTextLength = 0f;
    private float scrollTempTextLength = 0f;

    private int speed = 1;

    private Paint paint = null;// 画笔

    public MarqueeTextSurfaceView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 获取字体高度
     */
    private static float getFontHeight(Paint paint) {
        // The bounds height of one glyph becomes the text baseline, so glyph tops sit near the top
        // edge.
        Rect bounds = new Rect();
        String testStr = "这";
        paint.getTextBounds(testStr, 0, testStr.length(), bounds);
        return bounds.height();

    }


    private synchronized void handlerDrawInternal(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Clears every pixel to transparent so text from earlier frames does not remain on the
        // surface.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (textLength <= canvas.getWidth()) {
            canvas.drawText(mText, 0, mText.length(), (canvas.getWidth() - textLength) / 2, y, paint);
        } else {
            step += speed;
            stepTwo += speed;
            // Example with textLength 300 (so scrollTextLength 300 and scrollTempTextLength 600)
            // and viewWidth 200. The limit is 500, so the first copy slides from x 0 to −200. Then
            // step wraps to 0 and that copy is redrawn at x 300.
            if (step >= (scrollTempTextLength - viewWidth / 2)) {
                step = 0f;
            }
            canvas.drawText(mText, 0, mText.length(), scrollTextLength - step, y, paint);

            // stepTwo keeps counting past the limit, so this copy carries on from x −200 to −300,
            // where it is fully off screen. At 600 it takes step's value (about 100 in the
            // example), which is below the limit, so it stays hidden until the next cycle.
            if (stepTwo >= (scrollTempTextLength - viewWidth / 2)) {
                if (stepTwo >= scrollTempTextLength) {
                    stepTwo = step;
                }
                canvas.drawText(mText, 0, mText.length(), scrollTextLength - stepTwo, y, paint);
            }

        }
    }


    private static float spToPixel(Context context, Float sp) {
        float px = 0;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Multiplies sp by scaledDensity; for example, 12 sp at scaledDensity 3 gives 36 px.
        px = sp * metrics.scaledDensity;
        return px;
    }

    public void init() {
        setZOrderOnTop(true);
        mHolder = getHolder();
        mHolder.addCallback(this);
        // This thread is created here but not started; startScroll replaces any thread that is not
        // alive, because a Java thread cannot be started twice.
        mThread = new MyThread(mHolder);

        mHolder.setFormat(PixelFormat.TRANSPARENT);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(spToPixel(getContext(), 12f));
        paint.setColor(getResources().getColor(R.color.bean_reward_week_text));
        y = getFontHeight(paint);

        canScroll();
    }

    public synchronized void setText(String text) {
        mText = text;

        // With viewWidth at 0, scrollTempTextLength becomes twice textLength and scrollTextLength
        // equals textLength. Setting both offsets to textLength puts the first copy at x 0.
        viewWidth = 0f;
        textLength = paint.measureText(mText);
        scrollTempTextLength = viewWidth + textLength * 2;
        step = textLength;
        stepTwo = textLength;
        scrollTextLength = viewWidth + textLength;

    }

    public void canScroll() {
        isSurfaceValid = true;
    }

    public void startScroll() {
        if (!isSurfaceValid) {//如果Surface没有准备好 就返回
            return;
        }
        if (!mThread.isAlive()) {
            mThread = new MyThread(mHolder);
            mThread.start();
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void stopScroll() {
        // The loop ends after its current frame and one final redraw. isSurfaceValid is also
        // cleared, so startScroll does nothing until surfaceCreated or canScroll sets it again.
        mThread.canRun = false;

        isSurfaceValid = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isSurfaceValid = true;  //创建surface的时候 说明surface是可用的
        viewWidth = holder.getSurfaceFrame().width();
        startScroll();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.setFixedSize(width, height);//设置宽高，一般不用管
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceValid = false;
        stopScroll();
    }


    public class MyThread extends Thread {
        public volatile boolean canRun = true;
        private SurfaceHolder holder;
        public MyThread(SurfaceHolder surfaceHolder) {
            holder = surfaceHolder;
        }

        @Override
        public void run() {
            Canvas canvas = null;
            // Each frame posts the canvas in finally, so a drawing exception never leaves the
            // canvas locked.
            while (canRun  && isSurfaceValid) {
                try {
                    canvas = holder.lockCanvas();

                    handlerDrawInternal(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        //每次循环完成后  都立即提交canvas
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
                // 每10 ms绘制一次
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            //循环结束后再绘制一次
            try {
                // Draws one last frame; if lockCanvas returns null, handlerDrawInternal returns
                // without drawing.
                canvas = holder.lockCanvas();
                handlerDrawInternal(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

}
