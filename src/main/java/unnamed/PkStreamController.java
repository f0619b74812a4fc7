package unnamed;

import com.ixdevex.pplive.stream.conference.SdkParams;

/**
 * The PK controls of a stream object: a PK with one other room, a multi-PK, and the peers' audio.
 */
public interface PkStreamController {
    void startPK(SdkParams sdkParams, long peerUid);

    void updatePK(SdkParams sdkParams, long peerUid);

    void stopPK();

    void startMultiPK(SdkParams sdkParams);

    void stopMultiPK(SdkParams sdkParams);

    boolean isPking();

    boolean isMultiPking();

    void setPkUidMute(long uid, boolean muted);

    void setPKAudience(boolean audience);
}
