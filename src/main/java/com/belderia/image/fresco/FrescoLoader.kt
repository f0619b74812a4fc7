/*
 * Adapts the Fresco image library to the ILoader interface by turning ImageLoaderOptions into
 * Fresco drawee hierarchies, image requests and controllers. A view load first builds a hierarchy
 * for the placeholder, failure image, fade and scale settings. It then builds a controller whose
 * request carries resize, priority, rounding and postprocessing, and attaches both to the view
 * only when the inner image view is a SimpleDraweeView. Bitmap, animation and cache calls go
 * straight to the Fresco image pipeline. Every URL passes through getUri, which reads the
 * LoaderConfig stored by init, so URL replacement only takes effect after init has run.
 */
package com.belderia.image.fresco

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import com.belderia.image.core.ILoader
import com.belderia.image.core.animate.AnimationHolder
import com.belderia.image.core.animate.OnAnimationLoadListener
import com.belderia.image.core.callback.OnImageLoadSizeListener
import com.belderia.image.core.option.ImageLoaderOptions
import com.belderia.image.core.option.Priority
import com.belderia.image.core.view.PPImageView
import com.belderia.image.fresco.animate.FrescoAnimatedDrawable
import com.belderia.image.fresco.animate.FrescoAnimationHolder
import com.belderia.image.fresco.scaletype.FrescoScaleType
import com.belderia.image.fresco.transformation.FrescoPostProcessor
import com.belderia.image.fresco.view.FrescoScaleView
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.DraweeHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.io.File
import java.util.Objects

import unnamed.BitmapCallback2
import unnamed.BitmapFailureListener
import unnamed.LoaderConfig

class FrescoLoader : ILoader {
    /**
     * One converter from the library's scale-type options to Fresco scale types, shared by the
     * placeholder, failure image and actual image.
     */
    private val frescoScaleType = FrescoScaleType()
    /**
     * Set by init and read by getUri; while it stays null, every URL is used unchanged.
     */
    private var mConfig: LoaderConfig? = null

    /**
     * Builds a fresh hierarchy on each call, so settings from an earlier load never carry over to
     * the next one. A placeholder or failure image is set only when its resource is not -1 or its
     * drawable is non-null, and its own scale type is applied with it.
     */
    private fun getDraweeHierarchyFromOptions(context: Context, options: ImageLoaderOptions): GenericDraweeHierarchy {
        val builder = GenericDraweeHierarchyBuilder(context.resources)
        if (-1 != options.placeHolderRes) {
            builder.setPlaceholderImage(options.placeHolderRes)
            builder.setPlaceholderImageScaleType(frescoScaleType.getScaleType(options.placeholderImageScaleType))
        }
        // When both a resource and a drawable are given, the drawable wins because it is set
        // second; the failure image below follows the same order.
        if (null != options.placeholderDrawable) {
            builder.setPlaceholderImage(options.placeholderDrawable)
            builder.setPlaceholderImageScaleType(frescoScaleType.getScaleType(options.placeholderImageScaleType))
        }

        if (-1 != options.errorRes) {
            builder.setFailureImage(options.errorRes)
            builder.setFailureImageScaleType(frescoScaleType.getScaleType(options.errorImageScaleType))
        }
        if (null != options.errorDrawable) {
            builder.setFailureImage(options.errorDrawable)
            builder.setFailureImageScaleType(frescoScaleType.getScaleType(options.errorImageScaleType))
        }
        builder.setFadeDuration(options.fadeDuration)

        builder.setActualImageScaleType(frescoScaleType.getScaleType(options.scaleType))

        return builder.build()
    }

