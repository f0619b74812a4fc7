/*
 * Keeps one WebpDrawable per ImageView as a stable drawable to display. Newly decoded WebP
 * animations are copied into it through copyDrawable rather than replacing it. Its callback is set
 * to the view on init and attach and cleared on detach, so invalidations reach the view only while
 * it is shown.
 */
package com.belderia.image.glide.animate

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.belderia.image.core.animate.AnimationHolder
import com.belderia.image.glide.webp.decoder.WebpDrawable

/**
 * 动画帮助类
 */
class GlideAnimationHolder : AnimationHolder {

    var imageView: ImageView? = null
    private var topDrawable: Drawable? = null

    /**
     * 初始化
     */
    override fun init(view: ImageView?) {
        imageView = view
        topDrawable = WebpDrawable().apply {
            callback = imageView
        }
    }

    fun copyDrawable(drawable: Drawable?) {
        // Anything that is not a WebpDrawable is passed to copyFrom as null.
        if (topDrawable is WebpDrawable) {
            (topDrawable as? WebpDrawable)?.copyFrom(if (drawable is WebpDrawable) drawable else null)
        }
    }

    override fun getDrawable(): Drawable? = topDrawable

    /**
     * 显示时触发
     */
    override fun onAttach() {
        getDrawable()?.callback = imageView
    }

    /**
     * 隐藏时触发
     */
    override fun onDetach() {
        topDrawable?.callback = null
    }
}
