/*
 * Puts Android's MediaPlayer behind the Player interface. It passes most calls straight through,
 * but keeps the last URL and surface so it can build a new MediaPlayer after a failed prepare.
 * MediaPlayer callbacks become PlayerListener events: the first rendered frame is sent as
 * STATE_PREPARED, and the prepared callback is sent as INFO_BUFFERING_END and then starts looping
 * playback. Call setDataSource and setVideoSurface before prepare or prepareAsync, and call
 * release to clear the stored state.
 */
package com.ixdevex.uplive.live.player

import android.media.MediaPlayer
import android.view.Surface
import android.view.View
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

class AndroidPlayer : Player {

    var mUrl: String? = null
    var mSurface: Surface? = null
    /**
     * Runs at construction, so each instance owns a MediaPlayer from the start; the callbacks read
     * mListener only when they fire, so it may be set later.
     */
    var player: MediaPlayer? = createPlayer()
    private fun createPlayer(): MediaPlayer? {
        val p = MediaPlayer()
        p.setOnInfoListener { _, what, extra ->
            when (what) {
                //视频准备渲染
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> mListener?.onPlayerStateChanged(this, PlayerCodes.STATE_PREPARED, extra)
            }
            // Returning false reports the info event as not handled.
            false
        }
        // Playback starts on its own once preparation ends, with looping on, so callers need not
        // call start after prepareAsync.
        p.setOnPreparedListener {
            mListener?.onPlayerStateChanged(this, PlayerCodes.INFO_BUFFERING_END, 0)
            p.isLooping = true
            it?.start()
        }
        p.setOnVideoSizeChangedListener { _, width, height ->
            mListener?.onVideoSizeChanged(this, width, height)
        }
        return p
    }

    var mListener: PlayerListener? = null
    /**
     * Runs only when both URL and surface are known. It releases the current player, waits 1 s on
     * the io pool, then checks again, so a release in the meantime stops the rebuild. It then
     * builds a fresh player, attaches the surface and prepares it asynchronously. A failure there
     * is only logged and not retried.
     */
    private fun retryPrepare() {
        if (mUrl != null && mSurface != null) {
            player?.release()
            player = null
            TaskExecutor.getExecutor("io_thread_pool_name").executeOnBackgroundThread {
                Thread.sleep(1000)
                if (mUrl == null || mSurface == null) return@executeOnBackgroundThread
                val newPlayer = createPlayer()
                player = newPlayer
                newPlayer?.setSurface(mSurface)
                try {
                    player?.setDataSource(mUrl)
                    player?.prepareAsync()
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }


    /**
     * A failed synchronous prepare falls through to retryPrepare, which retries asynchronously.
     */
    override fun prepare() {
        try {
            player?.prepare()
        } catch (e: Exception) {
            Logger.error(e)
            retryPrepare()
        }
    }

    override fun prepareAsync() {
        try {
            player?.prepareAsync()
        } catch (e: Exception) {
            Logger.error(e)
            retryPrepare()
        }
    }

    override fun release() {
        player?.release()
        player = null
        mListener = null
        mSurface = null
        mUrl = null
    }

    override fun setDataSource(path: String?) {
        // Stored before the MediaPlayer call so retryPrepare can reuse it.
        mUrl = path
        player?.setDataSource(path)
    }

    override fun setVideoSurface(surface: Surface?) {
        mSurface = surface
        player?.setSurface(surface)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        player?.setVolume(leftVolume, rightVolume)
    }

    override fun start() {
        player?.start()
    }

    override fun setVideoPlayView(playView: View?) {

    }

    override fun reset() {
        player?.reset()
    }

    override fun setRenderMode(renderMode: Int) {

    }

    override fun setRepeatMode(repeatMode: Int) {

    }

    override fun isPlaying(): Boolean {
        // A released (null) player counts as not playing.
        return player?.isPlaying == true
    }

    override fun setListener(listener: PlayerListener?) {
        mListener = listener
    }


    override fun stop() {
        player?.stop()
    }

    override fun pause() {
        player?.pause()
    }

    override fun toString(): String {
        // Keeps the "@hash" tail of the default string, so "com.x.AndroidPlayer@1a2b" becomes
        // "AndroidPlayer@1a2b".
        val atIndex = super.toString().let { it.substring(it.indexOf("@")) }
        return "AndroidPlayer$atIndex"
    }
}