    /**
     * Returns a builder rather than a controller so that load can add a controller listener before
     * building. It also changes the passed hierarchy by assigning its rounding parameters, so that
     * same hierarchy must be the one later set on the view.
     */
    private fun getFrescoController(
        context: Context,
        uri: Uri,
        options: ImageLoaderOptions,
        hierarchy: GenericDraweeHierarchy
    ): PipelineDraweeControllerBuilder {

        val requestBuilder = ImageRequestBuilder.newBuilderWithSource(getUri(uri))
        // Resizing is requested only when both sizes are positive; a width of 200 with a height of
        // 0 loads the image at full size.
        if (options.width > 0 && options.height > 0) {
            requestBuilder.setResizeOptions(ResizeOptions(options.width, options.height))
            requestBuilder.setLocalThumbnailPreviewsEnabled(true)
        }

        // Only LOW and HIGH map directly; any other priority value becomes MEDIUM.
        when (options.priority) {
            Priority.LOW -> requestBuilder.setRequestPriority(com.facebook.imagepipeline.common.Priority.LOW)
            Priority.HIGH -> requestBuilder.setRequestPriority(com.facebook.imagepipeline.common.Priority.HIGH)
            else -> requestBuilder.setRequestPriority(com.facebook.imagepipeline.common.Priority.MEDIUM)
        }
        // set rounding
        val roundingParams = RoundingParams()
        //圆形
        if (options.shapeFlag.hasFlag(1)) {
            // The circle branch is checked first, so it wins even when corner radii are also
            // supplied.
            roundingParams.setRoundAsCircle(true)
            roundingParams.setBorderColor(options.cornerBorderColor)
            roundingParams.setBorderWidth(options.cornerBorderWidth)
            hierarchy.roundingParams = roundingParams
        }
        //四角
        else if (options.shapeFlag.hasFlag(2) || options.cornersRadii != null) {
            // A per-corner radii array takes precedence over the single cornersRadius value.
            if (options.cornersRadii != null) {
                roundingParams.setCornersRadii(options.cornersRadii!!)
            } else {
                roundingParams.setCornersRadius(options.cornersRadius)
            }
            roundingParams.setBorderColor(options.cornerBorderColor)
            roundingParams.setBorderWidth(options.cornerBorderWidth)
            hierarchy.roundingParams = roundingParams
        }
        //默认
        else {
            roundingParams.setBorderColor(options.cornerBorderColor)
            roundingParams.setBorderWidth(options.cornerBorderWidth)
            hierarchy.roundingParams = roundingParams
        }
        //set transformation
        val transformation = options.transformation
        // Wrapping the transformation as a postprocessor makes the pipeline apply it to the
        // decoded image; it is added before the request is built so the built request includes it.
        if (transformation != null) {
            requestBuilder.setPostprocessor(FrescoPostProcessor(context, transformation))
        }

        val controllerBuilder = Fresco.newDraweeControllerBuilder()
        // Animations start on their own when uriFlag contains 64 or when autoPlay is true.
        controllerBuilder.setAutoPlayAnimations(options.uriFlag.hasFlag(64) || options.autoPlay)

        // setImageRequest comes after setUri, so the request built above, with its resize,
        // priority and postprocessor, is the last one configured on the builder.
        controllerBuilder.setUri(uri)
            .setImageRequest(requestBuilder.build())

        return controllerBuilder
    }

    /**
     * Only strings starting with "http" are offered to the configured urlReplaceListener, and that
     * prefix covers https as well. If there is no config, no listener, or the listener returns
     * null, the original uri comes back; otherwise the returned string is parsed as the new uri.
     */
    private fun getUri(uri: Uri): Uri {
        val uriString = uri.toString()
        if (uriString.startsWith("http")) {
            var url: Uri? = null

            mConfig?.let {
                it.urlReplaceListener?.let {
                    val str = it.getUrl(uri.toString())
                    if (str != null) {
                        url = Uri.parse(str)
                    }
                }
            }

            return if (url != null) url!! else uri
        } else {
            return uri
        }
    }

    /**
     * Evicts this one uri from the pipeline caches; the two methods below limit eviction to disk
     * or memory only.
     */
    override fun clearCaches(uri: Uri) {
        Fresco.getImagePipeline().evictFromCache(uri)
    }

    override fun clearDiskCaches(uri: Uri) {
        Fresco.getImagePipeline().evictFromDiskCache(uri)
    }

    override fun clearMemoryCaches(uri: Uri) {
        Fresco.getImagePipeline().evictFromMemoryCache(uri)
    }

    /**
     * Looks up the main disk cache with a key built from the url string exactly as given, without
     * passing it through getUri. Returns null when nothing is cached under that key or when the
     * resource is not file-backed.
     */
    override fun getCacheFile(url: String): File? {
        var cacheFile: File? = null
        val resource = Fresco.getImagePipelineFactory()
            .mainFileCache
            .getResource(
                SimpleCacheKey(
                    url
                )
            )
        if (resource != null && resource is FileBinaryResource) {
            val fileResource = resource as FileBinaryResource
            cacheFile = fileResource.file
        }
        return cacheFile
    }

