/*
 * Runs a feed detail page: it wires up a toolbar, a swipe-refreshable comment list and a bottom
 * bar that switches between share/like buttons and a send button. User actions become numbered
 * messages posted to the PageManager. Results come back through public methods: setDetails puts
 * the feed in a header row at index 0 of commentList, setCommentData appends pages and moves
 * lastId forward, and commentSuccess and deleteComment patch the list in place. While mRequesting
 * is set, onRefresh and scroll paging post nothing. The reply target is held in commentFloor plus
 * two tags on the comment EditText; setReplayDynamicTag writes it and sendReplyNew reads it back.
 */
package com.ixdevex.uplive.feed.details

import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.feed.common.NewFeedAdapter
import com.ixdevex.uplive.feed.common.ReportDialogHelper
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.feed.model.db.FeedUserModel
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout
import com.ixdevex.uplive.main.focussquare.comment.SquareCommentDeleteFragment
import com.ixdevex.uplive.main.focussquare.comment.holder.BaseSquareCommentHolder
import com.ixdevex.uplive.main.focussquare.focus.model.ReportModel
import com.ixdevex.uplive.main.focussquare.report.FeedMoreMenuDialogFragment
import com.ixdevex.uplive.main.focussquare.report.FeedReportDialogFragment
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.proto.DynamicReport
import com.ixdevex.uplive.proto.DynamicShare
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.widget.ScrollLoadMoreListener
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.BlockAddOrRemoveEvent
import unnamed.CloseActivityEvent
import unnamed.EmptyStateView
import unnamed.Subscribe as EventSubscribe
import unnamed.FeedItemWrapper
import unnamed.FeedTypes
import unnamed.LintSuppress
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.OnShareItemClickListener
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.ShareListener
import unnamed.SharePopup
import unnamed.ShareUrlResponse
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.VideoSettings
import java.util.ArrayList
import org.greenrobot.eventbus.ThreadMode

/***
 * 动态详情页面
 */
class NewFeedDetailsDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?, val rid: Long) : BaseView(manager, inflater, group) {

    /**
     * Last share-link response. share() reuses it only while its request rid equals the current
     * feed's rid; otherwise it asks for a new one.
     */
    private var shareUrlResponse: ShareUrlResponse? = null
    private var sharePop: SharePopup? = null
    /**
     * Mirrors the value last passed to setRequesting. While true, neither refresh nor scroll
     * paging posts a message.
     */
    private var mRequesting: Boolean = false
    private var mErrorHolder: EmptyStateView? = null
    private var mNeedToJumpToComment: Boolean = false
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var feedInfo: FeedInfoModel? = null //动态详情
    private var layoutToolBar: View? = null
    /**
     * Adapter over commentList. It is created in initSwipRefresh, so it stays null until initViews
     * has run.
     */
    var mAdapter: NewFeedAdapter? = null //评论列表
    private var feedCommentModel: FeedCommentModel? = null  //当前回复的评论对象
    private var mMainLayout: ResizeLayout? = null

    /**
     * Comment id of the tail item of commentList, updated by setCommentData. onRefresh resets it
     * to 0, and scroll paging is skipped while it is 0.
     */
    private var lastId: Long = 0     //目前加载到那个评论id
    private var etComment: EditText? = null
    private var mSend: Button? = null
    private var mShare: TextView? = null   //分享按钮
    private var mLike: TextView? = null
    /**
     * Channel chosen in the share popup. onShareUrlResponse shares only when both this and the
     * response are non-null.
     */
    private var currentSharePlatModel: LiveShareModel? = null //分享时选中的平台
    /**
     * Set from a background thread by onEvent. onResume refreshes once when it is non-null and
     * then clears it, so several block events before a resume cause a single refresh.
     */
    private var blockAddOrRemoveEvent: BlockAddOrRemoveEvent? = null
    /**
     * Reply depth sent with each reply: 0 when replying to the feed, 2 when the target has item
     * type 2, and 1 for any other comment (see setReplayDynamicTag).
     */
    private var commentFloor: Int = 0

    init {
        this.setView(R.layout.feed_details_new, inflater, group)
        // Paired with ReferenceUtil.recycle in onDestroy. initViews calls retain once more on the
        // same object.
        ReferenceUtil.retain(this)
    }

    /**
     * Backing list shared with the adapter, so each change here must be followed by a notify call.
     * Once setDetails has run, index 0 holds the item-type-4 details row.
     */
    var commentList: ArrayList<FeedCommentModel>? = arrayListOf()

