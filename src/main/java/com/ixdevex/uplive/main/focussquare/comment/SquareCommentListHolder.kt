/*
 * Shows a post's comment list in a bottom-anchored dialog, which is built once and reused on later
 * show() calls. It pages comments through the manager and applies the replies to commentList.
 * setCommentData takes each fetched page, and commentSuccess, deleteComment and addLikeMode patch
 * the list in place. commentList is one list shared with the adapter, so every change here is
 * followed by a notify call. reflushCommentList keeps a title row at the top when
 * isShowDymaicTitle is set, and an empty-state row when there are no comments. isRequesting stops
 * a second page request while one is pending.
 */
package com.ixdevex.uplive.main.focussquare.comment

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout
import com.ixdevex.uplive.main.focussquare.comment.adapter.SquareCommentAdapter
import com.ixdevex.uplive.main.focussquare.comment.holder.BaseSquareCommentHolder
import com.ixdevex.uplive.main.focussquare.interf.ReflushCommentCountCallBack
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.Logger6 as Logger
import unnamed.SafeClickListener

/**
 * fromPage only decides the bottom inset in init. manager supplies the context, colours, message
 * sending and posting used throughout.
 */
class SquareCommentListHolder(var fromPage: Int, manager: BaseView) : BaseHolder(manager) {
    private var recyclerCommon: RecyclerView? = null
    private var adapter: SquareCommentAdapter? = null
    /**
     * Set when a page request is sent and cleared only in setCommentData or release; while true,
     * scroll-triggered loads are ignored.
     */
    private var isRequesting = false
    /**
     * Paging cursor sent with each 10100 message. 0 means the next page replaces the list;
     * otherwise it holds the totalCount of the last list item.
     */
    private var lastId = 0L
    /**
     * Null until the first show(); the adapter is built over this same instance, so it must not be
     * replaced while an adapter exists.
     */
    private var commentList: ArrayList<FeedCommentModel>? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var popHeight = 0
    /**
     * Subtracted from the screen height when the measured content height is not yet known.
     */
    private var bottomHieght = 0
    /**
     * Measured after layout in show(); 0 until that posted measurement runs.
     */
    private var contentViewHeight = 0
    /**
     * Updated on every scroll and compared with itemCount to detect reaching the end of the list.
     */
    private var lastVisibleItem = 0
    private var screenHeight = CommonUtils.getScreenHeight(manager.context)
    private var mCommentLoading: FrameLayout? = null
    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    private var tvComment: TextView? = null
    private var rootContentView: ResizeLayout? = null
    private var layoutCommentList: View? = null
    private var ivCloseCommentList: View? = null
    private var txtCommentTitle: TextView? = null
    private var squareCommentPop: Dialog? = null
    private var loadingAni: PPImageView? = null
    private var isShowDymaicTitle = false
    private var contentView: View? = null
    /**
     * Kept across show() calls so the title row's likes, count and userId survive being removed
     * and re-added.
     */
    private var titleModel: FeedCommentModel? = null
    private var commentDialog: SquareCommentDialog? = null
    /**
     * Captured once the dialog root is measured (35% and 65% of its height) and reapplied when the
     * reply dialog opens.
     */
    private var commentTopMargin = 0
    private var commentListHeight = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Reset to 0 each time the dialog is shown.
     */
    var mSlideOffset: Float = -1.0F

    /**
     * Only stores the host view; its size is adjusted later in showCommentDialog.
     */
    override fun initViews(view: View) {
        contentView = view
    }

    companion object {
        const val COMMENT_LIST_MORE_LIMIT = 2
        const val DYNAMIC_TITLE_TYPE = 1
        /**
         * Values of FeedCommentModel.status. COMMENT_TYPE is a top-level comment and
         * COMMENT_SECOND_TYPE a reply.
         */
        const val COMMENT_TYPE = 0
        const val COMMENT_SECOND_TYPE = 2
        const val COMMENT_MORE_TYPE = 3

        const val COMMENT_DETAILS_TYPE = 4
        /**
         * Placeholder row shown when the list holds no real comments.
         */
        const val EMPTY_TYPE = 10 //空布局
    }

    init {
        // With fromPage 2 there is no bottom inset; otherwise 50dp is reserved below the content.
        if (fromPage == 2) {
            bottomHieght = 0
        } else {
            bottomHieght = PixelUtils.dip2px(manager.context, 50f)
        }
    }

