/*
 * Exposes a decoded WebpDrawable through the shared AnimatedDrawable contract, using the same
 * drawable for display and for every playback query and command. A null drawable turns each call
 * into a default value or a no-op.
 */
package com.belderia.image.glide.animate

import android.graphics.drawable.Drawable

import com.belderia.image.core.animate.AnimatedDrawable
import com.belderia.image.glide.webp.decoder.WebpDrawable

/**
 * 自定义解码的动画接口对象
 */
class GlideWebpAnimateDrawable(animatable: WebpDrawable?) : AnimatedDrawable(animatable) {

    var animatedDrawable: WebpDrawable? = animatable

    override fun getDrawable(): Drawable? = animatedDrawable

    /**
     * -1 follows Drawable's convention for no intrinsic size. A missing drawable reports 0 frames
     * and a 0 ms loop.
     */
    override fun getIntrinsicWidth(): Int = animatedDrawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = animatedDrawable?.intrinsicHeight ?: -1

    override fun getFrameCount(): Int = animatedDrawable?.frameCount() ?: 0

    override fun getLoopDurationMs(): Long = animatedDrawable?.loopDurationMs() ?: 0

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
