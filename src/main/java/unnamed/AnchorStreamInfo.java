package unnamed;

import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The stream of one anchor in a TRTC room: the view and the player that play it (from the CDN or
 * fast live), when its play started, its retries, and the block times of its last statistics (the
 * totals that the next statistics are measured from).
 */
public class AnchorStreamInfo extends StreamInfoModel {
    /** Retrying longer than this counts as timed out (as the stream object's own timeout). */
    public static final long RETRY_TIMEOUT_MS = 60000;
    public int lastVideoBlockTime;
    public int lastAudioBlockTime;
    public TXCloudVideoView videoView;
    public V2TXLivePlayer player;
    public boolean isPlaying;
    public long playStartTime;
    public int retryCount;
    /** When the current run of retries began; 0 while none runs. */
    public long retryTime;

    public boolean isRetryTimeout() {
        return retryTime > 0 && System.currentTimeMillis() - retryTime > RETRY_TIMEOUT_MS;
    }

    /** Stops the player and lets go of it and the view. */
    public void release() {
        V2TXLivePlayer p = player;
        player = null;
        if (p != null) {
            p.setObserver(null);
            p.stopPlay();
        }
        videoView = null;
        isPlaying = false;
    }
}
