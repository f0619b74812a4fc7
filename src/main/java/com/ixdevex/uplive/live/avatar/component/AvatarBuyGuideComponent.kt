/*
 * Supplies a GuideItem for the buy guide: getView inflates its layout as it is, with no direction
 * check or image mirroring, and all four placement getters return fixed values.
 */
package com.ixdevex.uplive.live.avatar.component

import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem

class AvatarBuyGuideComponent: GuideItem {
    override fun getView( inflater: LayoutInflater? ): View {
        return View.inflate( inflater?.context, R.layout.avatar_buy_bottom_guide_layout, null )
    }

    override fun getAnchor() = 4
    override fun getFitPosition() = 32
    override fun getXOffset() = 0
    override fun getYOffset() = 15
}