    /**
     * Views are looked up first because every init step reads them. initSwipRefresh runs before
     * initErrorHolder, which attaches to mSwipeRefreshLayout. initData and onRefresh run last:
     * they clear the reply target and post the first load.
     */
    override fun initViews() {
        ReferenceUtil.retain(this)
        layoutToolBar = view.findViewById(R.id.layoutToolBar)
        mRecyclerView = view.findViewById(R.id.recyclerCommon)
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        mMainLayout = view.findViewById(R.id.mainLayout)
        etComment = view.findViewById(R.id.etInput)
        mSend = view.findViewById(R.id.btnSend)
        mShare = view.findViewById(R.id.btnShare)
        mLike = view.findViewById(R.id.btnLike)

        initListener()
        initToolbar()
        initSwipRefresh()
        initErrorHolder()
        initBottomEdit()
        initData()
        onRefresh()
    }


    private fun initErrorHolder() {
        // Overlay attached to the swipe layout. setDetails hides it, and showEmptyError and
        // showNetError bring it back.
        mErrorHolder = EmptyStateView(view, manager).setText(R.string.live_pk_error).setHint(R.string.live_gift_progress_error_content).attachTo(mSwipeRefreshLayout)
    }

    @LintSuppress("ClickableViewAccessibility")
    private fun initListener() {
        mShare?.setOnClickListener(this)
        mLike?.setOnClickListener(this)
        mSend?.setOnClickListener(this)
        //当点击评论框的时候 弹出键盘
        etComment?.setOnTouchListener { view, event ->
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                // The result of the guest-login check is ignored here, so focus and the send
                // button still follow on every touch down.
                LoginLaunchHelper.openGuestLogin(manager.context)
                etComment?.requestFocus()
                //当点击评论框的时候 分享按钮切换成发送
                showSendButton(true)
            }
            // Returning false leaves the event unconsumed, so the EditText still handles the touch
            // itself.
            return@setOnTouchListener false
        }
        etComment?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                StatisticsManager.reportEventByCountry(manager.context, "feed_details_comment_box_click")
            }
        }
        //监控文字改变
        etComment?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The flag is true when the field holds text. Send is enabled only then, and
                // typing shows the send button. Clearing the field disables Send but does not hide
                // it.
                var empty = !TextUtils.isEmpty(editable)
                mSend?.isEnabled = empty
                if (empty) {
                    showSendButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Matches replacing the whole text with nothing. For example, deleting all 5 chars
                // of "hello" gives start 0, count 5, after 0, and the field shrinks to one
                // ellipsized line. Any insertion brings back the four-line mode.
                if (start == 0 && count == s.length && after == 0) {
                    setEditTextEmptyMode(true)
                } else if (after > 0) {
                    setEditTextEmptyMode(false)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        //软键盘弹出时显示发送按钮，收起时恢复分享按钮
        mMainLayout?.setOnResizeListener(object : ResizeLayout.ResizeListener {
            override fun OnSoftChanegHeight(height: Int) {
            }

            // When the keyboard closes on an empty field, the hint and both tags go back to the
            // feed-level reply state. feedCommentModel and commentFloor are left unchanged here.
            override fun OnSoftClose(height: Int) {
                if (TextUtils.isEmpty(etComment?.text)) {
                    etComment?.setHint(R.string.feed_reply_hint)
                    etComment?.setTag(R.id.tag_feed_user_info, null)
                    etComment?.setTag(R.id.tag_feed_pid, 0L)
                }
                // Posted so it runs after the current message. hideSendButton does nothing unless
                // the field is still empty.
                etComment?.post {
                    hideSendButton()
                }
            }

            override fun OnSoftPop(height: Int) {
                showSendButton()
            }

        })
        // Caps typed input at 140 chars. sendReplyNew checks the same limit before sending.
        etComment?.setFilters(arrayOf(InputFilter.LengthFilter(140)))
    }

    fun getShareUrlResponse(): ShareUrlResponse? {
        return shareUrlResponse
    }

    fun setShareUrlResponse(shareUrlResponse: ShareUrlResponse?) {
        this.shareUrlResponse = shareUrlResponse
    }

    fun getSharePop(): SharePopup? {
        return sharePop
    }

    fun setSharePop(sharePop: SharePopup?) {
        this.sharePop = sharePop
    }

    @LintSuppress("ClickableViewAccessibility")
    private fun initSwipRefresh() {
        mSwipeRefreshLayout?.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // A pull-to-refresh goes through onRefresh, so it is dropped while a request is
            // running.
            setOnRefreshListener { onRefresh() }
        }
        mRecyclerView?.apply {
            layoutManager = WrapContentLinearLayoutManager(manager.context)
            // Called by comment holders when a comment is tapped for reply. It stores that comment
            // as the reply target, then focuses the field and opens the keyboard; the resize
            // listener then shows the send button.
            adapter = NewFeedAdapter(object : BaseSquareCommentHolder.CommentDialogListener {//在底部弹出回复layout
                override fun showCommentDialog(model: FeedCommentModel) {
                    setReplayDynamicTag(model)
                    etComment?.apply {
                        requestFocus()
                        KeyboardUtils.showKeyboard(this)
                    }
                }
            }, manager, commentList).apply {
                mAdapter = this
            }
            addOnScrollListener(ScrollLoadMoreListener {
                // Pages only when no request is running and at least one page has set lastId. It
                // posts message 10100 carrying the id of the last loaded comment.
                if (!mRequesting && lastId != 0L) {
                    manager.sendMessage(manager.obtainMessage(10100, lastId))
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //评论列表滑动的时候收起键盘
                    when (newState) {
                        // Starting a drag hides the keyboard and, if the field is empty, restores
                        // the share and like buttons.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            hideSendButton()
                            KeyboardUtils.hideSoftInput(manager.context)
                        }
                    }
                }

            })
            setOnTouchListener { v, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    // A touch down anywhere on the list hides the keyboard. Returning false lets
                    // the list still scroll and handle clicks.
                    hideSendButton()
                    KeyboardUtils.hideSoftInput(manager.context)
                }
                return@setOnTouchListener false
            }
        }
    }

    /***
     * 初始化底部编辑框
     */
    private fun initBottomEdit() {
        // Counts stay invisible until setShareNum and setLikeNum give them a real colour for a
        // nonzero value.
        mShare?.setTextColor(Color.TRANSPARENT)
        mLike?.setTextColor(Color.TRANSPARENT)
        showSendButton(false)
    }

    private fun initToolbar() {
        layoutToolBar?.visibility = View.VISIBLE
        val bar = UpToolBar(view, (manager.context))
        bar.setTitleTextRes(R.string.vip_activity_right_detail)
        bar.setRightIconRes(R.mipmap.feed_icon_report)
        // Clicks on the right icon go to this class's onClick.
        bar.setRightIconOnclickListener(this)
    }

    private fun initData() {
        // Starts with the feed itself as the reply target.
        setReplayDynamicTag(null)
    }

    /**
     * 设置回复的评论对象
     */
    fun setReplayDynamicTag(model: FeedCommentModel?) {
        // Stores the target; sendReplyNew reads back the tags written here together with
        // commentFloor.
        feedCommentModel = model
        if (model == null) {
            etComment?.setTag(R.id.tag_feed_user_info, null)
            etComment?.setTag(R.id.tag_feed_pid, 0L)
            etComment?.setHint(R.string.feed_reply_hint)
            commentFloor = 0
        } else {
            // Writes the comment's list position onto its user model, which then travels as a tag
            // to sendReplyNew.
            model.getUserInfo()?.replyPosition = model.getPosition()
            etComment?.setTag(R.id.tag_feed_user_info, model.getUserInfo())
            // A type-2 target replies under its parent. For example, an item of type 2 with id 70
            // and parent 55 gives pid 55 and floor 2, while any other comment with id 70 gives pid
            // 70 and floor 1.
            if (model.getItemType() == 2) {
                etComment?.setTag(R.id.tag_feed_pid, model.getParentId())
                commentFloor = 2
            } else {
                etComment?.setTag(R.id.tag_feed_pid, model.getCommentId())
                commentFloor = 1
            }
            etComment?.hint = StringFormatter.format(manager.getString(R.string.feed_reply_to), model.getUserName())
        }
    }


    /**
     * 底部按钮及右上角更多按钮点击动作
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        // The guest-login check guards every button: when it returns true, the click stops here.
        if (LoginLaunchHelper.openGuestLogin(manager.context)) return
        when (view?.id) {
            R.id.btnSend -> {//发送回复
                StatisticsManager.reportEventByCountry(manager.context, "feed_details_comment_send_click")
                sendReply()
            }
            R.id.btnLike -> {//点赞或取消点赞
                try {
                    // Returns early when the bind-mobile dialog is shown. If the check throws, the
                    // error is logged and the like still goes ahead.
                    if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 6)) return
                } catch (e: Exception) {
                    Logger6.error(e)
                }
                StatisticsManager.onEvent("feed_details_like_click")
                likeOrUnlike()
            }
            R.id.btnShare -> {
                StatisticsManager.reportEventByCountry(manager.context, "feed_details_share_click")
                share()
            }
            R.id.tv_right -> { //点击更多
                StatisticsManager.onEvent("feed_details_more_click")
                showMoreDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * 拉黑或取消拉黑
     *
     * @param event
     */
    @EventSubscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: BlockAddOrRemoveEvent?) {
        if (event != null) {
            blockAddOrRemoveEvent = event
            Logger6.debug("blockAddOrRemoveEvent NewFeedDetailsDC = ${event.uid} ${event.isAdd}")
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseActivityEvent) {
        manager?.context?.apply {
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            etComment?.apply {
                if (manager != null) {
                    // Hiding the keyboard on pause is wrapped so that a failure is only logged.
                    KeyboardUtils.hideSoftInputForView(manager.context, this@apply)
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies a block change that arrived while the page was away.
        if (blockAddOrRemoveEvent != null) {
            onRefresh()
            blockAddOrRemoveEvent = null
        }
    }

    /**
     * 下拉刷新(相当于第一次加载)
     */
    fun onRefresh() {
        // lastId is reset even when a request is running, so scroll paging stays off until
        // setCommentData sets it again.
        lastId = 0
        if (!mRequesting) {
            // Posts message 10200 to the manager only when no request is running.
            manager.sendMessage(Message.obtain(manager, 10200))
        }
    }

    /**
     * 发送回复
     */
    private fun sendReply() {
        sendReplyNew()
    }

    private fun hideSendButton() {
        // Acts only when the field is empty. A half-written reply keeps the send button showing.
        if (TextUtils.isEmpty(etComment?.text)) {
            mSend?.visibility = View.GONE
            mShare?.visibility = View.VISIBLE
            mLike?.visibility = View.VISIBLE
        }
    }

    fun showEmptyError() {
        mErrorHolder?.showEmpty()
    }

    fun showNetError() {
        mErrorHolder?.showNetError()
    }

    /**
     * 设置跳转到评论
     *
     * @param shouldToComment
     */
    fun setToComment(shouldToComment: Boolean) {
        this.mNeedToJumpToComment = shouldToComment
    }

    /**
     * 设置评论列表
     *
     * @param commentData
     */
    fun setCommentData(commentData: List<FeedCommentModel>) {
        // New pages are appended. lastId becomes the comment id of the list's final item; an empty
        // page leaves the tail, and so lastId, as it was.
        commentList?.addAll(commentData)
        if ((commentList?.size ?: 0) > 0) {
            commentList?.get((commentList?.size ?: 0) - 1)?.apply {
                lastId = this.getCommentId()
            }
        }
        reflushCommentList()
    }

    /**
     * 设置二级评论和三级评论
     */
    fun setSecondCommentData(commentData: List<FeedCommentModel>) {
        // Second- and third-level items go straight to the adapter and bypass commentList.
        mAdapter?.addSecondExpandData(commentData)
    }

    /**
     * 设置文章详情
     *
     * @param model
     */
    fun setDetails(model: FeedDetailModel) {
        // Clears old comments and hides the error overlay, then refreshes the counts from the new
        // feed. lastId is not reset here; onRefresh sets it to 0.
        mErrorHolder?.hide()
        commentList?.clear()
        feedInfo = model.info

        mAdapter?.model = FeedItemWrapper().apply {
            this.feedInfo = this@NewFeedDetailsDC.feedInfo
        }
        setShareNum()
        setLikeNum()

        // Posts message 10100 with the current lastId, which is 0 after onRefresh.
        manager.sendMessage(manager.obtainMessage(10100, lastId))
        // Header row inserted at index 0. commentSuccess's default index of 1 places new top-level
        // comments right below it.
        commentList?.add(0, FeedCommentModel().apply {
            itemType = 4
            // Copies the feed's view type onto the detail model (its shareCount, which the details
            // row reads as the view type), not onto the new list item.
            model.shareCount = this@NewFeedDetailsDC.feedInfo?.getViewType() ?: 0
            detail = model
        })
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 重新刷新评论列表
     */
    private fun reflushCommentList() {
        // More than one item means rows besides the header exist, so the first type-10 item, if
        // any, is removed. Otherwise a type-10 item is appended. For example, header plus three
        // comments (size 4) removes any type-10 row.
        if ((commentList?.size ?: 0) > 1) {
            removeModel(10)
        } else {
            commentList?.add(FeedCommentModel().apply {
                itemType = 10
            })
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns the first item with that type, or null.
     */
    private fun getModelByItemType(itemType: Int): FeedCommentModel? {
        commentList?.forEach {
            if (it.getItemType() == itemType) return it
        }
        return null
    }

    /**
     * 移除指定类型的评论对象
     *
     * @param itemType
     */
    private fun removeModel(itemType: Int) {
        // Removes only the first match and notifies its index. Any exception is logged and
        // swallowed.
        try {
            val model = getModelByItemType(itemType)
            model?.apply {
                commentList?.indexOf(this)?.apply {
                    if (this >= 0) {
                        commentList?.removeAt(this)
                        mAdapter?.notifyItemRemoved(this)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * 设置请求状态
     */
    fun setRequesting(requesting: Boolean) {
        // Also drives the refresh spinner, so the spinner always matches the gate used by paging.
        this.mRequesting = requesting
        mSwipeRefreshLayout?.isRefreshing = requesting
    }

    /**
     * 发表评论成功
     *
     * @param mCommentModel
     */
    fun commentSuccess(mCommentModel: FeedCommentModel) {
        try {
            // 1 is the slot just after the header, used for new top-level comments.
            var index = 1
            if (mCommentModel.getItemType() == 2) {//评论二级
                if (mCommentModel.getCommentLevel() == 1) {//评论二级评论
                    // A reply to a level-1 comment goes directly below it. For example, a target
                    // at position 5 gives index 6.
                    index = mCommentModel.getPosition() + 1
                } else if (mCommentModel.getCommentLevel() == 2) {//评论三级评论
                    // A reply to a level-2 comment scans back from the target's position to the
                    // nearest item of type 0 and goes right after it. For example, a target at 7
                    // with a type-0 item at 4 gives index 5; with no type-0 item the index stays
                    // 1.
                    if ((commentList?.size ?: 0) < mCommentModel.getPosition()) return
                    var parentIndex: Int? = null
                    for (i in mCommentModel.getPosition() downTo 0) {
                        if (commentList?.get(i)?.getItemType() == 0) {
                            parentIndex = i
                            break
                        }
                    }
                    index = if (parentIndex != null)
                        parentIndex + 1
                    else 1

                }
            }
            Logger6.debug("SquareCommentListHolder -->发表评论成功 " + index + "  ${commentList?.size}")
            // Inserts only when the index is within bounds; an index equal to size appends.
            if (index <= (commentList?.size ?: 0)) {
                commentList?.add(index, mCommentModel)
                mAdapter?.notifyDataSetChanged()
            }
            reflushCommentList()
            if (mCommentModel.getItemType() == 2) {//评论二级
                //更新数据源 把新评论加入二级评论的回复列表
                commentList?.get(index - 1)?.apply {
                    if (CommonUtils.isListEmpty(getSubComments())) {
                        setSubComments(arrayListOf(mCommentModel))
                    } else {
                        getSubComments()?.size?.apply {
                            if (this > 0) {
                                getSubComments()?.add(0, mCommentModel)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.debug("SquareCommentListHolder commentSuccess Exception $e")
        }
        // Outside the try, so the reply target is cleared even when the list update throws.
        setReplayDynamicTag(null)
    }

    /**
     * 删除成功
     *
     * @param mCommentModel
     */
    fun deleteComment(mCommentModel: FeedCommentModel) {
        try {
            // indexOf gives -1 for an absent item, which skips the removal below.
            val index = commentList?.indexOf(mCommentModel) ?: 0
            if (index >= 0) {
                val list = mCommentModel.getSubComments()
                // Items of type 2, or items without sub-comments, are removed outright and also
                // dropped from their parent's sub-comment list. An item with replies stays in
                // place, is marked with comment state 3 and is redrawn.
                if (mCommentModel.getItemType() == 2 || list == null || list.size == 0) {
                    commentList?.removeAt(index)
                    mAdapter?.notifyDataSetChanged()
                    deleteExpandItemIfNeed(mCommentModel)
                } else {
                    mCommentModel.setCommentState(3)
                    mAdapter?.notifyItemChanged(index)
                }
            }
            reflushCommentList()
        } catch (e: Exception) {
            Logger6.debug("SquareCommentListHolder deleteComment Exception ---> $e")
        }
    }

    /**
     * 删除二级评论
     */
    private fun deleteExpandItemIfNeed(model: FeedCommentModel) {
        try {
            // Finds the parent row by the deleted item's parent id. getPositionById gives 0 when
            // there is no match.
            val firstCommentPosition = getPositionById(model.getParentId())
            Logger6.debug("SquareCommentListHolder deleteExpandItemIfNeed  firstCommentPosition ---> $firstCommentPosition")
            if (CommonUtils.isListNotEmpty(commentList) && (commentList?.size ?: 0) > firstCommentPosition) {
                commentList?.get(firstCommentPosition)?.getSubComments()?.apply {
                    // Removes the first sub-comment with the same id and returns at once, so
                    // iteration never goes on over a list it has just changed.
                    forEach {
                        if (it.getCommentId() == model.getCommentId()) {
                            this.remove(it)
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.debug("SquareCommentListHolder deleteExpandItemIfNeed Exception ---> $e")
        }

    }

    /**
     * Returns the first index whose comment id matches, and 0 when nothing matches or the list is
     * null.
     */
    private fun getPositionById(commentId: Long): Int {
        if (commentList == null) {
            return 0
        }
        commentList?.forEachIndexed { index, feedCommentModel ->
            if (feedCommentModel.getCommentId() == commentId) {
                return index
            }
        }
        return 0
    }

    /*------------------------------------详情操作----START-------------------------------*/
    /**
     * 播放或停止，暂无实现
     */
    fun playOrStop(isPlay: Boolean) {}

    /**
     * 取消点赞 点赞
     */
    fun setLiked(liked: Boolean) {
        // Updates the model and swaps the icon; the displayed count is not touched.
        feedInfo?.setLiked(liked)
        mLike?.setCompoundDrawablesWithIntrinsicBounds(if (liked) R.mipmap.feed_icon_like else R.mipmap.feed_icon_details_unlike_new, 0, 0, 0)
    }

    /**
     * 设置点赞数
     */
    private fun setLikeNum() {
        // A zero count is drawn in a transparent colour so no number shows. The liked icon is then
        // reapplied from the model.
        var likeNum = feedInfo?.getLikeNum() ?: 0
        mLike?.text = CommonUtils.formatCount(manager.context, likeNum.toLong())
        mLike?.apply {
            setTextColor(if (likeNum == 0) {
                Color.TRANSPARENT
            } else {
                ContextCompat.getColor(manager.context, R.color.txt_black_3)
            })
        }

        Logger6.debug("点赞状态：" + feedInfo?.isLiked())
        setLiked(feedInfo?.isLiked() ?: false)
    }

    /**
     * 设置分享数
     */
    private fun setShareNum() {
        // Same pattern for shares. onShareUrlResponse calls it again after it bumps the count.
        var shareNum = feedInfo?.getShareNum() ?: 0
        mShare?.text = CommonUtils.formatCount(manager.context, shareNum.toLong())
        mShare?.apply {
            setTextColor(if (shareNum == 0) {
                Color.TRANSPARENT
            } else {
                ContextCompat.getColor(manager.context, R.color.txt_black_3)
            })
        }
    }

    /**
     * 设置点赞数
     */
    fun setLikeNum(likeNum: Int) {
        // Stores the new count on the model, then redraws the count and the icon.
        feedInfo?.setLikeNum(likeNum)
        setLikeNum()
    }
    /*------------------------------------详情操作----END-------------------------------*/
    /*------------------------------------动态操作----START-------------------------------*/

    private fun getActions(): List<Int> {
        // Builds menu entries as R.string ids, which onActionClick maps back to actions. Returns
        // an empty list when no feed is loaded. The user's own feed offers delete only; other
        // feeds offer block and report, plus delete when the "delComment" setting is enabled.
        val actions: MutableList<Int> = ArrayList()
        val feedInfo = feedInfo
        if (feedInfo == null) {
            return actions
        }
        val selfUid = UserSession.getUid()
        val fuid = feedInfo.getUid()
        if (fuid == selfUid) { // 自己的动态仅能做删除操作
            actions.add(R.string.chat_action_delete)
        } else { // 他人的动态可拉黑和举报，有删除权限时也可删除
            if (VideoSettings.isEnabled("delComment")) {
                actions.add(R.string.chat_action_delete)
            }
            actions.add(R.string.add_someone_black)
            actions.add(R.string.profile_report)
        }
        return actions
    }

    /**
     * 删除动态
     */
    fun deleteAction() {
        // Asks for confirmation first; only the positive button posts message 22 with feedInfo.
        manager.showAlert(R.string.hint, R.string.feed_delete_hint, R.string.cancel, R.string.chat_action_delete, null, { _, _ -> manager.sendMessage(Message.obtain(manager, 22, feedInfo)) })
    }

    /**
     * 举报动态
     */
    fun reportAction() {
        // The chosen index becomes the report type. Rid, dynamic id and uid fall back to 0 when no
        // feed is loaded, and the request is posted as message 14.
        ReportDialogHelper.showReportDialog(manager.context) { _, which ->
            var request = DynamicReport.Request.newBuilder().setRid(feedInfo?.getRid()
                    ?: 0L).setDynamicId(feedInfo?.getDynamicId() ?: 0L).setDynamicType(3).setAccessUid(feedInfo?.getUid()
                    ?: 0L).setReportType(which).build()
            manager.sendMessage(Message.obtain(manager, 14, request))
        }
    }

    /**
     * 拉黑
     */
    fun shieldAction() {
        // Posts message 37 with the feed's rid, which is null when no feed is loaded.
        manager.sendMessage(Message.obtain(manager, 37, feedInfo?.getRid()))
    }

    /**
     * 跳转到举报
     */
    fun showDynamicReportDialog(model: ReportModel?) {
        if (model != null) {
            // The fragment gets this page's manager before it is shown. A null model shows
            // nothing.
            FeedReportDialogFragment.newInstance(model).apply { manager = this@NewFeedDetailsDC.manager }.show(manager.context.supportFragmentManager)
        }
    }

    /**
     * 跳转到删除评论
     */
    fun showDeleteDialog(commentModel: FeedCommentModel) {
        // Same wiring as the report dialog, for a single comment.
        SquareCommentDeleteFragment.newInstance(commentModel).apply { manager = this@NewFeedDetailsDC.manager }.show(manager.context.supportFragmentManager)
    }

    private fun onActionClick(which: Int) {
        when (which) {
            R.string.chat_action_delete -> deleteAction()
            R.string.profile_report -> reportAction()
            R.string.add_someone_black -> shieldAction()
        }
    }
/*------------------------------------动态操作----END-------------------------------*/

    /*------------------------------------动态分享----START-------------------------------*/

    fun getCurrentSharePlatModel(): LiveShareModel? {
        return currentSharePlatModel
    }

    fun setCurrentSharePlatModel(currentSharePlatModel: LiveShareModel?) {
        this.currentSharePlatModel = currentSharePlatModel
    }


    private fun share() {
        // Does nothing until a feed is loaded. Each call builds a new popup, which replaces
        // sharePop.
        feedInfo?.let {
            sharePop = SharePopup(manager, view).also {
                it.setOnItemClickListener(object : OnShareItemClickListener {
                    override fun onItemClick(model: LiveShareModel?) {
                        // Continues only when the client for the chosen channel is installed and a
                        // feed is still present.
                        if (LiveRoomUtils.checkShareClientInstalled(manager, model?.getChannel())) {
                            if (getFeedInfo() == null) return
                            setCurrentSharePlatModel(model)

                            // 已有当前动态的转链结果时直接分享，否则重新请求转链
                            if (getShareUrlResponse() == null ||
                                    getShareUrlResponse()?.getRequest() == null ||
                                    getFeedInfo() == null ||
                                    getShareUrlResponse()?.getRequest()?.rid != getFeedInfo()?.getRid()) {
                                // Requests a new link with message 20001 when the cache is empty,
                                // lacks its request, or belongs to another rid; otherwise it
                                // shares at once from the cache.
                                manager.sendMessage(manager.obtainMessage(20001, LiveRoomUtils.buildDynamicShareRequest(manager, getFeedInfo()?.getRid()
                                        ?: 0L)))
                            } else {
                                onShareUrlResponse(getShareUrlResponse())
                            }
                        }
                    }
                })
            }
            sharePop?.getPopupWindow()?.setOnDismissListener {
                Logger6.debug("Share pop dismissed")
            }
            sharePop?.show()
        }

    }

    fun onShareUrlResponse(response: ShareUrlResponse?) {
        // Caches the response first, so a later share of the same feed can reuse it.
        shareUrlResponse = response
        if (currentSharePlatModel != null && shareUrlResponse != null) {
            // Prefers the response's URL for the channel. When that is empty, it falls back to the
            // feed's own share model: the Facebook URL for FACEBOOK and the generic URL for any
            // other channel.
            var defaultDesc: String? = shareUrlResponse?.getShareUrl(currentSharePlatModel?.getChannel())
            if (TextUtils.isEmpty(defaultDesc)) {
                defaultDesc = if (currentSharePlatModel?.getChannel() == PP_SHARE_CHANNEL.FACEBOOK) {
                    feedInfo?.getShareModel()?.getFacebookShareUrl()
                } else {
                    feedInfo?.getShareModel()?.getShareUrl()
                }
            }
            Logger6.debugWithTag("feedshare", " channel ${currentSharePlatModel?.getChannel()}\n title ${feedInfo?.getShareModel()?.getTitle()}\n desc ${feedInfo?.getShareModel()?.getDesc()}\n facebookurl ${feedInfo?.getShareModel()?.getFacebookShareUrl()}\n shareurl ${feedInfo?.getShareModel()?.getShareUrl()}\n image ${feedInfo?.getShareImageUrl(currentSharePlatModel?.getChannel())}\nvideo ${FeedTypes.getResourceUrl(feedInfo)}")
            LiveRoomUtils.shareTo(manager, currentSharePlatModel?.getChannel(), shareUrlResponse?.title, shareUrlResponse?.desc, defaultDesc, feedInfo?.getShareImageUrl(currentSharePlatModel?.getChannel()), FeedTypes.getResourceUrl(feedInfo), object : ShareListener {
                override fun onResult(channel: PP_SHARE_CHANNEL) {
                    manager.showToastSys(R.string.share_success)
                    //分享成功
                    manager.sendMessage(manager.obtainMessage(20, DynamicShare.Request.newBuilder().setRid(getFeedInfo()?.getRid() ?: 0L).setAb(getFeedInfo()?.getM1()).build()))
                    if (getFeedInfo() != null) {
                        getFeedInfo()?.setShareNum((getFeedInfo()?.getShareNum() ?: 0) + 1)
                        setShareNum()
                    }
                    getSharePop()?.dismiss()
                }

                override fun onCancel(channel: PP_SHARE_CHANNEL) {
                }

                override fun onError(channel: PP_SHARE_CHANNEL, throwable: Throwable) {
                    // Errors only show a toast; the cached response and chosen channel are kept.
                    manager.showToastSys(R.string.live_share_error)
                }
            }, UserSession.getUpLiveCode())
        }
    }

    fun getFeedInfo(): FeedInfoModel? {
        return feedInfo
    }

    fun setFeedInfo(feedInfo: FeedInfoModel?) {
        this.feedInfo = feedInfo
    }

    /*------------------------------------动态分享----END-------------------------------*/

    private fun playLikeAnimation() {
    }

    /**
     * A cleared field shows one ellipsized line; while typing it can grow to four lines.
     */
    private fun setEditTextEmptyMode(oSpace: Boolean) {
        etComment?.apply {
            if (oSpace) {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            } else {
                maxLines = 4
                ellipsize = null
            }
        }
    }

    private fun sendReplyNew() {
        // Turns the Editable into a String before the length and blank checks.
        var text = String.format("%s", etComment?.text)
        if (text.length > 140) {
            manager.showToastSys(R.string.content_too_long)
            return
        }
        // Blank input only clears the field and shows a toast; nothing is sent.
        if (TextUtils.isEmpty(text.trim())) {
            manager.showToastSys(R.string.chat_content_empty)
            etComment?.setText("")
            return
        }
        // 回复动态模式
        val feedPid = etComment?.getTag(R.id.tag_feed_pid)
        val feedUser = etComment?.getTag(R.id.tag_feed_user_info)
        var request = FeedDetailsManager.ShareParams(text,
                (if (feedPid == null) 0L else feedPid as Long),
                (if (feedInfo == null) "" else feedInfo?.getM1()),
                (if (feedUser != null) feedUser as FeedUserModel else null),
                commentFloor
        )
        // Posts message 8. The field is cleared and the keyboard hidden right away, without
        // waiting for a result; commentSuccess later clears the reply target.
        manager.sendMessage(Message.obtain(manager, 8, request))
        etComment?.setText("")
        KeyboardUtils.hideSoftInput(manager.context)
    }

    private fun showMoreDialog() {
        showMoreDialogNew()
    }

    private fun showMoreDialogNew() {
        try {
            // Shows nothing when no feed is loaded. Menu ids map to the same three actions as
            // getActions, and any exception is logged.
            feedInfo?.let { FeedMoreMenuDialogFragment.newInstance(it) }?.apply {
                onMoreMenuItemClickListener = object : FeedMoreMenuDialogFragment.OnMoreMenuItemClickListener {
                    override fun onMenuItemClick(menuId: Int) {
                        when (menuId) {
                            R.id.llDelete -> deleteAction()
                            R.id.llReport -> reportAction()
                            R.id.llShield -> shieldAction()
                        }
                    }

                }
            }?.show(manager.context.supportFragmentManager)
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    private fun showSendButton(show: Boolean = true) {
        // Send and the share/like pair are never visible together. Called with no argument, it
        // shows Send.
        mSend?.visibility = if (show) View.VISIBLE else View.GONE
        mShare?.visibility = if (show) View.GONE else View.VISIBLE
        mLike?.visibility = if (show) View.GONE else View.VISIBLE
    }


    private fun likeOrUnlike() {
        feedInfo?.apply {
            // The icon is flipped before the request, and setLiked writes the flipped state into
            // the same model that message 9 then carries.
            var isLiked = this.getLiked()
            this@NewFeedDetailsDC.setLiked(!isLiked)
            if (!isLiked) {
                playLikeAnimation()
            }
            manager.sendMessage(Message.obtain(manager, 9, this))
        }
    }
}
