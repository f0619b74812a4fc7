/*
 * Wraps Fresco's image pipeline in static helpers. initFresco sets up the disk cache, an OkHttp
 * client, a memory-trim hook and a request listener once, and most other helpers rely on that
 * setup because they go through Fresco.getImagePipeline() or ImagePipelineFactory. The fetch
 * helpers build an ImageRequest from a URL, subscribe on the delivering thread and report through
 * BitmapCallback, FileCallback or FrescoLoadListener. getCachedFilePath reads the main disk cache
 * directly, and getImageFile chains it with a fetch and with saveToGallery to copy a cached image
 * into a gallery folder. The request listener shares the static retryCount with the accessors at
 * the end, which limits how often an avatar upload is requested after decode failures.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.utils.BitmapUtils;
import com.ixdevex.uplive.utils.FlavorHelperKt;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback;
import com.ixdevex.uplive.utils.manager.FrescoLoadListener;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.ByteConstants;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Fresco 的图片加载工具类. 提供获取图片 Bitmap 等功能.
 */

public class FrescoUtils {
    /**
     * Tag read by the request listener through getLogTag; the field is public and mutable, so
     * reassigning it changes the tag for every later listener call.
     */
    public static String logTag = "fresco";

    /**
     * Any exception from getting or clearing the pipeline is caught and handed to Logger6.b, so
     * the caller never receives an error.
     */
    public static void clearDiskCache() {
        try {
            Fresco.getImagePipeline().clearDiskCaches();
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    /**
     * CallerThreadExecutor runs the subscriber inline, so the callback fires on whichever thread
     * the pipeline delivers the result on. The application context is used as the caller context
     * so the request does not keep an Activity reachable.
     */
    public static void fetchBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull final BitmapCallback callback) {

        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .build();
        DataSource dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context.getApplicationContext());

        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Intermediate results, such as progressive JPEG scans, arrive with isFinished()
                // false and reach the callback as null, so onSuccess2 can be called more than
                // once, with null before the final bitmap.
                if (!dataSource.isFinished()) {
                    callback.onSuccess2(null);
                    return;
                }
                CloseableReference<CloseableImage> imageReference = null;
                try {
                    imageReference = dataSource.getResult();
                    Bitmap bitmap = null;
                    if (imageReference != null) {
                        CloseableImage image = imageReference.get();

                        // 检查图片是否为 CloseableBitmap
                        if (image instanceof CloseableBitmap) {
                            // Only static bitmaps yield a Bitmap; animated or other CloseableImage
                            // types leave bitmap null, so onSuccess2(null) stands both for no
                            // result and for a non-bitmap image.
                            bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                        }
                    }

                    // The callback runs before the finally block closes the data source and
                    // releases imageReference, so the bitmap is handed over while the reference is
                    // still held.
                    callback.onSuccess2(bitmap);
                } catch (Exception e) {
                    // An exception from getResult or from the callback itself is only printed;
                    // onFailure is not called on this path.
                    e.printStackTrace();
                } finally {
                    // Closing both releases the pipeline's hold on the decoded image; closeSafely
                    // accepts a null reference when no result was produced.
                    dataSource.close();
                    CloseableReference.closeSafely(imageReference);
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * A null or empty url fails at once through callback.onFailure without touching the pipeline;
     * otherwise the string is parsed and passed to fetchBitmap.
     */
    public static void fetchBitmapFromUrl(@NonNull Context context, @NonNull String url, @NonNull final BitmapCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure();
            return;
        }
        Uri uri = Uri.parse(url);
        fetchBitmap(context, uri, callback);
    }

    /**
     * Only the first call configures Fresco; later calls with other directories change nothing
     * because hasBeenInitialized() is checked first. The context is swapped for its application
     * context so the pipeline holds no Activity.
     */
    public static void initFresco(Context context, String customFilePathDir, String customBaseDirectoryName) {
        context = context.getApplicationContext();
        if (!Fresco.hasBeenInitialized()) {
            // The disk cache lives at customFilePathDir/customBaseDirectoryName and is capped at
            // 200 MB normally, 128 MB on low disk space and 64 MB on very low disk space;
            // ByteConstants.MB is 1024*1024, so 200 MB is 209,715,200 bytes.
            DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                    .setBaseDirectoryPath(new File(customFilePathDir))
                    .setMaxCacheSize(200 * ByteConstants.MB)
                    .setMaxCacheSizeOnLowDiskSpace(128 * ByteConstants.MB)
                    .setMaxCacheSizeOnVeryLowDiskSpace(64 * ByteConstants.MB)
                    .setBaseDirectoryName(customBaseDirectoryName)
                    .build();

            MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
            // When the registry calls trim, the suggested ratio is compared with the ratios of
            // three trim types; a match clears the memory caches on a background thread through
            // clearMemoryCaches, and any other type is ignored.
            memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
                @Override
                public void trim(MemoryTrimType trimType) {
                    final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                    if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                            || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                            || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio) {
                        FrescoUtils.clearMemoryCaches();
                        Logger6.d("fresco_memory", "clearMemoryCaches " + suggestedTrimRatio);
                    }
                }

            });
            // The dispatcher caps concurrent calls at 10 in total and 10 per host, so a single
            // image host can take every slot and further downloads wait in the dispatcher queue.
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(10);
            dispatcher.setMaxRequestsPerHost(10);
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder().dispatcher(dispatcher).build();

