/*
 * Converts between dp, sp and px using densities cached in this object, and resolves dimension
 * resources that in-memory maps can override. The first conversion calls checkDisplay, which fills
 * the cache from the given context's display metrics, or from the system metrics when the context
 * is null. onDensityChanged zeroes the cache so the next conversion reads the metrics again.
 * Results are rounded by adding 0.5 before truncation.
 */
package com.ixdevex.uplive.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import unnamed.Logger6

/**
 * 屏幕密度工具类：density,scaledDensity
 */
@SuppressLint("StaticFieldLeak")
object PixelUtils {
    /**
     * 屏幕密度
     */
    private var density = 0f
    /**
     * 字体密度
     */
    private var scaledDensity = 0f

    /**
     * When set, these maps override dimension resources by resource id. Lookup order is dp, then
     * sp, then px.
     */
    var dimenDpMap: HashMap<Int, Float>? = null
    var dimenSpMap: HashMap<Int, Float>? = null
    var dimenPxMap: HashMap<Int, Float>? = null

    @SuppressLint("NewApi")
    private fun checkDisplay(context: Context?) {
        // The metrics are read only while either value is zero. Contexts passed later are ignored
        // until onDensityChanged resets the cache.
        if (density == 0f || scaledDensity == 0f) {
            val displayMetrics = context?.resources?.displayMetrics
                    ?: Resources.getSystem().displayMetrics
            density = displayMetrics.density
            scaledDensity = displayMetrics.scaledDensity
            Logger6.d("PixelUtils", "checkDisplay.density=$density,scaledDensity=$scaledDensity")
        }
    }

    @JvmStatic
    fun onDensityChanged(context: Context?) {
        // The context is not used. Zeroing both values makes the next checkDisplay reload them.
        density = 0f
        scaledDensity = 0f
    }

    /**
     * 根据手机的分辨率把dp转成为px
     *
     * @param context
     * @param dpValue
     * @return
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        checkDisplay(context)
        // Falls back to 1 if the density is still zero.
        val mDensity = if (density == 0f) 1f else density
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dpValue * mDensity + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率把px转成为dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    @JvmStatic
    fun px2dip(context: Context?, pxValue: Float): Int {
        checkDisplay(context)
        val mDensity = if (density == 0f) 1f else density
        // Example: 28 px at density 2.75 gives 10.18 + 0.5, which truncates to 10 dp.
        return (pxValue / mDensity + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率把sp转成为px
     *
     * @param context
     * @param spValue
     * @return
     */
    @JvmStatic
    fun sp2px(context: Context?, spValue: Float): Float {
        checkDisplay(context)
        val mDensity = if (scaledDensity == 0f) 1f else scaledDensity
        // The 0.5 is added but the value stays a Float. getDimensionPixelSize truncates it.
        return spValue * mDensity + 0.5f
    }

    @JvmStatic
    fun getRawSize(c: Context?, unit: Int, size: Float): Float {
        // Does not use the cache. The metrics are read on each call, and unit is a TypedValue
        // COMPLEX_UNIT constant.
        val r: Resources = c?.resources ?: Resources.getSystem()
        return TypedValue.applyDimension(unit, size, r.displayMetrics)
    }

    /**
     * 密度
     *
     * @param context
     * @return float
     */
    fun getDensity(context: Context?): Float {
        checkDisplay(context)
        return density
    }

    fun getScaledDensity(context: Context?): Float {
        checkDisplay(context)
        return scaledDensity
    }

    @JvmStatic
    fun getDimensionPixelSize(context: Context?, resId: Int): Int {
        val dp = dimenDpMap?.get(resId)
        val sp = dimenSpMap?.get(resId)
        val px = dimenPxMap?.get(resId)
        // A resource id with no override in any map falls through to the resource's own pixel
        // size.
        return when {
            dp != null -> dip2px(context, dp)
            sp != null -> sp2px(context, sp).toInt()
            px == null -> {
                context?.resources?.getDimensionPixelSize(resId) ?: Resources.getSystem().getDimensionPixelSize(resId)
            }
            else -> px.toInt()
        }
    }
}
