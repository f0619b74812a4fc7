/*
 * A SimpleDraweeView subclass adding no behaviour: one constructor takes a ready hierarchy, and
 * the other lets the view build its own.
 */
package com.belderia.image.fresco.view

import android.content.Context
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Fresco加载器放进 PPImageView 的图片视图
 */
class FrescoScaleView : SimpleDraweeView {

    constructor(context: Context, hierarchy: GenericDraweeHierarchy) : super(context, hierarchy)

    constructor(context: Context) : super(context)
}
