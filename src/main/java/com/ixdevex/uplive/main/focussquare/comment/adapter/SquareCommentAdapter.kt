/*
 * Backs a comment list in which each FeedCommentModel's status picks its row layout, and
 * expand/close rows show replies inline. When an expand row is clicked, expandClick either inserts
 * the parent's cached replies at once, or sends a paging request through manager and stores
 * expandPos. The page that comes back is passed to addSecondExpandData, which merges it into the
 * parent and inserts it at that position. closeClick removes the inserted rows again. Every edit
 * changes datas in place, then notifies the adapter and reflushCommentCountCallBack.
 */
package com.ixdevex.uplive.main.focussquare.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.main.focussquare.comment.SquareCommentListHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.BaseSquareCommentHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareCommentEmptyHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareCommentHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareDynamicTitleHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareExpandCloseCommentHolder
import com.ixdevex.uplive.main.focussquare.comment.holder.SquareSecondCommentHolder
import com.ixdevex.uplive.main.focussquare.interf.ReflushCommentCountCallBack
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView
import unnamed.CommentRequest
import unnamed.FeedItemWrapper
import unnamed.Logger6 as Logger

/**
 * function: 社区动态评论列表使用的适配器
 */
class SquareCommentAdapter(manager: BaseView, datas: List<FeedCommentModel>?) : SquareCommentHelper(datas, manager) {
    /**
     * Feed item being commented on, set only by the secondary constructor and used for the title
     * row and for the author uid given to comment holders.
     */
    private var model: FeedItemWrapper? = null
    /**
     * Scratch list of reply totalCount values, refilled in addSecondExpandData so replies already
     * cached on the parent are not added twice.
     */
    private val commentIds: ArrayList<Long> = arrayListOf()
    /**
     * Set by expandClick when it requests a page; addSecondExpandData inserts the page here and
     * drops results while this is 0 or 1.
     */
    private var expandPos = 0 //记录点击的"展开更多"布局的位置
    var inflater: LayoutInflater = LayoutInflater.from(manager.context)
    /**
     * The cast keeps the caller's list object, so the inserts and removals below change that list,
     * which must accept mutation.
     */
    @Suppress("UNCHECKED_CAST")
    val datas: MutableList<FeedCommentModel>? = datas as MutableList<FeedCommentModel>?
    private var commentDialogListener: BaseSquareCommentHolder.CommentDialogListener? = null
    var reflushCommentCountCallBack: ReflushCommentCountCallBack? = null
    var loadingListerner: SquareCommentListHolder.LoadingListerner? = null

    /**
     * Constructor that supplies the feed item and the listener that the first- and second-level
     * comment holders and showCommentDialog use.
     */
    constructor(model: FeedItemWrapper?, commentDialogListener: BaseSquareCommentHolder.CommentDialogListener?, manager: BaseView, datas: List<FeedCommentModel>?) : this(manager, datas) {
        this.model = model
        this.commentDialogListener = commentDialogListener
    }

    /**
     * Maps the status values from getItemViewType to holders, and any other value yields null.
     * Comment holders get the feed author's uid, or 0 when model or its feedInfo is missing.
     */
    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*>? {
        var holder: RecyclerHolder<*>? = null
        when (viewType) {
            1 -> {//动态标签布局
                holder = SquareDynamicTitleHolder(model, manager,
                        inflater.inflate(R.layout.square_comment_dynamic_title_layout, parent, false))
            }
            0 -> {//一级评论布局
                holder = SquareCommentHolder(model?.feedInfo?.uid ?: 0L, manager,
                        inflater.inflate(R.layout.item_square_first_comment_layout, parent, false))
                holder.commentDialogListener = commentDialogListener
            }
            2 -> {//二级评论布局
                holder = SquareSecondCommentHolder(model?.feedInfo?.uid ?: 0L, manager,
                        inflater.inflate(R.layout.item_square_second_comment_layout, parent, false))
                holder.commentDialogListener = commentDialogListener
            }
            3 -> {//展开和收起按钮布局
                holder = SquareExpandCloseCommentHolder(manager,
                        inflater.inflate(R.layout.item_square_expand_close_comment_layout, parent, false))

                // Sends this row's expand and close clicks back to expandClick and closeClick
                // below.
                holder?.expandCloseListener = this
            }
            10 -> {//空布局
                holder = SquareCommentEmptyHolder(manager, inflater.inflate(R.layout.common_error, parent, false))
            }

            else -> {
            }
        }
        return holder
    }

    /**
     * 返回布局类型
     */
    override fun getItemViewType(position: Int): Int {
        // With a null or empty list the base adapter picks the type; otherwise the row's status is
        // the type.
        return if (CommonUtils.isListNotEmpty(datas)) datas!![position].status else super.getItemViewType(position)
    }

