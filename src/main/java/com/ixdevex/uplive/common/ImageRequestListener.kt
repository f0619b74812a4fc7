/*
 * Reacts to image request results. Successes are logged only in debug builds. Decode failures for
 * the signed-in user's avatar, or for any image when utilsFlavorConfigs.isUpVoice() is true, evict
 * that URI from Fresco's memory and disk caches so the next load fetches it again. For an avatar
 * failure it also asks ThirdPartyLoginPresenter to mark the photo for upload.
 */
package com.ixdevex.uplive.common

import android.net.Uri
import com.belderia.image.core.callback.OnImageRequestListener
import com.ixdevex.uplive.utils.utilsFlavorConfigs
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.decoder.DecodeException
import unnamed.AppContextProvider
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.ThirdPartyLoginPresenter
import unnamed.UserSession

class ImageRequestListener : OnImageRequestListener {
    /**
     * Counts avatar re-upload requests for the life of this listener. It is never reset, so once
     * it reaches 3 further avatar failures only clear the cache.
     */
    private var retryCount = 0;


    override fun onRequestSuccess(uri: Uri?) {
        if (DebugConfig2.isDebug()) Logger6.debug("fresco", "onRequestSuccess getSourceUri = $uri")
    }


    override fun onRequestFailure(uri: Uri?, error: Throwable?) {
        Logger6.debug("fresco", "onRequestFailure getSourceUri = $uri , error $error")

        if (error != null) {
            // A null uri gives length 0, which skips all cache handling below.
            val urlLength: Int = uri?.toString()?.length ?: 0
            try {

                // Only DecodeException triggers eviction; network and other errors are just
                // logged.
                if (urlLength > 0 && error is DecodeException) {
                    if ((uri?.toString() ?: null) == UserSession.userAvatar || utilsFlavorConfigs.isUpVoice()) {
                        val imagePipeline = Fresco.getImagePipeline()
                        imagePipeline.evictFromMemoryCache(uri)
                        imagePipeline.evictFromDiskCache(uri)
                        imagePipeline.evictFromCache(uri)
                        // The retry applies only to the avatar match, not to the flavor-wide case.
                        if ((uri?.toString() ?: null) == UserSession.userAvatar) {
                            if (retryCount < 3) {
                                retryCount += 1
                                ThirdPartyLoginPresenter.setPhotoNeedUpload(
                                    UserSession.userAvatar,
                                    "",
                                    AppContextProvider.getContext()
                                )
                            }
                        }
                        Logger6.debug("fresco", "onRequestFailure remove source uri cache retryCount = $retryCount")
                    }
                }
            } catch (t: Exception) {
                Logger6.error(t.message)
            }

        }
    }
}
