/*
 * Adapts the ILoader contract to Glide. init stores the context and LoaderConfig and sets up
 * Glide's cache paths, and each load path then builds a Glide request from ImageLoaderOptions.
 * URIs go through loadUri: "res" URIs become android.resource URIs, empty URIs become
 * placeholders, and http URIs pass through getImageUri. getImageUri prefers a file in a
 * hash-bucketed local directory and otherwise asks the config's urlReplaceListener for a
 * substitute. load drives an ImageView through LoadImageViewTarget, while loadBitmap,
 * loadCacheBitmap and loadAnimation deliver results to callbacks through CustomTarget instances.
 * Call init before anything else: until then the cache, pause and resume calls do nothing, and
 * path lookups fall back to the raw URI.
 */
package com.belderia.image.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.belderia.image.core.ILoader
import com.belderia.image.core.animate.AnimationHolder
import com.belderia.image.core.animate.OnAnimationLoadListener
import com.belderia.image.core.callback.OnImageLoadSizeListener
import com.belderia.image.core.option.ImageLoaderOptions
import com.belderia.image.core.option.Priority
import com.belderia.image.core.view.PPImageView
import com.belderia.image.glide.animate.GlideAnimationHolder
import com.belderia.image.glide.animate.GlideWebpAnimateDrawable
import com.belderia.image.glide.transformation.BlurTransformation
import com.belderia.image.glide.transformation.CircleTransformation
import com.belderia.image.glide.view.GlideScaleView
import com.belderia.image.glide.webp.decoder.WebpDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import java.security.MessageDigest
import kotlin.math.absoluteValue
import unnamed.BitmapCallback2
import unnamed.BitmapFailureListener
import unnamed.CornersTransformation
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.FrameTransformation
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageTarget
import android.annotation.SuppressLint
import unnamed.LoaderConfig
import unnamed.Logger6 as Logger
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.load.engine.Resource
import unnamed.ScaleTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.model.GlideUrl
import unnamed.WebpBitmapTransformation

class GlideLoader : ILoader {
    /**
     * Set by init. While it is null, the cache-clearing, pause and resume calls do nothing and
     * getCacheFile returns null. loadUri reads its package name for "res" URIs.
     */
    private var mContext: Context? = null
    /**
     * Holds the paths and listeners that getImageUri and getUri read. It is null before init.
     */
    private var mConfig: LoaderConfig? = null
    /**
     * getCacheFile creates this over Glide's photo cache directory on first use and reuses it on
     * later calls.
     */
    private var mDiskCache: DiskCache? = null

    /**
     * A null config throws a RuntimeException, so Glide setup never runs without a config. The
     * Glide cache goes under basePath with subPath plus "glide/". The overload that takes a
     * request listener is used only when the config supplies one.
     */
    override fun init(context: Context, configs: LoaderConfig?) {
        mContext = context
        if (configs == null) {
            throw RuntimeException("请使用 ${GlideLoader::class.java.simpleName} 的配置")
        }
        mConfig = configs
        val requestListener = configs.requestListener
        if (requestListener == null) {
            GlideInitUtils.initialize(context, mConfig?.basePath, mConfig?.subPath + "glide/")
        } else {
            GlideInitUtils.initialize(
                context,
                mConfig?.basePath,
                mConfig?.subPath + "glide/",
                requestListener
            )
        }
    }

    override fun isInit(): Boolean {
        return true
    }

    override fun createAnimationHolder(): AnimationHolder? {
        return GlideAnimationHolder()
    }

    /**
     * The passed view is not used. Returns a fresh GlideScaleView carrying the ppImageID id, or
     * null if building it throws.
     */
    override fun onCreateView(context: Context, attrs: AttributeSet?, view: View): View? {
        val imageView: ImageView?
        try {
            imageView = GlideScaleView(context)
            imageView.id = com.belderia.image.glide.R.id.ppImageID
        } catch (e: Exception) {
            return null
        }
        return imageView
    }

