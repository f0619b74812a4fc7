/*
 * Static bodies for audio renderer listener callbacks; each method takes the listener plus the
 * event's data. Only reportInputFormatChanged reaches the listener. Every other method has an
 * empty body, so calling it has no effect and any argument, null included, is ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Static bodies for {@link AudioRendererEventListener} callbacks. */
public final class AudioRendererEvents {

  public static void reportDecoderInitialized(
      AudioRendererEventListener listener,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {
    
  }

  public static void reportDecoderReleased(
      AudioRendererEventListener listener, String decoderName) {
    
  }

  public static void reportAudioEnabled(
      AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    
  }

  public static void reportAudioDisabled(
      AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    
  }

  /**
   * Unlike reportInputFormatChanged, this deprecated variant does not pass the input format on.
   */
  @Deprecated
  public static void reportInputFormatLegacy(
      AudioRendererEventListener listener, Format inputFormat) {
    
  }

  public static void reportInputFormatChanged(
      AudioRendererEventListener listener,
      Format format,
      @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    // Only the format is forwarded; the reuse evaluation, which may be null, is dropped, so a null
    // there changes nothing.
    listener.onAudioInputFormatChanged(format);
  }

  public static void reportUnderrun(
      AudioRendererEventListener listener, long bufferSizeMs) {
    
  }

  public static void reportError(
      AudioRendererEventListener listener, Exception error) {
    
  }

  public static void reportSinkUnderrun(
      AudioRendererEventListener listener,
      int bufferSize,
      long bufferSizeMs,
      long elapsedSinceLastFeedMs) {
    
  }

  public static void reportSkipSilence(
      AudioRendererEventListener listener, boolean hasSkipped) {
    
  }
}
