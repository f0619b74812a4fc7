/*
 * Crops bitmaps to a circle for Glide, sized from the view's size once onSizeChanged has reported
 * it. The two size fields are state shared between that callback and transform, so a crop made
 * before the callback uses Glide's requested size instead.
 */
package com.belderia.image.glide.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import unnamed.ImageTarget

/**
 * 圆形裁剪：图片裁成视图大小内最大的圆
 */
class CircleTransformation : BitmapTransformation(), ImageTarget.SizeChangeListener {
    /**
     * Both fields stay 0 until onSizeChanged runs.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    override fun onSizeChanged(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The circle fits the view once its size is known, otherwise the requested size.
        val width = if (viewWidth > 0) viewWidth else outWidth
        val height = if (viewHeight > 0) viewHeight else outHeight
        return TransformationUtils.circleCrop(pool, toTransform, width, height)
    }

    /**
     * The key and equals leave out the view size, so Glide's caches treat every instance as the
     * same transformation.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is CircleTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.belderia.image.glide.transformation.CircleTransformation"
    }
}
