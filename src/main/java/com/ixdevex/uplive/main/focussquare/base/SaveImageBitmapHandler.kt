/*
 * Saves a downloaded bitmap as a new JPEG in AppConfig.cameraDir and asks the controller to
 * refresh the album for that file. The outcome for the url goes to the optional callback.
 */
package com.ixdevex.uplive.main.focussquare.base

import android.graphics.Bitmap

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.main.focussquare.interf.DownloadResultCallback

import java.io.File

import unnamed.BitmapUtils
import unnamed.Logger6 as Logger

/**
 * 下载Bitmap的Handler
 */
internal class SaveImageBitmapHandler(
        private val downloadResultCallback:
        DownloadResultCallback?,
        private val url: String,
        private val dc: BaseSquareDC
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap counts as a failed download.
        if (bitmap == null) {
            downloadResultCallback?.onFailed(url)
        } else {
            try {
                val file: File
                var nameFile: File?
                val camera = File(AppConfig.cameraDir)
                if (!camera.exists()) {
                    camera.mkdirs()
                }
                nameFile = File(camera, "image_" + System.currentTimeMillis() + ".jpg")
                var i = 0
                // This picks a name no file uses yet. If image_<millis>.jpg exists, it tries
                // image<millis><i>.jpg with i counting from 0; with millis 1700, the first retry
                // is image17000.jpg.
                while (nameFile!!.exists()) {
                    nameFile = File(camera, "image" + System.currentTimeMillis() + i++ + ".jpg")
                }

                file = nameFile
                BitmapUtils.saveBitmap(file.absolutePath, bitmap, dc.manager.context)
                dc.notifyAlbumRefresh(file)
                downloadResultCallback?.onSuccess(url)
            } catch (e: Exception) {
                Logger.logException(e)
                downloadResultCallback?.onFailed(url)
            }
        }
    }
}
