/*
 * Defines the contract for drawing Drawable indicators during a scroll. translation draws the
 * current Drawable and translationNext draws the next one; each sets bounds on dest and draws it
 * into the item's box.
 */
package com.ixdevex.widgets.indicator.drawabletranstion

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import com.ixdevex.widgets.indicator.DrawableItem

abstract class DrawableTranslation {
    abstract fun translation(canvas: Canvas, dest: Drawable, item: DrawableItem, position: Int, positionOffset: Float)
    abstract fun translationNext(canvas: Canvas, dest: Drawable, item: DrawableItem, position: Int, positionOffset: Float)

    /**
     * DistanceIndicatorTranslation keeps this default, and SizeIndicatorTranslation returns true.
     */
    open fun translation():Boolean {
        // 是否对Drawable进行位移
        return false
    }
}
