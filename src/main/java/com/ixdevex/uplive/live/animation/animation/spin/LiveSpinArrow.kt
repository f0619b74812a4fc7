/*
 * Draws the wheel pointer image centred in the animation view at a fixed width.
 */
package com.ixdevex.uplive.live.animation.animation.spin

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.base.component.TransformComponent
import unnamed.AnimationNode

class LiveSpinArrow(context: Context) : TransformComponent<BitmapDrawable>(context) {

    override fun getBounds(): Rect {
        // Width is 116dp in pixels and height keeps the image ratio, e.g. 348px wide with a
        // 200x300 image gives 348*300/200 = 522px; without a drawable it is square.
        var width = AnimationNode.dip2px(116f)
        var height = if (drawable == null) {
            width
        } else (width * drawable.intrinsicHeight / drawable.intrinsicWidth)

        // Centring uses the measured size, so the bounds only make sense after the view is
        // measured.
        val deltaX = animationView.measuredWidth / 2
        val deltaY = animationView.measuredHeight / 2
        return Rect(deltaX - width / 2, deltaY - height / 2, deltaX + width / 2, deltaY + height / 2)
    }

    override fun createDrawable(): BitmapDrawable {
        return context.resources.getDrawable(R.mipmap.live_lucky_pointer) as BitmapDrawable
    }
}
