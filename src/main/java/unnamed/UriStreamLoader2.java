/*
 * A model loader that opens an InputStream for a Uri. handles accepts the Uris MediaUriChecks
 * supports. buildLoadData returns an entry keyed by the Uri, with a fetcher from UriFetchers, only
 * when MediaUriChecks accepts the size and the decode options carry a frame value of -1; otherwise
 * it returns null. The Factory builds a new loader on each build call and keeps nothing to tear
 * down.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * 处理Uri类型的图片
 * Loads an {@link java.io.InputStream} for a {@link android.net.Uri}.
 */
public class UriStreamLoader2 implements DataModelLoader<Uri, InputStream> {

    public final Context context;

    public UriStreamLoader2(Context context) {
        // Keeps the application context, so the loader does not hold on to a shorter-lived one
        // such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    @Nullable
    public LoadEntry<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                               @NonNull DecodeOptions options) {
        if (MediaUriChecks.isSupportedSize(width, height)
                && hasNoDurationLimit(options)) {
            return new LoadEntry<>(new ModelKey(uri), UriFetchers.create(context, uri));
        }
        return null;
    }

    public final boolean hasNoDurationLimit(DecodeOptions options) {
        Long videoDuration = options.get(VideoDecodeOptions.FRAME_OPTION);
        // A missing option fails this check, so options without FRAME_OPTION get no load entry;
        // only a value of exactly -1 passes.
        return videoDuration != null && videoDuration == -1;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaUriChecks.isSupportedUri(uri);
    }

    /**
     * Factory for loading {@link java.io.InputStream}s from {@link android.net.Uri}s.
     */
    public static class Factory implements DataModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public DataModelLoader<Uri, InputStream> build(ModelLoaderRegistry2 registry) {
            return new UriStreamLoader2(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
