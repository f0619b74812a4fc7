package unnamed;

/**
 * Receives record updates, first-frame info and errors for a network record.
 */
public interface NetworkRecordCallback {
    void onRecordUpdated2(long value, String data);

    void onRecordLoaded2(FirstFrameInfo firstFrameInfo);

    void onError2(int networkCode, String baseResp);
}
