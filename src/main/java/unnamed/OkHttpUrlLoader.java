/*
 * Loads http and https image keys through OkHttp. The factory holds a Call.Factory, either passed
 * in or a lazily built shared OkHttpClient. Each loader it creates wraps that client, and
 * buildLoadData pairs the key with an OkHttpStreamFetcher that uses it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 使用 OkHttp 加载图片
 */

public class OkHttpUrlLoader implements ModelLoader<UrlModelKey, InputStream> {

    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<UrlModelKey, InputStream> {

        private final Call.Factory callFactory;

        /**
         * Shared client built on first use by the no-argument constructor; volatile, so the
         * double-checked creation below publishes a fully built client.
         */
        private  static  volatile Call.Factory internalClient;

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         * 获取内部共有的 okHttp 请求
         */
        public OkHttpUrlLoaderFactory() {
            this(getInternalClient());
        }

        private static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (OkHttpUrlLoaderFactory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        public OkHttpUrlLoaderFactory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        @NonNull
        @Override
        public ModelLoader<UrlModelKey, InputStream> createModelLoader(ModelLoaderRegistry2 registry) {
            return new OkHttpUrlLoader(callFactory);
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }

    private final Call.Factory callFactory;
    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }


    @Override
    public LoadData<InputStream> buildLoadData(@NonNull UrlModelKey urlModelKey,
            int width, int height, @NonNull DecodeOptions decodeOptions) {
        // Returns null for keys that handles rejects.
        return handles(urlModelKey) ? new LoadData<>(urlModelKey, new OkHttpStreamFetcher(callFactory, urlModelKey)) : null;
    }

    @Override
    public boolean handles(@NonNull UrlModelKey urlModelKey) {
        // Plain prefix test on the key's string form, so keys starting with https match as well.
        return urlModelKey.toString().startsWith("http");
    }
}
