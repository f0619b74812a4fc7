/*
 * Read-only view of a stream publisher's status, bitrates and retry count.
 */
package unnamed;

public interface StreamPublisherState {

    boolean isStreaming();

    int getTransportVideoBitrate();

    int getTransportAudioBitrate();

    int currentRetryCount();
}
