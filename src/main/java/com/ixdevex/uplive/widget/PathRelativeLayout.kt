/*
 * Draws a short stroke that runs around a rounded-rectangle border inside a RelativeLayout for as
 * long as an animation repeats. startAnimation builds the border path from the current size,
 * measures it, and starts an endless 1.5 s linear animator whose frames call update. update cuts
 * one fragment out of that path into mBorderDstPath and invalidates, and onDraw strokes the
 * fragment. onSizeChanged rebuilds the path only if it was already built, so nothing is drawn
 * before the first startAnimation.
 */
package com.ixdevex.uplive.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.Logger6

class PathRelativeLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var mPaint: Paint? = null

    /**
     * 动画
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * 圆角矩形边框
     */
    private var mBorderPath: Path? = null

    /**
     * 显示的圆角矩形边框
     */
    private var mBorderDstPath: Path? = null

    /**
     * 边框路径测量
     */
    private var mBorderPathMeasure: PathMeasure? = null

    /**
     * 路径总长度
     */
    private var length: Float? = null

    init {
        // ViewGroups skip onDraw by default; without this the border fragment would never be
        // painted.
        setWillNotDraw(false)
        initPaint()
        // Stays 0 until the path is measured in startAnimation or onSizeChanged.
        length = 0f
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint?.isAntiAlias = true
        mPaint?.style = Paint.Style.STROKE
        mPaint?.color = Color.parseColor("#FF3ECB")
        mPaint?.strokeWidth = PixelUtils.dip2px(context, 2f).toFloat()
    }

    private fun initPath() {

        // The path is built from the current width and height and reused by later calls; a size
        // change rebuilds it in onSizeChanged.
        if(mBorderDstPath != null){
            return
        }

        val w = width
        val h = height
        val round = PixelUtils.dip2px(context, 3.5f)
        // Half the 2dp stroke width: a stroke is centred on its path, so insetting every edge by
        // this much keeps the whole line inside the view.
        val offset = PixelUtils.dip2px(context, 2f) / 2

        mBorderDstPath = Path()
        mBorderPath = Path()

        //左上角移动偏移距离
        mBorderPath?.moveTo((offset + round).toFloat(), (offset).toFloat())

        //到顶线右端
        mBorderPath?.lineTo((w - offset - round * 2).toFloat(), (offset).toFloat())

        val topRightRect = RectF((w - offset - round * 2).toFloat(), (offset).toFloat(), (w - offset).toFloat(), (round * 2 + offset).toFloat())
        mBorderPath?.arcTo(topRightRect, 270f, 90f)  //右上角弧线

        mBorderPath?.lineTo((w - offset).toFloat(), (h - offset - round * 2).toFloat()) //到右线底端

        val bottomRightRect = RectF((w - offset - round * 2).toFloat(), (h - offset - round * 2).toFloat(), (w - offset).toFloat(), (h - offset).toFloat())
        mBorderPath?.arcTo(bottomRightRect, 0f, 90f) //右下角弧线

        mBorderPath?.lineTo((round * 2 + offset).toFloat(), (h - offset).toFloat()) //到底线左端

        val bottomLeftRect = RectF((offset).toFloat(), (h - offset - round * 2).toFloat(), (round * 2 + offset).toFloat(), (h - offset).toFloat())
        mBorderPath?.arcTo(bottomLeftRect, 90f, 90f) //左下角弧线

        mBorderPath?.lineTo((offset).toFloat(), (round + offset).toFloat()) //左线上端

        val topLeftRect = RectF((offset).toFloat(), (offset).toFloat(), (round * 2 + offset).toFloat(), (round * 2 + offset).toFloat())
        mBorderPath?.arcTo(topLeftRect, 180f, 90f) //左上角弧线

        //再绕一圈，便于截取越过起点的片段
        mBorderPath?.lineTo((w - round * 2 - offset).toFloat(), (offset).toFloat()) //顶线右端

        mBorderPath?.arcTo(topRightRect, 270f, 90f) //右上角弧线

        mBorderPath?.lineTo((w - offset).toFloat(), (h - offset - round * 2).toFloat()) //右线底端

        mBorderPath?.arcTo(bottomRightRect, 0f, 90f) //右下角弧线

        mBorderPath?.lineTo((round * 2 + offset).toFloat(), (h - offset).toFloat()) //底线左端

        mBorderPath?.arcTo(bottomLeftRect, 90f, 90f) //左下角弧线

        mBorderPath?.lineTo((offset).toFloat(), (round + offset).toFloat()) //左线上端

        // The path covers the border about twice, with the second lap stopping short of the last
        // top-left corner, so a fragment starting in the first half of its length runs on past the
        // start point without wrapping.
        mBorderPathMeasure = PathMeasure(mBorderPath, false)
    }

    /**
     * 重置
     */
    fun clear() {
        // Only empties the visible fragment; a running animator keeps calling update and draws a
        // new fragment on its next frame.
        mBorderDstPath?.reset()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Before startAnimation there is no path, so resizes are ignored; afterwards the cached
        // path is dropped so initPath does not return early, and the length is re-read because
        // update depends on it.
        if (mBorderDstPath != null) {
            mBorderDstPath = null
            initPath()
            length = mBorderPathMeasure?.length
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val border = mBorderDstPath
        val paint = mPaint
        if(border != null && paint != null){
            canvas.drawPath(border, paint)
        }
    }

    /**
     * 开启动画
     */
    fun startAnimation() {
        // Cancels any earlier running animator so two animators never write into the same fragment
        // path.
        stop()
        initPath()
        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.duration = 1500
        valueAnimator?.repeatMode = ValueAnimator.RESTART
        valueAnimator?.repeatCount = ValueAnimator.INFINITE
        length = mBorderPathMeasure?.length
        valueAnimator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            update(value)
        }
        valueAnimator?.start()
    }

    /**
     * 停止动画
     */
    fun stop() {
        try {
            val animator = valueAnimator
            // Only a running animator is cancelled and released; one that is not running stays in
            // the field.
            if (animator != null && animator.isRunning) {
                animator.cancel()
                animator.removeAllUpdateListeners()
                valueAnimator = null
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * 更新值
     *
     * @param value 当前动画的进度
     */
    fun update(value: Float) {
        mBorderDstPath?.reset()
        val s = length

        if (s != null) {
            // The start moves across the first half of the path as value goes from 0 to 1, and the
            // fragment is always one eighth of the total; e.g. length 800 at value 0.5 gives 200
            // to 300. Passing true begins the fragment with a moveTo, so the reset path holds just
            // this piece.
            mBorderPathMeasure?.getSegment(value/2*s, (value/2*s + s / 8), mBorderDstPath, true)
        }
        invalidate()//开始重绘
    }
}
