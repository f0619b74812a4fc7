/*
 * Blurs a bitmap for Glide by running one box pass along rows and one along columns over a packed
 * ARGB pixel array. The result goes into a pooled bitmap of the source size. The cache key, equals
 * and hashCode all include radius, so each radius is cached as its own transformation.
 */
package com.belderia.image.glide.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 高斯模糊的近似：半径为 radius 的两遍方框模糊
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Pixels are row-major: index = y * width + x, which blur addresses through its step and
        // lineStep arguments.
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        if (radius > 0) {
            val temp = IntArray(pixels.size)
            // In the row pass, count is width, step is 1 and lines lie width apart. The column
            // pass swaps these, reading temp and writing back into pixels.
            blur(pixels, temp, width, height, 1, width)
            blur(temp, pixels, height, width, width, 1)
        }
        // The output keeps the source size and ignores outWidth and outHeight. A radius of 0 or
        // less copies the pixels unchanged.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * One pass along lines of length count (step apart), lines lineStep apart: each pixel becomes
     * the mean of the 2 * radius + 1 pixels around it on its line, edges repeated.
     */
    private fun blur(src: IntArray, dst: IntArray, count: Int, lines: Int, step: Int, lineStep: Int) {
        // For example, radius 2 gives a window of 5 pixels, and every sum is divided by that.
        val window = 2 * radius + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            // This seeds the sums for pixel 0. Indices below 0 clamp to the first pixel, so with
            // radius 2 that pixel is counted three times.
            for (i in -radius..radius) {
                val p = src[base + i.coerceIn(0, count - 1) * step]
                a += p ushr 24; r += p shr 16 and 0xFF; g += p shr 8 and 0xFF; b += p and 0xFF
            }
            for (i in 0 until count) {
                // Integer division truncates each channel's mean. Each channel sum stays at most
                // 255 times the window.
                dst[base + i * step] = (a / window shl 24) or (r / window shl 16) or (g / window shl 8) or (b / window)
                // Slides the window one step: it drops the pixel at i - radius and adds the one at
                // i + radius + 1, both clamped to the line's ends.
                val out = src[base + (i - radius).coerceIn(0, count - 1) * step]
                val inn = src[base + (i + radius + 1).coerceIn(0, count - 1) * step]
                a += (inn ushr 24) - (out ushr 24)
                r += (inn shr 16 and 0xFF) - (out shr 16 and 0xFF)
                g += (inn shr 8 and 0xFF) - (out shr 8 and 0xFF)
                b += (inn and 0xFF) - (out and 0xFF)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray())
    }

    /**
     * Glide matches transformations by equals and hashCode when reusing results, so these follow
     * radius just as the disk key does.
     */
    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius

    private companion object {
        const val ID = "com.belderia.image.glide.transformation.BlurTransformation"
    }
}
