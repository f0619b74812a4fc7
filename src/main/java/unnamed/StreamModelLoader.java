package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 用于根据任意Model数据获取原始的 InputStream 数据的抽象类
 */
public abstract class StreamModelLoader<Model> implements ModelLoader<Model, InputStream> {

    /**
     * 可选的缓存类，用于针对提供的Model和width/height尺寸大小来保存URL地址
     */
    @Nullable
    public final ModelCache<Model, GlideUrl> modelCache;
    /**
     * Does the actual fetch once the model has been turned into a GlideUrl.
     */
    public final ModelLoader<GlideUrl, InputStream> dataLoader;

    /**
     * 不使用缓存
     */
    public StreamModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this(urlLoader, null);
    }

    /**
     * @param urlLoader  The loader to use to download the url
     * @param modelCache The cache to use to store url
     */
    public StreamModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader, @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.dataLoader = urlLoader;
        this.modelCache = modelCache;
    }

    /**
     * 针对这个图片模型返回Url字符串或者null
     *
     * @param model  The model representing the image.
     * @param width  Target image width.
     * @param height Target image height.
     * @param options The options.
     */
    public abstract String getUrl(Model model, int width, int height, Options options);

    /**
     * 针对这个图片模型返回额外的HTTP头或者null
     *
     * @param model  The model representing the image.
     * @param width  Target image width.
     * @param height Target image height.
     * @param options The options.
     */
    @Nullable
    public Headers getHeaders(Model model, int width, int height, Options options) {
        // The default headers apply unless a subclass overrides this.
        return Headers.DEFAULT;
    }

    /**
     * 针对这个图片模型返回备用url链接字符串列表。默认空实现
     *
     * @param model  The model representing the image.
     * @param width  Target image width.
     * @param height Target image height.
     * @param options The options.
     */
    public List<String> getAlternateUrls(Model model, int width, int height, Options options) {
        return java.util.Collections.emptyList();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // The cache is keyed by model, width and height. A hit skips getUrl and getHeaders
        // entirely.
        GlideUrl urlWrapper = modelCache != null ? modelCache.get(model, width, height) : null;
        if (urlWrapper == null) {
            String url = getUrl(model, width, height, options);

            // A null or empty URL means this loader cannot load the model. Nothing is cached in
            // that case.
            if (TextUtils.isEmpty(url)) {
                return null;
            }

            Headers requestHeaders = getHeaders(model, width, height, options);
            urlWrapper = new GlideUrl(url, requestHeaders);
            // Only URLs that were built successfully get cached, and they are stored with their
            // headers.
            if (modelCache != null) {
                modelCache.put(model, width, height, urlWrapper);
            }
        }

        // Alternate URLs become extra cache keys. The primary source key and the fetcher from
        // dataLoader stay the same.
        List<String> alternateUrls = getAlternateUrls(model, width, height, options);
        LoadData<InputStream> result = dataLoader.buildLoadData(urlWrapper, width, height, options);
        // A null result is returned unchanged, and so is a result with no alternates.
        if (result == null || alternateUrls.isEmpty()) {
            return result;
        }
        return new LoadData<>(result.sourceKey, toUrlKeys(alternateUrls), result.fetcher);
    }

    /**
     * Each string is wrapped as a GlideUrl key without headers. The list is presized to the input
     * size.
     */
    public static List<Key> toUrlKeys(Collection<String> strings) {
        List<Key> urlKeys = new ArrayList<>(strings.size());
        for (String string : strings) {
            urlKeys.add(new GlideUrl(string));
        }
        return urlKeys;
    }

}
