/*
 * Base guide item that inflates a hint layout and puts a subclass's text into it. Offsets are zero
 * and the anchor and fit values are fixed, so a subclass only supplies getHintText.
 */
package com.ixdevex.uplive.live.openlive

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem

abstract class GuideHintComponent : GuideItem {

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 64
    }

    abstract fun getHintText(): String

    override fun getView(inflater: LayoutInflater): View {
        val layoutId = R.layout.view_center_guide_hint
        val view = inflater.inflate(layoutId, null).apply {
            // getHintText is called again on each getView call. The view is inflated with no
            // parent, so the layout root's params are not applied.
            findViewById<TextView>(R.id.guideHint).text = getHintText()
        }
        return view!!
    }
}
