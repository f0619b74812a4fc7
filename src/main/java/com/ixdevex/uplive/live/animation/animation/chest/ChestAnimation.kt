/*
 * Plays a chest gift animation from a file already downloaded to the cache, using an MP4 or a
 * WebP/GIF component. start first resolves the file and tracks which kind of playback to use. When
 * no usable file exists, it logs an "UnFind" exception and ends the animation at once. Visibility
 * problems are only logged, and the component is still registered. The chosen component gets this
 * controller as its end listener.
 */
package com.ixdevex.uplive.live.animation.animation.chest

import android.content.Context
import android.net.Uri
import android.view.ViewGroup

import com.belderia.image.core.animate.AnimationHolder
import com.ixdevex.uplive.live.base.GiftAnimLog
import com.ixdevex.uplive.live.model.WebpGiftModel
import com.ixdevex.uplive.utils.download.CacheManager

import unnamed.AnimationController
import unnamed.Logger6
import unnamed.Mp4Component
import unnamed.WebpOrGifComponent

class ChestAnimation(context: Context, private val mDraweeHolder: AnimationHolder,
                     val chestGiftModel: WebpGiftModel, val mp4Container: ViewGroup) : AnimationController(context) {

    override fun start() {
        super.start()
        Logger6.d("Chest", "ChestAnimation start chestGiftModel = ${chestGiftModel.giftId}" + ",URL = ${chestGiftModel.getAnimUrl()}")
        // A cached animUrl file is played as MP4, otherwise the cached webpUrl file is used
        var mp4Res = false
        // A null result and a file that does not exist on disk are both treated as no cached file.
        var mp4File = CacheManager.getDownloadedGiftFileFromUrl(chestGiftModel.getAnimUrl())
        if (mp4File == null || !mp4File.exists()) {
            // The webpUrl file is tried only when the model reports MP4 resources. A file found
            // this way leaves mp4Res false, so it is played by the WebP/GIF component.
            if (chestGiftModel.hasMp4Res()) {
                Logger6.d("Chest", "getDownloadedGiftFileFromUrl ${chestGiftModel.getWebpUrl()}")
                mp4File = CacheManager.getDownloadedGiftFileFromUrl(chestGiftModel.getWebpUrl())
                if (mp4File == null || !mp4File.exists()) {
                    GiftAnimLog.onException("UnFind","ChestAnimation.start().mp4 url=${chestGiftModel.getWebpUrl()}")
                    // The end callback is called before returning, so the controller still sees
                    // the animation finish even though nothing plays.
                    animationEndCallback()
                    Logger6.d("Chest", "!webpFile.exists()")
                    return
                }
            } else {
                GiftAnimLog.onException("UnFind","ChestAnimation.start().webp url=${chestGiftModel.getWebpUrl()}")
                animationEndCallback()
                Logger6.d("Chest", "!webpFile.exists()")
                return
            }
        } else {
            mp4Res = true
        }
        // Only the first failing check is logged, in this order: not visible, parent hidden
        // (cleared screen), view hidden (landscape). Playback continues in every case.
        if (!isVisible()) {
            GiftAnimLog.onException("Closed","ChestAnimation.start() url=${chestGiftModel.getWebpUrl()}")
        } else if (!isLiveAnimationViewParentShow()) {
            GiftAnimLog.onException("ClearScreen","ChestAnimation.start() url=${chestGiftModel.getWebpUrl()}")
        } else if(!isLiveAnimationViewShow()){
            GiftAnimLog.onException("LandScreen","ChestAnimation.start() url=${chestGiftModel.getWebpUrl()}")
        }
        if (mp4Res) {
            // The size of the cached file in bytes, turned into a string, is passed as the stat
            // length, together with the stat name "Chest".
            registerComponent(Mp4Component(mp4Container, Uri.fromFile(mp4File), 1).setUrl(chestGiftModel.getWebpUrl())
                    .setStatLength(mp4File.length().toString()).setStatName("Chest")
                    .setEndListener2(this).setAnimationView(getAnimationView()))
        } else {
            registerComponent(WebpOrGifComponent(context, mDraweeHolder, Uri.fromFile(mp4File), null, 1)
                    .setEndListener3(this)).setAnimationView(getAnimationView())
        }
    }

    /**
     * The gift model's text is appended to the base description.
     */
    override fun toString(): String {
        return super.toString() + "ChestAnimation.$chestGiftModel"
    }
}
