package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data from {@link Uri}s with 'http' or 'https' scheme.
 *
 * @param <Data> The type of data that will be loaded from the {@link Uri}.
 */
public class HttpUriLoader<Data> implements n95<Uri, Data> {
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final n95<UrlModelKey, Data> urlLoader;

    public HttpUriLoader(n95<UrlModelKey, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public n95.a<Data> buildLoadData(
            @NonNull Uri model, int width, int height, @NonNull DecodeOptions options) {
        final UrlModelKey urlModel = new UrlModelKey(model.toString());
        return urlLoader.buildLoadData(urlModel, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s over http/https.
     */
    public static class HttpUriLoaderFactory implements o95<Uri, InputStream> {
        @NonNull
        @Override
        public n95<Uri, InputStream> build(ModelLoaderRegistry2 registry) {
            return new HttpUriLoader<>(registry.build(UrlModelKey.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
