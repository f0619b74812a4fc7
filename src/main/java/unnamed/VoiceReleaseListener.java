package unnamed;

/**
 * Told when the voice-record layout leaves the window, so a recording in progress is released.
 */
public interface VoiceReleaseListener {
    void onRelease();
}
