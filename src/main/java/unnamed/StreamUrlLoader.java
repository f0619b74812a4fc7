package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class StreamUrlLoader implements ModelLoader<UrlModelKey, InputStream> {
    /**
     * A Factory for loading {@link InputStream}s for {@link UrlModelKey}.
     */
    public static class UrlLoaderFactory implements ModelLoaderFactory<UrlModelKey, InputStream> {
        /**
         * One cache per factory, shared by every loader the factory builds.
         */
        public final ModelCache<UrlModelKey, UrlModelKey> cache = new ModelCache<UrlModelKey, UrlModelKey>(500L);

        @NonNull
        @Override
        public ModelLoader<UrlModelKey, InputStream> build(LoaderFactoryRegistry multiFactory) {
            return new StreamUrlLoader(cache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Timeout option passed to the fetcher. Defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT =
            Option.create("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    @Nullable
    public final ModelCache<UrlModelKey, UrlModelKey> cache;

    public StreamUrlLoader() {
        this(null);
    }

    public StreamUrlLoader(@Nullable ModelCache<UrlModelKey, UrlModelKey> cache) {
        this.cache = cache;
    }

    @Override
    public boolean handles(@NonNull UrlModelKey model) {
        // Accepts every UrlModelKey.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull UrlModelKey model, int width, int height, @NonNull DecodeOptions options) {
        // The cache returns a stored equal key, or stores this model as its own value on first
        // sight. Width and height are fixed at 0, so entries do not depend on size.
        UrlModelKey result = model;
        if (cache != null) {
            // Try to get the url from the cache, but use the full url when loading if the cache
            // returns null.
            result = cache.get(model, 0, 0);
            if (result == null) {
                cache.put(model, 0, 0, model);
                result = model;
            }
        }

        // Falls back to 2500 when the option is not set.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(result, new InputStreamFetcher(result, timeout));
    }

}
