/*
 * Data loader that turns Uri models into InputStream data. handles filters models through
 * UriChecks.isSupportedUri. buildLoadData returns a LoadResult, keyed by the Uri and backed by a
 * MediaFetcher, only when UriChecks accepts the requested size, and null otherwise. The nested
 * factory creates a new loader on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Loads an InputStream for supported Uris when the requested size is supported.
 */
public class UriStreamLoader implements DataLoader<Uri, InputStream> {

    /**
     * Application context, so the loader keeps no reference to the context it was given.
     */
    public final Context appContext;

    public UriStreamLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public LoadResult<InputStream> buildLoadData(@NonNull Uri model, int width, int height, @NonNull DecodeOptions options) {
        // Returning null declines the request for unsupported dimensions even when the Uri itself
        // is handled.
        if (UriChecks.isSupportedSize(width, height)) {
            return new LoadResult<>(new ModelKey(model),
                    MediaFetcher.create(appContext, model));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return UriChecks.isSupportedUri(model);
    }

    public static class UriStreamLoaderFactory implements DataLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public UriStreamLoaderFactory(Context context) {
            // Stored as given. The loader constructor converts it to the application context.
            appContext = context;
        }

        @NonNull
        @Override
        public DataLoader<Uri, InputStream> build(ModelLoaderRegistry2 multiFactory) {
            return new UriStreamLoader(appContext);
        }

        /**
         * No resources are held, so there is nothing to release.
         */
        @Override
        public void teardown() {

        }
    }
}
