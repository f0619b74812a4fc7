/*
 * An image container that creates its inner view through the global ImageLoader.loader and keeps
 * one ImageLoaderOptions object per view. Loads start through
 * ImageLoader.with(context).apply(options). Setters such as resize, transformation or the corner
 * and scale methods only change that options object and return this for chaining. They reach a
 * request through a later load call that applies it. Load methods pick the source, set autoPlay,
 * call uriFlag.prepare() and then target(this). During measuring, options.aspectRatio is fed to
 * AspectRatioMeasure to derive one side from the other.
 */
package com.belderia.image.core.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.belderia.image.R
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.callback.OnAnimationListener
import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.option.ImageLoaderOptions
import com.belderia.image.core.transformation.BitmapTransformation
import com.belderia.image.core.view.attribute.GenericAttributeSetInflater

import unnamed.Logger6

/**
 * 图片视图
 */
open class PPImageView : PPScaleImageView {

    /**
     * Reused on every measure pass so onMeasure does not allocate; it is created on the first
     * measure.
     */
    private val mMeasureSpec by lazy { AspectRatioMeasure.Spec() }

    /**
     * 图片加载参数
     */
    private var options: ImageLoaderOptions = ImageLoaderOptions()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The shorter constructors delegate here, so every construction path creates the inner
        // view and reads XML attributes after the superclass is set up.
        initView(context, attrs)
    }


    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Replaces the default options with ones inflated from XML; inflateBuilder is called even
        // when attrs is null.
        options = GenericAttributeSetInflater.inflateBuilder(context, attrs)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PPImageView)
            try {

                // Source priority: actualImageUri first, else actualImageResource, else a
                // placeholder load when the loader asks for one.
                val actualImageUriId = R.styleable.PPImageView_actualImageUri
                if (typedArray.hasValue(actualImageUriId)) {
                    setImageURI(Uri.parse(typedArray.getString(actualImageUriId)))
                } else {
                    val actualImageResourceId = R.styleable.PPImageView_actualImageResource
                    if (typedArray.hasValue(actualImageResourceId)) {
                        // A value of -1 marks a missing resource id, which loads nothing.
                        val imageResId = typedArray.getResourceId(actualImageResourceId, -1)
                        if (imageResId != -1) {
                            setImageResource(imageResId)
                        }
                    } else {
                        try {
                            // needLoadPlace is compared with true, so a null loader skips the
                            // placeholder load.
                            if (ImageLoader.loader?.needLoadPlace() == true) {
                                ImageLoader.with(context)
                                    .apply(options)
                                    .loadPlace(this)
                            }
                        } catch (e: Exception) {
                            Logger6.log("PPImage", e.message)
                        }
                    }
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if a call above throws.
                typedArray.recycle()
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // The inner view fills this frame and is centered.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        // 创建ImageView
        val loader = ImageLoader.loader
        // With no loader installed, no inner view is created here.
        if (loader != null) {
            val imageView = loader.onCreateView(context, attrs, this)
            if (null != imageView) {
                addView(imageView, layoutParams)
            }
        }
        // Runs after the inner view is added, because setImageResource from XML looks that view
        // up.
        initAttribute(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 更新宽高
        mMeasureSpec.width = widthMeasureSpec
        mMeasureSpec.height = heightMeasureSpec
        // Adjusts the copied specs in place; with a ratio of 0 or less, they reach super
        // unchanged.
        AspectRatioMeasure.updateMeasureSpec(
            mMeasureSpec,
            options.aspectRatio,
            this.layoutParams,
            paddingLeft + paddingRight,
            paddingTop + paddingBottom
        )
        // super measures the frame and its inner view with the adjusted specs.
        super.onMeasure(mMeasureSpec.width, mMeasureSpec.height)
    }


    fun getAspectRatio(): Float {
        return options.aspectRatio
    }


    /**
     * Returns the live options object, so changes made by the caller affect later loads and
     * measuring.
     */
    fun getOptions(): ImageLoaderOptions {
        return options
    }

    /**
     * 重置图片宽高
     *
     * @param width Int
     * @param height Int
     * @return PPImageView
     */
    fun resize(width: Int, height: Int): PPImageView {
        // Stores the target size in options only; nothing is reloaded here.
        try {
            options.width = width
            options.height = height
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }


    fun setAspectRatio(aspectRatio: Float): PPImageView {
        // Only stored; the new ratio applies at the next measure pass, which this method does not
        // request.
        options.aspectRatio = aspectRatio
        return this
    }

    /**
     * 加载自动播放URL
     *
     * @param uriString String?
     * @return PPImageView
     */
    fun setAutoPlayUrl(uriString: String?): PPImageView {
        // A null source returns at once and leaves the current image in place.
        if (uriString == null) return this
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .url(uriString)
                .autoPlay(true)
            // prepare() is called after the source is chosen and before target(this), the same
            // order every load method here follows.
            builder.uriFlag.prepare()
            builder.target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 加载自动播放资源
     *
     * @param resId Int
     * @return PPImageView
     */
    fun setAutoPlayUrl(resId: Int): PPImageView {
        // Same request as the String overload, but the source is a resource id; there is no null
        // check, so any int is passed to res.
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .res(resId)
                .autoPlay(true)
            builder.uriFlag.prepare()
            builder.target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 加载动画
     *
     * @param uri Uri
     * @return PPImageView
     */
    fun setAutoPlayUrl(uri: Uri?, animationListener: OnAnimationListener?): PPImageView {
        if (uri == null) return this
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .uri(uri)
                .autoPlay(true)
            builder.uriFlag.prepare()
            // The animation listener is attached only when one is given.
            animationListener?.let {
                builder.onAnimationListener(it)
            }
            builder.target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 动画播放一次
     *
     * @param url Uri
     * @param animationListener OnAnimationListener?
     */
    fun setGoldProgressAnimOnce(url: Uri, animationListener: OnAnimationListener?) {
        // Like the Uri autoPlay overload, but adds playOnce(true). It takes a non-null Uri and
        // returns nothing, so it cannot be chained.
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .uri(url)
                .autoPlay(true)
                .playOnce(true)
            builder.uriFlag.prepare()
            animationListener?.let {
                builder.onAnimationListener(it)
            }
            builder.target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
    }

    /**
     * 设置占位符
     *
     * @param resId Int
     * @return PPImageView
     */
    fun setPlaceholderImage(resId: Int): PPImageView {
        try {
            // Only the placeholder stored in options changes; it applies to later loads.
            options.placeHolderRes = resId
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    fun setImageResource(resId: Int): PPImageView {
        try {
            // Bypasses ImageLoader and options and sets the resource straight on the inner view.
            // It does nothing when that view is missing or is not an ImageView.
            val view = this.getImageView()
            if (view is ImageView) {
                view.setImageResource(resId)
            }
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 设置URI
     *
     * @param uriString String?
     * @return PPImageView
     */
    fun setImageURI(uriString: String?): PPImageView {
        // Same as setAutoPlayUrl(String) except that it uses autoPlay(false).
        if (uriString == null) return this
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .url(uriString)
                .autoPlay(false)
            builder.uriFlag.prepare()
            builder.target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 设置URI
     *
     * @param uriString String?
     * @param listener OnImageLoadListener
     */
    fun setImageURI(uriString: String?, listener: OnImageLoadListener) {
        if (uriString == null) return
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .url(uriString)
                .autoPlay(false)
            builder.uriFlag.prepare()
            // callback(listener) is set before target(this); this overload returns nothing, unlike
            // the others.
            builder.callback(listener).target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
    }

    /**
     * 设置URI
     *
     * @param uri Uri
     * @return PPImageView
     */
    fun setImageURI(uri: Uri?): PPImageView {
        if (uri == null) return this
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .uri(uri)
                .autoPlay(false)
            builder.uriFlag.prepare()
            builder.target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 设置URI
     *
     * @param uri Uri
     * @param listener OnImageLoadListener
     * @return PPImageView
     */
    fun setImageURI(uri: Uri?, listener: OnImageLoadListener): PPImageView {
        if (uri == null) return this
        try {
            val builder = ImageLoader
                .with(context)
                .apply(options)
                .uri(uri)
                .autoPlay(false)
            builder.uriFlag.prepare()
            builder.callback(listener).target(this)
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 图片变换
     *
     * @param transformation BitmapTransformation
     * @return PPImageView
     */
    fun transformation(transformation: BitmapTransformation): PPImageView {
        try {
            options.transformation = transformation
        } catch (e: Exception) {
            Logger6.log("PPImage", e.message)
        }
        return this
    }

    /**
     * 更新参数
     *
     * @param options ImageLoaderOptions
     */
    fun updateOptions(options: ImageLoaderOptions) {
        // Copies field by field into the existing object, so the reference held here and handed
        // out by getOptions stays the same.
        this.options.let {
            it.uri = options.uri
            // Only the application context is kept; a null context stays null.
            it.context = options.context?.applicationContext
            it.uriFlag = options.uriFlag
            it.target = options.target
            it.width = options.width
            it.height = options.height
            it.priority = options.priority
            it.fadeDuration = options.fadeDuration
            it.placeHolderRes = options.placeHolderRes
            it.aspectRatio = options.aspectRatio
            it.errorRes = options.errorRes
            it.shapeFlag = options.shapeFlag
            it.scaleType = options.scaleType
            it.cornersRadius = options.cornersRadius
            it.cornersRadii = options.cornersRadii
            it.cornerBorderColor = options.cornerBorderColor
            it.cornerBorderWidth = options.cornerBorderWidth
            it.cornerBorderPadding = options.cornerBorderPadding
            it.isSkipMemoryCache = options.isSkipMemoryCache
            it.diskCacheStrategy = options.diskCacheStrategy
            it.isBlurImage = options.isBlurImage
            it.blurValue = options.blurValue
            it.isCrossFade = options.isCrossFade
            it.autoPlay = options.autoPlay
            it.playOnce = options.playOnce
            it.onImageLoadListener = options.onImageLoadListener
            it.onAnimationListener = options.onAnimationListener
            it.onLoadExceptionListener = options.onLoadExceptionListener
            it.transformation = options.transformation
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }

    /**
     * 图片显示为圆形
     *
     * @return PPImageView
     */
    fun roundAsCircle(): PPImageView {
        // Only sets the shape flag in options; the next load applies it.
        options.shapeFlag.setShape(1)
        return this
    }

    /**
     * 设置圆角
     *
     * @param topLeft Float 左上圆角
     * @param topRight Float 右上圆角
     * @param bottomRight Float 右下圆角
     * @param bottomLeft Float 左下圆角
     * @return PPImageView
     */
    fun setCornersRadii(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): PPImageView {
        // Radii go clockwise from top-left; storing them in options is left to
        // GenericAttributeSetInflater.
        GenericAttributeSetInflater.setCornersRadii(
            options,
            topLeft,
            topRight,
            bottomRight,
            bottomLeft
        )
        return this
    }

    /**
     * 设置圆角边框颜色
     *
     * @param color Int 圆角边框颜色
     * @return PPImageView
     */
    fun setRoundingBorderColor(color: Int): PPImageView {
        // The border color and width are read from options by a later load.
        options.cornerBorderColor = color
        return this
    }

    /**
     * 设置圆角边框宽度
     *
     * @param cornerBorderWidth Float 圆角边框宽度
     * @return PPImageView
     */
    fun setRoundingBorderWidth(cornerBorderWidth: Float): PPImageView {
        options.cornerBorderWidth = cornerBorderWidth
        return this
    }

    /**
     * 设置缩放模式
     */
    fun setImageScaleType(scaleType: ImageView.ScaleType): PPImageView {
        // Stored in options for the loader; the inner view's own scale type is not touched here.
        options.scaleType = scaleType
        return this
    }

}