    /**
     * Opens the input dialog, replying to model or posting a new comment when model is null. It
     * first resizes the host view: full screen width, and height from the measured value or else
     * screenHeight minus bottomHieght. For example, on a 2000px screen with a 150px inset and
     * nothing measured yet, the height becomes 1850.
     */
    private fun showCommentDialog(model: FeedCommentModel?) {
        try {
            val layout = contentView?.layoutParams
            layout?.width = CommonUtils.getScreenWidth(manager.context)
            layout?.height =
                    if (contentViewHeight == 0) screenHeight - bottomHieght else contentViewHeight
            contentView?.layoutParams = layout
            // Restores the 35/65 split of the list area only once show() has measured it; both
            // values stay 0 before that.
            if (commentTopMargin > 0 && commentListHeight > 0) {
                val layoutPrams = layoutCommentList?.layoutParams as ViewGroup.MarginLayoutParams
                layoutPrams.topMargin = commentTopMargin
                layoutPrams.height = commentListHeight
                layoutCommentList?.layoutParams = layoutPrams
            }
            // The input dialog is created lazily and reused until release() drops it.
            if (commentDialog == null) {
                commentDialog = SquareCommentDialog(manager)
            }
            commentDialog?.show()
            commentDialog?.setReplayDynamicTag(model)
            // The soft keyboard is requested 200ms after the dialog is shown rather than at once.
            manager.postDelayed({
                commentDialog?.showSoft()
            }, 200L)
        } catch (e: Exception) {
            Logger.logWithTag("SquareCommentDialog", "showCommentDialog $e")
            CrashReport.report(e)
        }
    }

    /**
     * Resets paging and list state so that the next show() creates a new list and adapter and
     * fetches from lastId 0. The dialog and its views are kept.
     */
    fun release() {
        commentList?.clear()
        commentList = null
        lastId = 0
        adapter = null
        lastVisibleItem = 0
        isRequesting = false
        commentDialog = null
        isShowDymaicTitle = false
    }

