/*
 * Receives network record updates, first-frame info and stream event codes.
 */
package unnamed;

public interface NetworkRecordCallback {
    void onRecordUpdated(long value, String data);

    void onRecordLoaded(FirstFrameInfo firstFrameInfo);

    void onStreamEvent(int networkCode, String baseResp);
}
