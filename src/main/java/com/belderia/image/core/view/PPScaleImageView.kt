/*
 * A base frame that forwards image calls (background, color filter, bitmap, visibility, matrix) to
 * the inner view found by R.id.ppImageID. Each call does nothing when that view is absent or of
 * the wrong type. Matrix calls work only when the inner view is a MatrixTransformer. The scale
 * flag is only stored and reported.
 */
package com.belderia.image.core.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.belderia.image.R

import unnamed.MatrixTransformer

/**
 * 基础视图
 */
open class PPScaleImageView : FrameLayout {

    /**
     * Read only through canScale; nothing in this class acts on it.
     */
    private var isEnableScale: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 设置背景
     */
    open fun setBackgroundColor(resid: Int?) {
        // Applies to the inner view, not this frame; a null argument does nothing.
        resid?.let {
            val view = this.getImageView()
            if (null != view && view is ImageView) {
                view.setBackgroundColor(it)
            }
        }
    }

    open fun setBackgroundResource(resid: Int?) {
        resid?.let {
            val view = this.getImageView()
            if (null != view && view is ImageView) {
                view.setBackgroundResource(it)
            }
        }
    }

    open fun setColorFilter(color: Int?) {
        val view = this.getImageView()
        if (null != view && view is ImageView) {
            // A null color clears any filter instead of setting one.
            if (null != color) {
                view.setColorFilter(color)
            } else {
                view.clearColorFilter()
            }
        }
    }

    /**
     * 设置Bitmap图片
     */
    open fun setImageBitmap(bitmap: Bitmap?) {
        val view = this.getImageView()
        if (null != view && view is ImageView) {
            view.setImageBitmap(bitmap)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Visibility is mirrored to the inner view of any type, not only an ImageView.
        this.getImageView()?.visibility = visibility
    }

    open fun setColorFilter(colorFilter: ColorFilter?) {
        val view = this.getImageView()
        if (null != view && view is ImageView) {
            if (null != colorFilter) {
                view.colorFilter = colorFilter
            } else {
                view.clearColorFilter()
            }
        }
    }

    /**
     * 判断是否可以进行缩放
     */
    fun canScale(): Boolean {
        return isEnableScale
    }

    fun enableScale(enableScale: Boolean) {
        isEnableScale = enableScale
    }

    open fun getImageBounds(outBounds: RectF?) {
        val imageView = this.getImageView()
        val transformer = if (imageView is MatrixTransformer) imageView as MatrixTransformer else null
        // outBounds is changed only by the transformer; without one, it is left as passed in.
        transformer?.transformRect(outBounds)
    }

    open fun getImageMatrix(): Matrix? {
        val imageView = this.getImageView()
        val transformer = if (imageView is MatrixTransformer) imageView as MatrixTransformer else null
        // Null when the inner view is not a MatrixTransformer.
        return transformer?.matrix
    }

    /**
     * 获取[ImageView]
     *
     * @return View
     */
    open fun getImageView(): View? {
        // findViewById checks this view and then its descendants, with no caching, so every
        // forwarded call repeats the search.
        return findViewById<View>(R.id.ppImageID)
    }

    /**
     * 设置图片视图是否启用矩阵变换
     *
     * @param enableMatrix A boolean
     */
    open fun setEnableMatrix(enableMatrix: Boolean) {
        val imageView = this.getImageView()
        val transformer = if (imageView is MatrixTransformer) imageView as MatrixTransformer else null
        // Ignored when the inner view is not a MatrixTransformer.
        transformer?.setEnableMatrix(enableMatrix)
    }

}
