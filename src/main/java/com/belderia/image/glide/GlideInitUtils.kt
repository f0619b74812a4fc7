/*
 * Configures and installs the global Glide instance from application settings. It sets a
 * fixed-size disk cache in the given directory, memory and bitmap caches larger than Glide's
 * computed defaults, error-only logging and an optional listener that reports failed loads. All
 * settings are collected on one GlideBuilder and take effect only at Glide.init, so this must run
 * before Glide is first used.
 */
package com.belderia.image.glide

import android.content.Context

import com.belderia.image.core.callback.OnImageRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import java.io.File

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.annotation.SuppressLint
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.engine.cache.LruResourceCache

object GlideInitUtils {

    /**
     * Glide.init is marked for tests, and this suppression silences that warning.
     */
    @SuppressLint("VisibleForTests")
    fun initialize(context: Context, directoryPath: String?, directoryName: String?, requestListener: OnImageRequestListener? = null) {
        // Using the application context keeps the global Glide instance from holding an Activity.
        val applicationContext = context.applicationContext
        val glideBuilder = GlideBuilder()
        // The disk cache limit is 250 * 1024 * 1024 = 262,144,000 bytes, and the factory below
        // returns this same cache object each time.
        val externalCacheDir = DiskLruCacheWrapper.create(File(directoryPath, directoryName), (250 * 1024 * 1024).toLong())
        //设置外部缓存
        glideBuilder.setDiskCache { externalCacheDir }

        val sizeCalculator = MemorySizeCalculator.Builder(applicationContext).build()
        //获取内存缓存
        val memoryCacheSize = sizeCalculator.memoryCacheSize
        val bitmapPoolSize = sizeCalculator.bitmapPoolSize

        // Each cache gets 120% of the computed default, truncated to whole bytes. For example, a
        // 40,000,000-byte memory cache size gives 48,000,000.
        glideBuilder.setMemoryCache(LruResourceCache((1.2 * memoryCacheSize).toInt().toLong())).setBitmapPool(LruBitmapPool((1.2 * bitmapPoolSize).toInt().toLong()))
        //设置日志级别
        glideBuilder.setLogLevel(6)

        if (requestListener != null) {
            glideBuilder.addGlobalRequestListener(object : RequestListener<Any> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>?, isFirstResource: Boolean): Boolean {
                    //加载失败时处理
                    requestListener.onRequestFailure(null, e)
                    // Returning false lets Glide go on to notify the request's target as usual.
                    return false
                }

                override fun onResourceReady(resource: Any?, model: Any?, target: Target<Any>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    //加载成功时处理
                    return false
                }
            })
        }

        Glide.init(applicationContext, glideBuilder)
    }
}
