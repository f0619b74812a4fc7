/*
 * Validates the video and audio track statuses for capture playback by passing them unchanged to
 * the base validator.
 */
package com.ixdevex.uplive.live.capture

import com.otaliastudios.transcoder.common.TrackStatus
import unnamed.TrackStatusValidator

class CapturePlaybackTrackValidator : TrackStatusValidator() {
    override fun validate(videoStatus: TrackStatus, audioStatus: TrackStatus): Boolean {
        return super.validate(videoStatus, audioStatus)
    }
}
