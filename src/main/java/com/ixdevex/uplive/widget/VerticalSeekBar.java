/*
 * Draws a vertical bar with five step dots over a top-to-bottom color gradient. It then covers the
 * gradient with a grey rounded bar from the top down to the current level, which is marked by a
 * larger white ringed circle. onMeasure stores the height, and onDraw recomputes the dot positions
 * from it on each draw. setProgress and setUdCount choose which step the level sits at and how far
 * it has moved toward the dot above. Each setter calls invalidate, so changes appear on the next
 * draw.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bubbleview.Utils;

import unnamed.Logger6;

/**
 * 自定义竖向多彩台阶seekbar
 */
public class VerticalSeekBar extends View {
    /**
     * Integer width, halved and quartered with integer division to center the bar and inset its
     * ends.
     */
    private int mWith = Utils.dp2px(18);//整个view的宽度
    private int mHeight = 0;//整个view的高度
    private int mLineWidth = Utils.dp2px(10);//线的宽度
    private int mCircleWidth = Utils.dp2px(5);//圆角半径
    private int mMinCircle = Utils.dp2px(2);//过渡圆点半径
    /**
     * Divisor for the dot spacing; the five dot positions are still assigned by the fixed cases 0
     * to 4 in onDraw.
     */
    private int mMaxCount = 4;//阶梯总数量
    private int mProgress = 1;//当前所处阶段

    /**
     * Y positions of the dots, refilled by the loop in onDraw and then read to place the level.
     */
    private float ontHeight = 0f;//第一阶梯的高度
    private float twoHeight = 0f;//第2阶梯的高度
    private float threeHeight = 0f;//第3阶梯的高度
    private float fourHeight = 0f;//第4阶梯的高度
    private float fiveHeight = 0f;//第5阶梯的高度

    private int startColor;//渐变起始颜色
    private int centerTopColor;//渐变中间颜色
    private int centerBotColor;//渐变中间颜色
    private int endColor;//渐变结束颜色

    private Paint mBackPaint;//灰色背景画笔
    private Paint mShadowPaint;//渐变画笔
    private Paint mCirclePaint;//圆点画笔
    private Paint mCircleRingPaint;//圆外圈画笔
    private RectF mBackRectF;//灰色背景
    private RectF mShadowRectF;//渐变图
    private LinearGradient mGradient;//渐变

    /**
     * mUdexisting out of mUdCount is the share of the gap toward the dot above that the level has
     * covered; at 0 or below, nothing is added.
     */
    private int mUdCount = 0;//升段上限
    private int mUdexisting = 0;//升段当前

