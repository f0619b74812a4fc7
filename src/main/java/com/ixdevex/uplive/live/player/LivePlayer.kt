/*
 * Puts a WebRtcPlayer from LivePlayerDelegate's factory behind the Player interface. Video is
 * drawn into a view given through setVideoPlayView rather than into a surface. prepare and
 * prepareAsync do nothing; playback begins when start passes the stored stream URL to the player.
 * The WebRtcPlayer callbacks are received by a listener whose methods are all empty.
 */
package com.ixdevex.uplive.live.player

import android.os.Bundle
import android.view.Surface
import android.view.View
import com.ixdevex.pplive.common.WebRtcPlayer
import com.ixdevex.pplive.stream.StreamLogListener
import unnamed.AppContextProvider

class LivePlayer : Player {
    /**
     * Created once per instance with the app context; nothing here builds it again after release.
     */
    var player: WebRtcPlayer? = (LivePlayerDelegate.instanceFactory.createPlayer(AppContextProvider.getContext())).apply {
        setPlayerListener(object : WebRtcPlayer.PlayerListenerAdapter() {
            override fun onPlayError(errorCode: WebRtcPlayer.ErrorCode?) {

            }

            override fun onVideoPlaying(b: Boolean, bundle: Bundle?) {

            }

            override fun onAudioLoading(bundle: Bundle?) {

            }

            override fun onPlayStats(audioStreamLog: StreamLogListener.StreamLog?, videoStreamLog: StreamLogListener.StreamLogModel?) {

            }

            override fun onVolumeDetect(v: Float) {

            }

            override fun onAudioPlaying(bundle: Bundle?) {

            }

            override fun onConnected(bundle: Bundle?) {

            }

            override fun onVideoResolutionChanged(i: Int, i1: Int) {

            }

            override fun onVideoLoading(bundle: Bundle?) {

            }

            override fun onFirstVideoRendered() {

            }
        })
    }
    var mDataSource: String? = null
    override fun prepare() {
    }

    /**
     * Stops and drops the player, so later calls on this instance become no-ops; reset only stops
     * it and keeps it.
     */
    override fun release() {
        player?.stop()
        player = null
        mListener = null
    }

    override fun setDataSource(path: String?) {
        // Only stored here; the stream is opened in start.
        mDataSource = path
    }

    override fun setVideoSurface(surface: Surface?) {

    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // The left volume is scaled by 100 and truncated, so 0.5 becomes 50 and 0.999 becomes 99.
        // rightVolume is not used.
        player?.setPlayMode((leftVolume * 100).toInt())
    }

    override fun start() {
        // With no data source set, start does nothing.
        mDataSource?.apply { player?.setStreamUrl(this) }
    }

    override fun setVideoPlayView(playView: View?) {
        player?.setRenderView(playView)
    }

    override fun reset() {
        player?.stop()
    }

    override fun setRenderMode(renderMode: Int) {
        // A renderMode of 1 selects Fill; any other value selects Fit.
        player?.setFillMode(if (renderMode == 1) WebRtcPlayer.FillMode.Fill else WebRtcPlayer.FillMode.Fit)
    }

    override fun setRepeatMode(repeatMode: Int) {

    }

    override fun isPlaying(): Boolean {
        return player?.isPaused == true
    }

    override fun prepareAsync() {
    }

    override fun setListener(listener: PlayerListener?) {
        mListener = listener
    }

    var mListener: PlayerListener? = null

    override fun stop() {
        player?.stop()
    }

    override fun pause() {
        player?.pause()
    }
    override fun toString(): String {
        // Same "@hash" tail as the default string, with the prefix "LivePlayer".
        val atIndex = super.toString().let { it.substring(it.indexOf("@")) }
        return "LivePlayer$atIndex"
    }
}
