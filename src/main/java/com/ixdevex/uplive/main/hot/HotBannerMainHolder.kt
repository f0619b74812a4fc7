/*
 * Banner holder for the hot list that changes only the banner padding, using a smaller dimension
 * resource when the style is OCCIDENT.
 */
package com.ixdevex.uplive.main.hot

import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UIStyle
import com.ixdevex.uplive.main.banner.BannerMainHolder
import unnamed.BaseView

class HotBannerMainHolder(manager: BaseView?, view: View?, otherSlide: Boolean, eventCategory: String?, style: UIStyle) : BannerMainHolder(manager, view, otherSlide, eventCategory, style) {
    override fun getBannerPadding() = if (style == UIStyle.OCCIDENT) R.dimen.ten_dp else R.dimen.banner_padding
}
