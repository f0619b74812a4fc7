/*
 * Slides the selected dot toward the next slot while the next dot stays fixed. The shift is one
 * slot (drawableWidth + drawablePadding) times positionOffset, so width 20, padding 10 and offset
 * 0.5 move it 15 pixels right. drawCurrent uses the paint's existing color, and drawNext leaves
 * the paint set to color.
 */
package com.ixdevex.widgets.indicator.colortranstion

import android.graphics.Canvas
import android.graphics.Paint

import com.ixdevex.widgets.indicator.DrawableItem

class DistanceIndicatorItem : BaseIndicatorItem() {
    override fun drawCurrent(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        val distance = (item.drawableWidth + item.drawablePadding) * positionOffset
        val left = -0f + distance
        canvas.drawOval(left, 0f - 0f, item.drawableWidth + distance + 0f, item.drawableHeight + 0f, paint)
    }

    override fun drawNext(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        // This color stays on the paint, so any draw made afterward with the same paint uses it as
        // well.
        paint.color = color
        canvas.drawOval(-0f, 0f - 0f, item.drawableWidth + 0f, item.drawableHeight + 0f, paint)
    }

    override fun drawNormal(canvas: Canvas, paint: Paint, item: DrawableItem, position: Int, positionOffset: Float) {
        canvas.drawOval(0f, 0f, item.drawableWidth, item.drawableHeight, paint)
    }

    override fun translation():Boolean {
        return false
    }
}
