/*
 * Adjusts a pair of measure specs so a view keeps a width-to-height ratio. When one side is 0 or
 * wrap_content, that side is recomputed from the other side's size, with padding kept out of the
 * ratio, and forced to EXACTLY.
 */
package com.belderia.image.core.view

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

/**
 * 图片宽高比
 */
class AspectRatioMeasure {

    /**
     * Holds packed MeasureSpec values (mode and size), not plain pixels. Callers fill both fields
     * before updateMeasureSpec, which rewrites at most one.
     */
    class Spec {
        var width: Int = 0
        var height: Int = 0
    }

    companion object {

        /**
         * 更新宽高比
         *
         * @param spec Spec
         * @param aspectRatio Float 宽高比
         * @param layoutParams LayoutParams?
         * @param widthPadding Int
         * @param heightPadding Int
         */
        fun updateMeasureSpec(
            spec: Spec,
            aspectRatio: Float,
            layoutParams: ViewGroup.LayoutParams?,
            widthPadding: Int,
            heightPadding: Int
        ) {
            // A non-positive ratio, or a view with no layout params, leaves both specs as given.
            if (aspectRatio <= 0 || layoutParams == null) {
                return
            }
            /**
             * 高度(否则宽度)为0或wrap_content时，依据宽高比由另一边计算
             */
            if (shouldAdjust(layoutParams.height)) {
                val initialWidth = MeasureSpec.getSize(spec.width)
                // Example: width size 400, widthPadding 20, ratio 1.5 and heightPadding 10 give
                // 380 / 1.5 + 10 = 263.3, truncated to 263. resolveSize then caps it by an AT_MOST
                // height or replaces it with an EXACTLY one.
                val adjustedHeight = ((initialWidth - widthPadding) / aspectRatio + heightPadding).toInt()
                spec.height = MeasureSpec.makeMeasureSpec(
                    View.resolveSize(adjustedHeight, spec.height),
                    MeasureSpec.EXACTLY
                )
            } else if (shouldAdjust(layoutParams.width)) {
                // Reached only when height is neither 0 nor wrap_content, so height wins when both
                // sides qualify.
                val initialHeight = MeasureSpec.getSize(spec.height)
                val adjustedWidth = ((initialHeight - heightPadding) * aspectRatio + widthPadding).toInt()
                spec.width = MeasureSpec.makeMeasureSpec(
                    View.resolveSize(adjustedWidth, spec.width),
                    MeasureSpec.EXACTLY
                )
            }
        }


        /**
         * 检测是否适配
         *
         * @param layoutDimension Int 布局尺寸
         * @return Boolean
         */
        private fun shouldAdjust(layoutDimension: Int): Boolean {
            return layoutDimension == 0 || layoutDimension == ViewGroup.LayoutParams.WRAP_CONTENT
        }

    }


}
