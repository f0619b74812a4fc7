/*
 * Runs a feed post detail screen: a list built from the post, an optional likes row, a view-type
 * row and comments, plus a bottom bar that switches between share/like buttons and a reply box.
 * This class does no network work itself. Each user action posts a numbered Message to the
 * PageManager, and public methods such as setDetails, appendCommentList, replySuccess,
 * replyFailed, updateLikeList and onShareUrlResponse apply results to mItems and the views. mItems
 * backs the FeedAdapter, feedInfo holds the current post, and the input's view tags hold the reply
 * target. View fields stay null until initViews runs, and appendCommentList does nothing until
 * setDetails has set feedInfo.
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
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.common.FeedAdapter
import com.ixdevex.uplive.feed.common.FeedGeneralHolder
import com.ixdevex.uplive.feed.common.FeedVideoHolder
import com.ixdevex.uplive.feed.common.ReportDialogHelper
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.FeedLikeModel
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.feed.model.db.FeedUserModel
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout
import com.ixdevex.uplive.main.focussquare.report.FeedMoreMenuDialogFragment
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.proto.DynamicReport
import com.ixdevex.uplive.proto.DynamicShare
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.ScrollLoadMoreListener
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.VideoSettings
import unnamed.StringFormatter
import unnamed.PageManager
import unnamed.SharePopup
import unnamed.StatisticsManager
import unnamed.ShareUrlResponse
import unnamed.EmptyStateView
import unnamed.LiveRoomUtils
import unnamed.CommentCountEvent
import unnamed.OnShareItemClickListener
import unnamed.FeedTypes
import unnamed.ShareListener
import unnamed.UserSession
import unnamed.Subscribe
import unnamed.LintSuppress
import unnamed.BlockAddOrRemoveEvent
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.FeedItemWrapper
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * The class is its own listener for pull-to-refresh, scroll-to-end paging, keyboard show/hide,
 * input text changes and share-channel picks, and its onClick handles the like, share, send and
 * toolbar buttons.
 */
class FeedDetailsDC(manager: PageManager, inflater: LayoutInflater, container: ViewGroup, val rid: Long) : BaseDC(manager, inflater, container), SwipeRefreshLayout.OnRefreshListener, ScrollLoadMoreListener.OnScrollEndListener, ResizeLayout.ResizeListener, TextWatcher, OnShareItemClickListener {

    companion object {
        /**
         * Applied twice: as an InputFilter that stops typing past 140 characters, and again as a
         * length check in sendReplyNew before sending.
         */
        const val MAX_TEXT_LENGTH = 140
    }

    /**
     * Holds the last share URL response so a later channel pick for the same post rid can reuse it
     * instead of posting another request.
     */
    var shareUrlResponse: ShareUrlResponse? = null

    /**
     * One-shot flag. setDetails reads it after the list is built and clears it, so only the first
     * load after setToComment(true) scrolls to the comments or opens the keyboard.
     */
    private var mNeedToJumpToComment = false//是否需要跳转到评论
    /**
     * The single list shared with FeedAdapter. Every change here must be followed by the matching
     * notify call, or the adapter and the list fall out of step.
     */
    private val mItems = ArrayList<FeedItemWrapper>()
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: FeedAdapter? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mShare: TextView? = null
    private var mLike: TextView? = null
    private var mSend: Button? = null
    private var mInput: EditText? = null
    private var mBottomBar: View? = null
    private var mMainLayout: ResizeLayout? = null
    private var mErrorHolder: EmptyStateView? = null

    private var feedInfo: FeedInfoModel? = null
    /**
     * Only reassigned in setDetails when the dynamic switch is off. Otherwise whatever it already
     * held, null at first, is reused.
     */
    private var likeModel: FeedItemWrapper? = null

    /**
     * Gates getDetails and onScrollToEnd so a second load is not posted while one is running. Only
     * setRequesting changes it.
     */
    private var mRequesting = false//是否正在加载

    private var sharePop: SharePopup? = null

    /**
     * Set before the share URL is fetched or reused, because onShareUrlResponse reads it to pick
     * the channel, the URL and the image.
     */
    var currentSharePlatModel: LiveShareModel? = null
    /**
     * Stored by onEvent and consumed once by onResume, which reloads the details and then clears
     * it.
     */
    private var blockAddOrRemoveEvent: BlockAddOrRemoveEvent? = null

    init {
        // Must run first so that view is inflated before initViews looks up any child views.
        setView(R.layout.feed_details, inflater, container)
        // Paired with ReferenceUtil.recycle in onDestroy. Registering this instance is what lets
        // the @Subscribe onEvent method receive events.
        ReferenceUtil.register(this)
    }

