/*
 * Guide item with the same zero offsets and anchor and fit values as OpenLiveIconComponent, but it
 * inflates the hand variant of the icon layout.
 */
package com.ixdevex.uplive.live.openlive

import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem

class OpenLiveIconHandComponent : GuideItem {

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

    override fun getAnchor(): Int {
        return 5
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getView(inflater: LayoutInflater): View {
        val layoutId = R.layout.view_open_live_guide_icon_hand
        // A new view is inflated on every call.
        return inflater.inflate(layoutId, null)
    }
}
