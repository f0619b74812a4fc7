/*
 * Drives a comment list in which each row's status picks its holder, and expands or collapses
 * second-level replies in place. expandClick either splices replies already cached on the
 * first-level comment into the list below it, or sends a CommentRequest through manager, shows
 * loading and saves the expand row's position in expandPos. addSecondExpandData then inserts a
 * received page at expandPos and updates the expand row. closeClick removes the rows between the
 * first-level comment and the expand row. The shared list datas is edited in place, and each
 * change is followed by a notify call.
 */
package com.ixdevex.uplive.feed.common

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.main.focussquare.comment.SquareCommentListHolder
import com.ixdevex.uplive.main.focussquare.comment.adapter.SquareCommentHelper
import com.ixdevex.uplive.main.focussquare.comment.holder.BaseSquareCommentHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareCommentEmptyHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareCommentHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareDynamicDetailsHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareDynamicTitleHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareExpandCloseCommentHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareSecondCommentHolder
import com.ixdevex.uplive.main.focussquare.interf.ReflushCommentCountCallBack
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.Logger6 as Logger
import unnamed.BaseView as HolderManager
import unnamed.CommentRequest
import unnamed.FeedItem

class NewFeedAdapter : SquareCommentHelper {
    /**
     * This is the same list object passed to the constructor, since a cast does not copy, so
     * inserts and removals here also change the caller's list.
     */
    var datas: MutableList<FeedCommentModel>? = null
        private set

    /**
     * Read when holders are created, so set it before rows are laid out; otherwise comment holders
     * get uid 0 and the title holder gets null.
     */
    var model: FeedItem? = null
    var loadingListerner: SquareCommentListHolder.LoadingListerner? = null
    var reflushCommentCountCallBack: ReflushCommentCountCallBack? = null
    var inflater: LayoutInflater

    /**
     * Scratch buffer of reply totalCounts, refilled in addSecondExpandData so that replies already
     * cached are skipped.
     */
    private val commentIds = arrayListOf<Long>()
    /**
     * Position of the expand row that is waiting for a reply page. It is set only when expandClick
     * sends a request, and addSecondExpandData acts only when it is above 1.
     */
    private var expandPos = 0
    private var commentDialogListener: BaseSquareCommentHolder.CommentDialogListener? = null

    @Suppress("UNCHECKED_CAST")
    constructor(manager: HolderManager, datas: MutableList<out FeedCommentModel>?): super(datas,manager) {
        inflater = LayoutInflater.from(manager.context)
        // The unchecked cast lets the adapter insert FeedCommentModel rows into a list that was
        // typed with an out projection.
        this.datas = datas as MutableList<FeedCommentModel>?
    }

    constructor(commentDialogListener: BaseSquareCommentHolder.CommentDialogListener?, manager: HolderManager, datas: MutableList<out FeedCommentModel>?) : this(manager, datas) {
        this.commentDialogListener = commentDialogListener
    }

    /**
     * View types are the row status values. Types 0 and 2 get the comment dialog listener, type 3
     * reports expand and close clicks back to this adapter, and any unknown status yields null.
     */
    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*>? = when (viewType) {
        // first-level comment
        0 -> {
            SquareCommentHolder(model?.feedInfo?.uid ?: 0L, manager, inflater.inflate(R.layout.item_square_first_comment_layout, parent, false)).apply { commentDialogListener = this@NewFeedAdapter.commentDialogListener }
        }
        // second-level comment
        2 -> {
            SquareSecondCommentHolder(model?.feedInfo?.uid ?: 0L, manager, inflater.inflate(R.layout.item_square_second_comment_layout, parent, false)).apply { commentDialogListener = this@NewFeedAdapter.commentDialogListener }
        }
        // expand / close entry
        3 -> {
            SquareExpandCloseCommentHolder(manager, inflater.inflate(R.layout.item_square_expand_close_comment_layout, parent, false)).apply { expandCloseListener = this@NewFeedAdapter }
        }
        // dynamic details
        4 -> {
            SquareDynamicDetailsHolder(manager, inflater.inflate(R.layout.square_comment_dynamic_details_layout, parent, false))
        }
        // dynamic title
        1 -> {
            SquareDynamicTitleHolder(model, manager, inflater.inflate(R.layout.square_comment_dynamic_title_layout, parent, false))
        }
        // empty comment list
        10 -> {
            SquareCommentEmptyHolder(manager, inflater.inflate(R.layout.common_error, parent, false))
        }
        else -> {
            null
        }
    }

    /**
     * 根据totalCount获取位置
     */
    private fun getPositionById(totalCount: Long): Int {
        // Linear scan that returns the first row whose totalCount matches; with no match, or a
        // null list, it returns 0, so callers then act on row 0.
        datas?.forEachIndexed { index, feedCommentModel ->
            if (feedCommentModel.totalCount == totalCount) {
                return index
            }
        }
        return 0
    }