    @LintSuppress("ClickableViewAccessibility")
    override fun initViews() {
        initToolbar()

        mRecyclerView = view.findViewById(R.id.recyclerCommon)
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        mSwipeRefreshLayout?.setOnRefreshListener(this)
        mSwipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
        mAdapter = FeedAdapter(mItems, manager, 1)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.layoutManager = WrapContentLinearLayoutManager(manager.context)
        mRecyclerView?.addOnScrollListener(ScrollLoadMoreListener(this))
        // Dragging the list dismisses the keyboard and, if the input is empty, swaps the send
        // button back to share and like.
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        hideSendButton()
                        KeyboardUtils.hideSoftInput(manager.context)
                    }
                }
            }
        })
        // The touch listener also reacts on ACTION_DOWN, so a tap on the list that does not scroll
        // still closes the keyboard.
        mRecyclerView?.setOnTouchListener { v, event ->
            when (MotionEventCompat.getActionMasked(event)) {
                MotionEvent.ACTION_DOWN -> {
                    hideSendButton()
                    KeyboardUtils.hideSoftInput(manager.context)
                }
            }

            // Returning false leaves the event unconsumed, so the RecyclerView's own scrolling and
            // click handling still happen.
            return@setOnTouchListener false
        }

        mMainLayout = view.findViewById(R.id.mainLayout)
        // The empty/error view is bound to the bottom bar layout, so showing an error state hides
        // the reply and share controls along with it.
        mErrorHolder = EmptyStateView(view, manager).setText(R.string.live_pk_error).setHint(R.string.live_gift_progress_error_content).bindContentView(view.findViewById(R.id.chatIncludeBottom))

        mInput = view.findViewById(R.id.etInput)
        mInput?.setOnTouchListener { v, event ->
            when (MotionEventCompat.getActionMasked(event)) {
                MotionEvent.ACTION_DOWN -> {
                    // The result of the guest login check is ignored here, so focus and the send
                    // button are applied either way.
                    LoginLaunchHelper.openGuestLogin(manager.context)
                    mInput?.requestFocus()
                    showSendButton()
                }
            }

            return@setOnTouchListener false
        }

        mInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                StatisticsManager.reportEventByCountry(manager.context, "feed_details_comment_box_click")
            }
        }

        mInput?.addTextChangedListener(this)
        // The filter replaces any filters already on the field, capping typed and pasted text at
        // MAX_TEXT_LENGTH.
        mInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_TEXT_LENGTH))
        mBottomBar = view.findViewById(R.id.chatIncludeBottom)
        mSend = view.findViewById(R.id.btnSend)
        // Count text starts transparent. setShareNum and setLikeNum give it a visible color once a
        // nonzero count is known.
        mShare = (view.findViewById<TextView>(R.id.btnShare))?.apply {
            setTextColor(Color.TRANSPARENT)
        }
        mLike = (view.findViewById<TextView>(R.id.btnLike))?.apply {
            setTextColor(Color.TRANSPARENT)
        }
        mMainLayout?.setOnResizeListener(this)

        mInput?.setHint(R.string.feed_reply_hint)
        // Starts in the collapsed single-line mode that matches the empty field. beforeTextChanged
        // expands it once text is inserted.
        setEditTextEmptyMode(true)

        mShare?.setOnClickListener(this)
        mLike?.setOnClickListener(this)
        mSend?.setOnClickListener(this)
        // Starting state: no send button, share and like visible. showSendButton and
        // hideSendButton swap between these two layouts afterwards.
        mSend?.visibility = View.GONE
        mShare?.visibility = View.VISIBLE
        mLike?.visibility = View.VISIBLE
        mBottomBar?.visibility = View.VISIBLE

        // Loading starts only after all listeners and views are set up, so results arriving later
        // find non-null views.
        getDetails()

        StatisticsManager.reportEventByCountry(manager.context, "feed_details_show")
    }

    private fun initToolbar() {
        view.findViewById<View>(R.id.layoutToolBar).visibility = View.VISIBLE
        val bar = UpToolBar(view, manager.context)
        bar.setTitleTextRes(R.string.vip_activity_right_detail)
        bar.setRightIconRes(R.mipmap.feed_icon_report)
        bar.setRightIconOnclickListener(this)
    }

    /**
     * The post owner gets only delete. Anyone else gets report, with delete added first only when
     * the "delComment" setting is enabled. With no feedInfo the list is empty.
     */
    private fun getActions(): List<Int> {
        val list = ArrayList<Int>()
        val feedInfo = this.feedInfo ?: return list
        if (feedInfo.uid == UserSession.getUserId()) {
            list.add(R.string.chat_action_delete)
        }
        else {
            if (VideoSettings.isEnabled("delComment")) {
                list.add(R.string.chat_action_delete)
            }
            list.add(R.string.profile_report)
        }
        return list
    }

    /**
     * Maps the string resource ids returned by getActions back to their handlers. Any other id is
     * ignored.
     */
    private fun onActionClick(action: Int) {
        when (action) {
            R.string.chat_action_delete -> deleteAction()
            R.string.profile_report -> reportAction()
        }
    }

    private fun sendReply() {
        sendReplyNew()
    }

    private fun sendReplyNew() {
        // The length check uses the raw text, so leading and trailing blanks count toward
        // MAX_TEXT_LENGTH.
        val content = mInput?.text.toString()
        if (content.length > MAX_TEXT_LENGTH) {
            manager.showToastSys(R.string.content_too_long)
            return
        }

        // trims characters up to and including the space from both ends
        var firstChar = false
        // Scans inward from the start until the first character above space, then from the end
        // until the last one. Any char whose code is at or below space counts as blank, so control
        // characters are stripped too.
        var start = 0
        var end = content.length - 1
        while (start <= end) {
            val char = if (!firstChar) content[start] else content[end]
            val matchChar = char.code <= ' '.code

            if (firstChar) {
                if (!matchChar)
                    break
                end--
            }
            else if (!matchChar)
                firstChar = true
            else
                start++
        }

        // Example: for "  hi " start stops at 2 and end at 3, giving "hi". For "   " start passes
        // end at 3, giving an empty string.
        val newContent = content.subSequence(start, end + 1).toString()

        // A message that is all blanks is rejected, and the field is cleared so the blanks do not
        // linger.
        if (TextUtils.isEmpty(newContent)) {
            manager.showToastSys(R.string.chat_content_empty)
            mInput?.setText("")
            return
        }

        // The reply target comes from view tags set by replyContinue. A missing pid becomes 0L,
        // and an empty string stands in for m1 when feedInfo is null.
        val tag = mInput?.getTag(R.id.tag_feed_pid) as Long?
        val tagUserInfo = mInput?.getTag(R.id.tag_feed_user_info) as FeedUserModel?
        manager.sendMessage(Message.obtain(manager, 8, FeedDetailsManager.ShareParams(newContent, tag ?: 0L, if (feedInfo == null) "" else feedInfo?.m1, tagUserInfo)))
        // The field is cleared right after posting, before the result is known. On failure
        // replyFailed only shows a toast and does not restore the text.
        mInput?.setText("")
        KeyboardUtils.hideSoftInput(manager.context)
    }

    fun reply(model: FeedCommentModel?) {
        replyContinue(model)
    }

    /**
     * Prepares the input for replying to a specific comment: hint with the author's name, the
     * author and pid stored as view tags, then focus and keyboard. A null model leaves the input
     * unchanged.
     */
    private fun replyContinue(model: FeedCommentModel?) {
        model ?: return
        mInput?.hint = StringFormatter.format(manager.getString(R.string.feed_reply_to), model.userName)

        setEditTextEmptyMode(true)

        mInput?.setTag(R.id.tag_feed_user_info, model.user)
        // When the comment itself replies to a user (nonzero uid), the reply uses its parentId.
        // Otherwise the comment's own totalCount is used as the pid.
        if (model.replyTo != null && model.replyTo.uid != 0L)
            mInput?.setTag(R.id.tag_feed_pid, model.parentId)
        else {//回复的1级评论
            mInput?.setTag(R.id.tag_feed_pid, (model.totalCount))
        }
        mInput?.requestFocus()
        showSendButton()
        mInput?.let {
            KeyboardUtils.showSoftInput2(it)
        }
    }

    /**
     * Updates the comment-count row, removes the matching comment row, and if no rows remain after
     * the count row, appends a spacer so the list ends as it does when loaded with no comments.
     */
    fun deleteComment(comment1: FeedCommentModel?) {
        // type 4: comment count
        for (index in mItems.indices) {
            val feedItemWrapper = mItems[index]
            if (feedItemWrapper.type == 4) {
                comment1?.let {
                    // The count only drops when the deleted comment's type is 0. Other types are
                    // logged but leave commentNum as it was.
                    if (it.type == 0)
                        feedItemWrapper.feedInfo.commentNum--
                }

                comment1?.let {
                    Logger6.logDebug("FeedDetailsDC", "deleteComment status:= ${it.type}")
                }
                val feed = feedItemWrapper.feedInfo
                // Clamps at zero, so a count of 0 with a type-0 delete ends at 0, not -1.
                if (feed.commentNum < 0)
                    feed.commentNum = 0

                // Passes the post rid and the clamped count on as a CommentCountEvent, so other
                // holders of this count can update.
                ReferenceUtil.release(CommentCountEvent(rid, feed.commentNum))

                mAdapter?.notifyItemChanged(index)
                break
            }
        }
        // type 2: comment
        for (index in mItems.indices) {
            val feedItemWrapper = mItems[index]
            if (feedItemWrapper.type == 2) {
                val comment = feedItemWrapper.comment
                // Comments are matched on totalCount, the same value getLastCommentId returns and
                // replyContinue uses as a pid. Only the first match is removed.
                if (comment != null && comment1 != null && comment.totalCount == comment1.totalCount) {
                    mItems.removeAt(index)
                    mAdapter?.notifyItemRemoved(index)
                    break
                }
            }
        }
        // The comment-count row being last means no comment rows follow it. The spacer and zero
        // padding match setDetails' no-comments branch.
        if (mItems.size > 0 && mItems[mItems.size - 1].type == 4) {
            mItems.add(FeedItemWrapper.ofSpacer())
            mAdapter?.notifyItemInserted(mItems.size - 1)
            mRecyclerView?.setPadding(0, 0, 0, PixelUtils.dip2px(manager.context, 0f))
        }
    }

    /**
     * Replaces the likes list in place on likeModel, creating the list if it was null. When
     * likeModel is null nothing changes, but the adapter is still fully refreshed.
     */
    fun updateLikeList(items: List<FeedLikeModel>?) {
        likeModel?.apply {
            this.likes?.clear()
            if (this@FeedDetailsDC.likeModel != null && this@FeedDetailsDC.likeModel?.likes == null) {
                this@FeedDetailsDC.likeModel?.likes = ArrayList()
            }
            items?.let {
                this@FeedDetailsDC.likeModel?.likes?.addAll(it)
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Posts load message 2 unless a load is already running. Pull-to-refresh and onResume also
     * come through here.
     */
    fun getDetails() {
        if (!mRequesting) {
            manager.sendMessage(Message.obtain(manager, 2))
        }
    }

    /**
     * Rebuilds the whole list in a fixed order: featured post, likes row if any, view-type row,
     * then comments or one spacer. The bottom bar counts and like icon are then refreshed from the
     * new feedInfo.
     */
    fun setDetails(detailModel: FeedDetailModel) {

        mErrorHolder?.hide()

        // A full rebuild: any comments appended by paging or replies before this call are dropped.
        mItems.clear()
        feedInfo = detailModel.info

        mItems.add(FeedItemWrapper.ofFeatured(feedInfo))


        // The likes row is only rebuilt while the dynamic switch is disabled. A missing dynamicId
        // becomes 0L.
        if (!UserConfigs.isDynamicSwitchEnabled()) {
            likeModel = FeedItemWrapper.ofLikes(feedInfo?.dynamicId
                ?: 0L, detailModel.viewCount, detailModel.likes)
        }

        likeModel?.let {
            mItems.add(it)
        }

        mItems.add(FeedItemWrapper.ofViewType(feedInfo))

        if (CommonUtils.isListNotEmpty(detailModel.comments)) {
            for (i in detailModel.comments.indices) {
                mItems.add(FeedItemWrapper.ofComment(detailModel.comments[i] as FeedCommentModel, feedInfo?.uid
                    ?: 0L))
            }
            // The 80dp bottom padding is only applied when comments exist. The spacer branch
            // resets it to 0.
            mRecyclerView?.setPadding(0, 0, 0, PixelUtils.dip2px(manager.context, 80f))
        }
        else {
            mItems.add(FeedItemWrapper.ofSpacer())
            mRecyclerView?.setPadding(0, 0, 0, PixelUtils.dip2px(manager.context, 0f))
        }
        mAdapter?.notifyDataSetChanged()
        setShareNum()
        setLikeNum()

        // With no comments the user is taken straight to typing. Otherwise the list scrolls to the
        // comment-count row.
        if (mNeedToJumpToComment && !UserConfigs.isAlwaysDisabled()) {
            //有评论的话需要跳转到评论区
            mNeedToJumpToComment = false

            if (feedInfo?.commentNum == 0) {
                mInput?.requestFocus()
                showSendButton()
                mInput?.let {
                    KeyboardUtils.showSoftInput2(it)
                }
            }
            else {
                // type 4: comment count  找到这条然后scroll
                val commentCountPosition = mItems.indexOfFirst { it.type == 4 }.coerceAtLeast(0)
                // indexOfFirst returns -1 when there is no comment-count row. coerceAtLeast(0)
                // turns that into 0, the top of the list.
                mRecyclerView?.scrollToPosition(commentCountPosition)
            }
        }
    }

    fun showEmptyError() {
        mErrorHolder?.showEmpty()
    }

    fun showNetError() {
        mErrorHolder?.showNetError()
    }

    /**
     * Writes the flag into feedInfo as well as swapping the icon, so a later read of
     * feedInfo.liked sees the new state.
     */
    fun setLiked(likeStatus: Boolean) {
        feedInfo?.liked = likeStatus
        mLike?.setCompoundDrawablesWithIntrinsicBounds(if (likeStatus) R.mipmap.feed_icon_like else R.mipmap.feed_icon_unlike, 0, 0, 0)
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not currently laid out, so only
     * bound, visible video holders are played or stopped.
     */
    fun playOrStop(isPlay: Boolean) {
        if (mRecyclerView?.adapter != null) {
            if ((mRecyclerView?.adapter?.itemCount ?: 0) > 0) {
                for (i in 0 until (mRecyclerView?.adapter?.itemCount ?: 0)) {
                    if (mRecyclerView?.findViewHolderForAdapterPosition(i) is FeedVideoHolder) {
                        if (isPlay) {
                            (mRecyclerView?.findViewHolderForAdapterPosition(i) as FeedVideoHolder).getVideoViewHolder()
                                .play()
                        }
                        else {
                            (mRecyclerView?.findViewHolderForAdapterPosition(i) as FeedVideoHolder).getVideoViewHolder()
                                .stop()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on a background thread and only records the event. The reload happens on the next
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(blockAddOrRemoveEvent: BlockAddOrRemoveEvent?) {
        blockAddOrRemoveEvent ?: return
        this.blockAddOrRemoveEvent = blockAddOrRemoveEvent
        Logger6.logInfo("blockAddOrRemoveEvent = ${blockAddOrRemoveEvent.isAdd()}")
    }

    /**
     * The like and toolbar-menu branches stop early when openGuestLogin returns true. Share and
     * send have no such gate here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLike -> {
                val login = LoginLaunchHelper.openGuestLogin(manager.context)
                if (login)
                    return
                try {
                    // Any exception from the bind-mobile check is logged and treated as "no
                    // dialog", so the like still goes through.
                    if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 6)) {
                        return
                    }
                }
                catch (e: Exception) {
                    Logger6.logError(e)
                }
                StatisticsManager.onEvent("feed_details_like_click")
                likeOrUnlike()
            }
            R.id.btnShare -> {
                StatisticsManager.reportEventByCountry(manager.context, "feed_details_share_click")
                share()
            }
            R.id.btnSend -> {
                StatisticsManager.reportEventByCountry(manager.context, "feed_details_comment_send_click")
                sendReply()
            }
            // Opens the more-menu dialog after the login gate.
            R.id.tv_right -> {
                val login = LoginLaunchHelper.openGuestLogin(manager.context)
                if (login)
                    return
                StatisticsManager.onEvent("feed_details_more_click")
                showMoreDialog()
            }
        }
    }

    /**
     * Undoes the register call made in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Shows the share count with locale formatting. A count of exactly 0 gets color 0, which is
     * fully transparent, so zero is hidden. A null count is shown in the normal color.
     */
    private fun setShareNum() {
        val shareNum = if (feedInfo != null) feedInfo?.shareNum else 0
        mShare?.text = CommonUtils.formatCountI18n((feedInfo?.shareNum ?: 0).toLong())
        mShare?.setTextColor(if (shareNum == null || shareNum != 0) ContextCompat.getColor(manager.context, R.color.txt_black2) else 0)
    }

    /**
     * Only sets plain "%d" text. It does not touch feedInfo or the text color.
     */
    fun setShareNum(shareNum: Int) {
        mShare?.text = StringFormatter.format("%d", shareNum)
    }

    /**
     * Stores the count on feedInfo, refreshes the bar button and icon, then copies the count into
     * each likes row and redraws it.
     */
    fun setLikeNum(likeNum: Int) {
        feedInfo?.likeNum = likeNum
        setLikeNum()
        // type 3: likes
        mItems.forEachIndexed { index, feedItemWrapper ->
            if (feedItemWrapper.type == 3) {
                feedItemWrapper.likeCount = likeNum
                mAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Same zero-hides-text rule as setShareNum. It also resyncs the like icon from feedInfo,
     * defaulting to unliked when feedInfo is null.
     */
    private fun setLikeNum() {
        val likeNum = if (feedInfo != null) feedInfo?.likeNum else 0
        mLike?.text = CommonUtils.formatCountI18n((feedInfo?.likeNum ?: 0).toLong())
        mLike?.setTextColor(if (likeNum == null || likeNum != 0) ContextCompat.getColor(manager.context, R.color.txt_black2) else 0)
        Logger6.logInfo("点赞状态：${feedInfo?.isLiked()}")
        setLiked(feedInfo?.isLiked() ?: false)
    }

    fun onStop() {
        playOrStop(false)
    }

    /**
     * Works out the mode from the pending edit. Example: clearing "abc" arrives as start 0, count
     * 3, after 0, which collapses to one line. Any edit that inserts characters expands the field.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when {
            start == 0 && count == s.length && after == 0 -> {
                setEditTextEmptyMode(true)
            }
            after > 0 -> {
                setEditTextEmptyMode(false)
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Send is enabled only with text present. An empty field leaves the send button visible, and
     * hideSendButton hides it on the next drag, tap or keyboard close.
     */
    override fun afterTextChanged(s: Editable) {
        mSend?.isEnabled = !TextUtils.isEmpty(s)
        if (!TextUtils.isEmpty(s))
            showSendButton()
    }

    /**
     * Send and the share/like pair never show together. This puts send in front.
     */
    private fun showSendButton() {
        mSend?.visibility = View.VISIBLE
        mShare?.visibility = View.GONE
        mLike?.visibility = View.GONE
    }

    /**
     * Empty mode is one line with an ellipsis at the end. Typing mode allows up to 4 lines with no
     * ellipsis.
     */
    private fun setEditTextEmptyMode(isEmpty: Boolean) {
        if (isEmpty) {
            mInput?.maxLines = 1
            mInput?.ellipsize = TextUtils.TruncateAt.END
        }
        else {
            mInput?.maxLines = 4
            mInput?.ellipsize = null
        }
    }

    /**
     * Posts paging message 5. It does not check whether more comments exist, only whether a load
     * is running.
     */
    override fun onScrollToEnd(view: RecyclerView) {
        if (!mRequesting) {
            manager.sendMessage(Message.obtain(manager, 5))
        }
    }

    override fun onRefresh() {
        getDetails()
    }

    /**
     * Any keyboard appearance switches the bar to the send button, even with an empty field.
     */
    override fun OnSoftPop(keybordHeight: Int) {
        showSendButton()
    }

    /**
     * Closing the keyboard on an empty field drops the reply target: default hint, no user tag,
     * pid 0L, so the next send is a top-level comment.
     */
    override fun OnSoftClose(keybordHeight: Int) {
        if (TextUtils.isEmpty(mInput?.text)) {
            mInput?.setHint(R.string.feed_reply_hint)
            mInput?.setTag(R.id.tag_feed_user_info, null)
            mInput?.setTag(R.id.tag_feed_pid, 0L)
        }
        // Posted to the view's queue so it runs after the current callback and the layout change
        // in progress.
        mInput?.post {
            hideSendButton()
        }
    }

    override fun OnSoftChanegHeight(softHeight: Int) {

    }

    /**
     * Only hides send when the field is empty, so a typed draft keeps the send button on screen.
     */
    private fun hideSendButton() {
        if (TextUtils.isEmpty(mInput?.text)) {
            mSend?.visibility = View.GONE
            mShare?.visibility = View.VISIBLE
            mLike?.visibility = View.VISIBLE
        }
    }

    /**
     * Read and cleared in setDetails, so it must be set before the details arrive to have any
     * effect.
     */
    fun setToComment(needToJumpToComment: Boolean) {
        mNeedToJumpToComment = needToJumpToComment
    }

    /**
     * Also drives the pull-to-refresh spinner, so the spinner stays on exactly as long as a load
     * is marked running.
     */
    fun setRequesting(mRequesting: Boolean) {
        this.mRequesting = mRequesting
        mSwipeRefreshLayout?.isRefreshing = mRequesting
    }

    /**
     * Appends at the end of the list after dropping the empty placeholder. It does nothing for an
     * empty list or before setDetails has set feedInfo.
     */
    fun appendCommentList(list: List<FeedCommentModel>) {
        if (CommonUtils.isListNotEmpty(list) && feedInfo != null) {
            removeCommentEmpty()
            for (i in list.indices) {
                mItems.add(FeedItemWrapper.ofComment(list[i], feedInfo?.uid
                    ?: 0L))
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Removes empty-placeholder rows that come before the first comment row, then fully refreshes
     * the adapter.
     */
    private fun removeCommentEmpty() {
        // type 5: empty comment placeholder, type 2: comment
        for (i in mItems.indices) {
            val zp = mItems[i]
            if (zp.type == 5) {
                mItems.remove(zp)
            }
            if (zp.type == 2) {
                break
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns the last comment's totalCount, or 0L when the list is empty or ends with a
     * non-comment row such as the spacer.
     */
    fun getLastCommentId(): Long {
        if (mItems.size > 0 && mItems[mItems.size - 1].type == 2) {
            return mItems[mItems.size - 1].comment.totalCount
        }
        return 0L
    }

    fun getFeedInfo(): FeedInfoModel? {
        return feedInfo
    }

    /**
     * Stops at the first row of type 0 or 1. The animation plays only if that row's holder is
     * currently bound and is a FeedGeneralHolder.
     */
    private fun playLikeAnimation() {
        for (i in mItems.indices) {
            val it = mItems[i]
            val viewHolder = mRecyclerView?.findViewHolderForAdapterPosition(i)
            if (it.type == 0) {
                (viewHolder as? FeedGeneralHolder)?.tryPlayLikeAnimation()
                break
            }
            else if (it.type == 1) {
                (viewHolder as? FeedGeneralHolder)?.tryPlayLikeAnimation()
                break
            }
        }
    }

    /**
     * The index picked in the report dialog becomes the report type. Missing post fields are sent
     * as 0L, and the dynamic type is fixed at 3.
     */
    fun reportAction() {
        ReportDialogHelper.showReportDialog(manager.context) { _, which ->
            manager.sendMessage(Message.obtain(manager, 14, DynamicReport.Request.newBuilder().setRid(feedInfo?.rid
                ?: 0L).setDynamicId(feedInfo?.dynamicId
                ?: 0L).setDynamicType(3).setAccessUid(feedInfo?.uid
                ?: 0L).setReportType(which).build()))
        }
    }

    /**
     * Message 22 with feedInfo is posted only after the user confirms the second alert button.
     */
    fun deleteAction() {
        manager.showAlert(R.string.hint, R.string.feed_delete_hint, R.string.cancel, R.string.chat_action_delete, null) { _, _ ->
            manager.sendMessage(Message.obtain(manager, 22, feedInfo))
        }
    }

    /**
     * A post rid of exactly 0 closes the screen instead of posting message 37.
     */
    fun showShieldPop() {
        if (feedInfo?.rid == 0L) {
            manager.getContext().finish()
            return
        }
        manager.sendMessage(manager.obtainMessage(37, feedInfo?.rid))
    }

    private fun showMoreDialog() {
        showMoreDialogNew()
    }

    /**
     * No dialog is shown while feedInfo is null. Menu ids map to delete, report and shield, and
     * any other id is ignored.
     */
    private fun showMoreDialogNew() {
        val fragment = feedInfo?.let { FeedMoreMenuDialogFragment.newInstance(it) }
        fragment?.onMoreMenuItemClickListener = object : FeedMoreMenuDialogFragment.OnMoreMenuItemClickListener {
            override fun onMenuItemClick(id: Int) {
                when (id) {
                    R.id.llDelete -> deleteAction()
                    R.id.llReport -> reportAction()
                    R.id.llShield -> showShieldPop()
                }
            }
        }
        fragment?.show(manager.getContext().supportFragmentManager)
    }

    /**
     * The like is applied to the screen before the request is sent. The new state is the opposite
     * of feedInfo.liked, with null treated as not liked.
     */
    private fun likeOrUnlike() {
        feedInfo ?: return
        val newStatus = !(feedInfo?.liked ?: false)
        // setLiked also writes feedInfo.liked, so the feedInfo posted below already carries the
        // new state.
        setLiked(newStatus)
        if (newStatus) {
            playLikeAnimation()
        }

        // The count is not changed here. A new count has to come in through setLikeNum.
        manager.sendMessage(Message.obtain(manager, 9, feedInfo))
    }

    /**
     * A new popup is built on each tap and kept in sharePop, so onShareUrlResponse can dismiss it
     * after a successful share.
     */
    private fun share() {
        feedInfo ?: return;
        sharePop = SharePopup(manager, view)
        sharePop?.setListener(this)

        sharePop?.popupWindow?.setOnDismissListener {
            Logger6.logInfo("Share pop dismissed")
        };
        sharePop?.show();

    }

    /**
     * Nothing happens unless the target app is installed and a post is loaded.
     */
    override fun onItemClick(shareModel: LiveShareModel) {
        if (!LiveRoomUtils.checkShareClientInstalled(manager, shareModel.channel)) {
            return
        }
        feedInfo ?: return
        currentSharePlatModel = shareModel

        // The cached response is reused only when it was requested for this same post rid.
        // Otherwise message 20001 asks for a new one.
        if (shareUrlResponse != null && shareUrlResponse?.request != null && feedInfo != null && shareUrlResponse?.request?.rid == feedInfo?.rid) {
            onShareUrlResponse(shareUrlResponse)
            return
        }

        manager.sendMessage(manager.obtainMessage(20001, LiveRoomUtils.buildDynamicShareRequest(manager, feedInfo?.rid
            ?: 0L)))
    }

    /**
     * Caches the response first, so the next pick of a channel for this post reuses it. Nothing is
     * shared until both a channel and a response are present.
     */
    fun onShareUrlResponse(shareUrlResponse: ShareUrlResponse?) {
        this.shareUrlResponse = shareUrlResponse
        val currentSharePlatModel = this.currentSharePlatModel
        if (currentSharePlatModel != null && shareUrlResponse != null) {
            var url = shareUrlResponse.getShareUrl(currentSharePlatModel.channel)
            // With no URL for the channel in the response, it falls back to the post's own share
            // URL, or to the separate FACEBOOK URL for that channel.
            if (TextUtils.isEmpty(url)) {
                url = if (currentSharePlatModel.channel == PP_SHARE_CHANNEL.FACEBOOK) {
                    feedInfo?.shareModel?.facebookShareUrl
                }
                else {
                    feedInfo?.shareModel?.shareUrl
                }
            }
            Logger6.logDebug("feedshare", " channel ${currentSharePlatModel.channel}\n title ${feedInfo?.shareModel?.title}" +
                "\n desc ${feedInfo?.shareModel?.desc}\n facebookurl ${feedInfo?.shareModel?.facebookShareUrl}" +
                "\n shareurl ${feedInfo?.shareModel?.shareUrl}\n image ${feedInfo?.getShareImageUrl(currentSharePlatModel.channel)}" +
                "\nvideo ${FeedTypes.getResourceUrl(feedInfo)}")
            LiveRoomUtils.share(manager, currentSharePlatModel.channel, shareUrlResponse.title, shareUrlResponse.desc, url,
                feedInfo?.getShareImageUrl(currentSharePlatModel.channel), FeedTypes.getResourceUrl(feedInfo), object : ShareListener {
                    // On success: a toast, message 20 with a DynamicShare request builder for the
                    // post rid, a local share count bump and redisplay, then the popup is
                    // dismissed.
                    override fun onResult(channel: PP_SHARE_CHANNEL) {
                        manager.showToastSys(R.string.share_success)
                        manager.sendMessage(manager.obtainMessage(20, DynamicShare.Request.newBuilder().setRid(getFeedInfo()?.rid
                            ?: 0L)))
                        if (getFeedInfo() != null) {
                            // The count is bumped locally and not reloaded. Example: a shareNum of
                            // 0 becomes 1, and setShareNum then shows it in the visible color.
                            getFeedInfo()?.shareNum = (getFeedInfo()?.shareNum ?: 0) + 1
                            setShareNum()
                        }
                        if (sharePop != null) {
                            sharePop?.dismiss()
                        }
                    }

                    override fun onCancel(channel: PP_SHARE_CHANNEL) {
                    }

                    override fun onError(channel: PP_SHARE_CHANNEL, throwable: Throwable) {
                        manager.showToastSys(R.string.live_share_error)
                    }
                }, UserSession.getUpLiveCode())
        }
    }

    /**
     * Each known failure code maps to a toast. Unlisted codes are ignored silently.
     */
    fun replyFailed(code: ResultResponse.Code) {
        when (code) {
            ResultResponse.Code.SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED -> manager.showToastSys(R.string.feed_reply_frequency)
            ResultResponse.Code.SC_DYNAMIC_COMMENT_WORDS_OVER_LONG -> manager.showToastSys(R.string.content_too_long)
            ResultResponse.Code.SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT -> manager.showToastSys(R.string.content_repeat)
            // A post that no longer exists ends the screen right after the toast.
            ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED -> {
                manager.showToastSys(R.string.feed_not_exist)
                manager.context.finish()
            }
            ResultResponse.Code.SC_DYNAMIC_HAS_NO_RIGHT -> manager.showToastSys(R.string.comment_error_block)
            else -> {
            }
        }
    }

    /**
     * Updates the comment-count row first, then inserts the new comment directly below it and
     * scrolls there. Without a count row, neither step happens.
     */
    fun replySuccess(comment: FeedCommentModel?) {
        manager.showToastSys(R.string.reply_success)

        val replyInfo: MutableList<FeedItemWrapper> = mItems
        // The labeled run block lets return@loop leave the whole forEachIndexed, so only the first
        // count row is handled.
        run loop@{
            replyInfo.forEachIndexed { i, it ->
                if (it.type == 4) {
                    comment?.let {
                        Logger6.logDebug("FeedDetailsDC", "replySuccess status:= ${it.type}")
                        // As in deleteComment, only a type-0 comment changes commentNum. The event
                        // is sent and the row redrawn either way.
                        if (it.type == 0) {
                            feedInfo?.let {
                                it.commentNum++
                            }
                        }
                    }
                    ReferenceUtil.release(CommentCountEvent(rid, feedInfo?.commentNum
                        ?: 0))
                    mAdapter?.notifyItemChanged(i) //评论数量
                    return@loop
                }
            }
        }

        // Must run before the insertion index is found, since removing the placeholder shifts the
        // rows.
        removeCommentEmpty()

        // Inserting at index + 1 keeps the newest comment at the top of the comment section, under
        // the count row.
        for (index in mItems.indices) {
            if (mItems[index].type == 4) {//评论计数开始添加放最新评论
                mItems.add(index + 1, FeedItemWrapper.ofComment(comment, feedInfo?.uid
                    ?: 0L))
                mAdapter?.notifyItemInserted(index + 1)
                mRecyclerView?.smoothScrollToPosition(index + 1)
                return
            }
        }
    }

    /**
     * Reloads once if a block event came in while the screen was away, resumes visible videos, and
     * makes the input focusable again unless always disabled.
     */
    override fun onResume() {
        super.onResume()
        // Clearing the field after reloading means one event causes exactly one reload.
        if (blockAddOrRemoveEvent != null) {
            getDetails()
            blockAddOrRemoveEvent = null
        }
        // Paired with onStop, which stops the same visible video holders.
        playOrStop(true)
        if (!UserConfigs.isAlwaysDisabled()) {
            mInput?.isFocusable = true
        }
    }
}
