/*
 * Looks up disk cache files for a list of source keys and starts a fetch from the first model
 * loader that can read one, passing the result or failure to the callback tagged as disk-cache
 * data. isCancelled acts as the step method: it moves through the keys until a cached file has
 * loaders, then tries those loaders in order and returns whether a fetch began. The cursor fields
 * keep their values between calls, so a later call resumes at the next loader or key. cancel stops
 * whichever fetch loadData currently holds.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

/**
 * Fetches data from disk cache entries.
 */
public class DataCacheGenerator implements CancellableFetch, DataFetcher.DataCallback<Object> {
    public final List<Key2> cacheKeys;
    public final DataFetcherHolder<?> helper;
    public final CancellableFetch.FetchCallback callback;

    /**
     * Starts at -1 because the loop increments it before reading; with two keys the first call
     * reads index 0, and once it reaches 2 the method returns false.
     */
    public int sourceIdIndex = -1;
    public Key2 currentKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoadIndex;
    public File cacheFile;

    public volatile ModelLoader.LoadData<?> loadData;

    public DataCacheGenerator(DataFetcherHolder<?> helper, CancellableFetch.FetchCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    public DataCacheGenerator(List<Key2> cacheKeys, DataFetcherHolder<?> helper, CancellableFetch.FetchCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean isCancelled() {
        TraceHelper.beginSection("DataCacheGenerator.startNext");
        try {
            // A key with no cache file leaves modelLoaders unchanged, so the loop moves on to the
            // next key until some file has loaders left to try.
            while (modelLoaders == null || !hasNextModelLoader()) {
                sourceIdIndex++;
                if (sourceIdIndex >= cacheKeys.size()) {
                    return false;
                }

                Key2 sourceId = cacheKeys.get(sourceIdIndex);
                DataCacheKey originalKey = new DataCacheKey(sourceId, helper.getSignature());
                cacheFile = helper.getDiskCache().get(originalKey);
                if (cacheFile != null) {
                    this.currentKey = sourceId;
                    modelLoaders = helper.getModelLoaders(cacheFile);
                    modelLoadIndex = 0;
                }
            }

            loadData = null;
            boolean started = false;
            while (!started && hasNextModelLoader()) {
                ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoadIndex++);
                loadData =
                        modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(),
                                helper.getOptions());
                // A loader counts only if it built load data and the holder has a fetcher for its
                // data class; otherwise the next loader is tried.
                if (loadData != null && helper.hasFetcherFor(loadData.fetcher.getDataClass())) {
                    started = true;
                    loadData.fetcher.loadData(helper.getPriority(), this);
                }
            }
            return started;
        } finally {
            TraceHelper.endSection();
        }
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    public final boolean hasNextModelLoader() {
        return modelLoadIndex < modelLoaders.size();
    }

    @Override
    public void onDataReady(Object data) {
        // currentKey is passed twice, as the source key and as the key of the fetched data.
        callback.onFetchReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onFetchFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
