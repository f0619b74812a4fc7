/*
 * Stand-in for the local HTTP caching proxy of video URLs (AndroidVideoCache's HttpProxyCacheServer,
 * not served by Maven Central). It keeps the settings it is built with; the app's preloading goes
 * through the ExoPlayer cache instead.
 */
package unnamed;

import android.content.Context;

public class ProxyCacheServer {
    private final Context context;
    private final long cacheSize;
    private final int connectionLimit;

    private ProxyCacheServer(Builder builder) {
        this.context = builder.context;
        this.cacheSize = builder.cacheSize;
        this.connectionLimit = builder.connectionLimit;
    }

    public static class Builder {
        private final Context context;
        private long cacheSize = 512 * 1024 * 1024L;
        private int connectionLimit = 8;

        public Builder(Context context) {
            this.context = context;
        }

        /** The most bytes the cache may hold. */
        public Builder cacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        /** The most connections the proxy serves at once. */
        public Builder connectionLimit(int connectionLimit) {
            this.connectionLimit = connectionLimit;
            return this;
        }

        public ProxyCacheServer build() {
            return new ProxyCacheServer(this);
        }
    }
}
