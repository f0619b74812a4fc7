/*
 * Runs as an androidx.startup Initializer that turns on activity embedding only for tablet-sized
 * screens. The shorter side must exceed 900 pixels and the short-to-long ratio must be at least
 * 0.7; the split rules are loaded from R.xml.pp_split_config. Either way, create returns the
 * SplitController instance. Along the way it collects screen details into screenInfo and, when the
 * split is enabled, a device summary into reportScreenMessage.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.startup.Initializer
import androidx.window.embedding.SplitController
import com.ixdevex.uplive.R
import unnamed.DebugConfig2
import unnamed.Logger6

class UpWindowInitializer : Initializer<SplitController> {
    companion object {
        /**
         * Stays empty unless create enabled the split; it lives in the companion, so all instances
         * share it.
         */
        var reportScreenMessage = ""
    }

    var screenInfo = ""
    private fun isFoldDisplay(context: Context): Float {
        try {
            if (!isTablet(context)) return 0f
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val oldWidth = wm.defaultDisplay.width.toFloat()
            val oldHeight = wm.defaultDisplay.height.toFloat()
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay?.getMetrics(outMetrics)
            val width = outMetrics.widthPixels.toFloat()
            val height = outMetrics.heightPixels.toFloat()
            // The shorter side is divided by the longer one, so the ratio is at most 1 in either
            // orientation. For example, 1800x2200 gives 0.818 and enables the split, while
            // 1080x2400 gives 0.45.
            val ratio = if (width < height) {
                if (width <= 900f) 0f else width / height
            } else {
                if (height <= 900f) 0f else height / width
            }
            val allMessage = "width=$width height=$height widthOld=$oldWidth heightOld=$oldHeight"
            Logger6.logd("UpWindowInitializer", allMessage)
            // Appends to the string that isTablet just assigned, so isTablet must run first in
            // this method.
            screenInfo = screenInfo + " ratio=$ratio $allMessage"

            return ratio
        } catch (e: Exception) {
            // Any failure reads as ratio 0, which leaves the split off.
            return 0f
        }
    }

    /**
     * Large and xlarge screen layouts count as tablets.
     */
    private fun isTablet(context: Context): Boolean {
        return try {

            val configuration = context.resources.configuration
            val xlarge =
                configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
            val large =
                configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
            // This assignment resets screenInfo on every call, and isFoldDisplay then extends it.
            screenInfo = "isTablet xlarge=$xlarge large=$large ori=${configuration.orientation};"
            Logger6.logd("UpWindowInitializer", screenInfo)
            xlarge || large
        } catch (e: Exception) {
            false
        }
    }

    override fun create(context: Context): SplitController {
        val ratio = isFoldDisplay(context)
        // Only a ratio of 0.7 or more runs initialize and fills reportScreenMessage; the debug log
        // is written only in debug builds.
        if (ratio >= 0.7) SplitController.initialize(context, R.xml.pp_split_config)
            .also {
                reportScreenMessage =
                    "device ${Build.MANUFACTURER}-${Build.BOARD}-${Build.MODEL}; screen $screenInfo"
                if (DebugConfig2.isDebug()) {
                    Logger6.logd("UpWindowInitializer", "isFoldDisplay $reportScreenMessage")
                }
            }
        return SplitController.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No other initializer has to run before this one.
        return emptyList()
    }
}
