/*
 * Draws the child views into an offscreen layer, then erases a slanted four-sided strip along the
 * right edge with a DST_OUT paint, so the parent shows through there. The strip's path is built
 * once, on the first draw with a positive width, from that draw's width and height, and is reused
 * on every later draw. Its bottom edge is 6*fiveDp + 2*twoDp wide and its top edge 2*twoDp wide,
 * so in the occident style, where twoDp is 0, the strip is a triangle.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs

@Suppress("DEPRECATION")
class ColorTextView : FrameLayout {
    private var roundPaint: Paint? = null
    private var imagePaint: Paint? = null
    private var path: Path? = null
    private var fiveDp = 0
    private var twoDp = 0
    private var isRTL = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        isRTL = isRTL()

        // twoDp only sets the width of the strip's top edge and adds to its bottom edge.
        twoDp = if (UserConfigs.isOccidentStyle()) {
            0
        } else {
            resources.getDimensionPixelOffset(R.dimen.two_dp)
        }
        fiveDp = resources.getDimensionPixelOffset(R.dimen.five_dp)
        imagePaint = Paint().apply {
            xfermode = null
        }
        roundPaint = Paint().apply {
            color = Color.WHITE
        }

        roundPaint?.isAntiAlias = true
        roundPaint?.style = Paint.Style.FILL
        // Punches the path shape out of the drawn children
        roundPaint?.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The layer limits DST_OUT to the children's pixels. Drawn straight onto the canvas, the
        // mode would also clear whatever the parent drew beneath this view. Both exits from this
        // method pair it with one restore().
        canvas.saveLayer(RectF(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat()), imagePaint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)

        val width = width
        val height = height
        if (width <= 0) {
            canvas.restore()
            return
        }


        // Example: with width 200, fiveDp 10 and twoDp 4, the corners are (200,0), (200,h),
        // (132,h) and (192,0).
        if (path == null) {
            path = Path().apply {
                moveTo(width.toFloat(), 0F)
            }
            path?.apply {
                lineTo(width.toFloat(), height.toFloat())
            }
            path?.apply {
                lineTo((width - fiveDp * 6 - twoDp * 2).toFloat(), height.toFloat())
            }
            path?.apply {
                lineTo((width - twoDp * 2).toFloat(), 0F)
            }
            path?.close()
        }

        roundPaint?.run {
            path?.let {
                canvas.drawPath(it, roundPaint!!)
            }
        }


        canvas.restore()
    }

    /**
     * Compares the layout direction of the current resources configuration with RTL. The result is
     * stored in isRTL during init.
     */
    private fun isRTL(): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

}