    /**
     * Receives one page of comments and ends the pending request. When lastId is 0 the list is
     * cleared first, so this acts as a refresh; otherwise the page is appended.
     */
    fun setCommentData(commentData: List<FeedCommentModel>) {
        try {
            swipeRefreshLayout?.isRefreshing = false
            isRequesting = false
            // Clearing also removes the title and empty rows; reflushCommentList below re-adds
            // them. For example, a refresh that returns nothing with the title shown ends as
            // [title, empty].
            if (lastId == 0L) {
                commentList?.clear()
            }
            commentList?.addAll(commentData)
            // The new cursor is the totalCount of whatever item is now last in the list.
            if ((commentList?.size ?: 0) > 0) {
                commentList?.get(commentList?.size!! - 1)?.let {
                    lastId = it.totalCount
                }
            }
            adapter?.notifyDataSetChanged()
            reflushCommentList()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Inserts a comment that was just posted into the list. A top-level comment goes at position
     * 1, just under position 0. A reply goes directly after its parent, and is also prepended to
     * that parent's replies.
     */
    fun commentSuccess(model: FeedCommentModel) {
        try {
            // Default insert position 1. For example, [title, A, B] becomes [title, new, A, B].
            var newCommentLevel = 1
            if (model.status == COMMENT_SECOND_TYPE) {
                // reportCount selects how the parent is found. With 1, model.level is taken as the
                // parent's position, so the reply goes at level + 1.
                if (model.reportCount == 1) {
                    newCommentLevel = model.level + 1
                } else if (model.reportCount == 2) {
                    //如果发表是二级评论，如果1级列表数目小于一级评论的位置，则return
                    if ((commentList?.size ?: 0) < model.level) {
                        return
                    }
                    //父评论需要自己+1
                    for (index in minOf(model.level, (commentList?.size ?: 0) - 1) downTo 0) {
                        // With reportCount 2, the search walks backwards from level to the nearest
                        // COMMENT_TYPE row and inserts after it. For example, level 5, where rows
                        // 5 and 4 are replies and row 3 is a comment, gives position 4.
                        val owner = commentList?.get(index)
                        if (owner != null && owner.status == COMMENT_TYPE) {
                            newCommentLevel = index + 1
                            break
                        }
                    }
                }
            }
            Logger.log("SquareCommentListHolder -->发表评论成功 $isShowDymaicTitle $newCommentLevel  ${commentList?.size}")
            // The insert is skipped when the position is past the end of the list. The reply
            // bookkeeping below still runs.
            if (newCommentLevel <= (commentList?.size ?: 0)) {
                commentList?.add(newCommentLevel, model)
                adapter?.notifyDataSetChanged()
            }
            reflushCommentList()
            if (model.status == COMMENT_SECOND_TYPE) {
                val index = newCommentLevel - 1
                // The parent is the row just before the insert position; the reply becomes the
                // first entry of its replies, or a new one-item list.
                val owner = commentList?.get(index)
                val list = owner?.replies
                if (CommonUtils.isListEmpty(list)) {
                    val listData = ArrayList<FeedCommentModel>()
                    listData.add(model)
                    owner?.replies = listData
                } else if (list != null && list.size > 0) {
                    list.add(0, model)
                }
            }
        } catch (e: Exception) {
            Logger.log("SquareCommentListHolder commentSuccess Exception $e")
        }
    }

    /**
     * Removes a deleted comment. A top-level comment that still has replies stays in place, with
     * its type switched to COMMENT_MORE_TYPE and its row redrawn. Any other comment is removed
     * from the list and from its parent's replies.
     */
    fun deleteComment(model: FeedCommentModel) {
        try {
            // A missing model yields -1 from indexOf and nothing is changed. Only a null list
            // falls back to 0.
            val index = commentList?.indexOf(model) ?: 0
            if (index >= 0) {
                val replies = model.replies
                if (model.status != COMMENT_SECOND_TYPE && replies != null && replies.isNotEmpty()) {
                    model.type = COMMENT_MORE_TYPE
                    adapter?.notifyItemChanged(index)
                } else {
                    commentList?.removeAt(index)
                    adapter?.notifyDataSetChanged()
                    deleteExpandItemIfNeed(model)
                }
            }
            reflushCommentList()
        } catch (e: Exception) {
            Logger.log("SquareCommentListHolder deleteComment Exception ---> $e")
        }
    }

    /**
     * Copies the post's likes, view count and author id into row 0 when the title is shown. It
     * returns early when titleModel already has the same count and userId, which avoids redundant
     * redraws.
     */
    fun addLikeMode(model: FeedDetailModel) {
        if (isShowDymaicTitle && CommonUtils.isListNotEmpty(commentList)) {
            if (titleModel != null && titleModel!!.count == model.viewCount && titleModel!!.userId == model.info.rid) {
                return
            }
            val owner = commentList!![0]
            owner.likes = model.likes
            owner.count = model.viewCount
            owner.userId = model.info.rid.toLong()
            titleModel = owner
            adapter?.notifyItemChanged(0)
        }
    }

    /**
     * Toggles the loading overlay and its animation together; the animation URL is set only when
     * showing.
     */
    fun showLoading(isLoading: Boolean) {
        mCommentLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
        loadingAni?.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading && loadingAni != null) {
            loadingAni?.setAutoPlayUrl(RemoteResourceUtils.SQUARE_VIDEO_LOADING_GUIDE_ANI_URL)
        }
    }

    /**
     * 显示评论弹窗
     */
    fun show(zp: FeedItemWrapper?, isShowDymaicTitle: Boolean = true) {
        // Returns without doing anything if the host view is missing or the activity is finishing
        // or destroyed. Dialog views are built only on the first call. Later calls re-attach the
        // adapter and scroll listener, sync the title row, and show the dialog again.
        try {
            if (contentView == null || manager.context == null
                    || manager.context.isFinishing
                    || manager.context.isDestroyed
            ) {
                return
            }

            // The height is read after layout; a synchronous read could still be 0.
            contentView?.post {
                contentViewHeight = contentView?.height ?: 0
            }

            this.isShowDymaicTitle = isShowDymaicTitle
            // Everything inside this block runs once per holder, because squareCommentPop stays
            // set after the first show.
            if (squareCommentPop == null) {
                val view = View.inflate(manager.context, R.layout.item_square_comment_layout, null)
                view?.let {
                    rootContentView = it.findViewById(R.id.rootContentView)
                    rootContentView?.setOnClickListener(object : SafeClickListener() {
                        override fun onClicked(v: View?) {
                            super.onClicked(v)
                            showLoading(false)
                            squareCommentPop?.dismiss()
                        }
                    })
                    layoutCommentList = it.findViewById(R.id.layoutCommentList)
                    val layoutParams = layoutCommentList?.layoutParams
                    if (layoutParams is RelativeLayout.LayoutParams) {
                        // The root's height is known only after layout. The list then gets a top
                        // margin of 35% and a height of 65%; for example, a 2000px root gives 700
                        // and 1300.
                        rootContentView?.post {
                            popHeight = rootContentView?.height ?: 0
                            val layoutParams =
                                layoutCommentList?.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.topMargin = (popHeight * 0.35).toInt()
                            layoutParams.height = (popHeight * 0.65).toInt()
                            layoutCommentList?.layoutParams = layoutParams

                            commentTopMargin = layoutParams.topMargin
                            commentListHeight = layoutParams.height
                        }
                    }
                    // When the keyboard closes, the list is redrawn, but only while the dialog is
                    // visible.
                    rootContentView?.setOnResizeListener(object :
                            ResizeLayout.ResizeListener {
                        override fun OnSoftPop(i: Int) {
                        }

                        override fun OnSoftClose(i: Int) {
                            if (squareCommentPop != null && squareCommentPop!!.isShowing) {
                                adapter?.notifyDataSetChanged()
                            }
                        }

                        override fun OnSoftChanegHeight(i: Int) {
                        }
                    })
                    txtCommentTitle = it.findViewById(R.id.txtCommentTitle)
                    ivCloseCommentList = it.findViewById(R.id.ivCloseCommentList)
                    ivCloseCommentList?.setOnClickListener(object : SafeClickListener() {
                        override fun onClicked(v: View?) {
                            super.onClicked(v)
                            showLoading(false)
                            squareCommentPop?.dismiss()
                        }
                    })
                    tvComment = it.findViewById(R.id.tvComment)
                    swipeRefreshLayout = it.findViewById(R.id.swipeRefreshLayout)
                    mCommentLoading = it.findViewById(R.id.fl_comment_loading)
                    loadingAni = it.findViewById(R.id.loadingAni)
                    recyclerCommon = it.findViewById(R.id.recyclerCommon)
                    swipeRefreshLayout?.setColorSchemeColors(manager.getColor(R.color.colorPrimary))
                    layoutManager = WrapContentLinearLayoutManager(manager.context)
                    layoutManager?.orientation = RecyclerView.VERTICAL
                    recyclerCommon?.layoutManager = layoutManager
                    // Opens a new top-level comment, re-checking that the activity is still alive
                    // at click time.
                    tvComment?.setOnClickListener(object : SafeClickListener() {
                        override fun onClicked(v: View?) {
                            super.onClicked(v)
                            if (contentView == null || manager.context == null
                                    || manager.context.isFinishing
                                    || manager.context.isDestroyed
                            ) {
                                return
                            }
                            showCommentDialog(null)
                        }
                    })
                }

                // The labelled lambda is invoked immediately. It creates the dialog, stores it in
                // squareCommentPop and yields the dialog's window.
                val window = activity@ {
                    //对话框初始化
                    val dialog = Dialog(this@SquareCommentListHolder.manager.context, R.style.commentDialog)
                    this@SquareCommentListHolder.squareCommentPop = dialog
                    dialog?.setContentView(view)
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.window
                }.let {
                    it()
                }

                window?.setGravity(Gravity.BOTTOM)
                window?.setContentView(view)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                  ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // 初始化数据
            if (commentList == null) {
                // A null list marks the first show after construction or release(). The first page
                // is requested with the current lastId, and isRequesting blocks scroll loads until
                // it arrives.
                isRequesting = true
                commentList = ArrayList()
                //要处理好逻辑 上拉加载 下拉刷新
                swipeRefreshLayout?.isRefreshing = true
                manager.sendMessage(manager.obtainMessage(10100,
                                                          lastId))
            }

            // 初始化列表数据
            if (adapter == null) {
                // The adapter receives the same commentList instance. Replies opened from a row
                // route to showCommentDialog here.
                adapter =
                        SquareCommentAdapter(zp, object : BaseSquareCommentHolder.CommentDialogListener {
                            override fun showCommentDialog(model: FeedCommentModel) {
                                this@SquareCommentListHolder.showCommentDialog(model)
                            }

                        }, manager, commentList)
                adapter?.reflushCommentCountCallBack = object : ReflushCommentCountCallBack {
                    override fun reflushCommentCount() {

                    }

                }
            }

            // Reassigned on every show so the adapter's loading calls drive this holder's overlay.
            adapter?.loadingListerner = object : LoadingListerner {
                override fun showCommentLoading(isLoading: Boolean) {
                    showLoading(isLoading)
                }
            }
            recyclerCommon?.adapter = adapter

            //recyclerCommon滚动时监听 上拉加载更多
            scrollListener?.let { recyclerCommon?.removeOnScrollListener(it) }
            // Any earlier listener is removed just above, so repeated show() calls do not stack
            // listeners. The next page is requested only when scrolling stops on the last item
            // after a downward scroll.
            scrollListener = object : RecyclerView.OnScrollListener() {
                var isScrollUp = false
                override fun onScrollStateChanged(recyclerView: RecyclerView,
                                                  newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //newState停止滑动成功
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // For example, with 20 items and the last visible position 19, 19 + 1 ==
                        // 20 triggers a load if no request is pending.
                        if (adapter != null && lastVisibleItem + 1 == adapter?.itemCount && isScrollUp) {
                            if (isRequesting == true) {
                                return
                            }
                            isRequesting = true
                            swipeRefreshLayout?.isRefreshing = true
                            manager.sendMessage(manager.obtainMessage(10100,
                                                                      lastId))
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //最后一个可见条目
                    lastVisibleItem = this@SquareCommentListHolder.layoutManager?.findLastVisibleItemPosition() ?: 0
                    // Only the latest scroll event counts; a final upward movement blocks the
                    // load.
                    isScrollUp = dy > 0
                }
            }
            recyclerCommon?.addOnScrollListener(scrollListener!!)
            // Adds the title row and sends 10200 when the title is wanted. Otherwise any existing
            // title row is removed.
            val model = getModelByItemType(SquareCommentListHolder.DYNAMIC_TITLE_TYPE)
            Logger.log("SquareCommentListHolder ----> show $isShowDymaicTitle ${model?.status}")
            //如果添加标题则发请求
            if (isShowDymaicTitle) {
                if (model == null) {
                    addModel(SquareCommentListHolder.DYNAMIC_TITLE_TYPE)
                }
                manager.sendEmptyMessage(10200)
            }
            //不显示标题时去掉标题
            if (!isShowDymaicTitle && model != null) {
                removeModel(SquareCommentListHolder.DYNAMIC_TITLE_TYPE)
            }
            if (squareCommentPop != null) {
                // The dialog is shown only if it was created. The slide offset starts from 0 each
                // time.
                this.mSlideOffset = 0.0F
                squareCommentPop?.show()
            }
            // Pull-to-refresh resets lastId to 0 so the returning page replaces the list. The
            // title data is requested again when the title is shown.
            swipeRefreshLayout?.setOnRefreshListener {
                lastId = 0
                isRequesting = true
                swipeRefreshLayout?.isRefreshing = true
                manager.sendMessage(manager.obtainMessage(10100,
                                                          lastId))
                if (isShowDymaicTitle) {
                    manager.sendEmptyMessage(10200)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
            CrashReport.report(e)
        }
    }

    //处理单独删除回复的逻辑
    private fun deleteExpandItemIfNeed(model: FeedCommentModel) {
        // Finds the parent row whose totalCount equals parentId and drops the first reply with the
        // same totalCount. If no parent matches, getPositionById returns 0 and row 0 is searched
        // instead.
        try {
            val firstCommentPosition = getPositionById(model.parentId)
            Logger.log("SquareCommentListHolder deleteExpandItemIfNeed  firstCommentPosition ---> $firstCommentPosition")

            if (CommonUtils.isListNotEmpty(commentList) && firstCommentPosition < (commentList?.size?:0)) {
                val firstComment = commentList?.get(firstCommentPosition)
                firstComment?.let {
                    firstComment.replies?.let { list ->
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val it = iterator.next()
                            // Replies are matched by totalCount, not by identity, and only the
                            // first match is removed.
                            if (it.totalCount == model.totalCount) {
                                iterator.remove()
                                return@let
                            }
                        }

                    }
                }

            }

        } catch (e: Exception) {
            Logger.log("SquareCommentListHolder deleteExpandItemIfNeed Exception ---> $e")
        }
    }

    /**
     * Passes loaded replies straight to the adapter; commentList is not touched here.
     */
    fun setSecondCommentData(commentData: List<FeedCommentModel>) {
        adapter?.addSecondExpandData(commentData)
    }

    /**
     * Removes only the first row with this status and notifies that single position.
     */
    private fun removeModel(itemType: Int) {
        try {
            val typeModel = getModelByItemType(itemType)
            if (typeModel != null) {
                val position: Int? = commentList?.indexOf(typeModel)
                if (position != null && position >= 0) {
                    commentList?.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    //按类型插入标题或空布局
    private fun addModel(itemType: Int) {
        // Inserts a title or empty row only if no row with that status exists and the list has
        // been created.
        try {
            val typeModel = getModelByItemType(itemType)
            if (typeModel == null && commentList != null) {
                var notifyPosition = 0
                when (itemType) {
                    SquareCommentListHolder.DYNAMIC_TITLE_TYPE -> {
                        // The saved titleModel is reused, so its earlier likes and counts come
                        // back with it.
                        if (titleModel == null) {
                            titleModel = FeedCommentModel()
                        }
                        titleModel?.status = SquareCommentListHolder.DYNAMIC_TITLE_TYPE
                        //插入到第一个
                        commentList?.add(0, titleModel!!)
                    }
                    SquareCommentListHolder.EMPTY_TYPE -> {
                        // The empty row goes below the title when the title is shown: position 1,
                        // else 0.
                        notifyPosition = if (isShowDymaicTitle) {
                            1
                        } else {
                            0
                        }
                        val emptyModel = FeedCommentModel()
                        emptyModel.status = SquareCommentListHolder.EMPTY_TYPE
                        commentList?.add(notifyPosition, emptyModel)
                    }
                }
                Logger.log("SquareCommentListHolder-->" +
                        " 添加model type= $itemType notifyPosition= $notifyPosition size = ${commentList?.size}")
                // Always true right after an insert; it only guards the notify call.
                if (notifyPosition < (commentList?.size ?: 0)) {
                    adapter?.notifyItemInserted(notifyPosition)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Keeps the special rows consistent after each change. It ensures the title row exists,
     * removes the empty row when there are 2 or more items, and adds one otherwise. For example,
     * [title] becomes [title, empty].
     */
    private fun reflushCommentList() {
        val dynamicModel = getModelByItemType(SquareCommentListHolder.DYNAMIC_TITLE_TYPE)
        if (isShowDymaicTitle && dynamicModel == null) {
            addModel(SquareCommentListHolder.DYNAMIC_TITLE_TYPE)
        }
        if ((commentList?.size ?: 0) > 1) {
            removeModel(SquareCommentListHolder.EMPTY_TYPE)
        } else {
            addModel(SquareCommentListHolder.EMPTY_TYPE)
        }
    }

    /**
     * Linear scan that returns the first row whose status equals itemType, or null.
     */
    private fun getModelByItemType(itemType: Int): FeedCommentModel? {
        commentList?.forEach {
            if (it.status == itemType) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the index of the first row whose totalCount equals id. It returns 0 when there is no
     * match, which is the same as a match at row 0.
     */
    private fun getPositionById(id: Long): Int {
        commentList?.forEachIndexed { index, model ->
            if (model.totalCount == id) {
                return index
            }
        }

        return 0
    }

    /**
     * 获取真实的评论数目
     */
    private fun getRealCommentCount(): Int {
        // Counts only COMMENT_TYPE and COMMENT_SECOND_TYPE rows, so the title, empty and other row
        // types are excluded.
        commentList?.let {
            var count = 0
            it.forEach {
                if (it.status == COMMENT_TYPE || it.status == COMMENT_SECOND_TYPE) {
                    count++
                }
            }
            return count
        }
        return 0
    }

    //loading
    interface LoadingListerner {
        /**
         * Called by the adapter to show or hide the loading overlay.
         */
        fun showCommentLoading(isLoading: Boolean)
    }
}
