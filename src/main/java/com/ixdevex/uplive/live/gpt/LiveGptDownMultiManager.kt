/*
 * Prepares a LiveGptModel's audio and blend-shape data, either by downloading one resource bundle
 * or by downloading the audio and blend-shape files separately into the cache directory.
 * downNextIfPrepared picks the route from which model fields are still empty and whether
 * resourceUrl is set. The separate downloads check the cache first, then fill audioPath and
 * blendShapes on the model and report through the caller's DownloadListener. When both are
 * missing, a combining listener waits until both fields are filled. Blend-shape problems fall back
 * to default data instead of failing.
 */
package com.ixdevex.uplive.live.gpt

import android.text.TextUtils
import com.ixdevex.uplive.utils.download.CacheManager
import unnamed.DownloadListener
import unnamed.Logger6
import java.io.File

/**
 * 分别下载声音和表情文件，或者下载资源包
 */
class LiveGptDownMultiManager : LiveGptDownBaseManager() {
    val tag: String = "LiveGptDownMultiManager"

    /**
     * 下载资源
     */
    private fun downZip(
        model: LiveGptModel,
        listener: DownloadListener
    ) {
        // Only relays the downloader's events to the listener and sets no model field. Each relay
        // sits in a try, so an exception thrown by the caller's listener is logged rather than
        // passed back into the downloader.
        unnamed.FileDownloader.download(
            model.resourceUrl,
            LiveGptUtils.getCachePath(),
            CacheManager.url2FileName(model.resourceUrl),
            object : unnamed.DownloadListener2{
                override fun onDownloadFailed(errorCode: Int, throwable: Throwable?) {
                    try {
                        val mgs = unnamed.DownloadErrors.describe(errorCode)
                        listener.onFailure(throwable ?: Throwable(mgs))
                    } catch (e: Exception) {
                        Logger6.d(tag, "onDownloadFailed , " + e.message)
                    }
                }

                override fun onDownloadSuccess(path: String?) {
                    try {
                        listener.onSuccess()
                    } catch (e: Exception) {
                        Logger6.d(tag, "onDownloadSuccess , " + e.message)
                    }
                }

                override fun onDownloading(
                    progress: Int,
                    downloadedSize: Long,
                    totalSize: Long
                ) {
                    try {
                         listener.onProgress(progress.toFloat(), downloadedSize, totalSize)

                    } catch (e: Exception) {
                        Logger6.d(tag, "onDownloading , " + e.message)
                    }
                }
            })
    }

    /**
     * 声音文件下载，已有缓存时直接使用
     */
    private fun downAudio(model: LiveGptModel, listener: DownloadListener) {
        try {
            // The cache directory plus the file name derived from the URL is the same target the
            // download below writes to, so an earlier download is found here. A zero-length file
            // counts as absent; when the file is used, success is reported before this method
            // returns.
            val checkPath = LiveGptUtils.getCachePath() + CacheManager.url2FileName(model.audioUrl)
            val file = File(checkPath)
            if (file.exists() && file.length() > 0) {
                model.audioPath = checkPath
                Logger6.d(tag, "downAudio.fileAlready=" + model.audioPath)
                listener.onSuccess()
                return
            }
        } catch (e: java.lang.Exception) {
            // An error while checking the cache is only logged, and control falls through to a
            // fresh download.
            Logger6.logException(e)
        }
        unnamed.FileDownloader.download(
            model.audioUrl, LiveGptUtils.getCachePath(), CacheManager.url2FileName(
                model.audioUrl
            ),  object : unnamed.DownloadListener2{
                override fun onDownloadFailed(errorCode: Int, throwable: Throwable?) {
                    // The described error code becomes the failure only when the downloader passes
                    // no throwable.
                    val mgs = unnamed.DownloadErrors.describe(errorCode)
                    listener.onFailure(throwable ?: Throwable(mgs))
                }

                override fun onDownloadSuccess(path: String?) {
                    try {
                        // The path is rebuilt from the URL, not taken from the callback's path
                        // argument. onSuccess is called even if this step throws, leaving
                        // audioPath at its previous value.
                        model.audioPath =LiveGptUtils.getCachePath() + CacheManager.url2FileName(model.audioUrl)
                        Logger6.d(
                            tag, "downAudio.file=" + model.audioPath
                        )
                    } catch (e: java.lang.Exception) {
                        Logger6.d(tag, "onDownloadSuccess , " + e.message)
                    }
                    listener.onSuccess()
                }

                override fun onDownloading(
                    progress: Int,
                    downloadedSize: Long,
                    totalSize: Long
                ) {
                    try {
                        listener.onProgress(progress.toFloat(), downloadedSize, totalSize)
                    } catch (e: java.lang.Exception) {
                        Logger6.d(tag, "onDownloading , " + e.message)
                    }
                }
            })
    }

