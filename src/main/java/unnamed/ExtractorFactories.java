/*
 * Static helpers that return ExoPlayer extractor arrays: either an empty array or whatever a given
 * factory creates.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorFactories {

    static {
        // 读取 EMPTY 以触发 ExtractorsFactory 的初始化
        ExtractorsFactory factory = ExtractorsFactory.EMPTY;
    }

    public static Extractor[] emptyExtractors() {
        return new Extractor[0];
    }

    public static Extractor[] createExtractors(ExtractorsFactory extractor, Uri uri,
                                               Map responseHeaders) {
        // The uri and responseHeaders arguments are not used, so the result depends only on the
        // factory's no-argument createExtractors.
        return extractor.createExtractors();
    }

}
