/*
 * Turns ExoPlayer state changes for one MP4 gift into caller callbacks and cleanup. READY hands
 * the player to playerListener, and BUFFERING hands it to bufferListener. IDLE or ENDED stops and
 * releases the player at once, then posts view removal and the single end report to mListener.
 * Most other overrides only forward to the interface defaults or log, and each instance is tied to
 * one player, view and container.
 */
package com.ixdevex.uplive.live.animation.animation.webpgift

import android.view.ViewGroup
import com.ixdevex.epf.texture.EPlayerTextureView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import unnamed.CallbackHolder
import unnamed.Logger6
import unnamed.TaskExecutor

/**
 * mListener is a var so it can be cleared after its one report; the other references stay fixed
 * for the listener's life.
 */
class Mp4PlaybackListener(
    val playerListener: CallbackHolder.Callback2<SimpleExoPlayer>?,
    val player: SimpleExoPlayer,
    val ePlayerView: EPlayerTextureView,
    val container: ViewGroup,
    val from: String?,
    val bufferListener: CallbackHolder.Callback2<SimpleExoPlayer>?,
    var mListener: CallbackHolder.Callback2<Boolean>?
) : Player.EventListener {
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Logger6.debug(LRMp4Util.TAG, "onIsPlayingChanged.isPlaying=" + isPlaying)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        Logger6.debug(LRMp4Util.TAG, "onPlayWhenReadyChanged.playWhenReady=" + playWhenReady + ",reason=" + reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        Logger6.debug(LRMp4Util.TAG, "onPlaybackParametersChanged.playbackParameters=" + playbackParameters)
    }

    /**
     * The three checks are separate ifs, but any state matches at most one of them, so each event
     * runs at most one branch.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        Logger6.debug(
            LRMp4Util.TAG,
            "onPlayerStateChanged.playbackState=" + playbackState + "，listener=" + playerListener + "，player=" + player + "，ePlayerView=" + ePlayerView + "，container.childCount=" + container.childCount + "，from=" + from
        )
        if (playbackState == Player.STATE_READY) {
            // Can fire more than once, whenever the player re-enters READY, for example after
            // buffering finishes.
            playerListener?.onResponse(player)
        }
        // ENDED is reported as true and IDLE as false; ExoPlayer moves to IDLE after a playback
        // error, so a failed gift reaches mListener as false.
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            // Player shutdown runs synchronously in the callback, and this listener is removed
            // before release so no further states arrive; only the view work is deferred.
            player.stop()
            player.removeListener(this)
            player.release()
            TaskExecutor.getInstance().post({
                ePlayerView.onPause()
                ePlayerView.release()
                val oldChildCount = container.childCount
                container.removeView(ePlayerView)
                Logger6.debug(
                    LRMp4Util.TAG,
                    "end.post" + ".mListener=" + mListener + "，listener=" + playerListener + "，player=" + player + "，ePlayerView=" + ePlayerView + "，oldChildCount=" + oldChildCount + "，container.childCount=" + container.childCount + "，onResponse=" + (playbackState == Player.STATE_ENDED) + "，from=" + from
                )
                mListener?.onResponse(playbackState == Player.STATE_ENDED)
                // Clearing after the call means a later teardown post, if one runs, finds null and
                // cannot report a second time.
                mListener = null
            })
        }
        if (playbackState == Player.STATE_BUFFERING) {
            bufferListener?.onResponse(player)
        }

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    /**
     * Only logs; cleanup for a failed playback comes from the IDLE state handled in
     * onPlaybackStateChanged.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        Logger6.error(LRMp4Util.TAG, Logger6.getStackTraceString(error))
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        Logger6.debug(LRMp4Util.TAG, "onPositionDiscontinuity.reason=" + reason)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onSeekProcessed() {
        super.onSeekProcessed()
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onStaticMetadataChanged(metadataList: MutableList<Metadata>) {
        super.onStaticMetadataChanged(metadataList)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        super.onTimelineChanged(timeline, manifest, reason)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        super.onTracksChanged(trackGroups, trackSelections)
    }
}
