/*
 * Maps each Android ImageView scale type to the Fresco scale type of the same name, so callers can
 * configure Fresco with the platform enum.
 */
package com.belderia.image.fresco.scaletype

import android.widget.ImageView

import com.belderia.image.core.scaletype.IScaleType
import com.facebook.drawee.drawable.ScalingUtils

/**
 * ScaleType转换工具，ImageView的ScaleType转换为第三方库的ScaleType
 */
class FrescoScaleType : IScaleType<ScalingUtils.ScaleType> {

    override fun getScaleType(scaleType: ImageView.ScaleType): ScalingUtils.ScaleType {
        // Types with no case here, CENTER_CROP itself and MATRIX, fall to the else branch, so
        // MATRIX becomes CENTER_CROP.
        return when (scaleType) {
            ImageView.ScaleType.CENTER -> ScalingUtils.ScaleType.CENTER
            ImageView.ScaleType.FIT_CENTER -> ScalingUtils.ScaleType.FIT_CENTER
            ImageView.ScaleType.CENTER_INSIDE -> ScalingUtils.ScaleType.CENTER_INSIDE
            ImageView.ScaleType.FIT_XY -> ScalingUtils.ScaleType.FIT_XY
            ImageView.ScaleType.FIT_START -> ScalingUtils.ScaleType.FIT_START
            ImageView.ScaleType.FIT_END -> ScalingUtils.ScaleType.FIT_END
            else -> ScalingUtils.ScaleType.CENTER_CROP
        }
    }
}
