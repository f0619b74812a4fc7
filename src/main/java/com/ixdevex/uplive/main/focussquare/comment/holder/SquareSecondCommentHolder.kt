/*
 * Binds a reply-level comment row on top of BaseSquareCommentHolder and adds the user being
 * replied to. A reply marker appears only when replyTo exists. The replied-to user gets a tag when
 * they are the logged-in user or the publisher, whose id comes from the base class. Tapping their
 * name opens a chat, and the base class receives a narrower text width through txtWith.
 */
package com.ixdevex.uplive.main.focussquare.comment.holder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.SafeClickListener
import unnamed.UserSession

class SquareSecondCommentHolder(l: Long, manager: BaseView, itemView: View) : BaseSquareCommentHolder(l, manager, itemView) {

    /**
     * Computed once at construction as screen width minus 147dp in pixels. For example, a 1080px
     * screen at density 3 gives 1080 − 441 = 639px.
     */
    private var titleMaxWidth = CommonUtils.getScreenWidth(manager.context) - PixelUtils.dip2px(manager.context,147f)
    var tvReplyUserName: TextView? = null
    var sdReplyTag: PPImageView? = null
    var tvAuthor2:TextView? = null

    init {
        tvReplyUserName = itemView.findViewById(R.id.tvReplyUserName)
        sdReplyTag = itemView.findViewById(R.id.sdReplyTag)
        tvAuthor2 = itemView.findViewById(R.id.tvAuthor2)
    }

    override val txtWith: Int
        get() = titleMaxWidth

    override fun setDatas(data: FeedCommentModel, position: Int) {
        super.setDatas(data, position)
        sdReplyTag?.visibility = if (data.replyTo==null) View.GONE else View.VISIBLE
        // Reset to hidden first because holders are reused. At most one branch below shows it, and
        // the current-user check is tried first.
        tvAuthor2?.visibility = View.GONE
        // Elvis binds tighter than ==, so this compares against (replyTo?.uid ?: 0L). With no
        // replyTo, the tag shows only if the compared id is 0.
        if ((UserSession.getUserId()) == data.replyTo?.uid?:0L){
            tvAuthor2?.visibility = View.VISIBLE
            tvAuthor2?.setText(manager.getString(R.string.uplive_feed_comments_melabel_840))
            tvAuthor2?.setBackgroundResource(R.drawable.shape_comment_gray_bg)
            tvAuthor2?.setTextColor(Color.parseColor("#75808B"))
        } else if (publisherId ==  data.replyTo?.uid?:0L){
            tvAuthor2?.visibility = View.VISIBLE
            tvAuthor2?.setText(manager.getString(R.string.uplive_feed_anthor_label_830))
            tvAuthor2?.setBackgroundResource(R.drawable.shape_square_author_bg)
            tvAuthor2?.setTextColor(Color.parseColor("#7E43FF"))
        }
        // Cleared to an empty string when there is no reply target, so a reused row keeps no old
        // name.
        tvReplyUserName?.text = if (data.replyTo==null) "" else data?.replyTo?.userName
        // Opens a chat with the replied-to user. If replyTo is null at click time, it falls back
        // to the comment's own author uid.
        tvReplyUserName?.setOnClickListener(object : SafeClickListener(){
            override fun onClicked(v: View?) {
                super.onClicked(v)
                AppJumper.openChatWithUser(manager.context, data.replyTo?.uid ?: data.uid)
            }
        })
    }


}
