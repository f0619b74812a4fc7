/*
 * An image view for Glide loads that can draw a circular stroke on top of its image.
 */
package com.belderia.image.glide.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatImageView

/**
 * Glide加载器放进 PPImageView 的图片视图；圆形图片可带一圈边框
 */
class GlideScaleView(context: Context) : AppCompatImageView(context) {
    /**
     * A new Paint's stroke width is 0, so no border is drawn until setCornerBorder gives a
     * positive width.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setCornerBorder(width: Float, color: Int) {
        borderPaint.strokeWidth = width
        borderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = borderPaint.strokeWidth
        if (width > 0) {
            // The stroke is centred on the radius, so taking off its width keeps it inside the
            // view. For example, a 100 by 80 view with a width of 4 gives radius 38.
            val radius = (minOf(getWidth(), height) - width) / 2
            canvas.drawCircle(getWidth() / 2f, height / 2f, radius, borderPaint)
        }
    }
}
