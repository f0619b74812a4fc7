/*
 * Supplies a GuideItem for the switch-sex guide: getView inflates its layout with no direction
 * handling, and all four placement getters return fixed values.
 */
package com.ixdevex.uplive.live.avatar.component

import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem

class AvatarSwitchSexComponent: GuideItem {
    override fun getView( inflater: LayoutInflater? ): View {
        return View.inflate( inflater?.context, R.layout.avatar_switch_sex_guide_layout, null )
    }

    override fun getAnchor() = 2
    override fun getFitPosition() = 32
    override fun getXOffset() = 0
    override fun getYOffset() = 0
}