            // Only the success and failure hooks do work; the other callbacks are empty, and
            // requiresExtraMap returns false so producers need not build extra maps for this
            // listener.
            RequestListener requestListener = new RequestListener() {
                @Override
                public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {

                }

                @Override
                public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
                    // Success lines are written only when the flavor configs report a dev build.
                    if (FlavorHelperKt.getUtilsFlavorConfigs().isDev()) {
                        Logger6.d(getLogTag(), "onRequestSuccess getSourceUri = " + (request != null ? request.getSourceUri() : "") + " ,requestId = " + requestId + "isPrefetch = " + isPrefetch);
                    }
                }

                @Override
                public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
                    // Failures are passed to Logger6.d in every build flavor, unlike successes.
                    Logger6.d(getLogTag(), "onRequestFailure getSourceUri = " + (request != null ? request.getSourceUri() : "") + "  requestId = " + requestId + " , error " + throwable + " ,isPrefetch = " + isPrefetch);
                    if (throwable == null) {
                        return;
                    }
                    //这里判断 是否和用户头像相同 ，相同进行删除相关缓存
                    try {
                        // Only decode failures lead to eviction. Removing the URI from the memory
                        // and disk caches means the next request for it downloads the bytes again
                        // instead of reusing the cached copy that failed to decode.
                        if (throwable instanceof DecodeException) {
                            // Eviction applies when the failing URI string equals the avatar
                            // string from getUserConfigs(), or for any URI when the second flavor
                            // check on getUtilsFlavorConfigs() returns true.
                            if (request != null && request.getSourceUri() != null && (request.getSourceUri().toString().equals(getUserConfigs().getUserAvatar()) || FlavorHelperKt.getUtilsFlavorConfigs().isUpVoice())) {
                                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                imagePipeline.evictFromMemoryCache(request.getSourceUri());
                                imagePipeline.evictFromDiskCache(request.getSourceUri());
                                imagePipeline.evictFromCache(request.getSourceUri());
                                // The upload request is made only for the avatar itself, not for
                                // other URIs evicted under the flavor check.
                                if (request.getSourceUri().toString().equals(getUserConfigs().getUserAvatar())) {
                                    // retryCount starts at 0 and the test is < 3, so
                                    // setPhotoNeedUpload is requested on the first three avatar
                                    // decode failures (counts 0, 1 and 2) and not after; this
                                    // class never resets the static counter.
                                    if (getRetryCount() < 3) {
                                        incrementRetryCount();
                                        getCallback().setPhotoNeedUpload(getUserConfigs().getUserAvatar(), "", AppContextProvider.getContext());
                                    }
                                }
                                Logger6.d(getLogTag(), "onRequestFailure remove source uri cache retryCount = " + getRetryCount());
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from the config lookups, evictions or upload request are
                        // caught so they do not propagate out of the listener into the pipeline.
                        Logger6.g(e.getMessage());
                    }
                }

                @Override
                public void onRequestCancellation(String requestId) {

                }

                @Override
                public void onProducerStart(String requestId, String producerName) {

                }

                @Override
                public void onProducerEvent(String requestId, String producerName, String producerEventName) {

                }

                @Override
                public void onProducerFinishWithSuccess(String requestId, String producerName, @Nullable Map<String, String> extraMap) {

                }

                @Override
                public void onProducerFinishWithFailure(String requestId, String producerName, Throwable t, @Nullable Map<String, String> extraMap) {

                }

                @Override
                public void onProducerFinishWithCancellation(String requestId, String producerName, @Nullable Map<String, String> extraMap) {

                }

                @Override
                public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {

                }

                @Override
                public boolean requiresExtraMap(String requestId) {
                    return false;
                }
            };
            Set sets = new HashSet<>();
            RequestLoggingListener requestLoggingListener = new RequestLoggingListener();
            // The raw Set holds the single custom listener that setRequestListeners installs.
            sets.add(requestListener);

