/*
 * Shared ExtractorsFactory instance whose no-argument method returns the array from
 * MatroskaExtractor.a(). The overload that takes a URI and headers hands this factory to
 * ExtractorFactories.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.Map;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
  public static final MatroskaExtractorsFactory INSTANCE = new MatroskaExtractorsFactory();

  @Override
  public final Extractor[] createExtractors() {
    return MatroskaExtractor.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorFactories.createExtractors(this, uri, responseHeaders);
  }
}