    /**
     * 添加二级更多评论
     */
    fun addSecondExpandData(commentData: List<FeedCommentModel>) {
        // Loading is hidden first, even when the page is then ignored because expandPos is 0 or 1.
        loadingListerner?.showCommentLoading(false)
        try {
            if (expandPos > 1) {
                if (CommonUtils.isListNotEmpty(commentData)) {

                    // Finds the first row that shares the expand row's totalCount.
                    val firstCommentPos = getPositionById(datas?.get(expandPos)?.totalCount ?: 0L)

                    if (CommonUtils.isListNotEmpty(datas?.get(firstCommentPos)?.replies)) {
                        // Replies already cached on that row are kept, and only page items with a
                        // new totalCount are appended, so the cache grows without duplicates; the
                        // whole page is still inserted into the visible list below.
                        commentIds.clear()

                        datas?.get(firstCommentPos)?.replies?.forEachIndexed { index, feedCommentModel ->
                            commentIds.add(feedCommentModel.totalCount)
                        }
                        commentData.forEachIndexed { index, feedCommentModel ->
                            if (!commentIds.contains(feedCommentModel.totalCount)) {
                                datas?.get(firstCommentPos)?.replies?.add(feedCommentModel)
                            }
                        }
                    }

                    datas?.addAll(expandPos, commentData)
                    // After the insert, the expand row has moved down by the page size: expandPos
                    // 5 with 3 items puts it at 8.
                    val endExpand = expandPos + commentData.size
                    if (endExpand < datas!!.size) {
                        // More than 2 items marks the row reply-enabled and hidden; 2 or fewer
                        // marks it not reply-enabled and visible.
                        datas?.get(endExpand)?.isReplyEnabled = commentData.size > 2
                        datas?.get(endExpand)?.isVisible = !(commentData.size > 2)
                        notifyDataSetChanged()
                    }
                    reflushCommentCountCallBack?.reflushCommentCount()     //获取二级评论完成后刷新帖子的评论数
                } else {
                    // An empty page marks the expand row neither reply-enabled nor visible and
                    // refreshes just that row.
                    if (expandPos < datas!!.size) {
                        datas?.get(expandPos)?.isReplyEnabled = false
                        datas?.get(expandPos)?.isVisible = false
                        notifyItemChanged(expandPos)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a bad index, is logged and reported rather than thrown.
            Logger.log("评论---addSecondExpandData--${e}")
            CrashReport.report(e)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Row status doubles as the view type; an empty or null list falls back to super.
        return if (CommonUtils.isListNotEmpty(datas)) datas!![position].status else super.getItemViewType(position)
    }

    override fun closeClick(pos: Int, model: FeedCommentModel) {
        super.closeClick(pos, model)
        try {
            // scPos is the first row with the tapped model's totalCount, or 0 when there is no
            // match.
            val scPos = getPositionById(model.totalCount)
            if (scPos >= 0 && CommonUtils.isListNotEmpty(datas) && scPos < datas!!.size && pos < datas!!.size) {
                val sc = datas!![scPos]
                Logger.log("SquareCommentAdapter closeClick-----> $scPos ${sc?.replies?.size} $pos")
                datas!![pos]?.isReplyEnabled = false
                datas!![pos]?.isVisible = true
                // Removes every element equal to one in rows scPos + 1 up to, but not including,
                // pos. For example, scPos 3 and pos 7 drops rows 4 to 6, and the expand row moves
                // to 4.
                datas!!.removeAll(datas!!.subList(scPos + 1, pos))
                notifyDataSetChanged()
                reflushCommentCountCallBack?.reflushCommentCount()
            }
        } catch (e: Exception) {
            // Errors here are only logged.
            Logger.log("SquareCommentAdapter closeClick Exception -----> $e")
        }
    }

    override fun expandClick(pos: Int, model: FeedCommentModel) {
        super.expandClick(pos, model)
        try {
            // The row just above the expand entry decides the case: either a first-level comment
            // (status 0) or any other row.
            val scPos = pos - 1
            if (scPos >= 0 && CommonUtils.isListNotEmpty(datas) && scPos < datas!!.size) {
                val sc = datas!![scPos]
                Logger.log("SquareCommentAdapter expandClick-----> $scPos  ${sc?.replies?.size} ${sc?.status}")
                when (sc.status) {
                    0 -> {   //如果一级评论下没有数据了就调用二级更多评论的接口
                        if (CommonUtils.isListNotEmpty(sc?.replies)) {
                            // Unless the expand row is reply-enabled, it is hidden once the cached
                            // replies are shown.
                            if (!model.isReplyEnabled) {
                                model?.isVisible = false
                            }
                            // Cached replies are spliced in at pos, pushing the expand row down
                            // below them.
                            datas?.addAll(pos, sc?.replies!!)
                            notifyDataSetChanged()
                            reflushCommentCountCallBack?.reflushCommentCount()
                            // The last spliced reply's totalCount and parentId are stored on the
                            // expand row as expireTime and sortKey, which the request branch below
                            // sends in the next CommentRequest.
                            model.expireTime = sc?.replies!![sc?.replies!!.size - 1].totalCount
                            model.sortKey = sc?.replies!![sc?.replies!!.size - 1].parentId
                        } else {
                            Logger.log("SquareCommentAdapter 点击展开更多时，一级评论下没有数据了---> ${model.expireTime}  ${model.sortKey}")
                            // Sends a message whose object is a CommentRequest built from the
                            // expand row's expireTime and sortKey; addSecondExpandData later
                            // inserts a page at the position saved here.
                            manager.sendMessage(manager.obtainMessage(10110, CommentRequest(model.expireTime, model.sortKey)))
                            loadingListerner?.showCommentLoading(true)
                            expandPos = pos
                        }
                    }
                    else -> {
                        // For any other row above, the request uses that row's totalCount and
                        // parentId, or 0 when the row is null.
                        manager.sendMessage(manager.obtainMessage(10110, CommentRequest(sc?.totalCount ?: 0L, sc?.parentId
                                ?: 0L)))
                        loadingListerner?.showCommentLoading(true)
                        expandPos = pos
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("SquareCommentAdapter expandClick Exception ----> $e")
        }

    }

    override fun showCommentDialog(commentModel: FeedCommentModel) {
        super.showCommentDialog(commentModel)
        // Forwarded only if the second constructor supplied a listener, since that is the only
        // place the field is set.
        commentDialogListener?.showCommentDialog(commentModel)
    }
}
