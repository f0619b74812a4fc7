/*
 * Draws a column of filled dots down the horizontal centre of the view as a dotted divider. Gap,
 * radius, colour and orientation come from XML attributes when the view is inflated, and from the
 * companion defaults otherwise. Both constructors run initView, which creates the paint onDraw
 * needs. Only the vertical orientation draws anything; any other value leaves the view blank.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixdevex.uplive.R

/**
 * Description:分割线圆点
 */
class PointDividerView : View {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    /**
     * Attributes are read only when an AttributeSet is given, so the one-argument constructor
     * keeps the defaults. Those defaults are used as raw pixel counts, not dp.
     */
    private fun initView(attributeSet: AttributeSet? = null) {
        if (attributeSet != null) {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.PointDividerView, 0, 0)
            mCircleGap = typedArray.getDimensionPixelSize(R.styleable.PointDividerView_circle_gap, CIRCLE_DEFAULT_GAP)
            mCircleRadius = typedArray.getDimensionPixelSize(R.styleable.PointDividerView_circle_radius, CIRCLE_DEFAULT_RADIUS)
            mCircleColor = typedArray.getColor(R.styleable.PointDividerView_circle_color, CIRCLE_DEFAULT_COLOR)
            mOrientation = typedArray.getInt(R.styleable.PointDividerView_orientation, ORIENTATION_VERTICAL)
            typedArray.recycle()
        }
        // The paint takes its colour once, here, after any attribute has been read.
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = mCircleColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mOrientation == ORIENTATION_VERTICAL) {
            val centerX = (width / 2).toFloat()
            // The first centre sits one diameter down, and each step adds gap plus diameter. With
            // radius 2 and gap 4, centres fall at 4, 12, 20 and so on while the centre stays above
            // the height, so the last dot may be cut at the bottom.
            var centerY = (mCircleRadius * 2).toFloat()
            while (centerY < height) {
                canvas.drawCircle(centerX, centerY, mCircleRadius.toFloat(), mPaint)
                centerY += (mCircleGap + mCircleRadius * 2).toFloat()
            }

        }
    }

    private lateinit var mPaint: Paint
    private var mCircleGap = CIRCLE_DEFAULT_GAP
    private var mCircleRadius = CIRCLE_DEFAULT_RADIUS
    private var mCircleColor = CIRCLE_DEFAULT_COLOR
    private var mOrientation = ORIENTATION_VERTICAL



    companion object {
        private const val CIRCLE_DEFAULT_GAP = 4
        private const val CIRCLE_DEFAULT_RADIUS = 2
        /**
         * This is opaque red in ARGB; toInt keeps the bit pattern as a negative Int.
         */
        private const val CIRCLE_DEFAULT_COLOR = 0xFFFF0000.toInt()
        private const val ORIENTATION_VERTICAL = 1
        private const val ORIENTATION_HORIZONTAL = 0
    }
}
