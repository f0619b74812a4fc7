/*
 * Supplies a guide step that inflates the zoom-video icon layout with no parent, placed at anchor
 * 4, fit position 48, no X offset and a Y offset of -40.
 */
package com.ixdevex.uplive.live.multipk.guide

import android.view.LayoutInflater
import android.view.View

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem

class GuideZoomVideoIcon : GuideItem {
    override fun getView(inflater: LayoutInflater?): View {
        return View.inflate(inflater?.context, R.layout.view_guide_zoom_video_icon, null)
    }

    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 48

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = -40
}
