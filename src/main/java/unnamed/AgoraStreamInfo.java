package unnamed;

import android.view.View;

import com.ixdevex.pplive.stream.conference.StreamInfoModel;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.rtc2.RtcConnection;

/**
 * The stream of one user in an Agora room: the view that shows it, the media player and its
 * observer when it plays from the CDN, the connection it renders from (null for the main channel),
 * when its play started, whether its first frame came, and its retries.
 */
public class AgoraStreamInfo extends StreamInfoModel {
    /** Retrying longer than this counts as timed out (as the stream object's own timeout). */
    public static final long RETRY_TIMEOUT_MS = 60000;
    public View playView;
    public IMediaPlayer mediaPlayer;
    public IMediaPlayerObserver playerObserver;
    public RtcConnection connection;
    public long playStartTime;
    public boolean firstFrameRendered;
    public long retryTimes;
    /** When the current run of retries began; 0 while none runs. */
    public long retryStartTime;

    public long getUid() {
        return uid;
    }

    public boolean isRetryTimeout() {
        return retryStartTime > 0 && System.currentTimeMillis() - retryStartTime > RETRY_TIMEOUT_MS;
    }

    /** Whether the stream already renders from the given connection (null: the main channel). */
    public boolean isSameConnection(RtcConnection other) {
        if (connection == null || other == null) {
            return connection == other;
        }
        return connection.localUid == other.localUid && String.valueOf(connection.channelId).equals(String.valueOf(other.channelId));
    }

    /** Stops and destroys the player and lets go of it, its observer and the view. */
    public void release() {
        IMediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            if (playerObserver != null) {
                player.unRegisterPlayerObserver(playerObserver);
            }
            player.stop();
            player.destroy();
        }
        playerObserver = null;
        playView = null;
        connection = null;
    }
}
