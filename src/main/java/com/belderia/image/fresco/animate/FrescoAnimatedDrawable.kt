/*
 * Adapts a Fresco animation to the shared AnimatedDrawable contract. Size, frame and playback
 * calls go to the wrapped AnimatedDrawable2, while the drawable returned for display is whatever
 * the caller stores in topLevelDrawable.
 */
package com.belderia.image.fresco.animate

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import com.belderia.image.core.animate.AnimatedDrawable
import com.facebook.fresco.animation.drawable.AnimatedDrawable2

/**
 * 动画接口对象
 */
class FrescoAnimatedDrawable(animatable: Animatable?) : AnimatedDrawable(animatable) {

    var topLevelDrawable: Drawable? = null
    /**
     * The safe cast yields null for any other Animatable, which turns every method below into a
     * default value or a no-op.
     */
    var animatedDrawable: AnimatedDrawable2? = animatable as? AnimatedDrawable2

    override fun getDrawable(): Drawable? = topLevelDrawable

    /**
     * -1 follows Drawable's convention for having no intrinsic size.
     */
    override fun getIntrinsicWidth(): Int {
        return animatedDrawable?.intrinsicWidth ?: -1
    }

    override fun getIntrinsicHeight(): Int {
        return animatedDrawable?.intrinsicHeight ?: -1
    }

    override fun getFrameCount(): Int {
        return animatedDrawable?.frameCount ?: 0
    }

    override fun getLoopDurationMs(): Long {
        return animatedDrawable?.loopDurationMs ?: 0
    }


    override fun jumpToFrame(frame: Int) {
        animatedDrawable?.jumpToFrame(frame)
    }

    override fun start() {
        animatedDrawable?.start()
    }

    override fun stop() {
        animatedDrawable?.stop()
    }
}
