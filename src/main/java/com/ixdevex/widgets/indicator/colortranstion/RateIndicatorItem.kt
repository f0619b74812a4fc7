/*
 * Shows scroll progress as a pie wedge in selectColor laid over a base oval in color. On the
 * current dot the sweep shrinks from 360° to 0° as positionOffset goes from 0 to 1, while the next
 * dot's sweep grows. At offset 0.25, for example, the sweeps are 270° and 90°. Each dot's size
 * also scales by the same fraction.
 */
package com.ixdevex.widgets.indicator.colortranstion

import android.graphics.Canvas
import android.graphics.Paint

import com.ixdevex.widgets.indicator.DrawableItem

class RateIndicatorItem : BaseIndicatorItem() {

    override fun drawCurrent(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        var value = (0f + 1f - positionOffset);
        val sizeOffset = item.drawableSizeOffset * value
        paint.color = color
        val fleft = -sizeOffset
        // The base oval must be drawn first so that the wedge drawn afterward covers it.
        canvas.drawOval(fleft, fleft, item.drawableWidth + sizeOffset, item.drawableHeight + sizeOffset, paint)

        paint.color = selectColor
        val angle = value * 360f
        // useCenter true makes a filled wedge rather than an arc outline. It starts at angle 0,
        // which is the right-hand side, and sweeps clockwise. paint.color is left as selectColor.
        canvas.drawArc(-sizeOffset, -sizeOffset, item.drawableWidth + sizeOffset, item.drawableHeight + sizeOffset, 0.0f, angle, true, paint)

    }

    override fun drawNext(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        // Size grows with positionOffset, so the next dot reaches its full enlargement only at the
        // end of the scroll.
        val sizeOffset = item.drawableSizeOffset * positionOffset
        paint.color = color
        canvas.drawOval(-sizeOffset, -sizeOffset, item.drawableWidth + sizeOffset, item.drawableHeight + sizeOffset, paint)

        paint.color = selectColor
        val angle = positionOffset * 360f
        canvas.drawArc(-sizeOffset, -sizeOffset, item.drawableWidth + sizeOffset, item.drawableHeight + sizeOffset, 0.0f, angle, true, paint)
    }

    override fun drawNormal(canvas: Canvas, paint: Paint, item: DrawableItem, position: Int, positionOffset: Float) {
        canvas.drawOval(0f, 0f, item.drawableWidth, item.drawableHeight, paint)
    }

    override fun translation():Boolean {
        return true
    }
}
