/*
 * Process-wide holder for the video caches and the preload queue. It builds a ProxyCacheServer
 * capped at 512 MB with 100 connections, and an ExoPlayer SimpleCache in the app cache directory
 * with 300 MB LRU eviction. That cache sits behind a CacheDataSourceFactory, which serves cached
 * bytes, fetches the rest over HTTP and writes them back. preload queues a URL on one
 * HandlerThread, which reads the first 524,288 bytes through that factory so later playback finds
 * them cached. downloadRunnableMap records the queued URLs under its own lock, which is what lets
 * duplicates be dropped and cancelAllPreload work.
 */
package com.ixdevex.uplive.live.player

import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import com.ixdevex.uplive.common.AppConfig
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import unnamed.Logger6 as Logger
import unnamed.ProxyCacheServer
import java.io.File

object HttpProxyCacheServerDelegate {

    val proxy: ProxyCacheServer = ProxyCacheServer.Builder(AppConfig.appContext).cacheSize(512 * 1024 * 1024L).connectionLimit(100).build()
    /**
     * 512 * 1024 = 524,288 bytes. This is both the amount read per preload and the cached amount
     * above which a preload is skipped.
     */
    private const val preloadSize: Int = 512 * 1024
    val databaseProvider: ExoDatabaseProvider = ExoDatabaseProvider(AppConfig.appContext)

    /**
     * Held by this singleton so the cache directory is opened by a single SimpleCache in the
     * process.
     */
    val cache: Cache = SimpleCache(File(AppConfig.cacheDir), LeastRecentlyUsedCacheEvictor(300 * 1024 * 1024L), databaseProvider)

    val dataSourceFactory: CacheDataSourceFactory = createDataSourceFactory()
    private fun createDataSourceFactory(): CacheDataSourceFactory {
        val listener = object : TransferListener {
            // Set when a transfer initializes; the start and end logs print the milliseconds
            // elapsed since then.
            var time = 0L
            override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                Logger.debug("EXOPlayer", "onTransferInitializing.isNetwork=$isNetwork,source=" + source.uri)
                time = System.currentTimeMillis()
            }

            override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                Logger.debug("EXOPlayer", "onTransferEnd.isNetwork=$isNetwork,time=" + (System.currentTimeMillis() - time) + ",source=" + source.uri)
            }

            override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
            }

            override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                Logger.debug("EXOPlayer", "onTransferStart.isNetwork=$isNetwork,time=" + (System.currentTimeMillis() - time) + ",source=" + source.uri)
            }
        }

        // HTTP requests go out with the user agent "videoapp". The same listener is passed to both
        // factories so that all upstream transfers are logged.
        val upstreamDataSource = DefaultDataSourceFactory(AppConfig.appContext, listener, DefaultHttpDataSourceFactory("videoapp", listener))
        // A fragment size of Long.MAX_VALUE keeps each cached resource as a single file rather
        // than splitting it.
        val dataSinkFactory = CacheDataSinkFactory(cache, Long.MAX_VALUE)
        // On cache errors, reads fall back to upstream. If the same content is locked by another
        // reader, reads wait for it rather than bypass the cache.
        return CacheDataSourceFactory(cache, upstreamDataSource, FileDataSource.Factory(), dataSinkFactory,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE,
                null)
    }


    /**
     * Chooses which path preload takes.
     */
    var useExo = true

    /**
     * Because there is a single thread, preloads run one at a time in the order they were posted.
     */
    private val downloadThread = HandlerThread("VideoPlayer.download").apply { start() }
    private val downloadHandler = Handler(downloadThread.looper)
    private val downloadRunnableMap: HashMap<String, Runnable> = hashMapOf()
    private fun down2cache(url: String) {
        val ds = dataSourceFactory.createDataSource()
        try {
            val dataSpec = DataSpec(Uri.parse(url))
            // Counts the bytes already cached from offset 0 under the same default cache key that
            // playback uses.
            val cachedBytes = cache.getCachedBytes(CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec), 0, C.LENGTH_UNSET.toLong())
            Logger.debug("EXOPlayer", "preload file cachedLen=$cachedBytes")
            //已经存在缓存，不处理
            if (cachedBytes < preloadSize) {
                val length = ds.open(dataSpec)
                val data = ByteArray(1024)
                var sum = 0L
                Logger.debug("EXOPlayer", "preload file start=$url")
                var result = 0
                // Reads 1 KB chunks until end of input or until 524,288 bytes are read, which is
                // 512 full reads. A 300 KB file ends by END_OF_INPUT with sum near 307,200, so no
                // success is logged. When the length is unknown, the loop exits after the first
                // chunk.
                while (result != C.RESULT_END_OF_INPUT && sum < preloadSize) {
                    result = ds.read(data, 0, data.size)
                    if (result == C.RESULT_END_OF_INPUT) {
                        Logger.debug("EXOPlayer", "preload file over!")
                    } else if (length == C.LENGTH_UNSET.toLong()) {
                        Logger.debug("EXOPlayer", "preload length of video in not known")
                        break
                    } else {
                        sum += result
                    }
                }
                if (sum >= preloadSize) {
                    Logger.debug("EXOPlayer", "preload success=" + url)
                }
                ds.close()
            } else {
                Logger.debug("EXOPlayer", "preload already exist=" + url)
            }
        } catch (e: Exception) {
            Logger.error(e)
            // A failed close during error handling is ignored so the map entry below is still
            // removed.
            try {
                ds.close()
            } catch (ex: Exception) {

            }
        }
        // The URL is removed on success and on failure alike, so the same URL can be queued again
        // later.
        synchronized(downloadRunnableMap) { downloadRunnableMap.remove(url) }
    }

    private fun preloadExo(url: String?) {
        // A null URL is ignored. A URL that is still queued or running is not posted again.
        if (url != null) synchronized(downloadRunnableMap) {
            if (!downloadRunnableMap.containsKey(url)) {
                val runnable = Runnable { down2cache(url) }
                downloadHandler.post(runnable)
                downloadRunnableMap[url] = runnable
                Logger.debug("EXOPlayer", "preload queue add " + url)
            }
        }
    }

    private fun preloadIjk(url: String?) {}

    /**
     * Removes only posts that have not started; a download already running goes on to its end. Its
     * later map removal then finds nothing to remove.
     */
    fun cancelAllPreload() = synchronized(downloadRunnableMap) {
        for (item in downloadRunnableMap.entries) {
            downloadHandler.removeCallbacks(item.value)
            Logger.debug("EXOPlayer", "preload queue remove " + item.key)
        }
        downloadRunnableMap.clear()
    }

    fun preload(url: String?) {
        if (useExo) {
            preloadExo(url)
        } else {
            preloadIjk(url)
        }
    }

    fun testPreload() {
        // Goes straight to the Exo path, whatever useExo says.
        preloadExo("http://v-cdn.videoapp.example/videoapp/v/u/2019/11/24/5280a840-3833-4cc0-bb62-7d467ef3d084.mp4")
    }
}
