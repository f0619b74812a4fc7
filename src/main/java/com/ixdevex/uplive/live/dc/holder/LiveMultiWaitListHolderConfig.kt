/*
 * Places the wait-list icon at the bottom end with a 45dp bottom margin, and computes a top margin
 * equal to the safe activity width plus ten dp.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.Gravity
import android.widget.FrameLayout
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView

class LiveMultiWaitListHolderConfig(private val manager: BaseView<*, *>) {
    fun setWaitIconViewParams(params: FrameLayout.LayoutParams) {
        params.bottomMargin = manager.getDimenForPixSize(R.dimen.forty_five_dp)
        params.gravity = Gravity.BOTTOM or Gravity.END
    }

    fun getMarginTop(): Int {
        // Despite its name, this value is the safe activity width; for example 1080 + 30 = 1110.
        val cachedItemHeight = CommonUtils.getSafeActivityWidth(manager.context)
        return cachedItemHeight + manager.getDimenForPixSize(R.dimen.tendp)
    }
}
