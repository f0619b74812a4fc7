/*
 * Returns true when the video or audio track status is COMPRESSING or REMOVING; any other pair of
 * statuses gives false.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.common.TrackStatus;

public class TrackStatusValidator implements TrackValidator {

    @Override
    public boolean validate(@NonNull TrackStatus videoStatus, @NonNull TrackStatus audioStatus) {
        return videoStatus == TrackStatus.COMPRESSING
                || videoStatus == TrackStatus.REMOVING
                || audioStatus == TrackStatus.COMPRESSING
                || audioStatus == TrackStatus.REMOVING;
    }
}
