/*
 * Shows the fixed empty state of the square comment list: at construction the holder turns on the
 * shared error layout and fills it with the comment-empty image, the no-comments text and a gray
 * text color.
 */
package com.ixdevex.uplive.main.focussquare.comment.holder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.model.FeedCommentModel
import unnamed.BaseView

class SquareCommentEmptyHolder(manager: BaseView, itemView: View) : RecyclerHolder<FeedCommentModel>(manager, itemView) {
    /**
     * Every lookup is nullable, so a layout missing any of these views just skips that step, and
     * no per-item binding is needed.
     */
    init {
        val layoutError: View? = itemView.findViewById(R.id.layoutError)
        val ivImage: ImageView? = itemView.findViewById(R.id.ivImage)
        val txtDes: TextView? = itemView.findViewById(R.id.txtDes)
        txtDes?.setText(R.string.uplive_feed_comments_none_840)
        layoutError?.visibility = View.VISIBLE
        ivImage?.setImageResource(R.mipmap.square_comment_empty)
        txtDes?.setTextColor(Color.parseColor("#B1B5CA"))
    }
}
