/*
 * Supplies a guide step that inflates the zoom-video text layout with no parent, placed at anchor
 * 4 and fit position 64, with zero X and Y offsets.
 */
package com.ixdevex.uplive.live.multipk.guide

import android.view.LayoutInflater
import android.view.View

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem

class GuideZoomVideoText : GuideItem {
    override fun getView(inflater: LayoutInflater?): View {
        return View.inflate(inflater?.context, R.layout.view_guide_zoom_video_text, null)
    }

    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 64

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
