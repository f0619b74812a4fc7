/*
 * Draws the PK colour bar bitmap as a component 292dp wide, centred at half the layout width and
 * 60% of the layout height. An endless animator whose start and end frames are identical keeps it
 * there.
 */
package com.ixdevex.uplive.live.animation.animation.pk

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.animation.LinearInterpolator

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.base.AnimationConfigs

import unnamed.AnimatedTransformComponent
import unnamed.AnimationFrame

class PKBgComponent(context: Context) : AnimatedTransformComponent<BitmapDrawable>(context) {
    /**
     * Height follows the bitmap's aspect ratio: a 600x150 bitmap with w = 876px gives h = 219.
     * Without a drawable the box is square. The rect is centred on the origin.
     */
    override fun getBounds(): Rect {
        var w = dip2px(292f)
        var h = if (drawable == null) w else
            (w * drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth).toInt()
        return Rect(-w / 2, -h / 2, w / 2, h / 2)
    }

    override fun createDrawable(): BitmapDrawable? {
        return context.resources.getDrawable(R.mipmap.pk_colorbar) as BitmapDrawable
    }

    override fun createAnimator(): Animator {
        val w = AnimationConfigs.layoutWidth
        val h = AnimationConfigs.layoutHeight
        val frame = AnimationFrame(w * 0.5f, h * 0.6f)
        val animator = ValueAnimator.ofObject(this, frame, frame)
        animator.duration = 10000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        return animator;
    }
}
