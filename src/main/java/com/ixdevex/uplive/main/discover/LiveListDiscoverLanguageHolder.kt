/*
 * Discover list item that reuses its parent holder but lays items out in a row and picks its own
 * cover image. Every item gets a start margin of the divider size, and only the last item of the
 * cached list also gets an end margin, so the gap between items and at both outer edges is one
 * divider. The reported width is always 0.
 */
package com.ixdevex.uplive.main.discover

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView
import unnamed.ImageUrlUtils

/**
 * discover live list
 */
open class LiveListDiscoverLanguageHolder(manager: BaseView, itemView: View, liveType: String, isHasHeader: Boolean) : LiveListDiscoverHolder(manager, itemView, liveType, isHasHeader) {

    private var fiveDP: Int = manager.getDimenForPixSize(R.dimen.live_list_divider)
    
    override fun setDataOthers(model: LiveListModel, position: Int) {
        itemView?.run {
            (layoutParams as RecyclerView.LayoutParams).let { params ->
                params.marginStart = fiveDP
                // Example: with 4 cached items, only position 3 gets the end margin; with no cache
                // the size counts as 0, the target becomes -1 and no item gets one.
                params.marginEnd = if (position == (this@LiveListDiscoverLanguageHolder.liveListCacheData?.size ?: 0) - 1) (fiveDP) else 0
                //兼容
                params.leftMargin = fiveDP
                params.rightMargin = if (position == (this@LiveListDiscoverLanguageHolder.liveListCacheData?.size ?: 0) - 1) (fiveDP) else 0

                // Setting the params back on the view makes it lay out again with the new margins.
                itemView.layoutParams = params
            }
        }
    }

    override fun setIvLiveImage(model: LiveListModel): String {
        // Avatar rooms with a cover use that cover at the 300 suffix; other rooms autoplay the
        // live cover, or fall back to the avatar when it is empty. The avatar URL is returned on
        // every path.
        if (model.isAvatarLiveRoom() && !model.avatarCoverUrl.isNullOrEmpty()) {
            ivLiveImage.setImageURI(ImageUrlUtils.appendSuffix(model.avatarCoverUrl, "_300_300"))
            return model.avatar
        }
        if (TextUtils.isEmpty(model.liveCoverUrl)) {
            ivLiveImage.setImageURI(ImageUrlUtils.appendSuffix(model.avatar, "_300_300"))
        } else {
            ivLiveImage.setAutoPlayUrl(model.liveCoverUrl)
        }
        return model.avatar
    }

    override fun getHeightReal(): Int {
        return super.getHeightReal()
    }

    override fun getWidthReal(): Int {
        return 0
    }

}