    override fun clearCaches() {
        Fresco.getImagePipeline().clearCaches()
    }

    override fun clearDiskCaches() {
        Fresco.getImagePipeline().clearDiskCaches()
    }

    override fun clearMemoryCaches() {
        Fresco.getImagePipeline().clearMemoryCaches()
    }

    override fun createAnimationHolder(): AnimationHolder {
        return FrescoAnimationHolder()
    }

    /**
     * A null config throws at once. The config is stored before Fresco is initialized so that
     * later getUri calls can use its urlReplaceListener. The two branches differ only in whether
     * requestListener or null is passed.
     */
    override fun init(context: Context, configs: LoaderConfig?) {
        if (null == configs) {
            throw RuntimeException("请使用 ${FrescoLoader::class.java.simpleName} 的配置")
        }
        mConfig = configs
        val requestListener = configs.requestListener
        if (requestListener != null) {
            FrescoInitUtils.initialize(
                context,
                mConfig?.basePath,
                mConfig?.subPath,
                requestListener,
                mConfig?.transferListener
            )
        } else {
            FrescoInitUtils.initialize(
                context,
                mConfig?.basePath,
                mConfig?.subPath,
                null,
                mConfig?.transferListener
            )
        }
    }

    /**
     * Reports Fresco's global initialization state, which does not show whether this loader's own
     * init ran.
     */
    override fun isInit(): Boolean {
        return Fresco.hasBeenInitialized()
    }

