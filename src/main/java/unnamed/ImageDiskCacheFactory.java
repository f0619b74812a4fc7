/*
 * Builds a disk-cache factory for DiskCacheFactoryBase, with a size limit in bytes. Its directory
 * is resolved lazily, each time the provider's getDirectory runs, under the app's external cache
 * directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Creates a disk cache in the external cache directory. The directory is null
 * when no external cache directory is available.
 */
@Deprecated
public final class ImageDiskCacheFactory extends DiskCacheFactoryBase {

    public ImageDiskCacheFactory(Context context) {
        // 262144000 bytes is 250 MiB, used together with the default folder name.
        this(context, "image_manager_disk_cache", 262144000);
    }

    public ImageDiskCacheFactory(Context context, int diskCacheSizeBytes) {
        this(context, "image_manager_disk_cache", diskCacheSizeBytes);
    }

    public ImageDiskCacheFactory(final Context context, final String diskCacheName, int diskCacheSizeBytes) {
        super(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                // The directory is looked up at call time rather than at construction, so a cache
                // directory that becomes available later is picked up.
                File cacheDirectory = context.getExternalCacheDir();
                if (cacheDirectory == null) {
                    return null;
                }
                // A null name places the cache directly in the external cache directory.
                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }
                return cacheDirectory;
            }
        }, diskCacheSizeBytes);
    }
}
