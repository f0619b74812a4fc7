/*
 * Makes a selectColor oval slide out of the current dot and into the next one, clipped to each
 * dot's base oval. Each draw method opens an offscreen layer and draws the base oval in color. It
 * then draws the shifted selectColor oval with SRC_ATOP, which keeps only the part that overlaps
 * the base, and restores the layer to composite the result. The base ovals also shrink on the
 * current dot and grow on the next dot.
 */
package com.ixdevex.widgets.indicator.colortranstion

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import com.ixdevex.widgets.indicator.DrawableItem

import kotlin.math.min

class ScaleIndicatorItem : BaseIndicatorItem() {
    /**
     * Created once and reused on every frame. Each draw method sets it on the paint only for the
     * clipped draw and clears it straight afterward, so other draws made with the same paint are
     * not composited this way.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

    override fun drawCurrent(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        val sizeOffset = item.drawableSizeOffset
        val value: Float = 0.0f + positionOffset
        // The clipped oval moves right by one slot times the offset. With width 20, padding 10 and
        // offset 0.4 it shifts 12 pixels, so only the part still over the base oval shows.
        val distance = (item.drawableWidth + item.drawablePadding) * value
        val min = min(item.drawableWidth, item.drawableHeight)
        val offset = item.drawableSizeOffset * (1f - value)
        // The layer covers a square with side min, widened by drawableSizeOffset on each side.
        // SRC_ATOP then acts only against what is drawn inside this layer, not against the rest of
        // the canvas.
        val saveLayersId = canvas.saveLayer(-sizeOffset, -sizeOffset, min + sizeOffset, min + sizeOffset, null, Canvas.ALL_SAVE_FLAG)
        paint.color = color
        canvas.drawOval(-offset, -offset, item.drawableWidth + offset, item.drawableHeight + offset, paint)


        paint.xfermode = xfermode
        paint.color = selectColor
        canvas.drawOval(-offset + distance, -offset, item.drawableWidth + offset + distance, item.drawableHeight + offset, paint)
        paint.xfermode = null

        // Compositing the layer onto the canvas here also drops the xfermode effect from anything
        // drawn later.
        canvas.restoreToCount(saveLayersId)

    }

    override fun drawNext(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float) {
        val sizeOffset = item.drawableSizeOffset
        val value: Float = (0.0f + positionOffset) - 0
        // Shifting by (value - 1) slots brings the clipped oval in from the left. At offset 0.4 it
        // sits 18 pixels left with width 20 and padding 10, and at offset 1 it lines up with the
        // base oval and fully covers it.
        val distance = (item.drawableWidth + item.drawablePadding) * (value - 1f)
        val min = min(item.drawableWidth, item.drawableHeight)
        val offset = item.drawableSizeOffset * value
        val saveLayersId = canvas.saveLayer(-sizeOffset, -sizeOffset, min + sizeOffset, min + sizeOffset, null, Canvas.ALL_SAVE_FLAG)

        paint.color = color
        canvas.drawOval(-offset, -offset, item.drawableWidth + offset, item.drawableHeight + offset, paint)


        paint.xfermode = xfermode
        paint.color = selectColor
        canvas.drawOval(-offset + distance, -offset, item.drawableWidth + offset + distance, item.drawableHeight + offset, paint)
        paint.xfermode = null

        canvas.restoreToCount(saveLayersId)
    }

    override fun drawNormal(canvas: Canvas, paint: Paint, item: DrawableItem, position: Int, positionOffset: Float) {
        canvas.drawOval(0f, 0f, item.drawableWidth, item.drawableHeight, paint)
    }

    override fun translation():Boolean {
        return false
    }
}
