/*
 * Provides one entry point for image loading that forwards each request to a pluggable ILoader
 * installed through setLoader. Until a loader is installed, every forward hits a null-safe call,
 * so it does nothing or returns null. Cache helpers pass their arguments straight through. with()
 * returns a Builder that collects source, placeholder, shape, cache and animation settings through
 * chained setters. A terminal Builder call (target, loadPlace or a load variant) turns those
 * settings into ImageLoaderOptions via build() and hands the URI and options to the loader.
 */
package com.belderia.image.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.belderia.image.core.animate.AnimationHolder
import com.belderia.image.core.animate.OnAnimationLoadListener
import com.belderia.image.core.callback.OnAnimationListener
import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.option.ImageLoaderOptions
import com.belderia.image.core.option.ImageLoaderOptions.DiskCacheStrategy
import com.belderia.image.core.option.Priority
import com.belderia.image.core.transformation.BitmapTransformation
import com.belderia.image.core.view.PPImageView

import java.io.File
import java.util.Objects

import unnamed.BitmapCallback2
import unnamed.BitmapFailureListener
import unnamed.OptionsDiffer
import unnamed.ShapeFlag
import unnamed.UriFlag

object ImageLoader {

    @JvmStatic
    var loader: ILoader? = null
        private set

    @JvmStatic
    fun setLoader(loader: ILoader): ImageLoader {
        this.loader = loader
        return this
    }

    @JvmStatic
    fun loadCacheBitmap(
        context: Context,
        url: String,
        width: Int,
        height: Int,
        listener: BitmapCallback2
    ) {
        // No failure listener is passed here, so errors reach only the loader's own handling.
        loader?.loadCacheBitmap(context, url, width, height, listener, null)
    }
    @JvmStatic
    fun loadCacheBitmap(
        context: Context,
        url: String,
        width: Int,
        height: Int,
        listener: (Bitmap?) -> Unit
    ) {
        loader?.loadCacheBitmap(context, url, width, height, BitmapCallback2 { bitmap -> listener(bitmap) }, null)
    }
    @JvmStatic
    fun loadCacheBitmap(context: Context, url: String, listener: (Bitmap?) -> Unit) {
        // Passes -1 for both width and height when the caller gives no size, and no failure
        // listener.
        loader?.loadCacheBitmap(context, url, -1, -1, BitmapCallback2 { bitmap -> listener(bitmap) }, null)
    }
    @JvmStatic
    fun loadCacheBitmap(
        context: Context,
        url: String,
        listener: BitmapCallback2,
        callback: (Uri, Throwable?) -> Unit
    ) {
        // The only cache-bitmap variant that reports failures. The Kotlin callback is wrapped into
        // a BitmapFailureListener, and the size is left at -1 by -1.
        loader?.loadCacheBitmap(
            context,
            url,
            -1,
            -1,
            listener,
            BitmapFailureListener { uri, throwable -> callback(uri, throwable) }
        )
    }

    @JvmStatic
    fun getCacheFile(url: String): File? {
        // Returns null when no loader is installed, as well as whatever null the loader itself
        // returns.
        return loader?.getCacheFile(url)
    }

    @JvmStatic
    fun clearCaches(uri: Uri) {
        loader?.clearCaches(uri)
    }

    @JvmStatic
    fun clearDiskCaches(uri: Uri) {
        loader?.clearDiskCaches(uri)
    }

    @JvmStatic
    fun clearMemoryCaches(uri: Uri) {
        loader?.clearMemoryCaches(uri)
    }

    @JvmStatic
    fun clearCaches() {
        loader?.clearCaches()
    }

    @JvmStatic
    fun clearDiskCaches() {
        loader?.clearDiskCaches()
    }

    @JvmStatic
     fun clearMemoryCaches() {
        loader?.clearMemoryCaches()
    }


    @JvmStatic
     fun loadAnimation(
        context: Context,
        holder: AnimationHolder,
        uri: Uri,
        listener: OnAnimationLoadListener?
    ) {
        loader?.loadAnimation(context, holder, uri, listener)
    }

