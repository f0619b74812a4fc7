/*
 * Slides the current Drawable toward the next slot by (drawableWidth + drawablePadding) ×
 * positionOffset and draws the next Drawable in its own box. Bounds are truncated with toInt, so a
 * shift of 15.7 becomes 15.
 */
package com.ixdevex.widgets.indicator.drawabletranstion

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import com.ixdevex.widgets.indicator.DrawableItem

class DistanceIndicatorTranslation : DrawableTranslation() {
    override fun translation(canvas: Canvas, dest: Drawable, item: DrawableItem, position: Int, positionOffset: Float) {

        val distance = (item.drawableWidth + item.drawablePadding) * positionOffset
        dest.setBounds(distance.toInt(), 0, (distance + item.drawableWidth).toInt(), item.drawableHeight.toInt())
        dest.draw(canvas)
    }

    override fun translationNext(canvas: Canvas, dest: Drawable, item: DrawableItem, position: Int, positionOffset: Float) {
        // The next Drawable is drawn at its normal size and place, unaffected by the scroll
        // offset.
        dest.setBounds(0, 0, item.drawableWidth.toInt(), item.drawableHeight.toInt())
        dest.draw(canvas)
    }
}
