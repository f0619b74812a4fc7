/*
 * Draws the PK rotating-light bitmap at the same size and position as the colour bar and spins it
 * endlessly. Each pass is one linear 10-second run from the start frame to an end frame rotated to
 * 360 degrees, and then it restarts.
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

class PKBgLightComponent(context: Context) : AnimatedTransformComponent<BitmapDrawable>(context) {
    override fun getBounds(): Rect {
        var w = dip2px(292f)
        var h = if (drawable == null) w else
            (w * drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth).toInt()
        return Rect(-w / 2, -h / 2, w / 2, h / 2)
    }

    override fun createDrawable(): BitmapDrawable? {
        return context.resources.getDrawable(R.mipmap.pk_rotatinglight) as BitmapDrawable
    }

    /**
     * The component itself is passed as the TypeEvaluator, so it interpolates between the two
     * frames. Both frames share the same position and differ only in the end frame's rotation, and
     * the linear interpolator keeps the turn rate steady.
     */
    override fun createAnimator(): Animator {
        val w = AnimationConfigs.layoutWidth
        val h = AnimationConfigs.layoutHeight
        val startFrame = AnimationFrame(w * 0.5f, h * 0.6f)
        val endFrame = AnimationFrame(w * 0.5f, h * 0.6f)
        endFrame.setRotation(360f)
        val animator = ValueAnimator.ofObject(this, startFrame, endFrame)
        animator.duration = 10000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        return animator;
    }
}
