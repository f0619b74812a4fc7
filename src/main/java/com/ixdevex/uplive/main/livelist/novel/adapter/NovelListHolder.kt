/*
 * Shows a novel card through the social live holder, sizing its layout from getWidthReal and
 * hiding the image border after each bind.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.view.View
import com.ixdevex.uplive.main.social.LiveListSocialHolder
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView

/**
 * 小说的Holder
 */
open class NovelListHolder(manager: BaseView, view: View?) : LiveListSocialHolder(manager, view) {

    /**
     * The width argument is really the height numerator: height = getWidthReal() * width / 173, so
     * with the default 134 a real width of 346 gives 268.
     */
    fun setViewLayoutParams(view: View?, width: Int = 134) {
        var layoutParams = view?.layoutParams
        layoutParams?.width = getWidthReal()
        layoutParams?.height = (getWidthReal() * width / 173)
        view?.layoutParams = layoutParams
    }

    override fun setDatas(model: LiveListModel) {
        // super binds first, so hiding the border afterwards overrides any visibility it set.
        super.setDatas(model)
        ivLiveImageBorder?.visibility = View.GONE
    }

    /**
     * orientRevert is ignored, and the size always uses the default ratio.
     */
    override fun setLayoutParams(orientRevert: Boolean) {
        setViewLayoutParams(layoutLiveItem)
    }
}
