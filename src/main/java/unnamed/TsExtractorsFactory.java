/*
 * Extractor factory whose no-argument call returns whatever TsExtractor.a() builds. The
 * URI-and-headers variant delegates to ExtractorFactories and passes this factory along.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import java.util.Map;

/**
 * An {@link ExtractorsFactory} backed by {@link TsExtractor}.
 */
public final class TsExtractorsFactory implements ExtractorsFactory {

    /**
     * Shared instance; the class holds no instance state, so one instance can serve every caller.
     */
    public static final TsExtractorsFactory INSTANCE = new TsExtractorsFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorFactories.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public Extractor[] createExtractors() {
        return TsExtractor.a();
    }
}
