/*
 * Reports any failed image load as a failure of the stored url to the optional callback, and
 * ignores both the uri and the error.
 */
package com.ixdevex.uplive.main.focussquare.base

import android.net.Uri

import com.ixdevex.uplive.main.focussquare.interf.DownloadResultCallback

/**
 * 自定义失败Handler
 */
internal class SaveImageFailureHandler(private val downloadResultCallback: DownloadResultCallback?,
                                       private val url: String) :
        (Uri, Throwable?) -> Unit {
    override fun invoke(uri: Uri, e: Throwable?) {
        downloadResultCallback?.onFailed(url)
    }
}
