/*
 * Gathers the settings for one image load: source Uri, target view and size, placeholder and error
 * images, shape and corners, caching, blur, animation playback and listeners. It is filled either
 * field by field after the no-argument constructor, or all at once by copying from an
 * ImageLoader.Builder. Loaders such as ILoader.load receive the whole object and read its fields
 * directly; nothing here validates or combines them.
 */
package com.belderia.image.core.option

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.callback.OnAnimationListener
import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.transformation.BitmapTransformation
import unnamed.BitmapFailureListener
import unnamed.ShapeFlag
import unnamed.UriFlag

class ImageLoaderOptions() {
	var uri: Uri = Uri.EMPTY
	var uriFlag: UriFlag = UriFlag.obtain(1)
	var priority: Priority = Priority.MEDIUM
	var fadeDuration: Int = DEFAULT_FADE_DURATION
	var placeHolderRes: Int = NO_RESOURCES
	var placeholderImageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY
	var aspectRatio = 1f
	var errorRes: Int = NO_RESOURCES
	var errorImageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY
	var shapeFlag: ShapeFlag = ShapeFlag.obtain(0)
	var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

	var cornersRadius: Float = 0f
	var cornersRadii: FloatArray? = null
	var cornerBorderColor = 0
	var cornerBorderWidth = 0f
	var cornerBorderPadding = 0f

	var isSkipMemoryCache = false
	var diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.DEFAULT
	var isBlurImage = false
	var blurValue = 15
	var isCrossFade = false
	var autoPlay = false
	var playOnce = false
	var onImageLoadListener: OnImageLoadListener? = null
	var onAnimationListener: OnAnimationListener? = null
	var onLoadExceptionListener: BitmapFailureListener? = null
	var transformation: BitmapTransformation? = null
	var isBitmapClone = true

	var context: Context? = null
	var isApply = false

	/**
	 * Copies the listed Builder fields one to one, except context, which is reduced to its
	 * application context so a short-lived context such as an Activity is not kept here; a null
	 * builder context leaves context null.
	 */
	constructor(builder: ImageLoader.Builder) : this() {
		uri = builder.uri
		context = builder.context?.applicationContext
		uriFlag = builder.uriFlag
		target = builder.target
		width = builder.width
		height = builder.height
		priority = builder.priority
		fadeDuration = builder.fadeDuration

		placeHolderRes = builder.placeHolderRes
		placeholderDrawable = builder.placeholderDrawable
		placeholderImageScaleType = builder.placeholderImageScaleType
		aspectRatio = builder.aspectRatio

		errorRes = builder.errorRes
		errorDrawable = builder.errorDrawable
		errorImageScaleType = builder.errorImageScaleType

		shapeFlag = builder.shapeFlag
		scaleType = builder.scaleType
		cornersRadius = builder.cornersRadius
		cornersRadii = builder.cornersRadii
		cornerBorderColor = builder.cornerBorderColor
		cornerBorderWidth = builder.cornerBorderWidth
		cornerBorderPadding = builder.cornerBorderPadding

		isSkipMemoryCache = builder.isSkipMemoryCache
		diskCacheStrategy = builder.diskCacheStrategy
		isBlurImage = builder.isBlurImage
		blurValue = builder.blurValue
		isCrossFade = builder.isCrossFade
		autoPlay = builder.autoPlay
		playOnce = builder.playOnce

		onImageLoadListener = builder.onImageLoadListener
		onAnimationListener = builder.onAnimationListener
		onLoadExceptionListener = builder.onLoadExceptionListener

		transformation = builder.transformation
		isBitmapClone = builder.isBitmapClone
		isApply = builder.isApply
	}

	/**
	 * Declared after the secondary constructor, but its initializer still runs before that
	 * constructor's body, so the value copied from the Builder is not overwritten.
	 */
	var target: View? = null

	var width = 0
	var height = 0

	var placeholderDrawable: Drawable? = null

	var errorDrawable: Drawable? = null

	/**
	 * Disk caching choice per request; DEFAULT is the initial value of diskCacheStrategy.
	 */
	enum class DiskCacheStrategy {
		All,
		NONE,
		SOURCE,
		RESULT,
		DEFAULT
	}

	companion object {
		/**
		 * Sentinel for placeHolderRes and errorRes meaning no resource id was chosen.
		 */
		const val NO_RESOURCES: Int = -1

		const val DEFAULT_FADE_DURATION: Int = 300
	}
}
