/*
 * Declares what an image-loading backend must provide: setup, pausing and resuming, loading into
 * views, holders or callbacks, and cache management. init takes a context and a nullable
 * LoaderConfig, and isInit reports whether that setup has happened, so callers can check it before
 * other calls. Each cache-clearing operation comes in two forms, one for a single Uri and one for
 * everything, across combined, memory-only and disk-only scopes.
 */
package com.belderia.image.core

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import com.belderia.image.core.animate.AnimationHolder
import com.belderia.image.core.animate.OnAnimationLoadListener
import com.belderia.image.core.option.ImageLoaderOptions
import com.belderia.image.core.view.PPImageView
import java.io.File
import unnamed.BitmapCallback2
import unnamed.BitmapFailureListener
import unnamed.LoaderConfig

interface ILoader {

  fun init(context: Context, configs: LoaderConfig?)

  fun isInit(): Boolean

  //暂停
  fun pause()

  //继续
  fun resume()

  //加载gif
  fun loadAnimation(
    context: Context, holder: AnimationHolder, uri: Uri,
    listener: OnAnimationLoadListener?
  )

  //加载图片
  fun loadBitmap(
    context: Context, uri: Uri,
    options: ImageLoaderOptions,
    listener: BitmapCallback2?, failedListener: BitmapFailureListener?
  )

  /**
   * Loads uri into the given PPImageView, taking display, caching and listener settings from
   * options.
   */
  fun load(view: PPImageView, uri: Uri, options: ImageLoaderOptions)

  //加载占位图
  fun loadPlace(view: PPImageView, uri: Uri, options: ImageLoaderOptions)

  fun needLoadPlace(): Boolean

  //创建加载gif的功能的类
  fun createAnimationHolder(): AnimationHolder?

  fun onCreateView(context: Context, attrs: AttributeSet?, view: View): View?

  //加载本地Bitmap到内存
  fun loadCacheBitmap(
    context: Context, url: String, width: Int, height: Int, listener: BitmapCallback2,
    failedListener: BitmapFailureListener?
  )

  //查看url对应的缓存文件
  fun getCacheFile(url: String): File?

  //清除指定uri的缓存
  fun clearCaches(uri: Uri)

  //清除所有缓存
  fun clearCaches()

  /**
   * Memory-only counterpart of clearCaches(uri); clearDiskCaches covers the disk side.
   */
  fun clearMemoryCaches(uri: Uri)

  fun clearMemoryCaches()

  fun clearDiskCaches(uri: Uri)

  fun clearDiskCaches()
}
