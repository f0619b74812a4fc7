package unnamed;

import com.ixdevex.pplive.stream.conference.StreamInfoModel;

/**
 * The stream of one anchor in a TRTC room, with the block times of its last statistics (the
 * totals that the next statistics are measured from).
 */
public class AnchorStreamInfo extends StreamInfoModel {
    public int lastVideoBlockTime;
    public int lastAudioBlockTime;
}
