/*
 * Each call goes through the nullable player, so once release() sets it to null, later calls do
 * nothing and isPlaying returns false. The ExoPlayer listener is registered in init. It passes
 * callbacks to whichever PlayerListener setListener stored last, which may still be null at that
 * point. setDataSource has to come before prepare or prepareAsync, since they only load the media
 * item already set and then start playback.
 */
package com.ixdevex.uplive.live.player

import android.content.Context
import android.view.Surface
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

/**
 * The app's Player on ExoPlayer (PlayerFactory's default): the same calls as AndroidPlayer, with
 * ExoPlayer's events handed to the PlayerListener under PlayerCodes (buffering start/end, first
 * frame as prepared, video size, errors). player is the ExoPlayer itself, for callers that seek or
 * read the duration.
 */
class EXOPlayer(context: Context) : Player {

    var player: SimpleExoPlayer? = SimpleExoPlayer.Builder(context).build()
    var mListener: PlayerListener? = null

    private val exoListener = object : com.google.android.exoplayer2.Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // Only these two states are reported: STATE_IDLE and STATE_ENDED reach no
                // listener.
                com.google.android.exoplayer2.Player.STATE_BUFFERING ->
                    mListener?.onPlayerStateChanged(this@EXOPlayer, PlayerCodes.INFO_BUFFERING_START, 0)
                com.google.android.exoplayer2.Player.STATE_READY ->
                    mListener?.onPlayerStateChanged(this@EXOPlayer, PlayerCodes.INFO_BUFFERING_END, 0)
            }
        }

        // Prepared is sent on the first rendered video frame, not on STATE_READY. A stream that
        // renders no frame never sends it.
        override fun onRenderedFirstFrame() {
            mListener?.onPlayerStateChanged(this@EXOPlayer, PlayerCodes.STATE_PREPARED, 0)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            mListener?.onVideoSizeChanged(this@EXOPlayer, videoSize.width, videoSize.height)
        }

        // The error is not passed on; the listener only learns that playback failed.
        override fun onPlayerError(error: ExoPlaybackException) {
            mListener?.onPlayerError()
        }
    }

    init {
        player?.addListener(exoListener)
    }

    /**
     * A null url is ignored, which leaves any earlier media item in place.
     */
    override fun setDataSource(playUrl: String?) {
        if (playUrl != null) {
            player?.setMediaItem(MediaItem.fromUri(playUrl))
        }
    }

    // Playback starts once prepared, as AndroidPlayer's does.
    override fun prepare() {
        player?.prepare()
        player?.playWhenReady = true
    }

    /**
     * Same steps as prepare, since ExoPlayer already prepares in the background.
     */
    override fun prepareAsync() {
        player?.prepare()
        player?.playWhenReady = true
    }

    override fun start() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun stop() {
        player?.stop()
    }

    /**
     * Clearing the items after stop means a later prepare needs a new setDataSource first.
     */
    override fun reset() {
        player?.stop()
        player?.clearMediaItems()
    }

    /**
     * The listener is removed before release, so teardown sends no callbacks. With player null
     * afterwards, this instance cannot be reused.
     */
    override fun release() {
        player?.removeListener(exoListener)
        player?.release()
        player = null
        mListener = null
    }

    override fun isPlaying(): Boolean {
        return player?.isPlaying == true
    }

    override fun setVideoSurface(videoSurface: Surface?) {
        player?.setVideoSurface(videoSurface)
    }

    /**
     * Video reaches the screen only through setVideoSurface; this call and setRenderMode do
     * nothing here.
     */
    override fun setVideoPlayView(videoPlayView: View?) {
    }

    override fun setRenderMode(renderMode: Int) {
    }

    override fun setRepeatMode(repeatMode: Int) {
        // Any mode other than REPEAT_ONE turns repeating off.
        player?.repeatMode = if (repeatMode == PlayerCodes.RepeatMode.REPEAT_ONE) {
            com.google.android.exoplayer2.Player.REPEAT_MODE_ONE
        } else {
            com.google.android.exoplayer2.Player.REPEAT_MODE_OFF
        }
    }

    override fun setVolume(left: Float, right: Float) {
        // ExoPlayer has a single volume, so the louder side wins: setVolume(0.3f, 0.8f) plays at
        // 0.8.
        player?.volume = maxOf(left, right)
    }

    override fun setListener(listener: PlayerListener?) {
        mListener = listener
    }
}
