/*
 * Scales ViewPager2 pages by their offset from the centre: the centred page is full size, and
 * pages one width or more away sit at mMinScale. Between those two points the scale changes
 * linearly, while the pivot slides toward the edge that faces the centre.
 */
package com.ixdevex.uplive.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * 页面切换时的缩放效果.
 */
class ScaleInTransformer : ViewPager2.PageTransformer {
    private val DEFAULT_CENTER = 0.5f
    private var mMinScale = 0.85f
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        view.pivotY = (pageHeight shr 1).toFloat()
        view.pivotX = (pageWidth shr 1).toFloat()
        if (position < -1) {
            view.scaleX = mMinScale
            view.scaleY = mMinScale
            view.pivotX = pageWidth.toFloat()
        } else if (position <= 1) {
            if (position < 0) {
                // E.g. position -0.5 with a minimum of 0.85 gives 0.925 and a pivot at 0.75 of the
                // width; position 0.5 on the other branch gives 0.925 with the pivot at 0.25.
                val scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = pageWidth * (DEFAULT_CENTER + -position * DEFAULT_CENTER)
            } else {
                val scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = DEFAULT_CENTER * pageWidth * (1 - position)
            }
        } else {
            view.pivotX = 0f
            view.scaleX = mMinScale
            view.scaleY = mMinScale
        }
    }

    fun ScaleInTransformer() {}
    /**
     * Replaces the minimum scale, which is used for pages out of view and as the floor of the
     * interpolation.
     */
    fun ScaleInTransformer(minAlpha: Float) {
        mMinScale = minAlpha
    }
}
