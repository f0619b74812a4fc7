/*
 * Draws one dashed line through the middle of the view, either across or down it. Both
 * constructors call initView, which reads optional XML attributes and builds the Paint that onDraw
 * uses. The orientation and the paint are set once at construction and are not changed afterwards.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.ixdevex.uplive.R

/**
 * description：dash divider view
 */
class DashDividerView : View {

    companion object {
        private const val DASH_LENGTH_DEFAULT_VALUE = 5
        private const val DASH_GAP_DEFAULT_VALUE = 5
        private const val DASH_THICKNESS_DEFAULT_VALUE = 3
        /**
         * The alpha byte of this value is FF, so as a Paint colour it is fully opaque.
         */
        private const val DASH_DEFAULT_COLOR = 0xFFFF0000.toInt()
        private const val ORIENTATION_VERTICAL = 1
        private const val ORIENTATION_HORIZONTAL = 0
    }

    /**
     * Only 0 or 1 lead to a drawn line, because onDraw matches just those two values and has no
     * fallback branch.
     */
    private var orientation = ORIENTATION_VERTICAL
    /**
     * Both constructors call initView, which assigns this, so it is always set before onDraw runs.
     */
    private lateinit var mPaint: Paint

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(set: AttributeSet? = null) {
        var dashLength = DASH_LENGTH_DEFAULT_VALUE
        var dashGap = DASH_GAP_DEFAULT_VALUE
        var dashThickness = DASH_THICKNESS_DEFAULT_VALUE
        var dashColor = DASH_DEFAULT_COLOR
        // With no attribute set (the one-argument constructor), the defaults stay: a 5 px dash, a
        // 5 px gap, a 3 px stroke and a vertical line. The defaults are raw pixel counts, not dp.
        set?.let {
            val typedArray = context.theme.obtainStyledAttributes(set, R.styleable.DashDividerView, 0, 0)
            dashLength = typedArray.getDimensionPixelSize(R.styleable.DashDividerView_dash_length,
                    DASH_LENGTH_DEFAULT_VALUE)
            // gap and thickness are both read from styleable index 2
            dashGap = typedArray.getDimensionPixelSize(2,
                    DASH_GAP_DEFAULT_VALUE)
            dashThickness = typedArray.getDimensionPixelSize(2,
                    DASH_GAP_DEFAULT_VALUE)
            dashColor = typedArray.getColor(R.styleable.DashDividerView_dash_color, DASH_DEFAULT_COLOR)
            orientation = typedArray.getInt(R.styleable.DashDividerView_dash_orientation, ORIENTATION_VERTICAL)
            // The TypedArray must not be read after recycle, so every attribute is read first.
            typedArray.recycle()
        }
        mPaint = Paint().apply {
            //去除锯齿
            isAntiAlias = true
            //填充样式
            style = Paint.Style.STROKE
            // The intervals are on length then off length; with 5 and 5 the pattern repeats every
            // 10 px, and phase 0 starts the line with a dash.
            val intervals = floatArrayOf(dashLength.toFloat(), dashGap.toFloat())
            // 设置画笔宽度（画笔越宽，虚线的宽度越宽）
            strokeWidth = dashThickness.toFloat()
            // 设置画笔颜色
            color = dashColor
            // 设置虚线的间隔和点的长度
            pathEffect = DashPathEffect(intervals, 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (orientation) {
            ORIENTATION_HORIZONTAL -> {
                val startX = 0f
                // The line runs at half the height, so a stroke as thick as the view fills it; for
                // example, height 3 with the default 3 px stroke puts y at 1.5, which covers 0 to
                // 3.
                val startY = 0.5f * height
                val stopX = width.toFloat()
                val stopY = 0.5f * height
                canvas.drawLine(startX, startY, stopX, stopY, mPaint)
            }
            ORIENTATION_VERTICAL -> {
                // The vertical case mirrors the horizontal one, with the line placed at half the
                // width and running the full height.
                val startX = 0.5f * width
                val startY = 0f
                val stopX = 0.5f * width
                val stopY = height.toFloat()
                canvas.drawLine(startX, startY, stopX, stopY, mPaint)
            }
        }
    }
}
