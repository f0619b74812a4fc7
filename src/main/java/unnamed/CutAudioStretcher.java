package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ShortBuffer;

/*
 * Does not stretch: copies as much of the source as fits into the target
 * and drops the remaining source samples.
 */
public class CutAudioStretcher implements AudioStretcher {

    public CutAudioStretcher() {
    }

    @Override
    public void stretch(@NonNull ShortBuffer source, @NonNull ShortBuffer target, int availableInSamples) {
        // The source must hold at least as many samples as the target has room for.
        if (source.remaining() < target.remaining()) {
            throw new IllegalArgumentException("Illegal use of CutAudioStretcher");
        }
        // For example, 100 samples in the source and room for 80 give fill 20. Then 80 samples are
        // copied and the last 20 are skipped.
        int fill = source.remaining() - target.remaining();
        source.limit(source.limit() - fill);
        target.put(source);
        source.limit(source.limit() + fill);
        source.position(source.limit());
    }
}
