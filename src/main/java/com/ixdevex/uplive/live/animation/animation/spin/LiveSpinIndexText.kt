/*
 * Draws an index number as text at a given position and angle. init() applies the stored position
 * and rotation, and each draw re-applies the current transform before the text is drawn.
 */
package com.ixdevex.uplive.live.animation.animation.spin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import com.ixdevex.uplive.live.animation.base.AnimationConfigs
import com.ixdevex.uplive.live.animation.base.component.TransformComponent
import unnamed.AnimationFrame
import unnamed.AnimationNode
import unnamed.NameTextDrawable

class LiveSpinIndexText(context: Context, val index: Int, val positionX: Float,
                        val positionY: Float, val rot: Float) : TransformComponent<NameTextDrawable>(context) {
    override fun doDrawableDraw(canvas: Canvas) {
        val transform = getTransform()
        if (transform != null) {
            UpdateTransform(transform)
        }
        super.doDrawableDraw(canvas)
    }

    override fun getBounds(): Rect {
        // Bounds come from the text drawable's own intrinsic size, centred on the origin, so they
        // depend on the text and size set in createDrawable().
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        return Rect(-width / 2, -height / 2, width / 2, height / 2)
    }

    override fun init() {
        super.init()
        val frame = AnimationFrame(positionX, positionY).apply {
            rotation = rot
        }
        UpdateTransform(frame)
    }

    override fun createDrawable(): NameTextDrawable {
        return NameTextDrawable(context).apply {
            text = index.toString()
            textColor = 0xfffac146.toInt()
            // 6 is first passed through AnimationConfigs.getScaleTextSize, and the result is
            // converted from dp to pixels.
            textSize = (AnimationNode.dip2px(AnimationConfigs.getScaleTextSize(6f))).toFloat()
        }
    }

}
