/*
 * Returns the shared TRTCCloud engine kept in EngineStore, configured for audio capture. The first
 * call creates the engine from the application context and registers destroySharedInstance as its
 * teardown. Every call, whether the engine is new or reused, reapplies the system volume type and
 * the audio frame callback format.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.uplive.common.AppConfig;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public class TrtcHelper {
    public static TrtcHelper instance = new TrtcHelper();

    public static void prepare() {
    }

    /**
     * The captured, mixed playback and local processed callbacks all get the same format. It is
     * built from the static capture sample rate and channel count, so those must be set before
     * this runs.
     */
    public static void applyAudioFormat(TRTCCloud cloud) {
        TRTCCloudDef.TRTCAudioFrameCallbackFormat format = new TRTCCloudDef.TRTCAudioFrameCallbackFormat();
        format.sampleRate = AbstractStreamObject.captureSampleRate;
        format.channel = AbstractStreamObject.captureChannelCount;
        format.samplesPerCall = 882;
        cloud.setCapturedAudioFrameCallbackFormat(format);
        cloud.setMixedPlayAudioFrameCallbackFormat(format);
        cloud.setLocalProcessedAudioFrameCallbackFormat(format);
    }

    public static TRTCCloud getCloud(Context context) {
        TRTCCloud cloud = (TRTCCloud) EngineStore.getInstance().getEngine();
        if (null == cloud) {
            cloud = TRTCCloud.sharedInstance(context.getApplicationContext());
            EngineStore.getInstance().setEngine(cloud, TRTCCloud::destroySharedInstance);
            // The log directory is set only when a non-empty auth token is present, and only when
            // the engine is first created.
            if (!TextUtils.isEmpty(AbstractStreamObject.authToken)) {
                TRTCCloud.setLogDirPath(AppConfig.trtcDir);
            }
        }
        cloud.setSystemVolumeType(1);
        applyAudioFormat(cloud);
        return cloud;
    }
}
