package unnamed;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.common.TrackStatus;

import java.util.List;

/**
 * Decides a track's status from all input formats together with the one output format.
 */
public interface TrackStatusStrategy {
    /**
     * Returns the status of a track for the given input formats and output format.
     */
    @NonNull
    TrackStatus getTrackStatus(@NonNull List<MediaFormat> inputFormats, @NonNull MediaFormat outputFormat);
}
