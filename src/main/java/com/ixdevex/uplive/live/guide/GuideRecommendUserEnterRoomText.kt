/*
 * Supplies a text-only guide item with the same anchor, offsets and direction-dependent fit
 * position as the image guide, but its view is not mirrored.
 */
package com.ixdevex.uplive.live.guide

import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem
import unnamed.LanguageUtils

class GuideRecommendUserEnterRoomText : GuideItem {

    override fun getView(inflater: LayoutInflater?): View {
        // This layout is inflated as is, with no rotation for right-to-left languages.
        return View.inflate(inflater?.context, R.layout.view_guide_recommend_user_enter_room_text, null)
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        // This gives 16 under right-to-left and 48 otherwise, and it is read on each call.
        return if (LanguageUtils.isRtlLanguage()) {
            16
        } else {
            48
        }
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
