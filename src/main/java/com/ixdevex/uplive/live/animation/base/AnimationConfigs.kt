/*
 * Holds shared layout settings for animations: a screen mode, a layout width and height, and the
 * display density. Full-screen mode reads these from the display metrics. Half-screen mode takes
 * caller-supplied dimensions but still reads the density. The size helpers return a half or a
 * quarter of their input only in half-screen mode. Until checkThenInit or changeMode has run,
 * dip2px assumes a density of 3.0.
 */
package com.ixdevex.uplive.live.animation.base

import android.content.Context

object AnimationConfigs {
    private var mode = Mode.FULL_SCREEN
    var layoutWidth = 720
    var layoutHeight = 1280
    /**
     * Null means the settings have not been initialised yet, and checkThenInit uses that as its
     * only trigger.
     */
    var density: Float? = null

    enum class Mode private constructor(private val type: String) {
        FULL_SCREEN("fullScreen"),
        HALF_SCREEN("halfScreen");

        override fun toString(): String {
            return type
        }
    }

    val isHalfScreenMode: Boolean
        get() = mode == Mode.HALF_SCREEN

    // Uses the screen size, with the shorter side as the layout width.
    private fun setFullScreenMode(context: Context) {
        mode = Mode.FULL_SCREEN
        val displayMetrics = context.resources.displayMetrics
        density = displayMetrics.density
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        if (widthPixels < heightPixels) {
            layoutWidth = widthPixels
            layoutHeight = heightPixels
        } else {
            layoutWidth = heightPixels
            layoutHeight = widthPixels
        }

    }

    fun changeMode(targetMode: Mode, context: Context, layoutWidth: Int, layoutHeight: Int) {
        // The mode must be set before the branch because isHalfScreenMode reads it; in full-screen
        // mode the width and height arguments are ignored.
        AnimationConfigs.mode = targetMode
        if (isHalfScreenMode) {
            AnimationConfigs.density = context.resources.displayMetrics.density
            this.layoutWidth = layoutWidth
            this.layoutHeight = layoutHeight
        } else {
            setFullScreenMode(context)
        }

    }

    fun checkThenInit(context: Context) {
        if (density == null) {
            setFullScreenMode(context)
        }

    }

    fun dip2px(dip: Float): Int {
        val scale = density?.toFloat() ?: 3.0f
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel, e.g. 10
        // dip at density 2.625 gives 26.25 + 0.5 = 26.75, so 26.
        return (dip * scale + 0.5f).toInt()
    }

    fun getScaleAvatarSize(size: Float): Float {
        return if (isHalfScreenMode) size * 2.0f / 4.0f else size
    }

    fun getScaleGlareSize(size: Float): Int {
        // A quarter, truncated toward zero: 30.0 in half-screen mode gives 7.
        return if (isHalfScreenMode) (size * 1.0f / 4.0f).toInt() else size.toInt()
    }

    fun getScaleTextSize(size: Float): Float {
        return if (isHalfScreenMode) size * 2.0f / 4.0f else size
    }

    fun getScaleYSize(size: Float): Float {
        return if (isHalfScreenMode) size * 2.0f / 4.0f else size
    }

    fun getLikeLayoutScaleXSize(size: Float): Float {
        return if (isHalfScreenMode) size * 2.0f / 4.0f else size
    }

    fun getLikeLayoutScaleYSize(size: Float): Float {
        // This helper takes a quarter rather than a half, so in half-screen mode a height of 100
        // becomes 25 while the x size becomes 50.
        return if (isHalfScreenMode) size * 1.0f / 4.0f else size
    }

    fun getLikeLayoutScaleSize(size: Float): Float {
        return if (isHalfScreenMode) size * 2.0f / 4.0f else size
    }

    fun getFreeScaleSize(size: Float): Float {
        return if (isHalfScreenMode) size * 2.0f / 4.0f else size
    }

    fun resetDefault(context: Context) {
        setFullScreenMode(context)
    }
}