    /**
     * 根据评论id获取其在列表中的position，找不到时返回0
     */
    private fun getPositionById(id: Long): Int {
        // Matches on totalCount, used here as the comment id, and returns the first match; a miss
        // gives 0, the same as a match on the top row.
        datas?.let {
            it.forEachIndexed { index, feedCommentModel ->
                if (feedCommentModel.totalCount == id) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * 分页请求展开的二级评论结果
     */
    fun addSecondExpandData(commentData: List<FeedCommentModel>) {
        loadingListerner?.showCommentLoading(false)
        try {
            if (expandPos <= 1) {
                return
            }
            if (CommonUtils.isListNotEmpty(commentData)) {
                //将二级评论添加到一级评论里
                val pos = getPositionById(datas!![expandPos].totalCount)
                if(CommonUtils.isListNotEmpty(datas[pos].replies)) {
                    // Only replies whose totalCount is not yet cached on that row are appended to
                    // it, but the whole page is still inserted into datas below.
                    commentIds.clear()
                    datas[pos].replies.forEach {
                        commentIds.add(it.totalCount)
                    }
                    commentData.forEach {
                        if (!commentIds.contains(it.totalCount)) {
                            datas[pos].replies.add(it)
                        }
                    }
                }

                //将二级评论添加到数据源中
                datas.addAll(expandPos, commentData)
                //添加完成后更新"展开更多"布局的状态
                val index = expandPos + commentData.size
                if (index < datas.size) {
                    datas[index].isReplyEnabled = commentData.size>2
                    datas[index].visible = commentData.size<=2
                    notifyDataSetChanged()
                }
                reflushCommentCountCallBack?.reflushCommentCount()
            } else {//没数据时恢复原来位置的布局状态
                // An empty page disables and hides the expand row where it is.
                if(expandPos < datas!!.size) {
                    datas[expandPos].isReplyEnabled = false
                    datas[expandPos].visible = false
                    notifyItemChanged(expandPos)
                }
            }
        } catch (e: Exception) {
            // Failures are logged and reported, and datas keeps whatever changes were made before
            // the failure.
            Logger.log("评论---addSecondExpandData--" + e)
            CrashReport.report(e)
        }
    }

    /**
     *  收起已展开的二级评论
     */

    override fun closeClick(pos:Int, data: FeedCommentModel) {
        super.closeClick(pos, data)
        try {
            // The anchor is the first row whose totalCount equals the clicked row's, and the rows
            // after it up to the clicked row are collapsed.
            val parentPos = getPositionById(data.totalCount)
            if(parentPos >= 0 && CommonUtils.isListNotEmpty(datas) && parentPos<datas!!.size && pos<datas.size) {
                val dataParent: FeedCommentModel? = datas[parentPos]
                Logger.log("SquareCommentAdapter closeClick-----> ${parentPos} ${dataParent?.replies?.size} ${pos}")

                // Resets the clicked row to its collapsed look: visible, with replies disabled.
                datas[pos].isReplyEnabled = false
                datas[pos].visible = true
                // Example: parentPos 3 and pos 7 pass rows 4, 5 and 6 to removeAll, so the button
                // then sits at 4.
                val list: MutableList<FeedCommentModel> = datas.subList(parentPos + 1, pos)
                datas.removeAll(list)
                notifyDataSetChanged()

                reflushCommentCountCallBack?.reflushCommentCount()
            }
        }catch (e:java.lang.Exception){
            // Unlike addSecondExpandData, this method only logs errors.
            Logger.log("SquareCommentAdapter closeClick Exception -----> $e")
        }
    }

    /**
     * 点击二级评论是"mores replies"布局的事件  position 是"展开更多"布局的位置
     */

    override fun expandClick(position: Int, data: FeedCommentModel) {
        super.expandClick(position, data)
        try {
            // The clicked row is treated as sitting directly under its parent, so the row above
            // decides between cached replies and a paged request.
            val parentPos = position - 1//父评论的位置
            if (parentPos<0) return
            if (CommonUtils.isListNotEmpty(datas) && parentPos<datas!!.size) {
                val dataParent: FeedCommentModel? = datas[parentPos]
                Logger.log("SquareCommentAdapter expandClick-----> ${parentPos}  ${dataParent?.replies?.size} ${dataParent?.status}")
                if(dataParent!!.status == 0) {
                    if (CommonUtils.isListNotEmpty(dataParent.replies)) {//展开更多时，二级评论可能为空，需要分页请求二级评论
                        if(!data.isReplyEnabled){
                            data.visible = false
                        }

                        val dataList: MutableList<FeedCommentModel> = dataParent.replies
                        // Inserting at position pushes the button down below the cached replies.
                        datas.addAll(position, dataList)
                        notifyDataSetChanged()

                        reflushCommentCountCallBack?.reflushCommentCount()
                        // The last cached reply's totalCount and parentId are stored as the paging
                        // cursor, which is sent when the parent has no cached replies.
                        data.expireTime = dataParent.replies[dataParent.replies.size-1].totalCount
                        data.sortKey = dataParent.replies[dataParent.replies.size-1].parentId
                    }else {
                        // 一级评论下没有二级评论数据，需要分页请求二级评论
                        Logger.log("SquareCommentAdapter 点击展开更多时，一级评论下没有数据了---> ${data.expireTime}  ${data.sortKey}")
                        // Message 10110 carries the stored cursor, and the resulting page arrives
                        // in addSecondExpandData, which uses expandPos.
                        manager.sendMessage(manager.obtainMessage(10110, CommentRequest(data.expireTime, data.sortKey)))
                        loadingListerner?.showCommentLoading(true)
                        expandPos = position
                    }
                }else {
                    // 非一级评论时同样分页请求评论数据
                    manager.sendMessage(manager.obtainMessage(10110, CommentRequest(dataParent.totalCount, dataParent.parentId)))
                    loadingListerner?.showCommentLoading(true)
                    expandPos = position
                }
            }
        }catch (e:Exception) {
            Logger.log("SquareCommentAdapter expandClick Exception ----> $e")
        }
    }

    override fun showCommentDialog(model: FeedCommentModel) {
        super.showCommentDialog(model)
        // The helper's version is empty, so only the listener given to the secondary constructor
        // shows the dialog.
        commentDialogListener?.showCommentDialog(model)
    }
}
