/*
 * Draws a gradient-filled badge: a rounded rectangle whose bottom edge rises to a point at its
 * horizontal centre. The path is rebuilt from the current w and h on each build. After
 * startAnimation, every onDraw enlarges w and h and invalidates again until they reach the view's
 * size, so the shape grows frame by frame.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.ImageView
import com.ixdevex.uplive.R
import kotlin.math.sqrt

class CheckInFlagImageView : ImageView {
    private var mPaint: Paint? = null
    private var mBorderPath: Path? = null
    /**
     * Size the path is built for; it starts at 0, is seeded from the minimum size on the first
     * draw, and grows toward the view size during the animation.
     */
    var w = 0
    var h = 0
    /**
     * True while the grow animation runs; onDraw clears it once both sides reach the view size.
     */
    private var needInvalidate = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false)
        initPaint()
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint?.isAntiAlias = true
        mPaint?.style = Paint.Style.FILL
        mPaint?.strokeWidth = 2f
    }

    /**
     * Corner radius is four_dp and every edge is inset by half of one_dp. The top corners are
     * quarter arcs, and the bottom corners are 60-degree arcs joined by two slanted lines to the
     * centre point.
     */
    private fun initPath() {
        val width = context.resources.getDimensionPixelOffset(R.dimen.four_dp)
        val line = context.resources.getDimensionPixelOffset(R.dimen.one_dp)
        val semicircleRadius = width.toDouble()
        val stroke = line.toDouble()
        mBorderPath = Path()
        mBorderPath!!.moveTo((2 * semicircleRadius + stroke / 2).toFloat(), (stroke / 2).toFloat())
        mBorderPath!!.lineTo((w - stroke / 2 - (semicircleRadius * 2).toInt()).toFloat(), (stroke / 2).toFloat())
        val rectF1 = RectF(
            (w - stroke / 2 - 2 * semicircleRadius).toFloat(),
            (stroke / 2).toFloat(),
            (w - stroke / 2).toFloat(),
            (2 * semicircleRadius + stroke / 2).toFloat()
        )
        mBorderPath!!.arcTo(rectF1, 270f, 90f)
        mBorderPath!!.lineTo((w - stroke / 2).toFloat(), (h - stroke / 2 - 2 * semicircleRadius).toFloat())
        val rectF2 = RectF(
            (w - stroke / 2 - 2 * semicircleRadius).toFloat(),
            (h - stroke / 2 - 2 * semicircleRadius).toFloat(),
            (w - stroke / 2).toFloat(),
            (h - stroke / 2).toFloat()
        )
        mBorderPath!!.arcTo(rectF2, 0f, 60f)
        mBorderPath!!.lineTo((w / 2).toFloat(), (h - h * 0.12 - 2.7).toFloat())
        // This is the point at 120 degrees on the bottom-left corner's circle, x = stroke/2 + r/2
        // and y = h - stroke/2 - (r - √3/2·r), so the following arcTo starts exactly here and adds
        // no connecting segment.
        mBorderPath!!.lineTo((semicircleRadius / 2 + stroke / 2).toFloat(), (h - stroke / 2 - (semicircleRadius - sqrt(3.0) / 2 * semicircleRadius)).toFloat())
        val rectF3 = RectF(
            (stroke / 2).toFloat(),
            (h - stroke / 2 - 2 * semicircleRadius).toFloat(),
            (2 * semicircleRadius + stroke / 2).toFloat(),
            (h - stroke / 2).toFloat()
        )
        mBorderPath!!.arcTo(rectF3, 120f, 60f)
        mBorderPath!!.lineTo((stroke / 2).toFloat(), (semicircleRadius + stroke / 2).toFloat())
        val rectF4 = RectF(
            (stroke / 2).toFloat(),
            (stroke / 2).toFloat(),
            (stroke / 2 + 2 * semicircleRadius).toFloat(),
            (stroke / 2 + 2 * semicircleRadius).toFloat()
        )
        mBorderPath!!.arcTo(rectF4, 180f, 90f)
        // Horizontal gradient from x 0 to the current w; it is recreated on each rebuild so it
        // always spans the shape's current width.
        val mLinearGradient = LinearGradient(
            0f, h.toFloat(),
            w.toFloat(), h.toFloat(), intArrayOf(Color.parseColor("#FFAB21"), Color.parseColor("#FF38D3")), null, Shader.TileMode.CLAMP
        )
        mPaint?.shader = mLinearGradient
    }

    /**
     * After this, onDraw draws the empty path until startAnimation rebuilds it.
     */
    fun clear() {
        mBorderPath?.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // First draw seeds the size from the view's minimums. Forcing h to at least 1 keeps later
        // draws out of this branch even when both minimums are 0.
        if (w == 0 && h == 0) {
            w = minimumWidth
            h = maxOf(minimumHeight, 1)
        } else {
            if (!needInvalidate) {
                if (mBorderPath != null && mPaint != null) {
                    canvas.drawPath(mBorderPath!!, mPaint!!)
                }
                return
            }
            // Grows by 10% wide and 15% tall, but at least 1 pixel: w 100 becomes 110, while w 5
            // becomes 6.
            w = maxOf(w + 1, (w * 1.1).toInt())
            h = maxOf(h + 1, (h * 1.15).toInt())
            // Clamped to the view size; once both sides match, the animation ends after this
            // frame.
            if (w >= width) {
                w = width
            }
            if (h >= height) {
                h = height
            }
            if (w == width && h == height) {
                needInvalidate = false
            }
        }
        initPath()
        if (mBorderPath != null && mPaint != null) {
            canvas.drawPath(mBorderPath!!, mPaint!!)
        }
        // Schedules the next frame while growth continues.
        if (needInvalidate) {
            invalidate()
        }
    }

    /**
     * Growth continues from the current w and h, not from zero.
     */
    fun startAnimation() {
        needInvalidate = true
        invalidate()
    }
}