    @JvmStatic
     fun createAnimationHolder(): AnimationHolder? {
        // Returns null while no loader is installed, so callers must handle a missing holder.
        return loader?.createAnimationHolder()
    }

    /**
     * 空的Builder
     */
    val EMPTY: Builder = Builder(null)

    /**
     * Each call creates a new Builder, so settings never leak between requests started here.
     */
    @JvmStatic
    fun with(context: Context): Builder {
        return Builder(context)
    }

    @JvmStatic
    fun with(activity: Activity): Builder {
        return Builder(activity)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): Builder {
        return Builder(activity)
    }

    @JvmStatic
    fun with(fragment: Fragment): Builder {
        // Fragment.getContext is null while the fragment is not attached, and then no Builder can
        // be made.
        val fragmentActivity = fragment.context
        return fragmentActivity?.let { Builder(it) } ?: run {
            // Throws a NullPointerException with "context is null!" in the detached case, so
            // callers get an exception instead of a context-less Builder.
            Objects.requireNonNull(
                fragmentActivity,
                "context is null!"
            )
            throw NullPointerException("context is null!")
        }
    }

    /**
     * Holds mutable settings until build() snapshots them into ImageLoaderOptions. Each setter
     * returns this for chaining, and later calls to the same setter overwrite earlier values,
     * except the flag objects, which only accumulate.
     */
    class Builder(val context: Context?) {
        /**
         * Starts from UriFlag.obtain(1). Source setters add flags to this same object and never
         * clear any, so calling two source setters leaves the flags of both.
         */
        internal var uriFlag: UriFlag
        internal var uri: Uri
        internal var placeHolderRes: Int
        internal var placeholderDrawable: Drawable?
        internal var placeholderImageScaleType: ImageView.ScaleType
        internal var errorRes: Int
        internal var errorDrawable: Drawable?
        internal var errorImageScaleType: ImageView.ScaleType
        internal var target: View?
        internal var shapeFlag: ShapeFlag
        internal var onAnimationListener: OnAnimationListener? = null
        internal var scaleType: ImageView.ScaleType
        internal var isCrossFade: Boolean
        internal var isBlurImage: Boolean
        internal var onImageLoadListener: OnImageLoadListener? = null
        internal var onLoadExceptionListener: BitmapFailureListener? = null
        internal var blurValue: Int = 15
        internal var autoPlay: Boolean
        internal var isSkipMemoryCache: Boolean
        internal var diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.DEFAULT
        internal var cornerBorderColor: Int
        internal var cornerBorderWidth: Float
        internal var cornerBorderPadding: Float
        internal var cornersRadius: Float
        internal var cornersRadii: FloatArray? = null
        internal var aspectRatio: Float = 1f
        internal var priority: Priority
        internal var transformation: BitmapTransformation? = null
        internal var width: Int
        internal var height: Int
        internal var fadeDuration: Int
        internal var playOnce: Boolean
        /**
         * Public and defaulting to true. setBitmapClone and apply() are the only shown writers.
         */
        var isBitmapClone: Boolean = true
        /**
         * Set to true only by apply(). target() uses it to choose between loading the built
         * options as they are and merging them into the view's options.
         */
        var isApply: Boolean = false

        init {
            uri = Uri.EMPTY
            uriFlag = UriFlag.obtain(1)
            priority = Priority.MEDIUM
            width = 0
            height = 0
            fadeDuration = 300
            isCrossFade = false
            playOnce = false
            // -1 is the "no resource" default for both placeholder and error, and
            // placeholderDrawable and errorDrawable start null alongside.
            placeHolderRes = -1
            placeholderDrawable = null
            placeholderImageScaleType = ImageView.ScaleType.FIT_XY
            errorRes = -1
            errorDrawable = null
            // Copies the placeholder's default at construction time, so a later
            // placeholderImageScaleType call does not change the error scale type.
            errorImageScaleType = placeholderImageScaleType
            target = null
            shapeFlag = ShapeFlag.obtain(0)
            scaleType = ImageView.ScaleType.CENTER_CROP
            cornersRadius = 0f
            cornersRadii = null
            cornerBorderColor = 0
            cornerBorderWidth = 0f
            cornerBorderPadding = 0f
            isSkipMemoryCache = false
            isBlurImage = false
            autoPlay = false
        }

