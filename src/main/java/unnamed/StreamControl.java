/*
 * Declares a streaming component's controls on top of its lifecycle callbacks: setting a stream
 * manager and audio and texture processors, plus two boolean audio switches.
 */
package unnamed;

import com.ixdevex.pplive.stream.AudioProcessor;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.TextureProcessor;

public interface StreamControl extends LifecycleCallbacks {

    void setVideoProcessor(StreamManager streamManager);

    void setAudioProcessor(AudioProcessor audioProcessor);

    void setTextureProcessor(TextureProcessor textureProcessor);

    void mute(boolean mute);

    void audioMode(boolean mute);
}
