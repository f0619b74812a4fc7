package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

import java.util.Map;

/**
 * An {@link ExtractorsFactory} that provides an array of extractors for the following formats:
 *
 * <ul>
 * <li>Program Stream ({@link PsExtractor})
 * </ul>
 */
public final class PsExtractorsFactory implements ExtractorsFactory {

    /**
     * One shared instance is enough because the class has no instance state.
     */
    public static final PsExtractorsFactory instance = new PsExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return PsExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Passes itself, the URI and the response headers to ExtractorFactories.
        return ExtractorFactories.createExtractors(this, uri, responseHeaders);
    }
}