    override fun load(view: PPImageView, uri: Uri, options: ImageLoaderOptions) {
        val context = view.context
        Objects.requireNonNull<Context>(context, "View show attach to Window!")

        val hierarchy = getDraweeHierarchyFromOptions(context, options)
        // The uri is passed through getUri here, before it reaches getFrescoController.
        val builder = getFrescoController(context, getUri(uri), options, hierarchy)
        val loadListener = options.onImageLoadListener
        //add callback
        if (loadListener != null || options.playOnce || options.onAnimationListener != null) {
            builder.setControllerListener(object : BaseControllerListener<ImageInfo>() {

                override fun onFailure(id: String?, throwable: Throwable) {
                    super.onFailure(id, throwable)
                    if (loadListener != null) {
                        // Callbacks report the uri passed to load, not the one getUri may have
                        // replaced it with.
                        loadListener.onFailed(view, uri, throwable)
                    }
                }

                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    if (loadListener != null) {
                        loadListener.onCompleted(view, uri)
                    }
                    // A size-aware listener receives both completion calls, the plain one first.
                    // Width and height fall back to -1 when no image info arrives.
                    if (loadListener is OnImageLoadSizeListener) {
                        val width = imageInfo?.width ?: -1
                        val height = imageInfo?.height ?: -1
                        loadListener.onCompleted(view, uri, width, height)
                    }
                    // Play-once handling applies only to AnimatedDrawable2 results; any other
                    // animatable is left untouched.
                    if (options.playOnce && animatable != null && AnimatedDrawable2::class.java.isInstance(animatable)) {
                        val drawable2 = animatable as AnimatedDrawable2
                        val frameCount = drawable2.frameCount
                        // stops the animation once it wraps around to an earlier frame
                        drawable2.setAnimationListener(object : BaseAnimationListener() {
                            // Holds 0 until onAnimationStart resets it to -1, and after that holds
                            // the highest frame number seen in the current pass.
                            private var lastFrame: Int = 0
                            override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
                                if (null != options.onAnimationListener) {
                                    options.onAnimationListener!!.onAnimationFrame(drawable, frameNumber)
                                }
                                // With 3 frames the sequence runs start(-1), 0, 1, 2, and then
                                // frame 0 arrives while lastFrame is 2, so the animation stops
                                // after one loop. With a single frame the first frame 0 moves
                                // lastFrame from -1 to 0, and the next frame 0 meets lastFrame ==
                                // 0 with frameCount <= 1, so it stops.
                                if ((lastFrame == 0 && frameCount <= 1) || lastFrame > frameNumber) {
                                    drawable2.stop()
                                } else {
                                    lastFrame = frameNumber
                                }
                            }

                            override fun onAnimationStart(drawable: AnimatedDrawable2) {
                                if (null != options.onAnimationListener) {
                                    options.onAnimationListener!!.start()
                                }
                                // Resetting to -1 makes the first frame 0 count as progress rather
                                // than as a wrap-around.
                                lastFrame = -1
                            }

                            override fun onAnimationStop(drawable: AnimatedDrawable2) {
                                if (null != options.onAnimationListener) {
                                    options.onAnimationListener!!.stop()
                                }
                            }
                        })
                    }
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                }

                override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                    super.onIntermediateImageFailed(id, throwable)
                }

                override fun onRelease(id: String?) {
                    super.onRelease(id)
                }

                override fun onSubmit(id: String?, callerContext: Any?) {
                    super.onSubmit(id, callerContext)
                }
            })
        }

        // build the controller
        val controller = builder.build()
        // Only a SimpleDraweeView receives the aspect ratio, hierarchy and controller. For any
        // other image view the built controller is dropped and nothing is displayed.
        var simpleDraweeView: SimpleDraweeView? = null
        val imageView = view.getImageView()
        if (imageView is SimpleDraweeView) {
            simpleDraweeView = imageView
        }
        simpleDraweeView?.setAspectRatio(options.aspectRatio)
        simpleDraweeView?.setHierarchy(hierarchy)
        simpleDraweeView?.setController(controller)
    }

    /**
     * Reuses the holder's DraweeHolder when the holder is a FrescoAnimationHolder. Otherwise it
     * creates a fresh one with a default hierarchy, which is not stored back into the holder.
     * Passing the holder's current controller as the old controller lets the builder reuse it.
     */
    override fun loadAnimation(context: Context, holder: AnimationHolder, uri: Uri, listener: OnAnimationLoadListener?) {
        val frescoHolder = (holder as? FrescoAnimationHolder)?.draweeHolder
            ?: DraweeHolder.create(GenericDraweeHierarchyBuilder(context.resources).build(), context)
        val builder = Fresco.newDraweeControllerBuilder()
            .setUri(getUri(uri))
            .setOldController(frescoHolder.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                }

                override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                    super.onIntermediateImageFailed(id, throwable)
                }

                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, anim)
                    // onCompleted fires for every final image, animated or not. onAnimationReady
                    // follows only for AnimatedDrawable2 results, wrapped together with the
                    // holder's top-level drawable.
                    if (null != listener)
                        listener.onCompleted(uri)
                    if (anim != null && AnimatedDrawable2::class.java.isInstance(anim)) {
                        if (listener != null) {
                            val holder = FrescoAnimatedDrawable(anim)
                            holder.topLevelDrawable = frescoHolder.topLevelDrawable
                            listener.onAnimationReady(id, uri, holder)
                        }
                    }
                }

                override fun onRelease(id: String?) {
                    super.onRelease(id)
                }

                override fun onSubmit(id: String?, callerContext: Any?) {
                    super.onSubmit(id, callerContext)
                }

                override fun onFailure(id: String?, throwable: Throwable) {
                    super.onFailure(id, throwable)
                    listener?.onFailed(uri, throwable)
                }
            })
            .build()
        // The newly built controller replaces whatever controller the holder had before.
        frescoHolder.setController(builder)
    }

    /**
     * With a listener, the decoded bitmap is fetched and delivered to it. Without one, the image
     * is only prefetched into the disk cache and only failures are reported. This path enables
     * progressive rendering, which the view load does not.
     */
    override fun loadBitmap(
        context: Context,
        uri: Uri,
        options: ImageLoaderOptions,
        listener: BitmapCallback2?,
        failedListener: BitmapFailureListener?
    ) {

        val imagePipeline = Fresco.getImagePipeline()
        val requestBuilder = ImageRequestBuilder.newBuilderWithSource(getUri(uri))
            .setProgressiveRenderingEnabled(true)
        if (options.width > 0 && options.height > 0) {
            requestBuilder.setResizeOptions(ResizeOptions(options.width, options.height))
            requestBuilder.setLocalThumbnailPreviewsEnabled(true)
        }
        when (options.priority) {
            Priority.LOW -> requestBuilder.setRequestPriority(com.facebook.imagepipeline.common.Priority.LOW)
            Priority.HIGH -> requestBuilder.setRequestPriority(com.facebook.imagepipeline.common.Priority.HIGH)
            else -> requestBuilder.setRequestPriority(com.facebook.imagepipeline.common.Priority.MEDIUM)
        }

        if (listener != null) {
            val fetchDataSource = imagePipeline.fetchDecodedImage(requestBuilder.build(), context)
            // CallerThreadExecutor runs the callbacks on whichever thread produces the result, so
            // the listener may be called off the main thread.
            fetchDataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onFailure(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    super.onFailure(dataSource)
                }

                // The pipeline's bitmap stays valid only while this callback runs, so a caller
                // that keeps it should set isBitmapClone. A null or recycled bitmap is reported as
                // a null result.
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    if (bitmap != null && !bitmap.isRecycled) {
                        if (options.isBitmapClone) {
                            listener.onResult(bitmap.copy(bitmap.config!!, bitmap.isMutable))
                        } else {
                            listener.onResult(bitmap)
                        }
                    } else {
                        listener.onResult(null)
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    failedListener?.onLoadFailed(uri, dataSource.failureCause)
                }
            }, CallerThreadExecutor.getInstance())
        } else {
            //prefetch bitmap to disk cache
            val prefetchDataSource = imagePipeline.prefetchToDiskCache(requestBuilder.build(), context)
            prefetchDataSource.subscribe(object : BaseDataSubscriber<Void>() {
                // A successful prefetch needs no action; only failures reach the caller.
                override fun onNewResultImpl(dataSource: DataSource<Void>) {

                }

                override fun onFailureImpl(dataSource: DataSource<Void>) {
                    failedListener?.onLoadFailed(uri, dataSource.failureCause)
                }
            }, CallerThreadExecutor.getInstance())
        }
    }

    /**
     * Unlike loadBitmap, this always copies the bitmap, sets no priority or thumbnail previews,
     * and requires a listener.
     */
    override fun loadCacheBitmap(
        context: Context,
        url: String,
        width: Int,
        height: Int,
        listener: BitmapCallback2,
        failedListener: BitmapFailureListener?
    ) {
        val imagePipeline = Fresco.getImagePipeline()
        // The parsed uri goes through getUri for the request, while failures are reported with the
        // parsed, unreplaced uri.
        val uri = Uri.parse(url)
        val request = ImageRequestBuilder.newBuilderWithSource(getUri(uri))
        if (width > 0 && height > 0) {
            request.setResizeOptions(ResizeOptions(width, height))
        }

        val fetchDataSource = imagePipeline.fetchDecodedImage(request.build(), context)
        fetchDataSource.subscribe(object : BaseBitmapDataSubscriber() {

            override fun onNewResultImpl(bitmap: Bitmap?) {
                if (bitmap != null && !bitmap.isRecycled) {
                    listener.onResult(bitmap.copy(bitmap.config!!, bitmap.isMutable))
                } else {
                    listener.onResult(null)
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                failedListener?.onLoadFailed(uri, dataSource.failureCause)
            }
        }, CallerThreadExecutor.getInstance())

    }

    /**
     * Inflates a hierarchy from the XML attributes; if that throws for any reason, a view with a
     * default hierarchy is returned instead. Either way the view gets R.id.ppImageID so it can be
     * found by that id, and the passed view is not used.
     */
    override fun onCreateView(context: Context, attrs: AttributeSet?, view: View): View? {
        try {
            val hierarchy = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs).build()
            val frescoScaleView = FrescoScaleView(context, hierarchy)
            frescoScaleView.id = R.id.ppImageID
            return frescoScaleView
        } catch (ex: Exception) {
            val frescoScaleView = FrescoScaleView(context)
            frescoScaleView.id = R.id.ppImageID
            return frescoScaleView
        }

    }

    override fun loadPlace(view: PPImageView, uri: Uri, options: ImageLoaderOptions) {}

    /**
     * Pauses the image pipeline; resume below undoes it, so the two calls are meant to be paired.
     */
    override fun pause() {
        Fresco.getImagePipeline().pause()
    }

    override fun resume() {
        Fresco.getImagePipeline().resume()
    }

    /**
     * Returns false, which matches loadPlace having an empty body.
     */
    override fun needLoadPlace(): Boolean {
        return false
    }

}
