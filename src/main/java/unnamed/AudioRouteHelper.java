package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/**
 * The voice call's audio on the system AudioManager: call mode, the loudspeaker or the earpiece
 * (the ringing before a call connects; the SDKs route it afterwards), and which one is in use.
 */
public class AudioRouteHelper {

    private static volatile AudioRouteHelper instance;

    private final AudioManager audioManager;

    private AudioRouteHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioRouteHelper getInstance() {
        if (instance == null) {
            synchronized (AudioRouteHelper.class) {
                if (instance == null) {
                    instance = new AudioRouteHelper(AppContextProvider.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * The activity's volume keys set the call volume while it shows.
     */
    public void attach(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    /**
     * Puts the audio in call mode before a call rings, keeping the current speaker choice.
     */
    public void prepare() {
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    public boolean isSpeakerOn() {
        return audioManager != null && audioManager.isSpeakerphoneOn();
    }

    public void routeToSpeaker() {
        route(true);
    }

    public void routeToEarpiece() {
        route(false);
    }

    private void route(boolean speaker) {
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(speaker);
    }
}
