/*
 * Writes a bitmap to a file path, creating the file and its parent directory as needed, and
 * compresses it at quality 90 in the given format, JPEG by default. Null or recycled bitmaps are
 * ignored. I/O errors are printed rather than thrown, so callers get no signal of failure.
 */
package com.ixdevex.uplive.utils

import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import unnamed.FileUtils

/**
 * 把bitmap 保存到本地
 * targetPath  本地路径
 * bitmap bitmap
 */
object BitmapUtils {
    fun saveBitmapToFile(
        bitmap: Bitmap?,
        targetPath: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ) {
        // A recycled bitmap has no pixel data to compress, so it is skipped just like null.
        if (bitmap != null && !bitmap.isRecycled) {
            val f = File(targetPath)
            FileUtils.ensureFile(f)
            val dirFile = File(f.parent)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            if (!f.exists()) {
                try {
                    f.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            var out: BufferedOutputStream? = null
            try {
                out = BufferedOutputStream(FileOutputStream(f))
                // The quality value of 90 is ignored by lossless formats such as PNG.
                bitmap.compress(format, 90, out)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                // Closing flushes the buffer and runs even if compress throws; a null out means
                // the stream was never opened.
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
