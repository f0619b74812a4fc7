/*
 * Sets up Fresco's image pipeline with an OkHttp client, a disk cache in the given directory, a
 * request listener wrapping the caller's callback, RGB_565 bitmaps, downsampling, and externally
 * supplied executors and cache key factory. initialize does nothing once Fresco reports itself
 * initialized, so later calls with other arguments have no effect. A trim callback registered on
 * the memory registry clears the pipeline's memory caches for three low-memory trim types.
 */
package com.belderia.image.fresco

import android.content.Context
import android.graphics.Bitmap
import com.belderia.image.core.callback.OnImageRequestListener
import com.belderia.image.core.option.OnPicTransferListener
import com.belderia.image.fresco.listener.FrescoRequestListener
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmableRegistry
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.listener.RequestListener
import java.io.File
import java.util.HashSet
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import unnamed.CacheKeyFactoryProvider
import unnamed.ExecutorSupplierProvider
import unnamed.Logger6

object FrescoInitUtils {
    var retryCount: Int = 0

    /**
     * Any exception is logged and swallowed, so a trim request never throws to its caller.
     */
    private fun clearMemoryCaches() {
        try {
            Fresco.getImagePipeline().clearMemoryCaches()
        } catch (e: Exception) {
            Logger6.error(e)
        }

    }

    fun initialize(
        context: Context,
        directoryPath: String?,
        directoryName: String?,
        requestListener: OnImageRequestListener? = null,
        onPicTransferListener: OnPicTransferListener? = null
    ) {
        // The application context is used so the global pipeline keeps no reference to an
        // Activity.
        val mContext = context.applicationContext
        if (!Fresco.hasBeenInitialized()) {
            // The cache limits are 200 MiB normally, 128 MiB on low disk space and 64 MiB on very
            // low disk space. directoryName!! throws NullPointerException when it is null, before
            // Fresco is initialized.
            val diskCacheConfig = DiskCacheConfig.newBuilder(mContext)
                .setBaseDirectoryPath(File(directoryPath))
                .setMaxCacheSize(200L * 1024 * 1024)
                .setMaxCacheSizeOnLowDiskSpace(128L * 1024 * 1024)
                .setMaxCacheSizeOnVeryLowDiskSpace(64L * 1024 * 1024)
                .setBaseDirectoryName(directoryName!!)
                .build()

            val mMemoryTrimmableRegistry: MemoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()
            mMemoryTrimmableRegistry.registerMemoryTrimmable { trimType ->
                val suggestedTrimRatio = trimType.suggestedTrimRatio
                // Matching is by suggested trim ratio rather than by trim type, so any type
                // sharing one of these three ratios also clears caches. Other ratios do nothing.
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.suggestedTrimRatio == suggestedTrimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.suggestedTrimRatio == suggestedTrimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.suggestedTrimRatio == suggestedTrimRatio
                ) {
                    clearMemoryCaches()
                    Logger6.debug("fresco_memory", "clearMemoryCaches $suggestedTrimRatio")
                }
            }

            val dispatcher = Dispatcher()
            // This caps OkHttp at 10 concurrent requests both overall and per host, so a single
            // host can take the whole pool.
            dispatcher.maxRequests = 10
            dispatcher.maxRequestsPerHost = 10
            val requestListeners = HashSet<RequestListener>()
            // The set holds one listener, which wraps requestListener even when that is null.
            requestListeners.add(FrescoRequestListener(requestListener))
            val config = OkHttpImagePipelineConfigFactory.newBuilder(
                mContext,
                OkHttpClient().newBuilder().dispatcher(dispatcher).build()
            )
                .setMainDiskCacheConfig(diskCacheConfig)
                .setRequestListeners(requestListeners)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMemoryTrimmableRegistry(mMemoryTrimmableRegistry)
                .setExecutorSupplier(ExecutorSupplierProvider.executorSupplier())
                .setCacheKeyFactory(CacheKeyFactoryProvider.cacheKeyFactory(onPicTransferListener))
                .setDownsampleEnabled(true)//设置是否下采样
                .build()
            Fresco.initialize(mContext, config)
        }
    }


}
