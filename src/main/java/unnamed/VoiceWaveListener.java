package unnamed;

/**
 * Where the finger of a voice recording moves: out to the left (mark 1) or right (mark 2) target,
 * or back over the record button.
 */
public interface VoiceWaveListener {
    void onActionMoveOutViewAnimal(int mark);

    void onActionMoveToViewAnimal();
}
