package unnamed;

import android.content.Context;

import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.otaliastudios.transcoder.strategy.TrackStrategy;

/**
 * The output settings of a clipped video: the video track's strategy (the audio is passed on as
 * it is).
 */
public class TranscodeConfigs {
    public final TrackStrategy videoStrategy;

    public TranscodeConfigs(TrackStrategy videoStrategy) {
        this.videoStrategy = videoStrategy;
    }

    /**
     * The feed's video settings (as FeedPublishController transcodes an album video): at most
     * 720x1280, 24 fps, a key frame every 3 s, a bit rate of factor 0.05.
     */
    public static TranscodeConfigs defaultFor(Context context) {
        return new TranscodeConfigs(DefaultVideoStrategy.atMost(720, 1280)
                .frameRate(24)
                .keyFrameInterval(3F)
                .bitRate(MediaEstimator.estimateBitrate(720, 1280, 24, 0.05))
                .build());
    }
}
