/*
 * Resizes Drawable indicators during a scroll instead of moving them. The current Drawable's
 * bounds extend past each edge by drawableSizeOffset × (1 - positionOffset), and the next
 * Drawable's by drawableSizeOffset × positionOffset. So the enlargement passes from one dot to the
 * other as the scroll progresses.
 */
package com.ixdevex.widgets.indicator.drawabletranstion

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import com.ixdevex.widgets.indicator.DrawableItem

class SizeIndicatorTranslation : DrawableTranslation() {
    override fun translation(canvas: Canvas, dest: Drawable, item: DrawableItem, position: Int, positionOffset: Float) {
        val value = 1f - positionOffset
        val sizeOffset = item.drawableSizeOffset * value
        // With drawableSizeOffset 8 and offset 0.25, sizeOffset is 6, giving bounds (-6, -6, width
        // + 6, height + 6) after truncation.
        dest.setBounds(-sizeOffset.toInt(), -sizeOffset.toInt(), (item.drawableWidth + sizeOffset).toInt(), (item.drawableHeight + sizeOffset).toInt())
        dest.draw(canvas)
    }

    override fun translationNext(canvas: Canvas, dest: Drawable, item: DrawableItem, position: Int, positionOffset: Float) {
        // Grows from normal size at offset 0 to the full drawableSizeOffset at offset 1, mirroring
        // translation.
        val sizeOffset = item.drawableSizeOffset * positionOffset
        dest.setBounds(-sizeOffset.toInt(), -sizeOffset.toInt(), (item.drawableWidth + sizeOffset).toInt(), (item.drawableHeight + sizeOffset).toInt())
        dest.draw(canvas)
    }

    override fun translation():Boolean {
        // 是否对Drawable进行位移
        return true
    }
}
