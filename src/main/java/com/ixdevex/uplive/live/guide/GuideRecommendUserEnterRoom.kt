/*
 * Supplies a guide item whose view is an inflated layout with its guide image mirrored under
 * right-to-left languages; the fit position also switches by text direction, while the anchor and
 * both offsets are fixed.
 */
package com.ixdevex.uplive.live.guide

import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem
import unnamed.LanguageUtils

class GuideRecommendUserEnterRoom : GuideItem {

    override fun getView(inflater: LayoutInflater?): View {
        // The view is inflated without a parent, and the context is null when the inflater is
        // null.
        return View.inflate(inflater?.context, R.layout.view_guide_recommend_user_enter_room, null).apply {
            // 从右到左的语言下镜像引导图
            findViewById<View>(R.id.ivGuide).rotationY = if (LanguageUtils.isRtlLanguage()) 180f else 0f
        }
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        // This is checked on every call, so it follows the current language: 16 for right-to-left,
        // 48 otherwise.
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
