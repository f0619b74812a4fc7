/*
 * Binds one comment row on top of BaseSquareCommentHolder, adding a title width limit and a
 * deleted-comment label. The width is computed once in init and exposed through txtWith. Each
 * setDatas call first lets the base bind, then resets the label and hides the content only for the
 * deleted types.
 */
package com.ixdevex.uplive.main.focussquare.comment.holder

import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView

class SquareCommentHolder(identity: Long, manager: BaseView, itemView: View) : BaseSquareCommentHolder(identity, manager, itemView) {
    /**
     * Screen width minus 123dp; on a 1080 px screen at density 3 that is about 1080 - 369 = 711
     * px.
     */
    private var titleMaxWidth: Int
    private var tvCommentDeleted: TextView?
    override val txtWith: Int
        get() = titleMaxWidth

    override fun setDatas(data: FeedCommentModel, position: Int) {
        super.setDatas(data, position)
        // Reset first because holders are recycled; a row once bound to a deleted comment would
        // otherwise keep the label.
        tvCommentDeleted?.visibility = View.GONE
        // types 3 and 4 mark a deleted comment
        if (data.type == 3 || data.type == 4) {
            tvCommentDeleted?.visibility = View.VISIBLE
            mContent?.visibility = View.GONE
        }
    }

    init {
        titleMaxWidth = CommonUtils.getScreenWidth(manager.context) - PixelUtils.dip2px(manager.context, 123f)
        tvCommentDeleted = itemView.findViewById(R.id.tvCommentDeleted)
    }
}
