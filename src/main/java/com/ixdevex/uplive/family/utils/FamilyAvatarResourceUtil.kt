/*
 * Builds the remote URLs of the family border and medal images for levels 1 to 10, prefetches them
 * into the Configs.PENGPENG_FAMILY_SOURCE_DIR cache, and plays one of them into a view container
 * through PagComponent. The cache directory is the state every method shares. getFamilyBorderUrl
 * and getFamilyMedalUrl produce the keys that CacheManager uses to check, download and look up
 * each file. playFamilyBorderPAGResource plays a cached file at once. On a cache miss it downloads
 * the file on a background thread, then hands it to playPAGResource on the UI thread.
 */
package com.ixdevex.uplive.family.utils

import android.net.Uri
import android.view.ViewGroup

import com.ixdevex.uplive.common.StorageUtils.Configs
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task

import unnamed.DownloadListener
import unnamed.Logger6 as Logger4
import unnamed.PagComponent
import unnamed.TaskExecutor

object FamilyAvatarResourceUtil {
    private const val TAG = "FamilyAvatarResourceUtil"

    /**
     * URL base only; getFamilyBorderUrl appends "_<level>.webp" to it.
     */
    private val familyBorderUrlPrefix = RemoteResourceUtils.REMOTE_ANDROID + "resource/family/family_border_level"

    private val familyMedalUrlPrefix = RemoteResourceUtils.REMOTE_ANDROID + "resource/family/family_medal_level"


    /**
     * Lets a caller get hold of the PagComponent that was just created for a resource.
     */
    interface OnPAGCallback {
        fun onPagCallback(pagComponent: PagComponent?)
    }

    fun playPAGResource(
        container: ViewGroup, uri: Uri,
        callback: OnPAGCallback? = null
    ) {
        // A failure while constructing the component is logged and swallowed, so the callback is
        // not invoked in that case.
        try {
            PagComponent(
                container,
                uri,
                Int.MAX_VALUE,
                500L
            ).apply {
                // Runs synchronously inside apply, right after construction and on the caller's
                // thread.
                callback?.onPagCallback(this)
            }
        } catch (e: Exception) {
            Logger4.c("playPAGResourceError: " + e.message)
        }
    }

    /**
     * The try wraps the whole loop, so an exception at one level skips every level after it.
     */
    fun downloadAllFamilyAvatarResource() {
        try {
            for (level in 1..10) {
                val familyBorderUrl = getFamilyBorderUrl(level)
                val isLocalExist = CacheManager.isUrlResourceLocalExist(
                    familyBorderUrl,
                    Configs.PENGPENG_FAMILY_SOURCE_DIR
                )

                // Only URLs the cache reports as absent are queued, so repeated calls do not
                // request files already stored.
                if (!isLocalExist) {
                    Logger4.d(TAG, "开始下载边框: $familyBorderUrl")
                    CacheManager.downloadUrlToCache(
                        Task()
                            .setUrl(familyBorderUrl)
                            .setPath(Configs.PENGPENG_FAMILY_SOURCE_DIR)
                    )
                }

                val familyMedalUrl = getFamilyMedalUrl(level)
                if (!CacheManager.isUrlResourceLocalExist(
                        familyMedalUrl,
                        Configs.PENGPENG_FAMILY_SOURCE_DIR
                    )
                ) {
                    Logger4.d(TAG, "开始下载徽章: $familyMedalUrl")
                    CacheManager.downloadUrlToCache(
                        Task().setUrl(familyMedalUrl).setPath(
                            Configs.PENGPENG_FAMILY_SOURCE_DIR
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Logger4.b(e)
            CrashReport.report(e)
        }
    }

    /**
     * Any resourceType other than FAMILY_AVATAR_BORDER selects the medal URL, so both 2 and 0 play
     * a medal.
     */
    fun playFamilyBorderPAGResource(
        container: ViewGroup,
        familyLevel: Int,
        resourceType: Int = FAMILY_AVATAR_BORDER,
        callback: OnPAGCallback? = null
    ) {
        try {
            val familyBorderUrl =
                if (resourceType == FAMILY_AVATAR_BORDER) getFamilyBorderUrl(familyLevel) else getFamilyMedalUrl(
                    familyLevel
                )
            val file = CacheManager.getDownloadedFileFromUrl(
                familyBorderUrl,
                Configs.PENGPENG_FAMILY_SOURCE_DIR
            )
            // Null means the file is not cached yet, so it is downloaded first and played later,
            // asynchronously.
            if (file == null) {
                Logger4.d(TAG, "本地没有资源: $familyBorderUrl ，现在下载----")
                // The download runs off the calling thread; the container and callback are
                // captured and used only once it succeeds.
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    CacheManager.downloadUrlToCache(
                        Task()
                            .setUrl(familyBorderUrl)
                            .setPath(Configs.PENGPENG_FAMILY_SOURCE_DIR)
                            .setListener(object : DownloadListener {
                                override fun onProgress(
                                    progress: Float,
                                    completeSize: Long,
                                    totalSize: Long
                                ) {
                                }

                                override fun onSuccess() {
                                    // Looks the file up again after download; if it is still null,
                                    // nothing is played and nothing is logged.
                                    val downloadedFileFromUrl =
                                        CacheManager.getDownloadedFileFromUrl(
                                            familyBorderUrl,
                                            Configs.PENGPENG_FAMILY_SOURCE_DIR
                                        )

                                    if (downloadedFileFromUrl != null) {
                                        val uri = Uri.fromFile(downloadedFileFromUrl)

                                        // Switches back to the UI thread because playPAGResource
                                        // builds a component on the view container.
                                        TaskExecutor.getInstance().runOnUiThread {
                                            playPAGResource(
                                                container = container,
                                                uri = uri,
                                                callback = callback
                                            )
                                        }
                                    }
                                }

                                override fun onFailure(error: Throwable?) {
                                    // On failure only a log line is written; the callback is never
                                    // called, so the caller gets no signal.
                                    Logger4.d(TAG, "下载家族头像资源失败：$familyBorderUrl---error: ${error?.message}")
                                }
                            }),
                        true
                    )
                }

            } else {
                val uri = Uri.fromFile(file)

                // On a cache hit playback happens synchronously on the calling thread.
                playPAGResource(container = container, uri = uri, callback = callback)
            }
        } catch (exception: Exception) {
            Logger4.b(exception)
            CrashReport.report(exception)
        }
    }

    /**
     * Returns the remote URL string, not a local file, using the same type rule as
     * playFamilyBorderPAGResource.
     */
    fun getFamilyBorderResource(
        familyLevel: Int,
        resourceType: Int = FAMILY_AVATAR_BORDER
    ): String {
        return if (resourceType == FAMILY_AVATAR_BORDER) getFamilyBorderUrl(familyLevel) else getFamilyMedalUrl(
            familyLevel
        )
    }

    fun getFamilyBorderUrl(familyLevel: Int): String {
        // Levels outside 1..10 fall back to 1: 0 or 11 give "_1.webp", while 7 gives "_7.webp".
        return "${familyBorderUrlPrefix}_${if (familyLevel > 10 || familyLevel < 1) 1 else familyLevel}.webp"
    }

    fun getFamilyMedalUrl(familyLevel: Int): String {
        return "${familyMedalUrlPrefix}_${if (familyLevel > 10 || familyLevel < 1) 1 else familyLevel}.webp"
    }

    const val FAMILY_AVATAR_BORDER = 1
    const val FAMILY_MEDAL = 2
}
