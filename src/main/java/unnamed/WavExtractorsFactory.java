/*
 * Supplies ExoPlayer extractors for WAV media through one shared INSTANCE. The no-argument form
 * returns the array from WavExtractor.a(). The URI-aware form hands this factory, the URI and the
 * response-header map to ExtractorFactories.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.List;
import java.util.Map;

public final class WavExtractorsFactory implements ExtractorsFactory {

    public static final WavExtractorsFactory INSTANCE = new WavExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return WavExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

}
