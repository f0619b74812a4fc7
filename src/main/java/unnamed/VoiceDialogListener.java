package unnamed;

/**
 * The voice audition dialog's answers: send the recording at path, or stop its playback (the
 * dialog closes or the user stops listening).
 */
public interface VoiceDialogListener {

    void onSend(String path);

    void onStop();
}
