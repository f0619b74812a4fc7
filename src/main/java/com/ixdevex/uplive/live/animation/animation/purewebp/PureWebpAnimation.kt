/*
 * Plays one local animation file by picking a playback component from the file's extension and
 * registering it with the controller base. start() first runs the base start and logs any failed
 * visibility check. It then builds a PAG, MP4 or fallback component, giving each this object as
 * its end listener and the controller's animationView. A null or missing file registers nothing
 * and fires the end callback at once, so the controller is not left waiting for an end that never
 * comes.
 */
package com.ixdevex.uplive.live.animation.animation.purewebp

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.ixdevex.uplive.live.base.GiftAnimLog
import java.io.File
import unnamed.AnimationController
import unnamed.Mp4Component
import unnamed.PagComponent
import unnamed.WebpOrGifComponent

class PureWebpAnimation(context: Context, val webpFile: File?, val audioFile: File?, val playTimes: Int, val mp4Container: ViewGroup): AnimationController(context) {
    override fun start() {
        super.start()
        // The three visibility checks below only log; the component is still registered whichever
        // branch matched.
        if (webpFile != null && webpFile.exists()) {
            if (!isVisible()) {
                GiftAnimLog.onException("Closed", "PureWebpAnimation.start() url=" + webpFile.absolutePath)
            } else if (!isLiveAnimationViewParentShow()) {
                GiftAnimLog.onException("ClearScreen", "PureWebpAnimation.start() url=" + webpFile.absolutePath)
            } else if (!isLiveAnimationViewShow()) {
                GiftAnimLog.onException("LandScreen", "PureWebpAnimation.start() url=" + webpFile.absolutePath)
            }

            // The match ignores case because the path is lowercased first; any other extension, or
            // none, falls through to the last branch.
            if (webpFile.absolutePath.lowercase().endsWith(".pag")) {
                registerComponent(PagComponent(mp4Container, Uri.fromFile(webpFile), playTimes)
                    .setEndListener4(this)
                    .setUrl(webpFile.absolutePath)
                    .setStatLength(webpFile.length().toString())
                    .setStatName("pure")
                    .setAnimationView(animationView))
            } else if (webpFile.absolutePath.lowercase().endsWith(".mp4")) {
                registerComponent(Mp4Component(mp4Container, Uri.fromFile(webpFile), playTimes)
                    .setEndListener2(this)
                    .setUrl(webpFile.absolutePath)
                    .setStatLength(webpFile.length().toString())
                    .setStatName("pure")
                    .setAnimationView(animationView))
            } else {
                // Only this branch receives audioFile; the PAG and MP4 components are built
                // without it.
                registerComponent(WebpOrGifComponent(context, animationView.draweeHolder, Uri.fromFile(webpFile), audioFile, playTimes)
                    .setEndListener3(this)
                    .setAnimationView(animationView))
            }

        } else {
            // webpFile may be null here, in which case the message ends in the text null.
            GiftAnimLog.onException("UnFind", "PureWebpAnimation.start() url=" + webpFile?.absolutePath)
            animationEndCallback()
        }
    }

    override fun toString(): String {
        return (super.toString() + "PureWebpAnimation{" +
            "webpFile=" + webpFile +
            ",audioFile=" + audioFile +
            ",mp4Container=" + mp4Container +
            "}")
    }
}