    public VerticalSeekBar(Context context) {
        super(context);
        init();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int marginTop = 0;

    private void init() {
        //灰色背景画笔
        mBackPaint = new Paint();
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStyle(Paint.Style.FILL);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setColor(getResources().getColor(R.color.bean_reward_seekbar_bg));
        //渐变画笔
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setDither(true);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStrokeCap(Paint.Cap.ROUND);

        //阶梯圆画笔
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setDither(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(getResources().getColor(R.color.white));

        //阶梯外圈圆画笔
        mCircleRingPaint = new Paint();
        mCircleRingPaint.setAntiAlias(true);
        mCircleRingPaint.setDither(true);
        mCircleRingPaint.setStrokeWidth(1);
        mCircleRingPaint.setStyle(Paint.Style.STROKE);
        mCircleRingPaint.setColor(getResources().getColor(R.color.bean_reward_seekbar_ring_circle));
        //设置渐变
        startColor = getResources().getColor(R.color.bean_reward_seekbar_start);
        centerTopColor = getResources().getColor(R.color.bean_reward_seekbar_top_center);
        centerBotColor = getResources().getColor(R.color.bean_reward_seekbar_bottom_center);
        endColor = getResources().getColor(R.color.bean_reward_seekbar_end);

        mShadowRectF = new RectF();
        mBackRectF = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        float lineStart = 0;
        float lineEnd = mHeight;
        // With no positions array given, the four colors are spread evenly from y 0 to the
        // measured height.
        mGradient = new LinearGradient(0, lineStart, 0, lineEnd, new int[]{
                startColor, centerTopColor, centerBotColor, endColor}, null,
                Shader.TileMode.CLAMP);
        mShadowPaint.setShader(mGradient);
        if (mShadowRectF == null) {
            mShadowRectF = new RectF();
        }
        // With mWith 18, mLineWidth 10 and mHeight 200, the bar spans x 4 to 14 and y 4 to 196, a
        // quarter width in from each end.
        mShadowRectF.set((mWith - mLineWidth) / 2, mWith / 4, (mWith - mLineWidth) / 2 + mLineWidth, mHeight - mWith / 4);
        canvas.drawRoundRect(mShadowRectF, mCircleWidth, mCircleWidth, mShadowPaint);

        //绘制台阶
        for (int i = 0; i <= mMaxCount; i++) {
            if (i == 0) {
                ontHeight = mWith / 2;
                canvas.drawCircle(mWith / 2, ontHeight, mMinCircle, mCirclePaint);
            } else if (i == 4) {
                fiveHeight = mHeight - mWith / 2;
                canvas.drawCircle(mWith / 2, fiveHeight, mMinCircle, mCirclePaint);
            } else if (i == 1) {
                twoHeight = mHeight / mMaxCount * i + mWith / 4;
                canvas.drawCircle(mWith / 2, twoHeight, mMinCircle, mCirclePaint);
            } else if (i == 3) {
                fourHeight = mHeight / mMaxCount * i - mWith / 4;
                canvas.drawCircle(mWith / 2, fourHeight, mMinCircle, mCirclePaint);
            } else {
                threeHeight = mHeight / mMaxCount * i;
                canvas.drawCircle(mWith / 2, threeHeight, mMinCircle, mCirclePaint);
            }
        }
        //当前阶段真实进度值大小
        float realProgress = 0;
        // Any mProgress outside 0 to 4 leaves realProgress, and so the level, at y 0.
        switch (mProgress) {
            case 0:
                realProgress = ontHeight;
                break;
            case 1:
                realProgress = twoHeight;
                break;
            case 2:
                realProgress = threeHeight;
                break;
            case 3:
                realProgress = fourHeight;
                break;
            case 4:
                realProgress = fiveHeight;
                break;
            default:
                break;
        }
        //计算真实进度值  前加上中间进度
        float cRealProgress = 0;
        // Example: mProgress 2 puts the level at 100; with mUdCount 4 and mUdexisting 1 it rises
        // by (100 - 54) / 4 = 11.5 to y 88.5. Step 0 has no dot above it, so nothing is added
        // there.
        if (mProgress == 4) {
            if (mUdexisting > 0) {
                cRealProgress = (fiveHeight - fourHeight) / mUdCount * mUdexisting;
            }
        } else if (mProgress == 3) {
            if (mUdexisting > 0) {
                cRealProgress = (fourHeight - threeHeight) / mUdCount * mUdexisting;
            }
        } else if (mProgress == 2) {
            if (mUdexisting > 0) {
                cRealProgress = (threeHeight - twoHeight) / mUdCount * mUdexisting;
            }
        } else if (mProgress == 1) {
            if (mUdexisting > 0) {
                cRealProgress = (twoHeight - ontHeight) / mUdCount * mUdexisting;
            }
        }
        float canvasHeight = realProgress - cRealProgress;
        if (mBackRectF == null) {
            mBackRectF = new RectF();
        }

        //绘制外灰色
        mBackRectF.set((mWith - mLineWidth) / 2, mWith / 4, (mWith - mLineWidth) / 2 + mLineWidth, canvasHeight);
        canvas.drawRoundRect(mBackRectF, mCircleWidth, mCircleWidth, mBackPaint);
        //绘制外灰色过渡过渡圆
        canvas.drawCircle(mWith / 2, canvasHeight, mWith / 2, mCirclePaint);
        //绘制过渡圆外圈
        canvas.drawCircle(mWith / 2, canvasHeight, mWith / 2, mCircleRingPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取view高度
        mHeight = this.getMeasuredHeight();
    }

    /**
     * 设置最大阶段数
     *
     * @param maxCount 最大阶段数
     */
    public void setMaxCount(int maxCount) {
        // This also changes how setProgress maps indexes to steps.
        this.mMaxCount = maxCount;
        invalidate();
    }

    /**
     * 设置当前所处阶段
     *
     * @param index 当前所处阶段
     */
    public void setProgress(int index) {
        // With mMaxCount 4, index 1 maps to step 4, 2 to 3, 3 to 2, 4 to 1 and 5 to 0, the top
        // dot; index 0 also maps to 4, the bottom dot.
        if (index == 0) {
            this.mProgress = 4;
        } else {
            this.mProgress = mMaxCount - index + 1;
        }
        invalidate();
    }

    /**
     * 设置升段进度
     *
     * @param udCount    升段上限
     * @param udExisting 升段进度
     */
    public void setUdCount(int udCount, int udExisting) {
        // Both values are stored as given; mUdexisting larger than mUdCount moves the level past
        // the dot above.
        Logger6.log("setUdCount is udCount == " + udCount + "  udExisting == " + udExisting);
        this.mUdCount = udCount;
        this.mUdexisting = udExisting;
        invalidate();
    }
}
