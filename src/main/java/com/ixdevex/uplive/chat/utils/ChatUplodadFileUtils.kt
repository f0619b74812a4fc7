/*
 * Downloads received IM audio into AppConfig.imAutoDir and uploads local files, reporting results
 * through weakly held callbacks. A download counts as a success only if CacheManager can map the
 * url back to a file that exists. Uploads always send as FILE with uid, module, desc and lang
 * parameters.
 */
package com.ixdevex.uplive.chat.utils

import android.content.Context
import com.ixdevex.uplive.chat.chat.listeners.AudioCallBackHelper
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.Uploader
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import java.lang.ref.WeakReference
import unnamed.DownloadListener
import unnamed.UserSession

/**
 *  功能介绍: 上传与下载文件相关工具类
 *
 */

const val PPIM = "PPIM"

fun setImAutoDownloaded(url: String?, refAudio: WeakReference<AudioCallBackHelper>) {
    // The task is built fully here, with high priority and the listener, and is only started by
    // downloadUrlToCache at the end.
    val task = Task().setUrl(url).setPath(AppConfig.imAutoDir).setFrom("$PPIM setImAutoDoenloaded").setHighPriority(true).setListener(object :
            DownloadListener {
        override fun onProgress(totalSize: Float, downloadedSize: Long, totalTime: Long) {}

        override fun onSuccess() {
            // The file is looked up again from the url and folder, so a success whose file cannot
            // be found is reported as onFail.
            val filePath = CacheManager.getDownloadedFileFromUrl(url, AppConfig.imAutoDir)
            if (filePath?.exists() == true) {
                // If the AudioCallBackHelper has been collected, neither callback runs.
                refAudio.get()?.onSuccess(filePath.path)
            } else {
                refAudio.get()?.onFail()
            }

        }

        override fun onFailure(throwable: Throwable) {
            throwable.printStackTrace()
            refAudio.get()?.onFail()
        }
    })
    CacheManager.downloadUrlToCache(task, true)
}


/**
 * IM 私信上传文件工具类
 *
 * @param refContext Context 使用弱应用，防止内存泄露
 * @param filePath String 要上传的文件路径
 * @param refListener ResultListener  回调监听 使用弱应用，防止内存泄露
 */
fun uploadFile(refContext: WeakReference<Context>, filePath: String, refListener: WeakReference<Uploader.ResultListener>) {
    val uploadMap = java.util.HashMap<String, Any>()
    // The user id is sent as a string, and module and desc are both fixed to "share".
    uploadMap[REQUEST_PARAM_UID] = UserSession.getUserId().toString()
    uploadMap[REQUEST_PARAM_MODULE] = "share"
    uploadMap[REQUEST_PARAM_DESC] = "share"
    uploadMap[REQUEST_PARAM_LANG] = AppConfig.defaultLanguage

    // Both weak references are read once here; a collected Context or listener is passed on as
    // null.
    Uploader.uploadFile(refContext.get(), Uploader.UploadType.FILE, filePath, uploadMap, refListener.get())
}

private const val REQUEST_PARAM_UID = "uid"
private const val REQUEST_PARAM_MODULE = "module"
private const val REQUEST_PARAM_DESC = "desc"
private const val REQUEST_PARAM_LANG = "lang"
