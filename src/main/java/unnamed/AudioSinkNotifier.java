/*
 * Static helpers that take an ExoPlayer AudioSink.Listener plus event data for position, underrun,
 * error and discontinuity events. Every method body is empty, so the listener is never called.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

/**
 * Notifications for {@link AudioSink}.
 */
public final class AudioSinkNotifier {

  public static void notifyPositionAdvanced(AudioSink.Listener listener, long playoutStartSystemTimeMs) {

  }

  public static void notifyUnderrun(AudioSink.Listener listener, long bufferSize) {

  }

  public static void notifyError(final AudioSink.Listener listener, final Exception audioSinkError) {

  }

  public static void notifyPositionDiscontinuity(AudioSink.Listener listener) {

  }
}
