/*
 * Builds an ImageLoaderOptions from a view's PPImageView XML attributes. updateBuilder walks only
 * the attributes actually set and copies aspect ratio, scale types, placeholder and failure images
 * and border settings into the options, toggling shape flags as it goes. Corner rounding is
 * collected in local flags during that loop and resolved against the layout direction once the
 * TypedArray is recycled. The result is then passed with the radius to setCornersRadii. With a
 * null AttributeSet the result is a fresh default ImageLoaderOptions with no radii written.
 */
package com.belderia.image.core.view.attribute

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView.ScaleType
import com.belderia.image.R
import com.belderia.image.core.option.ImageLoaderOptions
import kotlin.jvm.JvmStatic

@Suppress("NestedBlockDepth", "LoopWithTooManyJumpStatements", "LongParameterList")
class GenericAttributeSetInflater {

    companion object {

        /**
         * Each call returns a new options object; nothing is cached between calls.
         */
        @JvmStatic
        fun inflateBuilder(context: Context, attrs: AttributeSet?): ImageLoaderOptions {
            return updateBuilder(context, attrs)
        }

        /**
         * Reads the attribute's integer enum value and maps it to a ScaleType. A value of -1
         * yields null, and callers then keep the option's existing scale type. A missing value
         * reads as the default -2, and that or any other unmapped value falls to CENTER_CROP. For
         * example, 2 gives FIT_CENTER.
         */
        private fun getScaleTypeFromXml(gdhAttrs: TypedArray, attrId: Int): ScaleType? {
            when (gdhAttrs.getInt(attrId, -2)) {
                7 -> return ScaleType.FIT_XY
                6 -> return ScaleType.CENTER_CROP
                5 -> return ScaleType.CENTER_INSIDE
                4 -> return ScaleType.CENTER
                3 -> return ScaleType.FIT_END
                2 -> return ScaleType.FIT_CENTER
                1 -> return ScaleType.FIT_START
                0 -> return ScaleType.FIT_XY
                -1 -> return null
                else -> return ScaleType.CENTER_CROP
            }
        }

        @Suppress("ComplexMethod")
        @JvmStatic
        fun updateBuilder(
            context: Context,
            attrs: AttributeSet?
        ): ImageLoaderOptions {
            val builder = ImageLoaderOptions()
            val radius: Float
            // All corner flags start true, so a corner stays rounded unless an attribute turns it
            // off. After the loop, both its left/right flag and its matching start/end flag must
            // still be true.
            var isLeftTopRound = true
            var isLeftBottomRound = true
            var isRightBottomRound = true
            var isRightTopRound = true
            var isTopStartRound = true
            var isTopEndRound = true
            var isBottomStartRound = true
            var isBottomEndRound = true
            val resources = context.resources
            if (attrs != null) {
                // The finally block below recycles this array even if a getter throws, so it must
                // not be touched after that block.
                val gdhAttrs = context.obtainStyledAttributes(attrs, R.styleable.PPImageView)
                try {
                    // Holds the rounded-corner radius. It stays 0 when that attribute is absent,
                    // and then no per-corner radii are written.
                    var round = 0f
                    val indexCount = gdhAttrs.indexCount
                    // getIndex visits only attributes present in the XML, so absent ones leave the
                    // builder's defaults untouched instead of overwriting them with the fallbacks
                    // passed to the getters here.
                    for (i in 0 until indexCount) {
                        val attr = gdhAttrs.getIndex(i)

                        if (attr == R.styleable.PPImageView_viewAspectRatio) {
                            builder.aspectRatio = gdhAttrs.getFloat(attr, 0f)
                        } else if (attr == R.styleable.PPImageView_roundAsCircle) {
                            val roundAsCircle = gdhAttrs.getBoolean(attr, false)
                            // flag 1: round as circle
                            if (roundAsCircle) {
                                builder.shapeFlag.addFlag(1)
                            } else {
                                builder.shapeFlag.removeFlag(1)
                            }
                        } else if (attr == R.styleable.PPImageView_actualImageScaleType) {
                            val scaleType = getScaleTypeFromXml(gdhAttrs, attr)
                            if (scaleType != null) {
                                builder.scaleType = scaleType
                            }
                        } else if (attr == R.styleable.PPImageView_placeholderImage) {
                            // A resource id of 0 means no usable reference, so the builder's
                            // existing placeholder is kept.
                            val placeholderResId = gdhAttrs.getResourceId(attr, 0)
                            if (placeholderResId != 0) {
                                builder.placeHolderRes = placeholderResId
                            }
                        } else if (attr == R.styleable.PPImageView_placeholderImageScaleType) {
                            val scaleType = getScaleTypeFromXml(gdhAttrs, attr)
                            if (scaleType != null) {
                                builder.placeholderImageScaleType = scaleType
                            }
                        } else if (attr == R.styleable.PPImageView_failureImage) {
                            val failureImageResId = gdhAttrs.getResourceId(attr, 0)
                            if (failureImageResId != 0) {
                                builder.errorRes = failureImageResId
                            }
                        } else if (attr == R.styleable.PPImageView_failureImageScaleType) {
                            val scaleType = getScaleTypeFromXml(gdhAttrs, attr)
                            if (scaleType != null) {
                                builder.errorImageScaleType = scaleType
                            }
                        } else if (attr == R.styleable.PPImageView_roundedCornerRadius) {
                            // getDimensionPixelSize converts to whole pixels, so 8dp at density
                            // 2.0 gives 16f. The value is kept both as cornersRadius and as round
                            // for the per-corner radii applied after the loop.
                            val cornerRadiusPx = gdhAttrs.getDimensionPixelSize(attr, 0).toFloat()
                            builder.cornersRadius = cornerRadiusPx.toFloat()
                            round = cornerRadiusPx.toFloat()
                            // flag 2: rounded corners
                            if (cornerRadiusPx > 0) {
                                builder.shapeFlag.addFlag(2)
                            } else {
                                builder.shapeFlag.removeFlag(2)
                            }
                        } else if (attr == R.styleable.PPImageView_roundingBorderWidth) {
                            // getDimension keeps fractional pixels, unlike the corner radius
                            // above.
                            val cornerBorderWidth = gdhAttrs.getDimension(attr, 0f)
                            builder.cornerBorderWidth = cornerBorderWidth
                        } else if (attr == R.styleable.PPImageView_roundingBorderColor) {
                            val cornerBorderColor = gdhAttrs.getColor(attr, 0)
                            builder.cornerBorderColor = cornerBorderColor
                        } else if (attr == R.styleable.PPImageView_roundingBorderPadding) {
                            val cornerBorderPadding = gdhAttrs.getDimension(attr, 0f)
                            builder.cornerBorderPadding = cornerBorderPadding

                        } else if (attr == R.styleable.PPImageView_roundTopLeft) {
                            // Passing the current value as the fallback keeps the corner rounded
                            // when the attribute has no boolean value.
                            isLeftTopRound = gdhAttrs.getBoolean(attr, isLeftTopRound)
                        } else if (attr == R.styleable.PPImageView_roundTopRight) {
                            isRightTopRound = gdhAttrs.getBoolean(attr, isRightTopRound)
                        } else if (attr == R.styleable.PPImageView_roundBottomLeft) {
                            isLeftBottomRound = gdhAttrs.getBoolean(attr, isLeftBottomRound)
                        } else if (attr == R.styleable.PPImageView_roundBottomRight) {
                            isRightBottomRound = gdhAttrs.getBoolean(attr, isRightBottomRound)
                        } else if (attr == R.styleable.PPImageView_roundTopStart) {
                            isTopStartRound = gdhAttrs.getBoolean(attr, isTopStartRound)
                        } else if (attr == R.styleable.PPImageView_roundTopEnd) {
                            isTopEndRound = gdhAttrs.getBoolean(attr, isTopEndRound)
                        } else if (attr == R.styleable.PPImageView_roundBottomStart) {
                            isBottomStartRound = gdhAttrs.getBoolean(attr, isBottomStartRound)
                        } else if (attr == R.styleable.PPImageView_roundBottomEnd) {
                            isBottomEndRound = gdhAttrs.getBoolean(attr, isBottomEndRound)
                        }
                    }
                    // radius is a val and gets exactly one assignment, either here or in the
                    // null-attrs branch.
                    radius = round

                } finally {
                    gdhAttrs.recycle()
                }
                // resolve start/end corners against the layout direction
                val resourceDirection = resources.configuration.layoutDirection
                // In RTL the start side is on the right. So the top-left corner also needs
                // roundTopEnd, and the top-right needs roundTopStart. For example,
                // roundTopStart=false turns off the top-right corner in RTL but the top-left in
                // LTR.
                if (resourceDirection == View.LAYOUT_DIRECTION_RTL) {
                    isLeftTopRound = isLeftTopRound && isTopEndRound
                    isRightTopRound = isRightTopRound && isTopStartRound
                    isRightBottomRound = isRightBottomRound && isBottomStartRound
                    isLeftBottomRound = isLeftBottomRound && isBottomEndRound
                } else {
                    isLeftTopRound = isLeftTopRound && isTopStartRound
                    isRightTopRound = isRightTopRound && isTopEndRound
                    isRightBottomRound = isRightBottomRound && isBottomEndRound
                    isLeftBottomRound = isLeftBottomRound && isBottomStartRound
                }
            } else {
                radius = 0f
            }

            // apply the radius only to the corners that are rounded
            if (radius > 0) {
                setCornersRadii(
                    builder,
                    if (isLeftTopRound) radius else 0f,
                    if (isRightTopRound) radius else 0f,
                    if (isRightBottomRound) radius else 0f,
                    if (isLeftBottomRound) radius else 0f
                )
            }
            return builder
        }


        /**
         * Writes two equal values per corner, in the order top-left, top-right, bottom-right,
         * bottom-left. It reuses the options' existing array in place if one exists, otherwise it
         * allocates eight floats. For example, radius 16 with only the top corners rounded gives
         * [16,16,16,16,0,0,0,0].
         */
        fun setCornersRadii(
            options: ImageLoaderOptions,
            topLeft: Float,
            topRight: Float,
            bottomRight: Float,
            bottomLeft: Float
        ) {
            val radii = options.cornersRadii ?: FloatArray(8)
            radii[1] = topLeft
            radii[0] = radii[1]

            radii[3] = topRight
            radii[2] = radii[3]


            radii[5] = bottomRight
            radii[4] = radii[5]

            radii[7] = bottomLeft
            radii[6] = radii[7]

            options.cornersRadii = radii
        }
    }
}
