/*
 * Shared ExoPlayer ExtractorsFactory that passes itself, the URI and the response header map to
 * ExtractorFactories to build extractors. The no-argument form returns whatever emptyExtractors
 * supplies.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class AppExtractorsFactory implements ExtractorsFactory {
    public static final AppExtractorsFactory instance = new AppExtractorsFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorFactories.emptyExtractors();
    }
}
