/*
 * Maps UpPagPlayer state codes for one PAG gift to caller callbacks and view cleanup. Code 3 hands
 * the player to playerListener. Codes 4 and 1 detach the listener, then post stopping the player,
 * removing the view and a single end report. Code 5 detaches and removes the view without
 * reporting, and other codes are only logged.
 */
package com.ixdevex.uplive.live.animation.animation.webpgift

import android.view.ViewGroup
import com.ixdevex.pag.UpPagPlayer
import com.ixdevex.pag.UpPagView
import com.ixdevex.uplive.base.BaseUpActivity
import unnamed.CallbackHolder
import unnamed.Logger6
import unnamed.TaskExecutor

class PagPlayerListener(
    val playerListener: CallbackHolder.Callback2<UpPagPlayer>?,
    val player: UpPagPlayer,
    var mListener: CallbackHolder.Callback2<Boolean>?,
    val container: ViewGroup,
    val ePlayerView: UpPagView
) : UpPagPlayer.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Logger6.debug(
            PagPlayerUtil.TAG,
            "onPlayerStateChanged.playWhenReady=" + playWhenReady + ",playbackState=" + playbackState
        )
        when (playbackState) {
            3 -> {
                playerListener?.onResponse(player)
            }
            // State 4 reports a successful end to the listener, state 1 an unsuccessful one
            4, 1 -> {
                // Detaching before the post keeps further state changes from re-entering these
                // branches while the teardown waits.
                player.setListener(null)
                Logger6.debug(PagPlayerUtil.TAG, "end.mListener=" + mListener.toString())
                TaskExecutor.getInstance().postWithActivity(container?.context as? BaseUpActivity, {
                    player.stop()

                    container.removeView(ePlayerView)
                    Logger6.debug(
                        PagPlayerUtil.TAG,
                        "end.post.mListener=" + mListener + ".onResponse=" + (playbackState == 4)
                    )
                    // Example: code 4 reports true and code 1 reports false; nulling afterwards
                    // keeps it to one report.
                    mListener?.onResponse(playbackState == 4)
                    mListener = null
                })
            }
            5 -> {
                player.setListener(null)
                Logger6.debug(PagPlayerUtil.TAG, "cancel.mListener=" + mListener.toString())
                // On this path mListener is dropped without being called, so the caller gets no
                // end report.
                TaskExecutor.getInstance().postWithActivity(container?.context as? BaseUpActivity, {
                    container.removeView(ePlayerView)
                    Logger6.debug(PagPlayerUtil.TAG, "cancel.post.mListener=" + mListener + ".container=" + container)
                    mListener = null
                })
            }
        }
    }
}