            // The pipeline is built with OkHttp networking through the client above, the
            // configured main disk cache, the listener set, the trim registry and executors from
            // ExecutorSupplierFactory. Downsampling is enabled, which lets decoding shrink large
            // images toward a requested resize instead of only scaling them after decode.
            Fresco.initialize(context, OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient)
                    .setMainDiskCacheConfig(diskCacheConfig)
                    .setRequestListeners(sets)
                    .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                    .setExecutorSupplier(ExecutorSupplierFactory.getExecutorSupplier())
                    .setDownsampleEnabled(true)
                    .build()
            );
        }
    }

    /**
     * Result contract for fetchBitmap: onSuccess2 receives the Bitmap or null (for an intermediate
     * result, a missing result or a non-bitmap image), and onFailure signals a pipeline failure or
     * an empty URL from fetchBitmapFromUrl.
     */
    public interface BitmapCallback {
        void onSuccess2(Bitmap bitmap);

        void onFailure();
    }

    /**
     * Asks the pipeline whether the encoded image for url is in the disk cache and reports the
     * answer to the listener. A failed lookup and a null result both report false. The elapsed
     * time from this call to the answer is passed to Logger6.d together with the URL.
     */
    public static void checkDiskCache(@NonNull final Context context, @NonNull final String url, @NonNull final FrescoLoadListener listener) {
        final long uiStartTime = System.currentTimeMillis();
        DataSource<Boolean> diskCacheSource = Fresco.getImagePipeline().isInDiskCache(Uri.parse(url));
        diskCacheSource.subscribe(new BaseDataSubscriber<Boolean>() {
            @Override
            public void onFailureImpl(@NonNull DataSource<Boolean> dataSource) {
                listener.onLoadResult(false);
                Logger6.d("FrescoUtils", "isInDiskCache " + url + " failed");
                long uiEndTime = System.currentTimeMillis();
                Logger6.d("FrescoUtils","isInDiskCache " + url + "--time-->" + (uiEndTime - uiStartTime));
            }

            @Override
            public void onNewResultImpl(@NonNull DataSource<Boolean> dataSource) {
                Boolean isHasCached = dataSource.getResult();
                if (isHasCached != null) {
                    listener.onLoadResult(isHasCached);
                    Logger6.d("FrescoUtils", "isInDiskCache " + url + " isHasCached--->" + isHasCached);
                } else {
                    listener.onLoadResult(false);
                    Logger6.d("FrescoUtils", "isInDiskCache " + url + " isHasCached is null");
                }
                long uiEndTime = System.currentTimeMillis();
                Logger6.d("FrescoUtils","isInDiskCache " + url + "--time-->" + (uiEndTime - uiStartTime));

            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Downloads the image into the disk cache at HIGH priority without decoding it. Progress, a
     * fraction from 0 to 1, goes to onLoadProgress and the outcome to onLoadResult; an empty URL
     * reports false at once.
     */
    public static void loadImage(@NonNull final Context context, final String url, @NonNull final FrescoLoadListener listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onLoadResult(false);
            return;
        }
        final long uiStartTime = System.currentTimeMillis();
        DataSource<Void> dataSource = Fresco.getImagePipeline().prefetchToDiskCache(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build(), context.getApplicationContext(), Priority.HIGH);

        dataSource.subscribe(new BaseDataSubscriber<Void>() {
            @Override
            public void onNewResultImpl(@NonNull DataSource<Void> dataSource) {
                // A Void prefetch carries no value, so any new result is treated as completion and
                // reported as true.
                listener.onLoadResult(true);
                long uiEndTime = System.currentTimeMillis();
                Logger6.d("FrescoUtils","loadImage " + url + " success--time-->" + (uiEndTime - uiStartTime));
            }

            @Override
            public void onProgressUpdate(@NonNull DataSource<Void> dataSource) {
                float progressValue = dataSource.getProgress();
                listener.onLoadProgress(progressValue);
                Logger6.d("FrescoUtils","loadImage " + url + " progress-->" + progressValue);
            }

            @Override
            public void onFailureImpl(@NonNull DataSource<Void> dataSource) {
                listener.onLoadResult(false);
                long uiEndTime = System.currentTimeMillis();
                Logger6.d("FrescoUtils","loadImage " + url + " failed--time-->" + (uiEndTime - uiStartTime));
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * 返回磁盘缓存中该 url 对应的文件路径, 不存在时返回 null.
     */
    public static String getCachedFilePath(String url) {
        // The encoded cache key is derived from the request's source URI, so it matches the entry
        // the pipeline wrote for this URL; the file cache is read directly, so only files already
        // stored, for example by loadImage or an earlier fetch, are found.
        String cachePath = null;
        try {
            ImageRequest request = ImageRequest.fromUri(url);
            CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, url);
            BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
            if (resource instanceof FileBinaryResource) {
                File cacheFile = ((FileBinaryResource) resource).getFile();
                // A missing or zero-length file counts as not cached and leaves the result null; a
                // hit returns an absolute path inside the cache directory.
                if (cacheFile != null && cacheFile.exists() && cacheFile.length() > 0) {
                    cachePath = cacheFile.getAbsolutePath();
                    return cachePath;
                }
            }
        } catch (Exception e) {
            // Any exception leaves cachePath null, so callers see the same result as a cache miss.
            Logger6.b(e);
        }
        return cachePath;
    }

    /**
     * Prefetches the URL into the disk cache at default priority, after ImageUrlUtils.appendSuffix
     * with an empty suffix; the outcome only goes to Logger6.d and the caller is not notified.
     */
    public static void preloadImage(@NonNull final Context context, @NonNull String targetUrl) {
        final String url = ImageUrlUtils.appendSuffix(targetUrl, "");
        Logger6.c("preloadImage " + url);
        DataSource<Void> dataSource = Fresco.getImagePipeline().prefetchToDiskCache(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build(), context.getApplicationContext());

        dataSource.subscribe(new BaseDataSubscriber<Void>() {
            @Override
            public void onNewResultImpl(@NonNull DataSource<Void> dataSource) {
                Logger6.d("FrescoUtils","preloadImage " + url + " success");
            }

            @Override
            public void onFailureImpl(@NonNull DataSource<Void> dataSource) {
                Logger6.d("FrescoUtils","preloadImage " + url + " fail");
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Decodes the splash image and writes it as JPEG under the app cache directory in splash/,
     * named by NetworkUtils2.getPathKey(imageUrl). Unlike the other fetchers, it passes the given
     * context itself as the caller context.
     */
    public static void saveSplashImage(final Context context, final String imageUrl) {
        Logger6.d("Fresco.saveSplashImage","url " + imageUrl);
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build(), context)
                .subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> arg0) {
                        Logger6.d("Fresco.saveSplashImage","onFailureImpl " + imageUrl);
                    }

                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        // BaseBitmapDataSubscriber guarantees the Bitmap only for the duration of
                        // this call, so it is compressed to disk here rather than kept.
                        if (bitmap != null) {
                            try {
                                File splashDir = new File(context.getCacheDir(), "splash");
                                if (!splashDir.exists()) {
                                    splashDir.mkdirs();
                                }
                                String fileImageName = NetworkUtils2.getPathKey(imageUrl);
                                Logger6.d("Fresco.saveSplashImage","file name " + fileImageName);
                                File imageFile = new File(splashDir, fileImageName);
                                // An existing non-empty file under that name is kept, so each URL
                                // is written once; a zero-length leftover is overwritten.
                                if (imageFile.exists() && imageFile.length() > 0) {
                                    return;
                                }
                                BitmapUtils.INSTANCE.saveBitmapToFile(bitmap, imageFile.getAbsolutePath(), Bitmap.CompressFormat.JPEG);
                            } catch (Exception e) {
                                Logger6.b(e);
                            }
                        }
                    }
                }, CallerThreadExecutor.getInstance());
    }

    /**
     * 将文件保存至相册.
     */
    public static File saveToGallery(Context ctx, String source) {
        try {
            // The target directory comes from the utils callback's saved-video path getter and is
            // created on first use.
            File galleryImageDir = new File(getCallback().getPengpengSavedVideoPath());
            if (!galleryImageDir.exists()) {
                galleryImageDir.mkdirs();
            }
            int indicator = 0;
            // If image_<millis>.jpg exists, the loop tries image<millis><n>.jpg with n counting up
            // from 0; with the clock at 1000, a clash gives image10000.jpg, then image10001.jpg if
            // the clock has not moved.
            File saveFile = new File(galleryImageDir, "image_" + System.currentTimeMillis() + ".jpg");
            while (saveFile.exists()) {
                saveFile = new File(galleryImageDir, "image" + System.currentTimeMillis() + (indicator++) + ".jpg");
            }
            File destFile = new File(source);

            // An IOException from the copy makes the method return null; other exceptions
            // propagate to the caller.
            FileUtils.copyFile(destFile, saveFile);

            // The media scanner broadcast makes the new file visible to gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(saveFile);
            intent.setData(uri);
            ctx.sendBroadcast(intent);
            return saveFile;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the image at url into the gallery folder and reports the new path. If the disk cache
     * already has the file, it is copied at once; otherwise the image is fetched so the pipeline
     * writes the encoded file to the disk cache, and the cache path is looked up again.
     */
    public static void getImageFile(@NonNull final Context context, @NonNull final String url, @NonNull final FileCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure();
            return;
        }
        final String path = getCachedFilePath(url);
        if (TextUtils.isEmpty(path)) {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .build();
            DataSource dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context.getApplicationContext());

            dataSource.subscribe(new BaseBitmapDataSubscriber() {

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> arg0) {
                    callback.onFailure();
                }

                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    if (bitmap != null) {
                        // The decoded bitmap is not saved; it only signals that the fetch has
                        // finished, after which the encoded bytes are looked up in the disk cache.
                        // URIs that the pipeline does not disk-cache, such as local files, end in
                        // onFailure.
                        String path = getCachedFilePath(url);
                        if (!TextUtils.isEmpty(path)) {
                            try {
                                File saveFile = saveToGallery(context, path);
                                // onSuccess can receive null when saveToGallery returned null
                                // after an IOException.
                                callback.onSuccess(saveFile != null ? saveFile.getPath() : null);
                            } catch (Exception e) {
                                // If saveToGallery throws anything other than IOException, neither
                                // callback method runs.
                                Logger6.b(e);
                            }
                        } else {
                            callback.onFailure();
                        }

                    } else {
                        callback.onFailure();
                    }
                }
            }, CallerThreadExecutor.getInstance());


        } else {
            if (!TextUtils.isEmpty(path)) {
                try {
                    File saveFile = saveToGallery(context, path);
                    callback.onSuccess(saveFile != null ? saveFile.getPath() : null);
                } catch (Exception e) {
                    Logger6.b(e);
                }
            } else {
                callback.onFailure();
            }
        }
    }

    public interface FileCallback {
        void onSuccess(String path);

        void onFailure();
    }

    /**
     * Shows url blurred by IterativeBoxBlurPostProcessor with the given iterations and radius. The
     * blur runs in the pipeline on the decoded bitmap, and its postprocessor cache key keeps
     * blurred and plain versions apart in the cache. Returns true once the controller is set, and
     * false for a null view, an empty URL or an exception.
     */
    public static boolean setBlurredImage(SimpleDraweeView draweeView, String url, int iterations, int blurRadius) {
        try {
            if (draweeView != null && !TextUtils.isEmpty(url)) {
                Uri blurUri = Uri.parse(url);
                IterativeBoxBlurPostProcessor postprocessor = new IterativeBoxBlurPostProcessor(iterations, blurRadius);
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(blurUri).setPostprocessor(postprocessor).build();
                // setOldController lets the builder reuse the view's current controller instead of
                // creating a fresh one.
                PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setOldController(draweeView.getController());
                DraweeController controller = controllerBuilder.setImageRequest(request).build();
                draweeView.setController(controller);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getLogTag() {
        return logTag;
    }



    /**
     * Reads from the GlobalInstanceHolder singleton on every call, so it reflects whatever is
     * registered at that moment; getCallback works the same way.
     */
    public static UtilsUserConfigsCallback getUserConfigs() {
        return GlobalInstanceHolder.getInstance().getUserConfigsCallback();
    }

    /**
     * Process-wide count of avatar upload requests made by the request listener.
     */
    public static int retryCount = 0;


    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * The post-increment returns the value before the increment, for example 0 when the counter
     * moves to 1; the listener ignores the returned value.
     */
    public static int incrementRetryCount() {
        return retryCount++;
    }

    public static UtilsCallback getCallback() {
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    /**
     * Moves the clearing onto a background thread through TaskExecutor so the trim callback
     * returns without waiting; exceptions inside the task are caught and passed to Logger6.b.
     */
    public static void clearMemoryCaches() {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Fresco.getImagePipeline().clearMemoryCaches();
                } catch (Exception e) {
                    Logger6.b(e);
                }
            }
        });
    }

}
