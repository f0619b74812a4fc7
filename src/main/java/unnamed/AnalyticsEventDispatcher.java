/*
 * Each static method stands for one analytics event and takes the target AnalyticsListener as its
 * first argument. onEvents is the exception: it takes the Player instead of an EventTime. Three
 * methods do work: loading changes, audio input format changes and video input format changes are
 * passed to the listener. The two format methods call the listener's two-argument callback and
 * drop the DecoderReuseEvaluation. Every other method returns at once without reading its
 * arguments or touching the listener. No state is kept, so calls may come in any order.
 */
package unnamed;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;
import java.util.List;

/**
 * Static helpers for {@link AnalyticsListener} callbacks; most of them do nothing, a few forward
 * to the listener's older callback.
 */
@SuppressWarnings("unchecked")
public final class AnalyticsEventDispatcher {

    /**
     * Shuffle changes stop here; the listener gets nothing and shuffleModeEnabled is not read.
     */
    public static void onShuffleModeEnabledChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                            boolean shuffleModeEnabled) {
    }

    /**
     * Ignores the transition and its reason code; a null mediaItem is accepted because it is never
     * read.
     */
    public static void onMediaItemTransition(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                      @Nullable MediaItem mediaItem, int reason) {
    }

    /**
     * Loading-state changes pass through unchanged; this is one of the three methods that reach
     * the listener.
     */
    public static void onLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                 boolean isLoading) {
        // The same eventTime and flag go to the listener's two-argument callback; a null listener
        // makes this throw NullPointerException.
        listener.onLoadingChanged(eventTime, isLoading);
    }

    /**
     * Ignored, so isPlaying never reaches the listener.
     */
    public static void onIsPlayingChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isPlaying) {
    }

    /**
     * Metadata entries are dropped without being read.
     */
    public static void onMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                           Metadata metadata) {
    }

    /**
     * Ignores play-when-ready changes; the deprecated onPlayerStateChanged, which takes the same
     * two values, is also empty.
     */
    public static void onPlayWhenReadyChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                       boolean playWhenReady, int playbackState) {
    }

    /**
     * Speed and pitch changes are not passed on.
     */
    public static void onPlaybackParametersChanged(AnalyticsListener listener,
                                            AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    /**
     * The new playback state is discarded.
     */
    public static void onPlaybackStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                       int state) {
    }

    public static void onRepeatModeChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int repeatMode) {
    }

    /**
     * Player errors are swallowed here: the exception is neither rethrown nor forwarded.
     */
    public static void onPlayerError(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
    }

    /**
     * Does nothing, as does the deprecated onSeekStarted.
     */
    public static void onSeekProcessed(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Deprecated and empty, like the onPlayWhenReadyChanged and onPlaybackStateChanged methods
     * that take the same values.
     */
    @Deprecated
    public static void onPlayerStateChanged(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            boolean playWhenReady,
            int playbackState) {
    }

    public static void onPlaybackSuppressionReasonChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {
    }

    /**
     * Ignores first-frame events; surface may be null because it is never read.
     */
    public static void onRenderedFirstFrame(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, @Nullable Surface surface) {
    }

    public static void onAudioSessionIdChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int audioSessionId) {
    }

    @Deprecated
    public static void onSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * DRM key loads do nothing, as do all the other DRM methods in this class.
     */
    public static void onDrmKeysLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The deprecated mute flag is ignored; onVolumeChanged ignores its value too.
     */
    @Deprecated
    public static void onMuteChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean muted) {
    }

    public static void onSkipSilenceEnabledChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                            boolean skipSilenceEnabled) {
    }

    /**
     * Takes a raw List of cues and ignores it, so the element type is never checked.
     */
    public static void onCues(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, List cues) {
    }

    public static void onSurfaceSizeChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height) {
    }

    public static void onPositionDiscontinuity(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {
    }

    /**
     * Track groups and selections are neither inspected nor forwarded.
     */
    public static void onTracksChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void onAudioAttributesChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    }

    public static void onUpstreamDiscarded(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    /**
     * Decoder name and init time are dropped; the deprecated onAudioDecoderInitializedLegacy is
     * also empty.
     */
    public static void onAudioDecoderInitialized(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            String decoderName,
            long initializationDurationMs) {
    }

    /**
     * Same as the audio variant: nothing is forwarded.
     */
    public static void onVideoDecoderInitialized(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            String decoderName,
            long initializationDurationMs) {
    }

    /**
     * Decoder release events for audio and for video both do nothing.
     */
    public static void onAudioDecoderReleased(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName) {
    }

    public static void onVideoDecoderReleased(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName) {
    }

    /**
     * Enable and disable events for audio and video all ignore their DecoderCounters.
     */
    public static void onAudioEnabled(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onVideoEnabled(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onAudioDisabled(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onVideoDisabled(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * This deprecated one-argument format change is empty, whereas onAudioInputFormatChanged
     * forwards.
     */
    @Deprecated
    public static void onAudioInputFormatChangedLegacy(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
    }

    /**
     * Dropped-frame counts and elapsed time are ignored; onDroppedFrames and onVideoFramesDropped
     * behave the same way.
     */
    public static void onDroppedVideoFrames(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long droppedFrames, int elapsedMs) {
    }

    /**
     * Forwards only the format; the decoder reuse evaluation, which may be null, is discarded.
     */
    public static void onAudioInputFormatChanged(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            Format format,
            @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        // Calls the listener's two-argument form, so listeners receive no reuse information.
        listener.onAudioInputFormatChanged(eventTime, format);
    }

    /**
     * Empty, while onVideoInputFormatChanged forwards.
     */
    @Deprecated
    public static void onVideoInputFormatChangedLegacy(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
    }

    public static void onAudioUnderrun(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            long bufferSize) {
    }

    /**
     * Mirrors onAudioInputFormatChanged for video: the format passes through, but
     * decoderReuseEvaluation does not.
     */
    public static void onVideoInputFormatChanged(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            Format format,
            @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        // Passes eventTime and format unchanged.
        listener.onVideoInputFormatChanged(eventTime, format);
    }

    public static void onDroppedFrames(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int count) {
    }

    /**
     * Ignores all four values, including rotation and pixel aspect ratio.
     */
    public static void onVideoSizeChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height,
            int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    /**
     * Codec exceptions are swallowed.
     */
    public static void onAudioCodecError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                  Exception audioCodecError) {
    }

    public static void onVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                float volume) {
    }

    /**
     * Bandwidth figures are neither forwarded nor combined.
     */
    public static void onBandwidthEstimate(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            int totalLoadTimeMs,
            long totalBytesLoaded,
            long bitrateEstimate) {
    }

    public static void onAudioPositionAdvancing(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                         int playoutStartSystemTimeMs, long systemTimeMs, long audioTime) {
    }

    /**
     * Deprecated; the counters are ignored.
     */
    @Deprecated
    public static void onAudioDecoderCountersUpdated(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            int output,
            DecoderCounters counters) {
    }

    @Deprecated
    public static void onVideoDecoderCountersUpdated(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            int render,
            DecoderCounters counters) {
    }

    /**
     * Deprecated and empty; its int, String and long arguments are not read.
     */
    @Deprecated
    public static void onAudioDecoderInitializedLegacy(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            int renderer,
            String renderer1,
            long init) {
    }

    /**
     * Deprecated and empty; the int and Format arguments are ignored.
     */
    @Deprecated
    public static void onVideoDecoderInitializedLegacy(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int bufferSize,
            Format format) {
    }

    public static void onDownstreamFormatChanged(
            AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime,
            MediaLoadData mediaLoadData) {
    }

    public static void onDrmSessionAcquired(AnalyticsListener listener,
                                     AnalyticsListener.EventTime eventTime) {
    }

    public static void onDrmSessionReleased(AnalyticsListener listener,
                                     AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Player release is ignored, so no cleanup happens here.
     */
    public static void onPlayerReleased(AnalyticsListener listener,
                                 AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Takes a Player instead of an EventTime and does not inspect the Events set.
     */
    public static void onEvents(
            AnalyticsListener listener, Player player, AnalyticsListener.Events events) {
    }

    /**
     * Load canceled, completed, error and started events are all ignored.
     */
    public static void onLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                      LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                       LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException and the wasCanceled flag are swallowed.
     */
    public static void onLoadError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                   LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                   IOException error, boolean wasCanceled) {
    }

    public static void onLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                     LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onDrmKeysRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onDrmKeysRestored(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * DRM manager errors are not rethrown.
     */
    public static void onDrmSessionManagerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
                                                Exception error) {
    }

    public static void onVideoFramesDropped(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
    }


}
