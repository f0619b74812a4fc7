/*
 * Crossfades color and size between the selected dot and the next dot as the page scrolls. At
 * positionOffset 0 the current dot is fully selectColor and enlarged by drawableSizeOffset on
 * every side, while the next dot is plain color at normal size. At 1 the two roles are swapped.
 * Both draw methods overwrite paint.color, so drawNormal paints with whatever color the paint was
 * last given.
 */
package com.ixdevex.widgets.indicator.colortranstion

import android.graphics.Canvas
import android.graphics.Paint

import com.ixdevex.widgets.indicator.DrawableItem

class ColorIndicatorItem : BaseIndicatorItem() {

    override fun drawCurrent(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        // value is 1 - positionOffset, so the current dot shrinks as scrolling goes on. At offset
        // 0.25, value is 0.75 and the oval reaches 0.75 × drawableSizeOffset past each edge.
        val value: Float = (0.0f + 1f) - positionOffset
        // Fraction 1 - positionOffset gives selectColor at offset 0 and moves toward color as
        // offset reaches 1.
        paint.color = evaluate(1f - positionOffset, color, selectColor)
        val sizeOffset = item.drawableSizeOffset * value
        val left = -sizeOffset
        canvas.drawOval(left, left, item.drawableWidth + sizeOffset, item.drawableHeight + sizeOffset, paint)
    }

    override fun drawNext(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        // value equals positionOffset, so the next dot grows and moves toward selectColor in step
        // with the scroll.
        val value: Float = (0.0f + positionOffset) - 0
        paint.color = evaluate(value, color, selectColor)
        val sizeOffset = item.drawableSizeOffset * value
        val left = -sizeOffset
        canvas.drawOval(left, left, item.drawableWidth + sizeOffset, item.drawableHeight + sizeOffset, paint)
    }

    override fun drawNormal(canvas: Canvas, paint: Paint, item: DrawableItem, position: Int, positionOffset: Float) {
        canvas.drawOval(0f, 0f, item.drawableWidth, item.drawableHeight, paint)
    }

    /**
     * Interpolates each ARGB channel linearly and truncates with toInt. For example, halfway from
     * 0xFF000000 to 0xFFFFFFFF gives 0 + (0.5 × 255).toInt() = 127 per color channel, which is
     * 0xFF7F7F7F. Fractions within 0..1 keep every channel within 0..255.
     */
    fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        val startInt = startValue
        val startA = startInt shr 24 and 0xff
        val startR = startInt shr 16 and 0xff
        val startG = startInt shr 8 and 0xff
        val startB = startInt and 0xff

        val endInt = endValue
        val endA = endInt shr 24 and 0xff
        val endR = endInt shr 16 and 0xff
        val endG = endInt shr 8 and 0xff
        val endB = endInt and 0xff

        return ((startA + (fraction * (endA - startA)).toInt()) shl 24) or
            ((startR + (fraction * (endR - startR)).toInt()) shl 16) or
            ((startG + (fraction * (endG - startG)).toInt()) shl 8) or
            ((startB + (fraction * (endB - startB)).toInt()))
    }

    override fun translation():Boolean {
        return true
    }
}
