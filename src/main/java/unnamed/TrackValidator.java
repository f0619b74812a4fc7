package unnamed;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.common.TrackStatus;

/**
 * Validates a pair of track statuses.
 */
public interface TrackValidator extends com.otaliastudios.transcoder.validator.Validator {
    /**
     * Returns whether the pair is acceptable. Both statuses are non-null.
     */
    boolean validate(@NonNull TrackStatus main, @NonNull TrackStatus other);
}