    /**
     * The Glide target used by load(). It reports the load outcome to options.onImageLoadListener
     * and sets up WebP and GIF playback from autoPlay and playOnce.
     */
    class LoadImageViewTarget(
        var options: ImageLoaderOptions,
        var ppImageView: PPImageView
    ) :
        ImageTarget(ppImageView, options.uri.toString()) {
        /**
         * Captured from options when the target is built. load() also applies options.scaleType to
         * the ImageView itself.
         */
        val scaleType = options.scaleType

        /**
         * A previous target may have left an attach listener on the view under the ppImageID tag;
         * that listener is removed first, so a reused view keeps only one. Without the removal,
         * every load would stack another listener that calls onStart and onStop on an old target.
         */
        init {
            (view.getTag(com.belderia.image.glide.R.id.ppImageID) as? View.OnAttachStateChangeListener)
                ?.let { view.removeOnAttachStateChangeListener(it) }
            val attachListener = object :
                View.OnAttachStateChangeListener {
                // Attaching and detaching the view are forwarded to this target's onStart and
                // onStop.
                override fun onViewAttachedToWindow(v: View) {
                    onStart()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    onStop()
                }
            }
            view.addOnAttachStateChangeListener(attachListener)
            view.setTag(com.belderia.image.glide.R.id.ppImageID, attachListener)
        }

        /**
         * A cleared load is reported to onFailed like a failed one. Only the Throwable message,
         * "onLoadCleared" or "onLoadFailed", tells the two apart.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            super.onLoadCleared(placeholder)
            options.onImageLoadListener?.onFailed(ppImageView, options.uri, Throwable("onLoadCleared"))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            options.onImageLoadListener?.onFailed(ppImageView, options.uri, Throwable("onLoadFailed"))
        }

        /**
         * onCompleted fires before any type check, so every successful drawable reports it. A
         * static drawable also gets the sized onCompleted when the listener implements
         * OnImageLoadSizeListener. Exceptions thrown by listeners or by drawable handling are
         * swallowed here.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)
            try {
                options.onImageLoadListener?.onCompleted(ppImageView, options.uri)
                if (resource is WebpDrawable) {
                    // With autoPlay off, the animation is stopped and no callback is registered,
                    // so onAnimationListener never hears about this drawable.
                    if (!options.autoPlay) {
                        resource.stop()
                        return
                    }
                    if (options.playOnce)
                        // A loop count of 1 plays the animation once. Without playOnce, the
                        // drawable keeps its own loop setting.
                        resource.loopCount = 1
                    // The callback reports start together with frame 0, and on end it removes
                    // itself before calling stop. A later restart of the same drawable therefore
                    // no longer reaches the listener.
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable?) {
                            super.onAnimationStart(drawable)
                            options.onAnimationListener?.start()
                            options.onAnimationListener?.onAnimationFrame(resource, 0)
                        }

                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            resource.unregisterAnimationCallback(this)
                            options.onAnimationListener?.stop()
                        }
                    })
                } else if (resource is GifDrawable) {
                    // Same handling as the WebP branch, using GifDrawable's setLoopCount.
                    if (!options.autoPlay) {
                        resource.stop()
                        return
                    }
                    if (options.playOnce)
                        resource.setLoopCount(1)
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable?) {
                            super.onAnimationStart(drawable)
                            options.onAnimationListener?.start()
                            options.onAnimationListener?.onAnimationFrame(resource, 0)
                        }

                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            resource.unregisterAnimationCallback(this)
                            options.onAnimationListener?.stop()
                        }
                    })
                } else {
                    // A drawable with no intrinsic size reports -1, and -1 is passed through to
                    // the size listener unchanged.
                    val width = resource.intrinsicWidth
                    val height = resource.intrinsicHeight
                    val listener = options.onImageLoadListener
                    if (listener is OnImageLoadSizeListener) {
                        listener.onCompleted(ppImageView, options.uri, width, height)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Glide requires clearDiskCache to run off the main thread, so call this from a background
     * thread.
     */
    override fun clearDiskCaches() {
        mContext?.let {
            Glide.get(it).clearDiskCache()
        }

    }

    /**
     * Glide requires clearMemory to run on the main thread.
     */
    override fun clearMemoryCaches() {
        mContext?.let {
            Glide.get(it).clearMemory()
        }

    }

    /**
     * The uri is not used: the whole Glide disk cache is cleared, the same as clearDiskCaches().
     */
    override fun clearDiskCaches(uri: Uri) {
        mContext?.let {
            Glide.get(it).clearDiskCache()
        }
    }

    override fun clearMemoryCaches(uri: Uri) {
    }

    override fun clearCaches() {
        mContext?.let {
            Glide.get(it).clearDiskCache()
            Glide.get(it).clearMemory()
        }
    }

    override fun clearCaches(uri: Uri) {
    }

    /**
     * Pauses requests on the RequestManager for the context stored by init. Requests started
     * through other contexts' managers, such as the view context used in load, are managed
     * separately.
     */
    override fun pause() {
        mContext?.let {
            Glide.with(it).pauseRequests()
        }
    }

    override fun resume() {
        mContext?.let {
            Glide.with(it).resumeRequests()
        }
    }

    /**
     * Loads url as a Bitmap through the String loadUri overload, so an http URL may first be
     * redirected to a local cache file or a replacement URL. A size is forced only when both
     * dimensions are positive. Exceptions while building the request are swallowed and
     * failedListener is not called.
     */
    @SuppressLint("CheckResult")
    override fun loadCacheBitmap(
        context: Context,
        url: String,
        width: Int,
        height: Int,
        listener: BitmapCallback2,
        failedListener: BitmapFailureListener?
    ) {
        try {
            Glide.with(context).asBitmap()
                .let { it ->
                    loadUri(it, url).let { requestBuilder ->
                        if (width > 0 && height > 0) {
                            requestBuilder.override(width, height)
                        }
                        requestBuilder.into(object : CustomTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                failedListener?.onLoadFailed(
                                    Uri.parse(url),
                                    Throwable("onLoadFailed")
                                )
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The caller gets a copy, so the bitmap it holds does not depend
                                // on Glide's resource, which Glide may recycle after the target is
                                // cleared. A bitmap that is already recycled cannot be copied, so
                                // null is reported instead.
                                if (!resource.isRecycled) {
                                    val bitmap = resource.copy(
                                        resource.config!!,
                                        resource.isMutable
                                    )
                                    listener.onResult(bitmap)
                                } else {
                                    listener.onResult(null)
                                }
                            }

                            // Clearing is reported to failedListener, not to listener.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                failedListener?.onLoadFailed(Uri.parse(url), Throwable("onLoadCleared"))
                            }
                        })
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Only URIs whose string ends with "webp" are loaded; any other URI fails at once with a
     * message. The URI goes through the Uri overload of getImageUri. optionalTransform registers
     * FrameTransformation, wrapped in WebpBitmapTransformation, for WebpDrawable results only.
     */
    @SuppressLint("CheckResult")
    override fun loadAnimation(
        context: Context,
        holder: AnimationHolder,
        uri: Uri,
        listener: OnAnimationLoadListener?
    ) {
        try {
            if (uri.toString().endsWith("webp")) {
                Glide.with(context).load(getImageUri(uri))
                    .optionalTransform(
                        WebpDrawable::class.java,
                        WebpBitmapTransformation(
                            FrameTransformation()
                        )
                    )
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            listener?.onFailed(uri, Throwable("onLoadFailed"))
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The WebP drawable is stopped, passed to the holder's copyDrawable
                            // and shown in the holder's ImageView, if the holder is a
                            // GlideAnimationHolder.
                            if (resource is WebpDrawable) {
                                //暂停使用非静态的
                                (resource as WebpDrawable).stop()
                                (holder as? GlideAnimationHolder)?.let {
                                    it.copyDrawable(resource)
                                    it.imageView?.setImageDrawable(resource)
                                }
                            }

                            // A result that is not a WebpDrawable, such as a static image under a
                            // .webp name, gets no holder update, no onAnimationReady and no
                            // onFailed.
                            if (resource is WebpDrawable) {
                                listener?.onAnimationReady(
                                    resource.toString(),
                                    uri,
                                    GlideWebpAnimateDrawable(resource)
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                // The animation listener is told about unsupported URIs here; exceptions in the
                // try are swallowed without notifying it.
                listener?.onFailed(uri, Throwable("play gift only support webp"))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Builds a single Glide request for the view. Placeholder, error, disk strategy, memory-cache
     * skip, size and priority go into requestOptions, and blur, shape and the custom
     * transformation go in as one MultiTransformation. The request loads options.uri, not the uri
     * argument; the argument is used only for the empty check and ScaleTransformation's url. Any
     * exception while building is reported to onImageLoadListener.onFailed.
     */
    @SuppressLint("CheckResult")
    override fun load(view: PPImageView, uri: Uri, options: ImageLoaderOptions) {
        try {
            view.context?.let { context ->
                if (context is Activity && context.isFinishing)
                    return
                // An empty URI with neither kind of placeholder clears the image at once, with no
                // Glide request and no listener call. If a placeholder exists, the request still
                // runs and loadUri loads that placeholder as the image.
                if (uri == Uri.EMPTY && options.placeHolderRes == -1 && options.placeholderDrawable == null) { //直接置空
                    if (view.getImageView() is ImageView)
                        (view.getImageView() as ImageView).setImageBitmap(null)
                    return
                }
                val requestOptions = RequestOptions()
                // -1 marks "no resource" for placeHolderRes and errorRes. A placeholder resource
                // id wins over placeholderDrawable.
                if (-1 != options.placeHolderRes) {
                    requestOptions.placeholder(options.placeHolderRes)
                } else if (options.placeholderDrawable != null) {
                    requestOptions.placeholder(options.placeholderDrawable!!)
                }
                if (-1 != options.errorRes) {
                    requestOptions.error(options.errorRes)
                }
                // DEFAULT keeps Glide's own strategy. SOURCE maps to DATA, which caches the
                // original bytes, and RESULT maps to RESOURCE, which caches the decoded and
                // transformed output.
                if (ImageLoaderOptions.DiskCacheStrategy.DEFAULT != options.diskCacheStrategy) {
                    if (ImageLoaderOptions.DiskCacheStrategy.NONE == options.diskCacheStrategy) {
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                    } else if (ImageLoaderOptions.DiskCacheStrategy.All == options.diskCacheStrategy) {
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                    } else if (ImageLoaderOptions.DiskCacheStrategy.SOURCE == options.diskCacheStrategy) {
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA)
                    } else if (ImageLoaderOptions.DiskCacheStrategy.RESULT == options.diskCacheStrategy) {
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    }
                }
                requestOptions.skipMemoryCache(options.isSkipMemoryCache)
                // The size is overridden only when both values are positive. Zero or a negative
                // value in either leaves the sizing to Glide and the target.
                if (options.width > 0 && options.height > 0) {
                    requestOptions.override(options.width, options.height)
                }
                // Any priority other than LOW or HIGH maps to NORMAL.
                when (options.priority) {
                    Priority.LOW -> {
                        requestOptions.priority(com.bumptech.glide.Priority.LOW)
                    }
                    Priority.HIGH -> {
                        requestOptions.priority(com.bumptech.glide.Priority.HIGH)
                    }
                    else -> {
                        requestOptions.priority(com.bumptech.glide.Priority.NORMAL)
                    }
                }
                val imageTarget = LoadImageViewTarget(options, view)
                // MultiTransformation applies entries in list order: blur first, then the shape or
                // scale transform, then the custom transformation.
                val listAllTransformations: MutableList<Transformation<Bitmap>> = ArrayList()
                if (options.isBlurImage) {
                    listAllTransformations.add(BlurTransformation(options.blurValue))
                }
                var placeOptions: RequestOptions? = null
                // has(1) (circle) is checked before has(2). The circle branch also sets the border
                // on a GlideScaleView. It creates placeOptions so that the placeholder can get the
                // same transform through thumbnail below.
                if (options.shapeFlag.has(1)) { //圆形
                    placeOptions = RequestOptions()
                    (view.getImageView() as? GlideScaleView)?.setCornerBorder(options.cornerBorderWidth, options.cornerBorderColor)
                    val circleTransformation = CircleTransformation()
                    listAllTransformations.add(circleTransformation)
                    // The transformation is registered with the target as a size-change listener.
                    imageTarget.addSizeChangeListener(circleTransformation)
                    placeOptions.transform(circleTransformation)
                } else if (options.shapeFlag.has(2) || options.cornersRadii != null) { //圆角
                    if (options.cornersRadii != null) {
                        placeOptions = RequestOptions()
                        val roundCornerTransformation =
                            CornersTransformation(options.cornersRadii?.toTypedArray())
                        listAllTransformations.add(roundCornerTransformation)
                        imageTarget.addSizeChangeListener(roundCornerTransformation)
                        placeOptions.transform(roundCornerTransformation)
                    }
                } else { //动态缩放
                    // Used only when no shape branch matched. It gets the view's canScale flag and
                    // the string of the uri argument.
                    var scaleTransformation = ScaleTransformation()
                    scaleTransformation.setCanScale(view.canScale())
                    scaleTransformation.setUrl(uri.toString())
                    listAllTransformations.add(scaleTransformation)
                    imageTarget.addSizeChangeListener(scaleTransformation)
                }
                if (options.transformation != null) {
                    // The wrapper calls options.transformation for its side effects and returns
                    // the original resource, so only changes made in place on that bitmap reach
                    // the result. It adds nothing to the disk cache key.
                    listAllTransformations.add(object : Transformation<Bitmap> {
                        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                        }

                        override fun transform(
                            context: Context,
                            resource: Resource<Bitmap>,
                            outWidth: Int,
                            outHeight: Int
                        ): Resource<Bitmap> {
                            if (options.transformation != null) {
                                options.transformation?.transform(
                                    context,
                                    resource.get(),
                                    outWidth,
                                    outHeight
                                )
                            }
                            return resource
                        }
                    })
                }
                // An empty list adds no transform. For example, has(2) without radii, no blur and
                // no custom transformation leave it empty.
                if (listAllTransformations.size > 0) {
                    requestOptions.transform(MultiTransformation(listAllTransformations))
                }
                // If getImageView() is not an ImageView, this returns with no request and no
                // listener call, after all the options were built.
                val imageView: ImageView = view.getImageView() as? ImageView ?: return
                imageView.scaleType = options.scaleType
                imageTarget.let {
                    Glide.with(view.context).let { requestManager ->
                        loadUri(requestManager, options, options.uri).let {
                            // The return value is ignored, which relies on the builder being
                            // changed in place; this is why CheckResult is suppressed on load.
                            it.optionalTransform(
                                WebpDrawable::class.java,
                                WebpBitmapTransformation(
                                    FrameTransformation()
                                )
                            )
                            // With a shape set, the placeholder is loaded as a thumbnail request
                            // with placeOptions, so it gets the same circle or corner transform;
                            // otherwise it is set as a plain placeholder. Both branches test
                            // placeHolderRes > 0, unlike the != -1 test used earlier.
                            if (placeOptions != null) {
                                view.context?.let { context ->
                                    if (options.placeHolderRes > 0) {
                                        it.thumbnail(
                                            Glide.with(context).`as`(Drawable::class.java)
                                                .load(options.placeHolderRes).apply(placeOptions)
                                        )
                                    } else if (options.placeholderDrawable != null) {
                                        it.thumbnail(
                                            Glide.with(context).`as`(Drawable::class.java)
                                                .load(options.placeholderDrawable)
                                                .apply(placeOptions)
                                        )
                                    }
                                }
                            } else {
                                if (options.placeHolderRes > 0) {
                                    it.placeholder(options.placeHolderRes)
                                } else if (options.placeholderDrawable != null) {
                                    it.placeholder(options.placeholderDrawable!!)
                                }
                            }
                            // apply comes after the builder's own placeholder calls, so for any
                            // field set in both, the value from requestOptions takes effect.
                            it.apply(requestOptions).into(imageTarget)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            options.onImageLoadListener?.onFailed(view, options.uri, e)
        }
    }

    /**
     * Placeholder loads run the full load path, including all placeholder handling.
     */
    override fun loadPlace(view: PPImageView, uri: Uri, options: ImageLoaderOptions) {
        load(view, uri, options)
    }

    override fun needLoadPlace(): Boolean {
        return true
    }

    /**
     * With a null listener this is a prefetch: the request caches source data (DATA), skips the
     * memory cache and is started by submit() with no target. Otherwise the result is delivered as
     * its bitmap, cloned when isBitmapClone is set. Unlike load, this path loads the uri argument.
     */
    @SuppressLint("CheckResult")
    override fun loadBitmap(
        context: Context,
        uri: Uri,
        options: ImageLoaderOptions,
        listener: BitmapCallback2?,
        failedListener: BitmapFailureListener?
    ) {
        try {
            Glide.with(context).let { requestManager ->
                loadUri(requestManager, uri = uri).let {
                    // Without an explicit size, the size is inferred from a marker in the URI
                    // string, starting from 800x600. Example: "_600_600" changes only the width,
                    // giving 600x600, and "_800_800" changes only the height, giving 800x800.
                    if (options.width > 0 && options.height > 0) {
                        it.override(options.width, options.height)
                    } else {
                        var width = 800
                        var height = 600
                        val uriStr: String = uri.toString()
                        // An empty URI string gets no override at all.
                        if (!TextUtils.isEmpty(uriStr)) {
                            if (uriStr.contains("_50_50")) {
                                width = 50
                                height = 50
                            } else if (uriStr.contains("_80_80")) {
                                width = 80
                                height = 80
                            } else if (uriStr.contains("_100_100")) {
                                width = 100
                                height = 100
                            } else if (uriStr.contains("_200_200")) {
                                width = 200
                                height = 200
                            } else if (uriStr.contains("_300_300")) {
                                width = 300
                                height = 300
                            } else if (uriStr.contains("_600_600")) {
                                width = 600
                            } else if (uriStr.contains("_800_800")) {
                                height = 800
                            } else {
                                // No marker matched: -1 turns off the override below, so Glide
                                // picks the size.
                                width = -1
                                height = -1
                            }
                            if (width > 0) {
                                it.override(width, height)
                            }
                        }
                    }
                    when (options.priority) {
                        Priority.LOW -> {
                            it.priority(com.bumptech.glide.Priority.LOW)
                        }
                        Priority.HIGH -> {
                            it.priority(com.bumptech.glide.Priority.HIGH)
                        }
                        else -> {
                            it.priority(com.bumptech.glide.Priority.NORMAL)
                        }
                    }
                    if (listener == null) {
                        it.diskCacheStrategy(DiskCacheStrategy.DATA)
                        it.skipMemoryCache(true)
                        it.submit()
                    } else {
                        it.into(object : CustomTarget<Drawable>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                failedListener?.onLoadFailed(options.uri, Throwable("onLoadFailed"))
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Drawables that are not BitmapDrawables, such as GIFs, and
                                // recycled bitmaps give null. Without isBitmapClone the caller
                                // gets Glide's own bitmap, which Glide may recycle after this
                                // target is cleared.
                                if (resource is BitmapDrawable && !resource.bitmap.isRecycled) {
                                    val bitmap = resource.bitmap
                                    if (options.isBitmapClone) {
                                        val bitmapClone =
                                            bitmap.copy(bitmap.config!!, bitmap.isMutable)
                                        listener.onResult(bitmapClone)
                                    } else {
                                        listener.onResult(bitmap)
                                    }
                                } else {
                                    listener.onResult(null)
                                }
                            }

                            // Clearing reports null to listener, not to failedListener.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                listener.onResult(null)
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun getCacheFile(url: String): File? {
        try {
            mContext?.let {
                val lookup =
                    getImageUri(url)?.let { imageUri ->
                        if (imageUri != url) {
                            return File(imageUri.replace("file://", ""))
                        }
                        (mDiskCache ?: DiskLruCacheWrapper.create(Glide.getPhotoCacheDir(it), 262144000L)
                            .also { cache -> mDiskCache = cache })
                            .get(GlideUrl(url))
                    }
                return lookup
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns the SHA-1 of the bytes, Base64-encoded with flags 11. getImageUri uses the result as
     * the name of the .cnt file. Returns "" if hashing or encoding throws.
     */
    private fun makeSHA1HashBase64(bytes: ByteArray): String? {
        var digest: String? = ""
        try {
            val md = MessageDigest.getInstance("SHA-1")
            md.update(bytes, 0, bytes.size)
            val sha1hash = md.digest()
            digest = Base64.encodeToString(sha1hash, 11)
        } catch (e: Exception) {
        }
        return digest
    }

    // 本地缓存中存在该图片时返回缓存文件地址
    private fun getImageUri(uri: String?): String? {
        // Local lookup and URL replacement happen only while no transferListener asks to reload.
        // When it does ask, the uri is returned untouched.
        if (mConfig?.transferListener == null || mConfig?.transferListener?.isReloadResource() != true) {
            try {
                if (uri != null && uri.startsWith("http")) {
                    mConfig?.let {
                        val file =
                            File(
                                it.basePath +
                                    it.subPath +
                                    "v2.ols100.1/"
                            )
                        // If the cache root is missing, hashing is skipped and the URL goes
                        // straight to replacement.
                        if (!file.exists()) {
                            // 获得缓存目录并判空
                            return getUri(uri)
                        }
                        // Only the URI path is hashed, so host and query are ignored: the same
                        // path on two hosts maps to the same file.
                        val uriPath = Uri.parse(uri).path ?: ""
                        val sha1 = makeSHA1HashBase64(uriPath.toByteArray())
                        // The bucket directory is the absolute value of the sha1 string's hashCode
                        // % 100, so it runs from 0 to 99. Example: hashCode -237 gives -37, and
                        // the directory is "37". The remainder is taken before absoluteValue, so
                        // Int.MIN_VALUE still gives 48, not a negative name.
                        var hash = sha1.hashCode()
                        hash %= 100
                        var dirStr = hash.absoluteValue.toString()
                        var f =
                            File(
                                it.basePath +
                                    it.subPath +
                                    "v2.ols100.1/" + dirStr, "$sha1.cnt"
                            )
                        // An empty file counts as a miss.
                        if (f.exists() && f.length() > 0) {
                            return Uri.fromFile(f).toString()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.debug("PPImage", e.message)
            }
            // Non-http URIs, a missing path and cache misses all end here. In getUri a non-http
            // URI passes through unchanged.
            return getUri(uri)
        }
        return uri
    }

    /**
     * Only http URLs are substituted, and only when the listener returns non-null. In every other
     * case the input is returned.
     */
    private fun getUri(uri: String?): String? {
        if (uri != null && uri.startsWith("http") && mConfig?.urlReplaceListener != null) {
            val url = mConfig?.urlReplaceListener?.getUrl(uri)
            if (url != null) {
                return url
            }
        }
        return uri
    }

    // 本地缓存中存在该图片时返回缓存文件的 Uri
    private fun getImageUri(uri: Uri?): Uri? {
        if (mConfig?.transferListener == null || mConfig?.transferListener?.isReloadResource() != true) {
            try {
                // Only a non-http uri returns here. A null uri goes on and is hashed as an empty
                // path.
                if (uri?.toString()?.startsWith("http") == false) {
                    return uri
                }
                mConfig?.let {
                    val file =
                        File(
                            it.basePath +
                            it.subPath +
                            "v2.ols100.1/"
                        )
                    if (!file.exists()) {
                        // 获得缓存目录并判空
                        return getUri(uri)
                    }
                    // Works like the String overload, but hashes uri.path directly and returns a
                    // file Uri.
                    val sha1 = makeSHA1HashBase64(uri?.path?.toByteArray() ?: "".toByteArray())
                    var hash = sha1.hashCode()
                    hash %= 100
                    var dirStr = hash.absoluteValue.toString()
                    var f = File(it.basePath + it.subPath + "v2.ols100.1/" + dirStr, "$sha1.cnt")
                    if (f.exists() && f.length() > 0) {
                        return Uri.fromFile(f)
                    }
                }
            } catch (e: Exception) {
                Logger.debug("PPImage", e.message)
            }
            return getUri(uri)
        }
        return uri
    }

    private fun getUri(uri: Uri?): Uri? {
        if (uri != null && uri.toString().startsWith("http") && mConfig?.urlReplaceListener != null) {
            val url = mConfig?.urlReplaceListener?.getUrl(uri.toString())
            if (url != null) {
                return Uri.parse(url)
            }
        }
        return uri
    }

    private fun loadUri(
        requestManager: RequestManager,
        options: ImageLoaderOptions? = null,
        uri: Uri
    ): RequestBuilder<Drawable> {
        if (uri.toString().startsWith("res")) {
            return requestManager.load(
                Uri.parse(
                    "android.resource://"
                        .plus(mContext?.packageName)
                        .plus("/")
                        .plus(uri.toString().replace("res:", "").replace("/", ""))
                )
            )
        }
        if (uri == Uri.EMPTY) {
            return if ((options?.placeHolderRes ?: 0) > 0) {
                requestManager.load(options?.placeHolderRes)
            } else {
                if (options?.placeholderDrawable != null) {
                    requestManager.load(options?.placeholderDrawable)
                } else requestManager.load("")
            }
        }
        return requestManager.load(getImageUri(uri.toString()))
    }

    /**
     * Applies the same "res" mapping to a string on an existing builder, such as an asBitmap one.
     * This overload has no Uri.EMPTY branch.
     */
    private fun <T> loadUri(requestBuilder: RequestBuilder<T>, uri: String): RequestBuilder<T> {
        if (uri.startsWith("res")) {
            return requestBuilder.load(
                Uri.parse(
                    "android.resource://"
                        .plus(mContext?.packageName)
                        .plus("/")
                        .plus(uri.replace("res:", "").replace("/", ""))
                )
            )
        }
        return requestBuilder.load(getImageUri(uri))
    }

    /**
     * Gives the placeholder the main image's shape by attaching it as a thumbnail request loaded
     * with placeOptions; the reified T selects the thumbnail's resource class. Nothing is attached
     * when placeOptions is null or neither placeholder is set. The same builder is returned in
     * every case.
     */
    @SuppressLint("CheckResult")
    private inline fun <reified T : Any> place(
        requestBuilder: RequestBuilder<T>,
        context: Context,
        options: ImageLoaderOptions,
        placeOptions: RequestOptions?
    ): RequestBuilder<T> {
        if (placeOptions != null) {
            if (options.placeHolderRes > 0) {
                Glide.with(context).let { requestManager ->
                    requestBuilder.thumbnail(
                        requestManager.`as`(T::class.java).load(options.placeHolderRes)
                            .apply(placeOptions)
                    )
                }
            } else if (options.placeholderDrawable != null) {
                Glide.with(context).let { requestManager ->
                    requestBuilder.thumbnail(
                        requestManager.`as`(T::class.java).load(options.placeholderDrawable)
                            .apply(placeOptions)
                    )
                }
            }
        }
        return requestBuilder
    }

}
