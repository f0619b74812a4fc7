/*
 * Shows a gold star-count label at a fixed offset from the origin, first as "X" plus startStars
 * and then, two seconds after init, as endStars alone. createDrawable sets the text once,
 * getBounds sizes the box from that text, and init starts a value animator that serves only as a
 * timer.
 */
package com.ixdevex.uplive.live.animation.animation.pk

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect

import com.ixdevex.uplive.live.animation.base.AnimationConfigs
import com.ixdevex.uplive.live.animation.base.component.TransformComponent

import unnamed.NameTextDrawable
import unnamed.AnimationNode

class PKLevelFinalTextComponent(context: Context, val startStars: Int, val endStars: Int) : TransformComponent<NameTextDrawable>
    (context) {
    override fun getBounds(): Rect {
        // The box is centered on (dip2px(24), -dip2px(106)). For example, if those give 72 and
        // -318 and the text measures 60 by 30, the rect is 42, -333, 102, -303.
        val xOffset = AnimationNode.dip2px(24f)
        val yOffSet = -AnimationNode.dip2px(106f)
        val xHalf = drawable.intrinsicWidth / 2
        val yHalf = drawable.intrinsicHeight / 2
        return Rect(xOffset - xHalf, yOffSet - yHalf, xOffset + xHalf, yOffSet + yHalf)
    }

    override fun createDrawable(): NameTextDrawable {
        val bitmapDrawable = NameTextDrawable(context)
        bitmapDrawable.setText(String.format("X%d", startStars))
        bitmapDrawable.setTextColor(Color.parseColor("#ffffcb3a"))
        bitmapDrawable.setTextSize(2, AnimationConfigs.getScaleTextSize(25f))
        return bitmapDrawable
    }

    override fun init() {
        super.init()
        // Animating from 0 to 0 changes no value, so only the end callback matters.
        val animator = ValueAnimator.ofInt(0, 0)
        animator.duration = 2000L
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The drawable may be null here. For example, endStars 3 gives "3", with no X in
                // front.
                drawable?.setText(String.format("%d", endStars))
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.start()
    }
}
