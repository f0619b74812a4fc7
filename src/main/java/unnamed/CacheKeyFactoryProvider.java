package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.belderia.image.core.option.OnPicTransferListener;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Cache keys of the Fresco image pipeline. An http image is kept on disk under its path only
 * (UriCacheKey), so the same picture served from another host is found in the cache, unless the
 * transfer listener asks for resources to be loaded again.
 */
public final class CacheKeyFactoryProvider {

    private CacheKeyFactoryProvider() {
    }

    public static CacheKeyFactory cacheKeyFactory(@Nullable final OnPicTransferListener listener) {
        return new DefaultCacheKeyFactory() {
            @Override
            public CacheKey getEncodedCacheKey(ImageRequest request, Uri sourceUri, @Nullable Object callerContext) {
                if (listener != null && listener.isReloadResource()) {
                    return super.getEncodedCacheKey(request, sourceUri, callerContext);
                }
                return new UriCacheKey(getCacheKeySourceUri(sourceUri));
            }
        };
    }
}
