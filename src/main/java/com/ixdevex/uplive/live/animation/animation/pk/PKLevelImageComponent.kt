/*
 * Supplies a level badge bitmap. It reads the bitmap from the download cache when the file exists,
 * and otherwise fetches it through ImageLoader and installs it once the callback returns.
 * getBounds makes the badge dip2px(142) wide and keeps its aspect ratio.
 */
package com.ixdevex.uplive.live.animation.animation.pk

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.animation.base.component.TransformComponent
import com.ixdevex.uplive.utils.download.CacheManager

import unnamed.AnimationNode
import unnamed.Logger6

class PKLevelImageComponent(context: Context, val image: String?) : TransformComponent<BitmapDrawable>(context) {

    override fun getBounds(): Rect {
        val size = AnimationNode.dip2px(142f)
        // The height follows the image's aspect ratio. For example, size 426 and a 200 by 100
        // image give h 213, so after integer division the rect spans -213, -106 to 213, 106.
        val h = size.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth
        return Rect(-size / 2, -h.toInt() / 2, size / 2, h.toInt() / 2)
    }

    override fun createDrawable(): BitmapDrawable? {
        // With no URL there is no drawable and no download attempt.
        if (image.isNullOrEmpty()) {
            return null
        }
        val file = CacheManager.getDownloadedFileFromUrl(image, StorageUtils.Configs.PENGPENG_PK_DIR)



        if (file != null && file.exists()) {
            Logger6.d("levelImage", "本地缓存中找到" + image)
            // as? yields null if the file does not decode to a BitmapDrawable.
            return BitmapDrawable.createFromPath(file.absolutePath) as? BitmapDrawable

        } else {
            Logger6.d("levelImage", "本地缓存中没有找到" + image)
            ImageLoader.with(context).url(image).loadFailed { _, _ ->
                Logger6.d("levelImage", "getBitmap $image onFailure")
            }.load { bitmap ->
                try {
                    Logger6.d("levelImage", "getBitmap $image onSuccess")

                    val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
                    drawable = bitmapDrawable
                    // By the time this callback runs, createDrawable has already returned null, so
                    // the drawable is set here and given its bounds directly.
                    bitmapDrawable.bounds = bounds
                    Logger6.d("levelImage", "bitmapDrawable.bounds = ${bitmapDrawable.bounds}")
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }

        }
        // The asynchronous path, and a failed load, both return null. A drawable appears only if
        // the load callback succeeds later.
        return null
    }
}
