package unnamed;

/**
 * Told of each face action (the detector's action bits) that StreamManager finds in a frame.
 */
public interface FaceTriggerListener {
    void onTriggerEvent(int action);
}
