package unnamed;

/**
 * Listener that receives a status code and volume value for each detection.
 */
public interface VolumeDetectListener {
    /**
     * on volume detected
     */
    void onVolumeDetect(int status, float volume);
}
