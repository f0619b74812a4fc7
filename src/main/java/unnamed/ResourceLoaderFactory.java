package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Factory for creating a {@link LinkResult}.
 */
public interface ResourceLoaderFactory {

    /**
     * Loads a resourceFile.
     *
     * @param context        Context used for loading
     * @param resourceFile   The file to load
     * @param isThrottleable Whether the requested result can be throttled
     * @return A {@link LinkResult}
     */
    LinkResult loadFile(Context context, File resourceFile,
                    boolean isThrottleable);

    /**
     * Loads a normalizedUri.
     *
     * @param context       Context used for loading
     * @param normalizedUri The uri that points to the resource to load
     * @return A {@link LinkResult}
     */
    LinkResult loadUrl(Context context, String normalizedUri);

    /**
     * Loads an asset.
     *
     * @param context        Context used for loading
     * @param assetName      Path to the asset
     * @param isThrottleable Whether the requested result can be throttled
     * @return A {@link LinkResult}
     */
    LinkResult loadAsset(Context context, String assetName,
                     boolean isThrottleable);

    /**
     * Provider for the default implementation
     */
    class Provider2 {
        /**
         * Every call builds a new DefaultResourceLoaderFactory around the current AuthClient
         * instance. Nothing is cached here, so callers that want one shared factory must keep the
         * result themselves.
         */
        public static ResourceLoaderFactory createDefault() {
            return new DefaultResourceLoaderFactory(AuthClient.getInstance());
        }
    }
}
