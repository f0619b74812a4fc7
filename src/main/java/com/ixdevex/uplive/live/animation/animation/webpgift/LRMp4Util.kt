/*
 * Plays an MP4 gift animation over a container by giving each call its own ExoPlayer and
 * EPlayerTextureView, joined through a Mp4PlaybackListener, with the view added to the container.
 * That listener hands the player to callers when it is ready or buffering. When playback ends or
 * goes idle, the listener tears the player and view down. The init block installs process-wide
 * logging and GL error hooks the first time the object is accessed, and that access can come from
 * the listener reading TAG. Callers also get back a callback that removes the view when they
 * choose.
 */
package com.ixdevex.uplive.live.animation.animation.webpgift

import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixdevex.epf.texture.EPlayerTextureView
import com.ixdevex.epf.texture.GLTextureView
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.bubbleview.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import unnamed.CallbackHolder
import unnamed.ErrorCallback
import unnamed.LogHelper
import unnamed.Logger4
import unnamed.Logger6
import unnamed.TaskExecutor

object LRMp4Util {
    val TAG = "LRMp4Util"

    /**
     * Runs once, on first access to the object, so the logger and GLTextureView.errorCallback are
     * global settings shared by every player view, not set per call.
     */
    init {
        LogHelper.setLogger(object : Logger4 {
            override fun log(msg: String?) {
                Logger6.debug(TAG, msg)
            }

            override fun log(tag: String?, msg: String?) {
                Logger6.debug(tag, msg)
            }

            // The throwable is wrapped in a new Exception, so the reported type is always
            // Exception with tr as its cause.
            override fun logError(tr: Throwable?) {
                Logger6.logException(java.lang.Exception(tr))
            }

        })
        // Null errors are dropped, and alpha errors arrive as text that is wrapped in a Throwable
        // so CrashReport always receives a throwable.
        GLTextureView.errorCallback = object : ErrorCallback {
            override fun onError(e: Exception?) {
                if (e != null) {
                    CrashReport.report(e)
                }
            }

            override fun onAlphaError(error: String?) {
                if (error != null) {
                    CrashReport.report(Throwable(error))
                }
            }
        }
    }


    /**
     * Delegates to the full overload with no buffering callback and no from value.
     */
    fun playMp4Gift(
        pathOrUrl: String,
        container: ViewGroup,
        loop: Int,
        listener: CallbackHolder.Callback2<SimpleExoPlayer>?,
        endListener: CallbackHolder.Callback2<Boolean>?,
        bottom: Boolean,
        volume: Float
    ): CallbackHolder.Callback2<SimpleExoPlayer> {
        return playMp4Gift(
            pathOrUrl,
            container,
            loop,
            null,
            listener,
            endListener,
            bottom,
            volume,
            null
        )
    }


    /**
     * Each call owns its player and view and reuses nothing, so two gifts started on one container
     * give two stacked views; from appears only in log lines.
     */
    fun playMp4Gift(
        pathOrUrl: String,
        container: ViewGroup,
        loop: Int,
        bufferListener: CallbackHolder.Callback2<SimpleExoPlayer>?,
        listener: CallbackHolder.Callback2<SimpleExoPlayer>?,
        endListener: CallbackHolder.Callback2<Boolean>?,
        bottom: Boolean,
        volume: Float,
        from: String?
    ): CallbackHolder.Callback2<SimpleExoPlayer> {
        val ePlayerView = EPlayerTextureView(container.context)

        val player = SimpleExoPlayer.Builder(container.context).build()
        Logger6.debug(
            TAG,
            "playMp4.url=" + pathOrUrl + ",container=" + container + ",endListener=" + endListener + ",bufferListener=" + bufferListener + ",listener=" + listener + ",player=" + player + ",ePlayerView=" + ePlayerView + ",container.childCount=" + container.childCount + ",from=" + from
        )
        player.volume = volume
        // Nothing here starts playback; the player reaches listener at STATE_READY, where a caller
        // can set playWhenReady.
        player.playWhenReady = false
        // The repeat mode carries no count: loop=1 or less plays once and ends, while loop=2 and
        // loop=50 both repeat until stopped.
        if (loop > 1) {
            player.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            player.repeatMode = Player.REPEAT_MODE_OFF
        }
        // Registered before prepare so the first BUFFERING and READY transitions reach the
        // listener.
        player.addListener(
            Mp4PlaybackListener(
                listener,
                player,
                ePlayerView,
                container,
                from,
                bufferListener,
                endListener
            )
        )

        player.setMediaItem(MediaItem.fromUri(Uri.parse(pathOrUrl)))
        player.prepare()
        ePlayerView.setPlayer(player)

        val flp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // With bottom, the view is anchored to the bottom edge with a 128 dp margin converted to
        // pixels; otherwise it is centred in the container.
        if (bottom) {
            flp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            flp.bottomMargin = Utils.dp2px(128)
        } else {
            flp.gravity = Gravity.CENTER
        }
        ePlayerView.layoutParams = flp
        container.addView(ePlayerView, flp)
        // Resumes the GL view once it is attached so it starts rendering.
        ePlayerView.onResume()

        // The returned callback tears the view down when the caller releases the player
        return CallbackHolder.Callback2<SimpleExoPlayer> {
            // Teardown is posted rather than run inline: it pauses and releases the view, then
            // detaches it, and the argument it is only logged.
            TaskExecutor.getInstance().post({
                ePlayerView.onPause()
                ePlayerView.release()
                val oldChildCount = container.childCount
                container.removeView(ePlayerView)
                Logger6.debug(
                    TAG,
                    "onReleaseByListener，listener=" + listener + "，player=" + player + "，callPlayer=" + it + "，ePlayerView=" + ePlayerView + "，oldChildCount=" + oldChildCount + "，container.childCount=" + container.childCount + "，from=" + from
                )
            })
        }
    }


}
