/*
 * Draws its children into an offscreen layer and erases a slanted four-sided strip along the left
 * edge with a DST_OUT paint. It mirrors ColorTextView's right-edge strip: here the top edge is
 * 6*fiveDp + 2*twoDp wide and the bottom edge 2*twoDp wide. The view is switched to a software
 * layer during init. The path is cached from the first draw with a positive width. When twoDp is
 * 0, the strip narrows to a triangle with its point at the bottom-left corner.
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
class ColorTextView1 : FrameLayout {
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
        // All drawing of this view, including the saveLayer and DST_OUT pass in dispatchDraw, goes
        // through a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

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
        // Every return from this method pairs this saveLayer with exactly one restore(), including
        // the zero-width exit.
        canvas.saveLayer(RectF(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat()), imagePaint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        val width = width
        val height = height
        if (width <= 0) {
            canvas.restore()
            return
        }

        // Example: with height 50, fiveDp 10 and twoDp 4, the corners are (0,0), (68,0), (8,50)
        // and (0,50).
        if (path == null) {
            path = Path().apply {
                moveTo(0F, 0F)
            }
            path?.apply {
                lineTo((fiveDp * 6 + twoDp * 2).toFloat(), 0F)
            }
            path?.apply {
                lineTo((twoDp * 2).toFloat(), height.toFloat())
            }
            path?.apply {
                lineTo(0F, height.toFloat())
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
     * kept in isRTL during init.
     */
    private fun isRTL(): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

}
