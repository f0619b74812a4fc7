/*
 * Base class for track processors that hold a TranscodeEngine and read trim settings from the
 * engine's track format.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.solrilix.ppcamerarecord.transcoder.engine.TranscodeEngine;

@TargetApiLevel(Build.VERSION_CODES.JELLY_BEAN)
public abstract class TrackTranscoder implements TrackProcessor {
    public TranscodeEngine engine;
    public boolean endReached;

    public TrackTranscoder(@NonNull TranscodeEngine engine) {
        this.engine = engine;
    }

    /**
     * A trimEnd of zero or less turns the check off. Otherwise a sample is beyond it only when
     * strictly later, so with trimEnd 5000 a time of 5000 passes and 5001 does not.
     */
    public boolean isBeyondTrimEnd(long sampleTime) {
        return getEngine().getTrackFormat().trimEnd > 0 && sampleTime > getEngine().getTrackFormat().trimEnd;
    }

    public TranscodeEngine getEngine() {
        return engine;
    }

    public TrackFormat getTrackFormat() {
        return engine.getTrackFormat();
    }
}
