/*
 * Reports the size of the image cache folder under the app cache dir as a short readable string.
 * It sums file lengths and scales the total to B, KB, MB or GB.
 */
package com.belderia.image.core.utils

import android.content.Context

import java.io.File
import java.text.DecimalFormat

object ImageUtils {

    fun getImageCacheSize(context: Context?): String {
        return try {
            val imageCacheDir = getImageCacheDir(context)
            var totalSize: Long = 0
            // Only direct entries are summed, and subdirectories are not walked. Any exception
            // here, including a failed listing, makes the method return "0M".
            for (file in imageCacheDir.listFiles()) {
                totalSize += file.length()
            }
            formatFileSize(totalSize)
        }catch (e: Exception) {
            e.printStackTrace()
            "0M"
        }
    }

    fun getImageCacheDir(context: Context?): File {
        return File(
            context?.cacheDir,
            context?.packageName + "/imageCache"
        )
    }

    private fun formatFileSize(fileSize: Long): String {
        // The pattern "#" keeps no decimals and rounds half-even, so 1536 bytes gives 1.5 and
        // prints "2KB".
        val df = DecimalFormat("#")
        val sizeString: String
        val wrongSize = "0M"
        // An empty total returns the same "0M" string used for errors.
        if (fileSize == 0L) {
            return wrongSize
        }
        if (fileSize < 1024) {
            sizeString = df.format(fileSize.toDouble()) + "B"
        } else if (fileSize < 1048576) {
            sizeString = df.format(fileSize.toDouble() / 1024) + "KB"
        } else if (fileSize < 1073741824) {
            sizeString = df.format(fileSize.toDouble() / 1048576) + "MB"
        } else {
            sizeString = df.format(fileSize.toDouble() / 1073741824) + "GB"
        }
        return sizeString
    }

}
