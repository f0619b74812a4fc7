/*
 * Fades in the toolbar background of the user's own profile as the header scrolls up. Construction
 * runs initViews, which finds the header and toolbar and stops there when DebugConfig2 is enabled.
 * Otherwise, after layout it records the header's first on-screen top. On every scroll it measures
 * how far the header has risen since then: the toolbar gets main_title_color at a matching alpha,
 * then common_main_bg once the rise reaches scrollHeight.
 */
package com.ixdevex.uplive.profile.dc.holder

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig2

class ProfileOwnTopHolder(manager: BaseView, var view: View) : BaseHolder(manager) {
    private var upToolbar:ConstraintLayout? = null
    private var llOwnHead:LinearLayout? = null
    init {

        initViews(view)
    }

    override fun initViews(view: View) {


        llOwnHead = view.findViewById(R.id.llOwnHead)
        upToolbar = view.findViewById(R.id.layoutScrollToolBar)
        if (DebugConfig2.isEnabled()) {// no toolbar fade when this flag is set
            return
        }

        // Distance over which the fade runs: safe activity width less 114dp, for example 1080 −
        // 342 (density 3) = 738px.
        val scrollHeight = AppDeviceUtils.getSafeActivityWidth(manager.context) - PixelUtils.dip2px(manager.context, 114F)

        // Posted so the starting screen position is read after the header has been laid out.
        llOwnHead?.post {
            val location = intArrayOf(0,0)
            llOwnHead?.getLocationOnScreen(location)
            val top = location[1]
            llOwnHead?.viewTreeObserver?.addOnScrollChangedListener {
                llOwnHead?.getLocationOnScreen(location)
                // Positive as the header moves up, for example a start top of 300 and a current
                // top of −69 gives 369.
                val scrollTop = -location[1] + top
                if (scrollTop >= scrollHeight) {
                    upToolbar?.setBackgroundColor(manager.getColor(R.color.common_main_bg));
                } else {
                    // Integer math, so 369 * 255 / 738 = 127, about half opacity.
                    upToolbar?.setBackgroundColor(toColorFromResource(scrollTop * 255 / scrollHeight));
                }
            }
        }
    }

    /**
     * Keeps the RGB of main_title_color and swaps in the alpha, clamped to 0..255, so a header
     * pulled below its start gives alpha 0.
     */
    private fun toColorFromResource(alpha: Int): Int {
        val color = manager.getColor(R.color.main_title_color)
        val red = (color and 0xff0000) shr 16
        val green = (color and 0x00ff00) shr 8
        val blue = (color and 0x0000ff)
        return Color.argb(Math.max(0, Math.min(255, alpha)), red, green, blue)
    }

}
