/*
 * Gives an ImageView a Fresco DraweeHolder, so animated content can be drawn without a DraweeView.
 * init must run first, since getDrawable, onAttach and onDetach all read the holder it creates.
 * Attach and detach calls are forwarded so the holder follows the view's visibility.
 */
package com.belderia.image.fresco.animate

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.belderia.image.core.animate.AnimationHolder
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.interfaces.DraweeHierarchy
import com.facebook.drawee.view.DraweeHolder

/**
 * 动画帮助类
 */
class FrescoAnimationHolder : AnimationHolder {

    var draweeHolder: DraweeHolder<DraweeHierarchy>? = null

    /**
     * 初始化
     */
    override fun init(view: ImageView?) {
        // A null view leaves the holder unset, so every later call does nothing.
        view ?: return
        val hierarchy = GenericDraweeHierarchyBuilder(view.resources).build()
        draweeHolder = DraweeHolder.create(hierarchy, view.context)
    }

    override fun getDrawable(): Drawable? = draweeHolder?.topLevelDrawable

    /**
     * 显示时触发
     */
    override fun onAttach() {
        draweeHolder?.onAttach()
    }

    /**
     * 隐藏时触发
     */
    override fun onDetach() {
        draweeHolder?.onDetach()
    }
}
