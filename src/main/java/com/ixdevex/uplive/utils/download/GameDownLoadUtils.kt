/*
 * Keeps an optional disposable that clearCache disposes and clears. It also maps a download URL to
 * its local file: the URL's file name is appended to a directory path.
 */
package com.ixdevex.uplive.utils.download

import android.text.TextUtils
import java.io.File
import unnamed.Disposable
import unnamed.GameDownloadTask
import unnamed.NetworkUtils2

object GameDownLoadUtils {
    private val TAG = "gameDownLoad"
    fun downLoadGameZip(task: GameDownloadTask) {
    }

    fun clearCache() {
        disposable?.dispose()
        disposable = null
    }

    private var disposable: Disposable? = null

    /**
     * 从url获取文件名称
     */
    private fun url2FileName(url: String): String {
        return NetworkUtils2.getNetFileName(url)
    }

    /**
     * @param url 下载链接
     * @param path 下载路径
     * @return File 已下载文件
     */
    fun getDownloadedFileFromUrl(url: String, path: String): File? {
        // The path is joined by plain string concatenation, so it must end with a separator. An
        // empty url gives null. A non-empty one always gives a File, whether or not it exists.
        return if (TextUtils.isEmpty(url)) null else File(path + url2FileName(url))
    }
}
