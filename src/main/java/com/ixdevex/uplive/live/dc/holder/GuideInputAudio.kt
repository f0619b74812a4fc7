/*
 * Supplies a guide overlay item whose view is inflated from a layout, with its tvKnow button
 * passing clicks to onClickListener; the anchor, fit position and offsets are fixed constants.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem

class GuideInputAudio: GuideItem {

    var onClickListener: View.OnClickListener? = null

    override fun getView(inflater: LayoutInflater?): View {
        val inflate = View.inflate(inflater?.context, R.layout.live_include_input_audio_lang_guide, null)
        // The listener is read when the click happens, so it can be set after getView; while it is
        // null the click does nothing.
        inflate.findViewById<View>(R.id.tvKnow).setOnClickListener { v -> onClickListener?.onClick(v) }
        return inflate
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 64
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
