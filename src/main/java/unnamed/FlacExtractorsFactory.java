/*
 * Supplies ExoPlayer with FLAC extractors through the shared INSTANCE. The no-argument method
 * returns the array from FlacExtractor.a(). The URI-aware variant hands this factory, the URI and
 * the map on to ExtractorFactories.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {

  public static final FlacExtractorsFactory INSTANCE = new FlacExtractorsFactory();

  @Override
  public Extractor[] createExtractors() {
    return FlacExtractor.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorFactories.createExtractors(this, uri, map);
  }
}