        fun loadFailed(listener: BitmapFailureListener): Builder {
            onLoadExceptionListener = listener
            return this
        }

        /**
         * Wraps the Kotlin callback in a BitmapFailureListener, replacing any listener set before.
         */
        fun loadFailed(callback: (Uri, Throwable?) -> Unit): Builder {
            onLoadExceptionListener =
                BitmapFailureListener { uri, throwable -> callback(uri, throwable) }
            return this
        }

        fun resize(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun fade(fade: Int): Builder {
            fadeDuration = fade
            return this
        }

        fun isCrossFade(crossFade: Boolean): Builder {
            isCrossFade = crossFade
            return this
        }

        fun res(@DrawableRes res: Int): Builder {
            // Goes through uri(), so flag 32 is added first and then 16, leaving both set. The
            // resource id becomes the path, for example 2131230720 becomes the path "2131230720".
            return uri(Uri.Builder().scheme("res").path(res.toString() + "").build()).also {
                uriFlag.add(16)
            }
        }

        fun file(file: File): Builder {
            // As with res(), uri() adds 32 and this then adds 2.
            return uri(Uri.fromFile(file)).also {
                uriFlag.add(2)
            }
        }

        fun assets(path: String): Builder {
            return uri(Uri.Builder().scheme("asset").path(path).build()).also {
                uriFlag.add(8)
            }
        }

        fun url(url: String): Builder {
            // Sets the field directly instead of calling uri(), so only flag 1 is added and flag
            // 32 is not.
            this.uri = Uri.parse(url)
            uriFlag.add(1)
            return this
        }

        fun uri(uri: Uri): Builder {
            this.uri = uri
            uriFlag.add(32)
            return this
        }

        fun contentProvider(path: String): Builder {
            // The path string is used as given under the "content" scheme, and flags 32 and 4 are
            // both added.
            return uri(Uri.Builder().scheme("content").path(path).build()).also {
                uriFlag.add(4)
            }
        }
        fun asGif(): Builder {
            // Only adds a flag. It does not change the URI, so it can be called before or after
            // any source setter.
            uriFlag.add(64)
            return this
        }

        fun placeHolder(@DrawableRes placeHolder: Int): Builder {
            placeHolderRes = placeHolder
            return this
        }

        fun placeHolder(placeHolder: Drawable?): Builder {
            placeholderDrawable = placeHolder
            return this
        }

        fun placeholderImageScaleType(placeholderImageScaleType: ImageView.ScaleType): Builder {
            this.placeholderImageScaleType = placeholderImageScaleType
            return this
        }

        fun playOnce(playOnce: Boolean): Builder {
            this.playOnce = playOnce
            return this
        }

        /**
         * Unlike the one-argument overload, this also overwrites onAnimationListener, setting it
         * to null when no callback is given.
         */
        fun playOnce(playOnce: Boolean, callback: OnAnimationListener? = null): Builder {
            this.playOnce = playOnce
            this.onAnimationListener = callback
            return this
        }

        fun error(@DrawableRes error: Int): Builder {
            errorRes = error
            return this
        }

        fun error(error: Drawable?): Builder {
            errorDrawable = error
            return this
        }

        fun errorImageScaleType(errorImageScaleType: ImageView.ScaleType): Builder {
            this.errorImageScaleType = errorImageScaleType
            return this
        }

        fun transformation(transformation: BitmapTransformation?): Builder {
            this.transformation = transformation
            return this
        }

        fun scaleType(scaleType: ImageView.ScaleType): Builder {
            this.scaleType = scaleType
            return this
        }

        fun circle(): Builder {
            shapeFlag.add(1)
            return this
        }

        fun cornersRadius(roundRadius: Float): Builder {
            // Only the radius changes here. cornersRadii keeps any value set earlier, and both are
            // passed on by build().
            shapeFlag.add(2)
            cornersRadius = roundRadius
            return this
        }

        fun cornersRadii(cornersRadii: FloatArray): Builder {
            shapeFlag.add(2)
            // A four-value array [4, 8, 12, 16] becomes [0, 4, 0, 8, 0, 12, 0, 16]: each corner
            // sits in an odd slot, in the same order as the four-argument overload's topLeft,
            // topRight, bottomRight, bottomLeft.
            if (cornersRadii.size == 4) { // 四个角的值展开为八位数组
                this.cornersRadii = floatArrayOf(
                    0f,
                    cornersRadii[0],
                    0f,
                    cornersRadii[1],
                    0f,
                    cornersRadii[2],
                    0f,
                    cornersRadii[3]
                )
            } else {
                // Arrays of any other length are stored as they are, and the caller's array is
                // kept by reference, not copied.
                this.cornersRadii = cornersRadii
            }

            return this
        }

        fun cornersRadii(
            topLeft: Float,
            topRight: Float,
            bottomRight: Float,
            bottomLeft: Float
        ): Builder {
            shapeFlag.add(2)
            // Even slots are always 0, matching the layout the four-value array branch produces.
            cornersRadii =
                floatArrayOf(0f, topLeft, 0f, topRight, 0f, bottomRight, 0f, bottomLeft)
            return this
        }

        fun cornersBorderColor(borderColor: Int): Builder {
            cornerBorderColor = borderColor
            return this
        }

        fun cornersBorderWidth(borderWidth: Float): Builder {
            cornerBorderWidth = borderWidth
            return this
        }

        fun cornerBorderPadding(borderPadding: Float): Builder {
            this.cornerBorderPadding = borderPadding
            return this
        }

        fun aspectRatio(ratio: Float): Builder {
            aspectRatio = ratio
            return this
        }

        fun priority(priority: Priority): Builder {
            this.priority = priority
            return this
        }


        fun diskCacheStrategy(diskCacheStrategy: DiskCacheStrategy): Builder {
            this.diskCacheStrategy = diskCacheStrategy
            return this
        }


        fun isBlurImage(blurImage: Boolean): Builder {
            isBlurImage = blurImage
            return this
        }


        fun isSkipMemoryCache(skipMemoryCache: Boolean): Builder {
            isSkipMemoryCache = skipMemoryCache
            return this
        }

        /**
         * The annotation only marks 0 as the lower bound for tools; the value is stored without a
         * check.
         */
        fun blurValue(@IntRange(from = 0) blurvalue: Int): Builder {
            blurValue = blurvalue
            return this
        }


        fun autoPlay(autoPlay: Boolean): Builder {
            this.autoPlay = autoPlay
            return this
        }

        fun callback(listener: OnImageLoadListener): Builder {
            onImageLoadListener = listener
            return this
        }

        fun onAnimationListener(animationListener: OnAnimationListener): Builder {
            onAnimationListener = animationListener
            return this
        }

        fun build(): ImageLoaderOptions {
            // Snapshots the Builder through the ImageLoaderOptions constructor. Every terminal
            // call below builds through here, so all of them see the same settings.
            return ImageLoaderOptions(this)
        }


        fun setBitmapClone(clone: Boolean): Builder = this.also {
            isBitmapClone = clone
        }

        fun loadPlace(target: PPImageView) {
            val options = build()
            // Loads through the loader's loadPlace path with the built URI. Unlike target(),
            // isApply is not checked and the view's own options are not consulted.
            loader?.loadPlace(target, options.uri, options)
        }

        fun target(target: PPImageView) {
            val build: ImageLoaderOptions = build()
            // Options from apply() already describe a full request, so they are loaded directly
            // without touching the target's options.
            if (build.isApply) {
                loader?.load(target, build.uri, build)
            } else {
                val loadDiffs =
                    OptionsDiffer.collectDiffs(ImageLoaderOptions(), build)
                val options: ImageLoaderOptions = target.getOptions()
                OptionsDiffer.applyDiffs(options, loadDiffs)
                loader?.load(target, options.uri, options)
            }
        }

        fun load(listener: BitmapCallback2) {
            // The load variants need a context, so a Builder from EMPTY or with a null context
            // throws here before build() runs.
            val actualContext = Objects.requireNonNull<Context>(
                context,
                "Context is null! Before you load a bitmap,you should call ImageLoader?.with(context)!"
            )
            val build = build()
            // The failure listener comes from loadFailed(), or from apply(). It is null if neither
            // was called.
            loader?.loadBitmap(actualContext, build.uri, build, listener, build.onLoadExceptionListener)
        }


        /**
         * Same flow as load(callback) below. This one wraps the lambda explicitly in
         * BitmapCallback2.
         */
        fun loadBitmap(callback: (Bitmap?) -> Unit) {
            val actualContext = Objects.requireNonNull<Context>(
                context,
                "Context is null! Before you load a bitmap,you should call Imageloader?.with(context)!"
            )
            val build = build()
            loader?.loadBitmap(
                actualContext,
                build.uri,
                build,
                BitmapCallback2 { bitmap -> callback(bitmap) },
                build.onLoadExceptionListener
            )
        }

        fun load(callback: (Bitmap?) -> Unit) {
            val actualContext = Objects.requireNonNull<Context>(
                context,
                "Context is null! Before you load a bitmap,you should call ImageLoader?.with(context)!"
            )
            val build = build()
            loader?.loadBitmap(
                actualContext,
                build.uri,
                build,
                { bitmap -> callback(bitmap) },
                build.onLoadExceptionListener
            )
        }

        fun load() {
            val actualContext = Objects.requireNonNull<Context>(
                context,
                "Context is null! Before you load a bitmap,you should call ImageLoader?.with(context)!"
            )
            val build = build()
            // No bitmap callback is given, so a result is seen only through listeners carried in
            // the options, such as onImageLoadListener.
            loader?.loadBitmap(actualContext, build.uri, build, null, build.onLoadExceptionListener)
        }

        fun apply(options: ImageLoaderOptions): Builder {
            // Copies every option field by plain assignment. uriFlag, shapeFlag, cornersRadii,
            // listeners and drawables become the same objects the options hold, so later add()
            // calls on the flags also change those options. context is not copied, since it is a
            // constructor val.
            uri = options.uri
            uriFlag = options.uriFlag
            target = options.target
            width = options.width
            height = options.height
            priority = options.priority
            fadeDuration = options.fadeDuration
            placeHolderRes = options.placeHolderRes
            placeholderDrawable = options.placeholderDrawable
            placeholderImageScaleType = options.placeholderImageScaleType
            aspectRatio = options.aspectRatio
            errorRes = options.errorRes
            errorDrawable = options.errorDrawable
            errorImageScaleType = options.errorImageScaleType
            shapeFlag = options.shapeFlag
            scaleType = options.scaleType
            cornersRadius = options.cornersRadius
            cornersRadii = options.cornersRadii
            isCrossFade = options.isCrossFade
            isSkipMemoryCache = options.isSkipMemoryCache
            isBlurImage = options.isBlurImage
            blurValue = options.blurValue
            autoPlay = options.autoPlay
            playOnce = options.playOnce
            diskCacheStrategy = options.diskCacheStrategy
            cornerBorderColor = options.cornerBorderColor
            cornerBorderWidth = options.cornerBorderWidth
            cornerBorderPadding = options.cornerBorderPadding
            onImageLoadListener = options.onImageLoadListener
            onAnimationListener = options.onAnimationListener
            onLoadExceptionListener = options.onLoadExceptionListener
            transformation = options.transformation
            isBitmapClone = options.isBitmapClone
            // Makes target() load these options unchanged instead of merging them into the view's
            // options.
            isApply = true
            return this
        }
    }
}
