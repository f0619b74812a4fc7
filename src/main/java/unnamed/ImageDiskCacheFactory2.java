/*
 * Builds a DiskCache whose directory is chosen each time the provider is asked. It uses the named
 * folder under the internal cache if that folder already exists. Otherwise it uses the same name
 * under the external cache when that is writable. Failing both, it returns the internal path even
 * though it does not exist. A null name uses the cache roots themselves.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 返回磁盘缓存的工厂，默认最大容量250MB
 */
public final class ImageDiskCacheFactory2 extends DiskCache {


    /**
     * 返回磁盘缓存的工厂，默认最大容量250MB
     *
     * @param context Context
     */
    public ImageDiskCacheFactory2(final Context context) {
        // 262144000 bytes is 250 * 1024 * 1024, the 250MB default under the default folder name.
        this(context, "image_manager_disk_cache", 262144000L);
    }

    /**
     * 返回磁盘缓存的工厂，使用默认缓存目录名
     *
     * @param context             Context
     * @param diskCacheSizeBytes  指定最大容量 bytes
     */
    public ImageDiskCacheFactory2(final Context context, final long diskCacheSizeBytes) {
        this(context, "image_manager_disk_cache", diskCacheSizeBytes);
    }

    public ImageDiskCacheFactory2(final Context context, final String diskCacheName, final long diskCacheSize) {
        super(new DirectoryProvider() {

            @Override
            public File getDirectory() {
                final File internalCacheDirectory = getInternalDirectory();
                // This code does not create the internal folder; it is chosen only once it already
                // exists.
                if (internalCacheDirectory != null && internalCacheDirectory.exists()) {
                    return internalCacheDirectory;
                }

                // 备份为Externtal Dir
                final File externalCacheDirectory = context.getExternalCacheDir();
                // The external cache counts only when it is non-null and writable.
                if (externalCacheDirectory != null && externalCacheDirectory.canWrite()) {
                    if (diskCacheName != null) {
                        return new File(externalCacheDirectory, diskCacheName);

                    }
                    return externalCacheDirectory;
                }

                // May return a path that does not exist, or null when getCacheDir returned null.
                return internalCacheDirectory;
            }

            @Nullable
            public final File getInternalDirectory() {
                final File cache = context.getCacheDir();
                if (cache == null) {
                    return null;
                } else {
                    if (diskCacheName != null) {
                        return new File(cache, diskCacheName);
                    } else {
                        return cache;
                    }
                }
            }
        }, diskCacheSize);
    }
}
