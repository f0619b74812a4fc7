/*
 * Declares the calls a live room makes on its publishing stream, with no behaviour of its own.
 * Callers give an implementation its parameters, processors and listeners, start or stop
 * publishing, and bind remote streams to views by uid.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamLogListener;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;

import java.util.List;

/**
 * A stream object as the live room drives it: its parameters and processors, publishing, the
 * remote streams it plays, and the listeners of its state.
 */
public interface ConferenceControl {
    StreamParamsModel getStreamParams();

    void setStreamParams(StreamParamsModel streamParams);

    void setConferenceUsers(List<StreamInfoModel> users);

    void startStreaming();

    void stopStreaming();

    void updateVideoResolution(int width, int height, int videoBitrate, int videoFps);

    boolean isCdnMode();

    void setCdnUrl(String url);

    void setAnchorSeatControl(boolean seatControl);

    View playRemoteStream(int uid, String streamId, String url);

    /**
     * Same as the overload above, plus a fast-live flag and a separate fast-live url. Both return
     * the View chosen by the implementation, which the caller then places.
     */
    View playRemoteStream(int uid, String streamId, String url, boolean fastLive, String fastLiveUrl);

    boolean updatePlayView(String uid, TextureView view);

    /**
     * Takes the uid as an int, where the overload above takes a String. This one returns a View,
     * and the String one returns a boolean.
     */
    View updatePlayView(int uid, TextureView view);

    void setVideoProcessor(StreamManager streamManager);

    void setTextureProcessor(TextureProcessor textureProcessor);

    void setDebugInfoListener(LiveUiListener listener);

    void openDebugInfo(ViewGroup container);

    void setLogStreamCount(int count, String logTag);

    String getSdkSteamName();

    void setSteamStateListener(StreamLogListener listener);

    void setNewToken(String token, long uid);

    void setTokenRefreshListener(TokenRefreshListener listener);

    void setNetWorkStatusListener(Enabled listener);

    void setPlayUrlConvertListener(UrlConverter converter);

    void setTextureViewCreatorListener(TextureViewFactory factory);

    void setVideoFrameAvailableListener(NetworkRecordCallback listener);

    void setVolumeDetectListener(VolumeDetectListener listener);
}
