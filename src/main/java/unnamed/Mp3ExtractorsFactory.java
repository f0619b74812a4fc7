/*
 * Singleton ExtractorsFactory whose extractor set comes from Mp3Extractor.a(); the overload taking
 * a URI and headers delegates to ExtractorFactories, passing this factory along.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.List;
import java.util.Map;

/**
 * Extractor factory that only provides the MP3 extractor.
 */
public final class Mp3ExtractorsFactory implements ExtractorsFactory {

    /**
     * Shared instance; the class keeps no state, so one is enough.
     */
    public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();


    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeadersMap) {
        return ExtractorFactories.createExtractors(this, uri, responseHeadersMap);
    }
}
