/*
 * Cache key built either from a Uri or from a raw string key; for Uri-built keys with an http-like
 * scheme, getUriString reports only the path.
 */
package unnamed;

import android.net.Uri;

import com.facebook.cache.common.SimpleCacheKey;

public class UriCacheKey extends SimpleCacheKey {
    public Uri uri;

    public UriCacheKey(Uri uri) {
        super(uri.toString());
        this.uri = uri;
    }

    public UriCacheKey(String key) {
        super(key);
    }

    public UriCacheKey(String key, boolean doHash) {
        super(key, doHash);
    }

    @Override
    public String getUriString() {
        String uriString = super.getUriString();
        // Only the Uri constructor sets uri, so keys built from a string always return the
        // superclass value. contains also matches https: an https Uri with path /a/b.jpg yields
        // /a/b.jpg.
        if(uri != null && uri.getScheme() != null && uri.getScheme().contains("http")){
            return this.uri.getPath();
        }
        return uriString;
    }
}
