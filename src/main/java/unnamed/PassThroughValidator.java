/*
 * Track validator that accepts every video and audio track pair, whatever their status.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.common.TrackStatus;

public class PassThroughValidator implements TrackValidator {

    @Override
    public boolean validate(@NonNull TrackStatus video, @NonNull TrackStatus audio) {
        return true;
    }
}
