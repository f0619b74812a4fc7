/*
 * Supplies Tencent-backed WebRTC players and can tap the TRTC SDK's mixed playback audio, handing
 * each frame to the inherited callback. The TRTCCloud instance is obtained lazily through
 * ensureSdkCreated, which createPlayer and setEnabled(true) call before use. clearCallback drops
 * that instance along with the stored context.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pplive.common.WebRtcPlayer;
import com.ixdevex.pplive.stream.TencentWebRtcPlayer;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

public class TrtcWebRtcPlayerFactory extends VideoPlayerSource {
	public Context context;
	public TRTCCloud trtcCloud = null;


	public TrtcWebRtcPlayerFactory(Context context) {
		if (context != null) {
			// Keeps the application context rather than the one passed in; a null argument leaves
			// context null, and setEnabled(true) then hands null to ensureSdkCreated.
			this.context = context.getApplicationContext();
		}
	}

	@Override
	public WebRtcPlayer createPlayer(Context context) {
		ensureSdkCreated(context);
		return new TencentWebRtcPlayer(context);
	}

	@Override
	public void clearCallback() {
		super.clearCallback();
		trtcCloud = null;
		context = null;
		TrtcHelper.prepare();
	}

	@Override
	public boolean setEnabled(boolean enableAudioCallback) {
		Logger6.debug("TrtcStreamObject.TrtcWebRtcPlayerFactory", "enableAudioCallback=" + enableAudioCallback);
		if (enableAudioCallback) {
			// Only enabling creates the SDK; disabling before any instance exists leaves trtcCloud
			// null and returns false.
			ensureSdkCreated(this.context);
		}
		if (trtcCloud != null) {
			if (enableAudioCallback) {
				trtcCloud.setAudioFrameListener(new TRTCCloudListener.TRTCAudioFrameListener() {
					@Override
					public void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {

					}

					@Override
					public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {

					}

					@Override
					public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame, String s) {

					}

					@Override
					public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {

					}

					@Override
					public void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {

					}

					@Override
					public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
						if (callback != null) {
							try {
								// Only mixed playback audio reaches the callback; the other hooks
								// drop their frames, and callback exceptions are logged instead of
								// escaping into the SDK listener.
								callback.onFrame(trtcAudioFrame.channel, trtcAudioFrame.sampleRate, trtcAudioFrame.data, trtcAudioFrame.data.length);
							} catch (Exception e) {
								Logger6.error(e);
							}
						}
					}
				});
			} else {
				trtcCloud.setAudioFrameListener(null);
			}
			return true;
		}
		return false;
	}


	public final void ensureSdkCreated(Context context) {
		// Fetched once; later calls reuse the held instance even when given a different context.
		if (trtcCloud == null) {
			Logger6.debug("TrtcStreamObject.TrtcWebRtcPlayerFactory", "checkThenCreateSdk");
			trtcCloud = TrtcHelper.getCloud(context);
		}
	}
}
