/*
 * Copies input samples unchanged into the output buffer, and throws IllegalArgumentException
 * whenever the input and output channel counts differ.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ShortBuffer;

public class PassThroughAudioResampler implements AudioResampler {
    @Override
    public void resample(@NonNull ShortBuffer in, int inChannelCount, @NonNull ShortBuffer out, int outChannelCount, int numSamples) {
        if (inChannelCount != outChannelCount) {
            throw new IllegalArgumentException("Illegal use of PassThroughAudioResampler");
        }

        out.put(in);
    }
}
