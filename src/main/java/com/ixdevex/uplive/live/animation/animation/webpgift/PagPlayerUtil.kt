/*
 * Starts a PAG gift animation by building an UpPagPlayer and UpPagView, joining them through
 * PagPlayerListener and adding the view to the container. The player is returned so the caller can
 * control it. Any exception during setup is logged and reported to endListener as false, and the
 * method then returns null instead of a player.
 */
package com.ixdevex.uplive.live.animation.animation.webpgift

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixdevex.pag.UpPagPlayer
import com.ixdevex.pag.UpPagView
import com.ixdevex.uplive.live.base.GiftAnimLog
import com.ixdevex.uplive.widget.bubbleview.Utils
import unnamed.CallbackHolder
import unnamed.ErrorListener
import unnamed.Logger6

object PagPlayerUtil {

    const val TAG = "PagPlayerUtil"
    fun playPagGift(
        pathOrUrl: String,
        container: ViewGroup,
        loop: Int,
        listener: CallbackHolder.Callback2<UpPagPlayer>?,
        endListener: CallbackHolder.Callback2<Boolean>?,
        bottom: Boolean,
        volume: Float
    ): UpPagPlayer? {
        Logger6.debug(
            TAG,
            "playPag.url=" + pathOrUrl + ",container=" + container + ",listener=" + listener
        )
        try {
            val context = container.context
            val upPagView = UpPagView(context)

            val player = UpPagPlayer()
            player.errorReportListener = ErrorListener {
                GiftAnimLog.onException("Pag", it!!)
            }

            player.volume = volume

            player.playWhenReady = false
            // Unlike the MP4 path, loop is passed straight through as the repeat mode value.
            player.repeatMode = loop
            player.setListener(PagPlayerListener(listener, player, endListener, container, upPagView))
            player.setView(upPagView)
            player.setDataSource(pathOrUrl)
            // Preparation is asynchronous and playWhenReady stays false, so nothing in this method
            // starts playback.
            player.prepareAsync()

            val flp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            if (bottom) {
                flp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                flp.bottomMargin = Utils.dp2px(128)
            } else {
                flp.gravity = Gravity.CENTER
            }

            upPagView.layoutParams = flp

            // Adding the view is the last setup step, so a throw earlier leaves the container
            // unchanged.
            container.addView(upPagView, flp)
            return player
        } catch (e: Exception) {
            Logger6.logException(e)
            endListener?.onResponse(false)
            return null
        }
    }

}
