package unnamed;

import com.ixdevex.pplive.stream.AudioProcessor;

/**
 * A stream object's audio: music mixed into the stream, the audio source, the route and the
 * volumes of what it plays.
 */
public interface AudioMixControl {
    void startAudioMix(String path);

    void setAudioMixListener(AudioMixListener listener);

    void setAudioProcessor(AudioProcessor audioProcessor);

    void setAudioFrameAvailableListener(LiveStateListener listener);

    void enableAudioCallback(boolean enable);

    void setAudioRoute(boolean speaker);

    void audioMode(boolean enabled);

    void muteRemoteAudio(String uid, boolean muted);

    void setPlayerMute(boolean muted);

    void setPlayVolume(int volume);

    void setPlayVolume(int volume, String uid);

    void setPlayVolume(int volume, long uid);

    void setVolumeType(int type);
}
