/*
 * Wraps a track source in a ClippedTrackSource and forwards to it, with the clip end given either
 * as a plain duration or as time taken off the source's end.
 */
package unnamed;

import androidx.annotation.NonNull;

/** A TrackSource of the amount of the given duration */
public class DurationClippedSource extends ForwardingTrackSource {
  public static long computeDurationUs(@NonNull TrackSource trackSource) {
    if (!trackSource.isInitialized()) {
      trackSource.initialize();
    }
    return trackSource.getDurationUs();
  }

  public DurationClippedSource(
          @NonNull TrackSource trackSource, long startTimeUs, long endTimeUs) {
    // The source is initialized first if needed, then its duration minus endTimeUs is passed on; a
    // 10,000,000 µs source with endTimeUs 2,000,000 passes 8,000,000.
    super(new ClippedTrackSource(trackSource, startTimeUs, computeDurationUs(trackSource) - endTimeUs));
  }

  public DurationClippedSource(@NonNull TrackSource trackSource, long durationUs) {
    super(new ClippedTrackSource(trackSource, durationUs));
  }
}
