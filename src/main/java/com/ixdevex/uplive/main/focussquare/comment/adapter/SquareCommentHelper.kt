/*
 * Abstract RecyclerAdapter that also implements the comment-dialog and expand/close listener
 * interfaces with empty bodies. Subclasses override only the callbacks they need, and
 * SquareCommentAdapter overrides all three and calls these no-ops first.
 */
package com.ixdevex.uplive.main.focussquare.comment.adapter

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.main.focussquare.comment.holder.BaseSquareCommentHolder

import unnamed.BaseView
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareExpandCloseCommentHolder.ExpandCloseListener

abstract class SquareCommentHelper(datas: List<FeedCommentModel>?, manager: BaseView) : RecyclerAdapter<FeedCommentModel>(datas, manager), BaseSquareCommentHolder.CommentDialogListener, ExpandCloseListener {
    override fun closeClick(pos:Int, data: FeedCommentModel) {
    }

    override fun expandClick(position: Int, data: FeedCommentModel) {
    }

    override fun showCommentDialog(model: FeedCommentModel) {
    }
}
