/*
 * Loads an image from a URL, caches it on disk and sets it as a view's background. The image
 * becomes a NinePatchDrawable when the bitmap carries nine-patch chunk data, and a plain
 * BitmapDrawable otherwise. displayNinePatch runs on TaskExecutor and downloads through saveBitmap
 * only when the file is not cached. It then hands off to setNinePathLocal, which decodes the file
 * and posts the background change and the listener callback through manager.
 */
package com.ixdevex.uplive.live.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.ixdevex.uplive.common.AppConfig
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import unnamed.FileNameUtils
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger4
import unnamed.TaskExecutor
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class NinePatchUtils constructor(var manager: HolderManager, var onNinePathSetListener: OnNinePathSetListener?) {
    val TAG = NinePatchUtils::class.java.simpleName

    fun displayNinePatch(view: View?, url: String) {
        Logger4.d(TAG, "displayNinePatch $url")
        // The lookup runs as a task bound to manager.lifecycleOwner. The cache path is
        // AppConfig.cacheDir plus FileNameUtils.getPathKey(url), so the same URL always maps to
        // the same file.
        TaskExecutor.getInstance().execute(manager.lifecycleOwner) {
            var path = AppConfig.cacheDir + FileNameUtils.getPathKey(url)
            val file = File(path)
            if (file.exists()) {
                setNinePathLocal(view, path, url)
            } else {
                try {
                    // 设置URL
                    val requestUrl = URL(url)
                    // 使用openConnection打开连接
                    val conn = FirebasePerfUrlConnection.instrument(requestUrl.openConnection()) as HttpURLConnection
                    conn.connectTimeout = 5000
                    conn.requestMethod = "GET"
                    // Only HTTP 200 is handled; any other status leaves no file and no background,
                    // and the listener is not called.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = conn.inputStream
                        // 下载
                        saveBitmap(inputStream, File(path))
                        conn.inputStream.close()
                        Logger4.d(TAG, "displayNinePatch save success $path ")
                        // saveBitmap deletes the file when copying fails, so this check keeps a
                        // failed download from being decoded.
                        if (file.exists()) {
                            setNinePathLocal(view, path, url)
                        }
                    }
                } catch (e: Exception) {
                    Logger4.logException(e)
                    Logger4.d(TAG, "displayNinePatch save error")
                }
            }
        }
    }

    private fun saveBitmap(inputStream: InputStream, path: File) {
        var out: FileOutputStream? = null
        try {

            out = FileOutputStream(path)
            val bytes = ByteArray(1024 * 8)
            var c = 0
            // The lambda stores each read count in c and yields it, so the loop stops at -1 (end
            // of stream) and writes exactly c bytes from each 8 KB chunk.
            while ({ c = inputStream.read(bytes, 0, bytes.size);c }() != -1) {
                out.write(bytes, 0, c)
            }
            out.close()
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                out?.close()
            } catch (ignored: Exception) {
            }
            // Removing the partly written file makes the next displayNinePatch call download again
            // instead of reading a truncated cache entry.
            path.delete()
        }

    }

    private fun setNinePathLocal(view: View?, path: String, url: String) {
        try {
            Logger4.d(TAG, "setNinePathLocal $path $url")
            val bitmap = BitmapFactory.decodeFile(path)
            if (bitmap == null) {
                Logger4.d(TAG, "bitmap is NULL")
                return;
            }

            // Decoding happens on the background task. Only drawable creation, the background
            // assignment and onSet run inside manager.post, and a null view still triggers onSet.
            manager.post {
                val drawable = if (bitmap.ninePatchChunk != null) NinePatchDrawable(manager.context.resources, bitmap, bitmap.ninePatchChunk, Rect(), null) else BitmapDrawable(manager.context.resources, bitmap)
                view?.background = drawable
                onNinePathSetListener?.onSet(url)
                Logger4.d(TAG, "setNinePathLocal success $path")
            }
        } catch (e: Exception) {
            Logger4.logException(e)
            Logger4.d(TAG, "setNinePathLocal error $path")
        }
    }

    interface OnNinePathSetListener {
        fun onSet(url: String)
    }
}
