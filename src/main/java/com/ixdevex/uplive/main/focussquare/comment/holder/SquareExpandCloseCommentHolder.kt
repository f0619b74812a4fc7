/*
 * Binds a single comment-list row that switches between two states based on the FeedCommentModel's
 * isVisible flag. It picks the label and icon for that state, and on tap reports either
 * expandClick or closeClick to an ExpandCloseListener set from outside. Every bind ends by making
 * the row visible again, which undoes any earlier showLoading(true).
 */
package com.ixdevex.uplive.main.focussquare.comment.holder

import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.model.FeedCommentModel
import unnamed.BaseView

class SquareExpandCloseCommentHolder(manager: BaseView, itemView: View) :
    RecyclerHolder<FeedCommentModel>(manager, itemView) {

    private var sdExpand    : PPImageView? = null
    private var tvExpandComment : TextView? = null
    private var expandCommentLayout: View? = null

    init {
        sdExpand = itemView.findViewById(R.id.sdExpand)
        tvExpandComment = itemView.findViewById(R.id.tvExpandComment)
        expandCommentLayout = itemView.findViewById(R.id.expandCommentLayout)
    }


    /**
     * Stays null until the owner assigns it, and until then taps on the row do nothing.
     */
    var expandCloseListener: ExpandCloseListener? = null

    override fun setDatas(data: FeedCommentModel, position: Int) {
        super.setDatas(data, position)
        dealExpandShow(data.isVisible)
        // The click handler is replaced on every bind so it captures the current position and
        // model. isVisible is read at click time, so if the same model changes after binding, the
        // other callback fires.
        expandCommentLayout?.setOnClickListener{
            if (data.isVisible) {
                expandCloseListener?.expandClick(position, data)
            } else {
                expandCloseListener?.closeClick(position, data)
            }
        }
      showLoading(false)

    }

    /**
     * Hides the whole tappable row while loading, using GONE so it takes no space, and shows it
     * otherwise.
     */
    fun showLoading(isLoading: Boolean) {
        expandCommentLayout?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * true selects the unfold string with the expand icon, and false selects the fold string with
     * the close icon. The text is read through manager.
     */
    private fun dealExpandShow(visibity: Boolean) {
        if (visibity) {
            tvExpandComment?.text = manager.getString(R.string.uplive_feed_comments_unfold_840)
            sdExpand?.setImageResource(R.mipmap.square_expand_comment_icon)
        } else {
            tvExpandComment?.text = manager.getString(R.string.uplive_feed_comments_fold_840)
            sdExpand?.setImageResource(R.mipmap.square_close_comment_icon)
        }
    }

    public interface ExpandCloseListener {

        fun expandClick(position: Int, mFeedCommentModel: FeedCommentModel)

        fun closeClick(position: Int, mFeedCommentModel: FeedCommentModel)
    }
}
