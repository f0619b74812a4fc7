/*
 * Shared factory whose no-argument method returns the array produced by AmrExtractor.a(). The
 * URI-and-headers overload passes this instance, the URI and the map to ExtractorsFactoryCompat.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

import java.util.Map;

/**
 * {@link ExtractorsFactory} that provides an array of extractors.
 */
public final class AmrExtractorsFactory implements ExtractorsFactory {

    /**
     * The class has no fields beyond this constant, so one shared instance serves every caller.
     */
    public static final AmrExtractorsFactory INSTANCE = new AmrExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return AmrExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryCompat.createExtractors(this, uri, map);
    }
}
