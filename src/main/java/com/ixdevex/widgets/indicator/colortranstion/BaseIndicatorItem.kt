/*
 * Supplies the shared drawing contract for color-based indicator dots. The per-frame drawing code
 * calls drawCurrent for the selected dot, drawNext for the dot being scrolled toward, and
 * drawNormal for the rest, passing positionOffset as scroll progress. Subclasses draw into the
 * item's own coordinate box, which runs from 0 to drawableWidth and drawableHeight, and may set
 * paint.color as they go. setEvaluateShader optionally puts a radial shading on the paint before
 * those calls.
 */
package com.ixdevex.widgets.indicator.colortranstion

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader

import com.ixdevex.widgets.indicator.DrawableItem

import kotlin.math.min

abstract class BaseIndicatorItem {
    abstract fun drawCurrent(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float)
    abstract fun drawNext(canvas: Canvas, paint: Paint, item: DrawableItem, color: Int, selectColor: Int, position: Int, positionOffset: Float)
    abstract fun drawNormal(canvas: Canvas, paint: Paint, item: DrawableItem, position: Int, positionOffset: Float)
    /**
     * Defaults to false; ColorIndicatorItem and RateIndicatorItem override it to return true.
     */
    open fun translation(): Boolean {
        return false
    }

    /**
     * Keeps a quarter of each channel, using integer division, and forces full alpha whatever the
     * input alpha is. For example, red 200 becomes 50.
     */
    private fun getDarkColor(color: Int): Int {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return (0xff shl 24) or ((r / 4 shl 16)) or (g / 4 shl 8) or (b / 4)
    }

    /**
     * Centers the gradient at (3/4 min, 1/4 min) with radius min, fading from color to its dark
     * form. With width 40 and height 20: min 20, offset 5, center (15, 5). The shader stays on the
     * paint for every later draw until the caller replaces it.
     */
    fun setEvaluateShader(color: Int, paint: Paint, item: DrawableItem) {
        val min = min(item.drawableWidth, item.drawableHeight)
        var offset = min / 4
        val linearGradient = RadialGradient(offset * 3, offset, min, color, getDarkColor(color), Shader.TileMode.CLAMP)
        paint.shader = linearGradient
    }
}
