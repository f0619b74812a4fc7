package unnamed;

import android.view.MotionEvent;

/**
 * The press on a voice-record layout: onPreProgress says whether the press is on the record
 * button, onPermissionDenied whether recording may start (true) once the wave has started, and
 * onActionEndWaveAnimal gets where the finger was let go (mark -1 none, 0 on the button, 1 left,
 * 2 right).
 */
public interface VoiceViewMoveListener {
    boolean onPreProgress(MotionEvent event);

    void onActionStartWaveAnimal();

    boolean onPermissionDenied();

    void onActionEndWaveAnimal(int currentMark);
}