    /**
     * 表情文件下载，失败或解析失败时使用默认表情
     */
    private fun downBlendShapes(model: LiveGptModel, listener: DownloadListener) {
        try {
            val checkPath = LiveGptUtils.getCachePath() + CacheManager.url2FileName(model.bsUrl)
            val file = File(checkPath)
            // A cached file counts only if it parses into non-empty blend shapes; an empty result
            // falls through to downloading the file again.
            if (file.exists() && file.length() > 0) {
                model.blendShapes = LiveGptUtils.parseBs(file)
                if (!model.blendShapes.isNullOrEmpty()) {
                    Logger6.d(tag, "downBlendShapes.fileAlready=" + file)
                    listener.onSuccess()
                    return
                } else {
                    Logger6.d(tag, "downBlendShapes.fileAlready=" + file + " 解析失败，继续下载")
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        unnamed.FileDownloader.download(
            model.bsUrl,
            LiveGptUtils.getCachePath(),
            CacheManager.url2FileName(model.bsUrl),
            object : unnamed.DownloadListener2{
                // This method never calls onFailure: a failed download, an empty parse or an
                // exception all set blendShapesDefault, load the default blend shapes and report
                // success.
                override fun onDownloadFailed(errorCode: Int, throwable: Throwable?) {
                    //此时使用默认表情
                    Logger6.d(tag, "onDownloadFailed 表情下载失败，使用默认表情 model=$model")
                    model.blendShapesDefault = true
                    model.blendShapes = LiveGptUtils.getDefaultBs()
                    listener.onSuccess()
                }

                override fun onDownloadSuccess(path: String?) {
                    try {
                        // If url2FileName yields null, this block is skipped and blendShapes is
                        // left as it was, yet success is still reported below.
                        CacheManager.url2FileName(model.bsUrl)?.let {
                            var file = File(LiveGptUtils.getCachePath(), it)
                            model.blendShapes = LiveGptUtils.parseBs(file)
                            if (model.blendShapes.isNullOrEmpty()) {
                                model.blendShapesDefault = true
                                //此时使用默认表情
                                model.blendShapes = LiveGptUtils.getDefaultBs()
                                Logger6.d(tag, "downBlendShapes.file=" + file + " 解析失败，使用默认表情")
                            } else {
                                Logger6.d(tag, "downBlendShapes.file=" + file)
                            }
                        }

                    } catch (e: Exception) {
                        Logger6.d(tag, "onDownloadSuccess , " + e.message)
                        model.blendShapesDefault = true
                        //此时使用默认表情
                        model.blendShapes = LiveGptUtils.getDefaultBs()
                    }
                    listener.onSuccess()
                }

                override fun onDownloading(
                    progress: Int,
                    downloadedSize: Long,
                    totalSize: Long
                ) {
                    try {
                        listener.onProgress(progress.toFloat(), downloadedSize, totalSize)
                    } catch (e: Exception) {
                        Logger6.d(tag, "onDownloading , " + e.message)
                    }
                }
            })
    }

    /**
     * Example: audioPath empty, blendShapes filled and resourceUrl set leads to the bundle
     * download. The same case with resourceUrl empty downloads only the audio. With both fields
     * filled, success is reported at once with no download.
     */
    override fun downNextIfPrepared(model: LiveGptModel, listener: DownloadListener) {
        if (TextUtils.isEmpty(model.audioPath) || model.blendShapes.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(model.resourceUrl)) {
                downZip(model, listener)
                return
            }
        }
        if (TextUtils.isEmpty(model.audioPath) && model.blendShapes.isNullOrEmpty()) {
            // 声音和表情都准备好后才通知成功
            val multiListener = object : DownloadListener {
                override fun onSuccess() {
                    // Both downloads call this, and either may finish first, or synchronously from
                    // cache, so success is forwarded only once both fields are filled. If the
                    // audio fails, the blend-shape success that follows finds audioPath empty and
                    // forwards nothing.
                    if (!model.blendShapes.isNullOrEmpty() && (!TextUtils.isEmpty(model.audioPath))) {
                        listener.onSuccess()
                    }
                }

                // Only downAudio can produce a failure here.
                override fun onFailure(throwable: Throwable?) {
                    listener.onFailure(throwable)
                }

                // Progress from both downloads is dropped, so the caller sees no progress in this
                // case.
                override fun onProgress(progress: Float, totalLength: Long, downLength: Long) {
                }
            }
            downAudio(model, multiListener)
            downBlendShapes(model, multiListener)
            return
        }

        // From here on, at most one of the two fields is missing.
        if (TextUtils.isEmpty(model.audioPath)) {
            downAudio(model, listener)
        } else if (model.blendShapes.isNullOrEmpty()) {
            downBlendShapes(model, listener)
        } else {
            listener.onSuccess()
        }
    }
}
