/*
 * ExoPlayer ExtractorsFactory shared as a single instance. The no-argument form takes its
 * extractors from FragmentedMp4Extractor, and the Uri-and-map form hands this factory to
 * ExtractorFactories.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class FragmentedMp4ExtractorsFactory
        implements ExtractorsFactory {

    /**
     * One shared, stateless instance is enough, since the factory holds no fields.
     */
    public static final FragmentedMp4ExtractorsFactory INSTANCE = new
            FragmentedMp4ExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
