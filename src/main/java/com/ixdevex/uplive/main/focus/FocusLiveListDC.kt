/*
 * Drives a RecyclerView screen that shows live-room rows, a recommended-users card and a paged
 * feed of posts, and can swap to a second adapter that lists followed users. Network results
 * arrive through the setData overloads, setRecommend and setFollowList, which edit listModels or
 * followPeopleDatas and then call notifyList; further requests go out as numbered messages to
 * manager. lastRid is the feed paging cursor and also gates video playback, which scrollStop
 * routes through onScrollNotify to pick one FeedVideoHolder and preload its neighbours.
 * recommendLock guards the recommendation maps shared with the background reshuffle in
 * changeAnotherUserInfo.
 */
package com.ixdevex.uplive.main.focus

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.ChatConstant
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.feed.common.FeedVideoHolder
import com.ixdevex.uplive.feed.common.ReportDialogHelper
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.live.player.HttpProxyCacheServerDelegate
import com.ixdevex.uplive.main.focussquare.report.FeedMoreMenuDialogFragment
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity
import com.ixdevex.uplive.main.livelist.LiveListBaseNewDC
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.livelistnew.buildLiveList
import com.ixdevex.uplive.main.livelistnew.getFeedAdapterItems
import com.ixdevex.uplive.main.livelistnew.setFeedAdapterItems
import com.ixdevex.uplive.main.model.FocusRecommendResponse
import com.ixdevex.uplive.main.model.FollowInfoModel
import com.ixdevex.uplive.main.model.FollowInfoResponse
import com.ixdevex.uplive.main.model.LiveListMainModel
import com.ixdevex.uplive.main.search.search2.Search2Activity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo
import com.ixdevex.uplive.proto.DynamicDelete
import com.ixdevex.uplive.proto.DynamicReport
import com.ixdevex.uplive.proto.DynamicShare
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.video.model.LoadMoreVideoEvent
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BadgeCountManager
import unnamed.CommentCountEvent
import unnamed.CommentEvent
import unnamed.DebugConfig
import unnamed.DynamicClickLikeResponse
import unnamed.DynamicShareResponse
import unnamed.FeedCache
import unnamed.FeedItemWrapper
import unnamed.FeedListModel
import unnamed.FeedTypes
import unnamed.JumpVideoEvent
import unnamed.LiveJumpHelper
import unnamed.LiveListResponse
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.BaseView
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.ShareListener
import unnamed.SharePopup
import unnamed.ShareUrlResponse
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.UserSession
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

/**
 * The model argument becomes labelModel. When it is null, the class uses the focus layout and
 * wires the search, message and badge views. When it is non-null, it uses the common layout, and
 * initFocusData branches on the label type.
 */
@Suppress("SENSELESS_COMPARISON", "UNCHECKED_CAST")
open class FocusLiveListDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, model: LanguageLabelModel?) :
        LiveListBaseNewDC(manager, inflater, group, model) {

    /**
     * The companion holds a single list for the whole process, so every instance reads and clears
     * the same feedAdapterItemList.
     */
    companion object {
        @JvmStatic
        val feedAdapterItemList: ArrayList<FeedItemWrapper> = ArrayList()
    }

    /**
     * Present only in the layout used when labelModel is null; clicks open Search2Activity.
     */
    private var ivMainInformation: ImageView? = null
    private var ivIM: ImageView? = null
    /**
     * Set to the clock when the screen pauses and reset to 0 once a resume has triggered a reload,
     * so 0 means there is no pending check.
     */
    private var lastPauseTime: Long = 0

    /**
     * Set by onPause and onResume before reflushLiveListIfNeed reads it, so that method can tell
     * which of the two called it.
     */
    var isResume = false

    //标记重新拉数据后要跳视频
    var isInitLiveList = true

    /**
     * Feed paging cursor. It starts at -1, so loadMore falls back to page messages. It is set to 0
     * when the live list is empty or short, which requests the first feed page, and takes
     * FeedListModel.lastTime afterwards. While it is 0 or less, playOrStop and onScrollNotify do
     * nothing.
     */
    var lastRid = -1L
    private var sharePop: SharePopup? = null
    /**
     * Cached share URL reply, reused by share() when its request rid equals the rid of the feed
     * being shared.
     */
    private var shareUrlResponse: ShareUrlResponse? = null
    /**
     * Channel chosen in the share popup; onShareUrlResponse needs it before it can share.
     */
    private var currentSharePlatModel: LiveShareModel? = null
    /**
     * Feed being shared. Set by showSharePop and cleared after a successful share, so later
     * replies or taps do nothing until the popup is opened again.
     */
    private var currentShareModel: FeedInfoModel? = null
    private var txtBadge: TextView? = null
    /**
     * Header row with view type 28, created lazily on the first non-empty feed page and inserted
     * into listModels only when indexOf finds it missing.
     */
    private var listFeedItemModel: LiveListModel? = null

    /**
     * Adapter position of the feed video that onScrollNotify last chose to play; -1 means none has
     * been chosen yet.
     */
    var visiablePosition = -1
    /**
     * Latest recommendation reply. It refills the online and offline maps in
     * changeAnotherUserInfo, supplies isShow to setData(FeedListModel) and supplies the room list
     * to jumpByFollowList.
     */
    private var response: FocusRecommendResponse? = null
    /**
     * The single recommended-users card row, view type 27, built in initFollow. Its
     * recommendUserModels and focusIdList are edited in place while the row may already sit inside
     * listModels.
     */
    private var listFollowFilter: LiveListModel? = null
    /**
     * Online recommendations, keyed by the Long ids the response supplies. These keys are compared
     * with focusIdList entries, which updateFollowList fills with uids.
     */
    private var onLineRecommendList: HashMap<Long, BaseUserInfo>? = null
    private var outLineRecommendList: HashMap<Long, BaseUserInfo>? = null
    /**
     * Users carried over from the previous card, shown first in the next reshuffle and excluded
     * from the refilled maps.
     */
    private var leaveUserInfoList: HashMap<Long, BaseUserInfo>? = null
    /**
     * Created and cleared in setRecommend. jump() copies it into LiveConfigs.liveListB and takes
     * the clicked model's index from it.
     */
    private var cacheLiveListModels: MutableList<LiveListModel>? = null
    /**
     * Backing list of secondAdapter, which receives this same reference. The list is cleared and
     * refilled in place and never replaced, so secondAdapter.notifyList shows the changes.
     */
    var followPeopleDatas: MutableList<FollowInfoModel> = mutableListOf()
    var secondAdapter: FollowUserListAdapter? = null
    /**
     * When true, loadMore in UI_TYPE 0 refuses to page. It is set when a feed page returns
     * lastTime 0 after the first page, or when setRecommend receives at least 15 users, and
     * setRefresh clears it.
     */
    private var loadMoreBottom: Boolean = false
    /**
     * FeedInfoModels of type-1 feed items in arrival order. preloadNearBy locates the playing
     * video in it, and updateDynamicCacheList publishes it to FeedCache.
     */
    private var tempFeedCacheInfoList: MutableList<FeedInfoModel>? = null
    /**
     * Lock shared by setFollowList, the first phase of changeAnotherUserInfo and its background
     * picker, so the maps are never refilled while a pick is running.
     */
    private val recommendLock = Any()

    override fun getLayoutResId(): Int {
        // A null labelModel selects the focus layout with the header icons. Any label selects the
        // shared layout.
        return if (labelModel == null) {
            R.layout.fragment_main_focus_live_list
        } else {
            R.layout.fragment_common_main_live_list
        }
    }

    override fun isBottom(): Boolean {
        // Bottom is reached when the visible extent plus the scrolled offset covers the whole
        // scroll range; for example extent 800 plus offset 1200 against range 2000 returns true.
        return recyclerFocusLive.computeVerticalScrollExtent() + recyclerFocusLive.computeVerticalScrollOffset() >= recyclerFocusLive.computeVerticalScrollRange()
    }

    override fun showBackTop(isBackTop: Boolean) {
        // Country labels toggle their own ivBackTop directly, because initFocusData wires that
        // button only for country labels and labels whose type value is 9 or more.
        if (labelModel != null && labelModel.labelType == LanguageLabelModel.LabelType.COUNTRY) {
            ivBackTop.visibility = if (isBackTop) View.VISIBLE else View.GONE
        } else {
            super.showBackTop(isBackTop)
        }
    }

    open fun backTop() {
        recyclerFocusLive.scrollToPosition(0)
        // Scrolls before sending 102, the same message that reflushLiveListIfNeed sends after a
        // long pause.
        manager.sendEmptyMessage(102)
    }

    override fun setRefresh(isRefresh: Boolean) {
        super.setRefresh(isRefresh)
        // A manual refresh restarts paging, so the end-of-data flag set by earlier feed pages must
        // not keep blocking loadMore.
        loadMoreBottom = false
    }

    override fun jumpVideo(isJump: Boolean) {
        // isInitLiveList is a one-shot flag: the first true call posts the jump event, and any
        // false call also consumes the flag, so later true calls post nothing until it is set
        // again.
        if (isJump) {
            if (isInitLiveList) {
                isInitLiveList = false
                postJumpVideoEvent()
            }
        } else {
            isInitLiveList = false
        }
    }

    override fun loadMore(): Boolean {
        // If the list can scroll neither down nor up, the content fits on screen, so no load is
        // triggered.
        if (!recyclerFocusLive.canScrollVertically(1) && !recyclerFocusLive.canScrollVertically(-1)) {
            return false
        }
        // In the live-list mode, a load is skipped while a request is in flight or after paging
        // has ended.
        if (UI_TYPE == 0) {
            if (isRequesting || loadMoreBottom) {
                return false
            }
            swipeRefreshLayout.setEnabled(true)
            isRefresh = false
            // A feed cursor of 0 or more requests feed message 0 with lastRid; otherwise a page
            // index of at least 1 requests message 103. If neither holds, nothing is sent, but the
            // method still reports true.
            when {
                lastRid >= 0 -> {
                    manager.sendMessage(manager.obtainMessage(0, lastRid))
                }
                currentIndex >= 1 -> {
                    manager.sendMessage(manager.obtainMessage(103, currentIndex))
                }
            }
            return true
        }
        // In the followed-users mode, paging is always delegated to message 103 with no argument.
        manager.sendMessage(manager.obtainMessage(103))
        return true
    }

    fun loadMoreByPage(): Boolean {
        try {
            Logger.logDebug("FocusLiveList", "loadMore currentIndex $currentIndex allPageListModels.size ${allPageListModels.size}")
            // A currentIndex of -1 turns local paging off entirely.
            if (currentIndex == -1) {
                return false
            }
            if (CommonUtils.isEmpty(allPageListModels)) {
                return false
            }
            // Header rows count toward the total, for example 45 paged rows plus 2 headers gives
            // 47, so the comparison with adapter.itemCount uses the same basis as the adapter.
            val allCount = allPageListModels.size + if (CommonUtils.isNotEmpty(headerListModels)) headerListModels.size else 0
            Logger.logDebug("FocusLiveList", "allCount $allCount adapter.itemCount ${adapter.itemCount}")
            if (adapter.itemCount < allCount) {
                try {
                    // Pages are slices of 20. With 45 paged rows and currentIndex 2, fromIdx is 40
                    // and toIdx is capped at 45. With currentIndex 1 the slice is 20 to 40.
                    val pageSize = 20
                    val fromIdx = currentIndex * pageSize
                    if (allPageListModels.size > fromIdx) {
                        val toIdx = if (allPageListModels.size <= (currentIndex + 1) * pageSize) allPageListModels.size else (currentIndex + 1) * pageSize
                        listModels.addAll(allPageListModels.subList(fromIdx, toIdx))
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                }
                // currentIndex advances even when fromIdx was past the end, so a skipped slice is
                // never retried.
                currentIndex++
                if (listModels.size == allCount && (labelSelect?.type ?: -1) <= 0) {
                    // The hot list is appended only once every paged row plus header is in
                    // listModels and no label type above 0 is selected; a missing labelSelect
                    // counts as -1.
                    addHotLiveList()
                }
                adapter.notifyList()
                return true
            } else {
                // With the adapter already holding everything, the user is told there is no more
                // data and the caller gets false.
                showToastShort(R.string.load_more_no)
                return false
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        return false
    }

    override fun setData(`object`: LiveListResponse?, ui: Int) {
        // Runs after layout through the post in finally, so playback starts or stops against the
        // rows just bound and matches the current visibility.
        fun reStart() {
            if (isVisible()) {
                adapter?.startPlay()
            } else {
                adapter?.stopPlay()
            }
        }
        // 已发出加载请求时，不在这里结束刷新状态
        var isLoadMore = false
        // isSetData is true only while this method rebuilds the list and is reset after each
        // notify. An exception leaves it set.
        try {
            if (`object` == null) {
                return
            }
            isSetData = true
            // Inside this branch labelModel is null, so the argument evaluates to false and the
            // top padding is always 0 on a first page.
            if (this.labelModel == null && ui == 1) {
                setItemPadding(!CommonUtils.isNotEmpty(`object`.adapterItemModels) && this.labelModel != null)
            }
            if (CommonUtils.isEmpty(`object`.liveListModels)) { // 拉返回空单
                // An empty live reply sets the feed cursor to 0, so the next feed request starts
                // at the first page.
                lastRid = 0
                if (ui == 1) {
                    currentIndex = 1
                    listModels.clear()
                    if (CommonUtils.isNotEmpty(`object`.adapterItemModels)) {
                        val models = `object`.adapterItemModels
                        // Header items from the reply go to the front, ahead of the tab row.
                        listModels.addAll(0, models)
                    } else {
                        // getLiveType here always returns e_explore_follow_click, so only a
                        // subclass with another live type reaches showEmptyError from this line.
                        if (getLiveType() != "e_explore_follow_click" && listModels.size == 0)
                            showEmptyError()
                    }
                    // Row order on an empty first page: headers, then tab (59), then empty-living
                    // row (26), then the recommend card if it holds users, then the feed header.
                    addTab()
                    addEmptyLivingView(ui)
                    if (listFollowFilter != null && listFollowFilter?.recommendUserModels?.size ?: 0 > 0) {
                        listModels.add(listFollowFilter!!)
                    }
                    if (listFeedItemModel != null) {
                        listModels.add(listFeedItemModel!!)
                    }
                    adapter.notifyList()
                    isSetData = false
                    // The nearby or country jump event fires once per isInitLiveList cycle, even
                    // when the list is empty.
                    if (getLiveType() == "e_explore_nearby_click" && isInitLiveList) {
                        isInitLiveList = false
                        ReferenceUtil.release(JumpVideoEvent(LanguageLabelModel.LabelType.NEARBY))
                    } else if (labelModel != null && labelModel.labelType == LanguageLabelModel.LabelType.COUNTRY && isInitLiveList) {
                        isInitLiveList = false
                        ReferenceUtil.release(JumpVideoEvent(LanguageLabelModel.LabelType.COUNTRY))
                    }
                }
                // In the focus type an empty reply always chains a feed request from lastRid 0,
                // and isLoadMore keeps the refresh spinner running until that request finishes.
                isLoadMore = getLiveType() == "e_explore_follow_click"
                if (isLoadMore) {
                    manager.sendMessage(manager.obtainMessage(0, lastRid))
                }
            } else {
                if (ui == 1) {
                    currentIndex = 1
                    listModels.clear()
                    // A full refresh that has live rows also clears the process-wide feed item
                    // list, because the feed section is rebuilt by the following feed pages.
                    feedAdapterItemList.clear()
                    if (CommonUtils.isNotEmpty(`object`.adapterItemModels)) {
                        listModels.addAll(`object`.adapterItemModels)
                    }
                    addTab()
                }
                // Each page advances currentIndex once, whether it is the first page, which is
                // reset to 1 and becomes 2, or a later page.
                currentIndex++
                listModels.addAll(`object`.liveListModels)
                adapter.notifyList()
                refreshChatRoomLiveList()
                isSetData = false
                // A first focus page with fewer than 10 live rows appends the recommend card and
                // feed header straight away and asks for the first feed page with cursor 0.
                if (ui == 1 && getLiveType() == "e_explore_follow_click" && `object`.liveListModels.size < 10) { // 已关注推荐刷新
                    if (listFollowFilter != null && listFollowFilter?.recommendUserModels?.size ?: 0 > 0) {
                        listModels.add(listFollowFilter!!)
                    }
                    if (listFeedItemModel != null) {
                        listModels.add(listFeedItemModel!!)
                    }
                    lastRid = 0
                    isLoadMore = true
                    manager.sendMessage(manager.obtainMessage(0, 0L))
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        } finally {
            // The spinner stops here unless a chained feed request is pending. Playback state is
            // re-evaluated on every call, including early returns and exceptions.
            if (!isLoadMore) {
                setRefresh(false)
            }
            recyclerFocusLive?.post {
                reStart()
            }
        }
    }

    private fun addPreviewData() {
        // Preview rows are copied only into an empty followPeopleDatas, so callers clear the list
        // first when they want them.
        if (CommonUtils.isNotEmpty(listModels) && CommonUtils.isEmpty(followPeopleDatas)) {
            listModels?.forEach { model ->
                if (model.viewType == 5 || model.viewType == 59) {
                    val followInfoModel = FollowInfoModel()
                    followInfoModel.liveItem = model
                    followInfoModel.viewType = model.viewType
                    followPeopleDatas.add(followInfoModel)
                }
            }
        }
    }

    private fun addRecommendTitle(response: FollowInfoResponse?) {
        // Only one title row (type 21) is added per canAddTitle cycle, and only when the reply
        // actually holds users.
        if (CommonUtils.isNotEmpty(response?.followInfoList) && canAddTitle) {
            val model = FollowInfoModel()
            model.viewType = 21
            followPeopleDatas.add(model)
            canAddTitle = false
        }
    }

    private fun addTab(index: Int? = null) {
        try {
            val addFocusTitle = buildLiveList()
            addFocusTitle.viewType = 59
            // A null or negative index appends the tab row; otherwise it is inserted at that
            // position and shifts later rows down.
            if (index == null || index < 0) {
                listModels.add(addFocusTitle)
            } else {
                listModels.add(index, addFocusTitle)
            }
        } catch (e: Exception) {
            // Failures are logged and reported to CrashReport rather than thrown, so a missing tab
            // never interrupts setData.
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    fun addEmptyFocusView() {
        val followInfoModel = FollowInfoModel()
        // Placeholder row for the followed-users list, type 20, appended without any duplicate
        // check.
        followInfoModel.viewType = 20
        followPeopleDatas.add(followInfoModel)
    }

    fun addEmptyLivingView(ui: Int) {
        // Added only on a first page, so paging never adds a second empty-living row (type 26).
        if (ui == 1) {
            val addLiveRoomFocus = buildLiveList()
            addLiveRoomFocus.viewType = 26
            listModels.add(addLiveRoomFocus)
        }
    }


    override fun setToolBar() {
        super.setToolBar()
        // The header container is optional in the layout; the safe call skips layouts without it.
        view.findViewById<View>(R.id.layoutHead)?.visibility = View.VISIBLE
    }

    override fun needShowBackTop(): Boolean {
        return false
    }

    open fun needShowToolBar(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        // isResume must be updated before reflushLiveListIfNeed, which decides between recording
        // the pause time and checking the elapsed time.
        isResume = false
        reflushLiveListIfNeed()
    }

    override fun onResume() {
        super.onResume()
        showMessageBadge()
        isResume = true
        reflushLiveListIfNeed()
    }

    open fun setItemPadding(existPadding: Boolean) {
        // The divider size drives every edge. With a 4px divider the padding is left 4, top 4 or
        // 0, right 0 and bottom 20.
        val padding = getDimensionPixelSize(dividerResId)
        setPadding(padding, if (existPadding) padding else 0, 0, padding * 5)
    }

    override fun getPageFrom(): Int = 5

    override fun getPageSourceFrom(): Int = 9

    override fun getLiveType(): String = "e_explore_follow_click"

    /**
     * Types 15 and 40 occupy one grid column each, and every other type spans the full row.
     */
    override fun getSpan(viewType: Int): Int {
        return when (viewType) {
            15 -> 1
            40 -> 1
            else -> spanCount
        }
    }

    override fun setCacheLiveListModels(): Int {
        try {
            // LiveConfigs.liveListB is a shared static list, so it is reused and cleared rather
            // than replaced.
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = arrayListOf()
            } else {
                LiveConfigs.liveListB!!.clear()
            }
            var followtmp = -1
            var endtmp = -1
            var i = 0
            // The scan finds the first type-15 or type-40 row and stops at the first later row
            // that is not 15, 40 or 27. For example [59,15,40,27,15,28] gives followtmp 1 and
            // endtmp 5.
            while (i < listModels.size) {
                if (listModels[i].viewType == 15 || listModels[i].viewType == 40) {
                    if (followtmp < 0) {
                        followtmp = i
                    }
                } else if (followtmp >= 0 && listModels[i].viewType != 15 && listModels[i].viewType != 40 && listModels[i].viewType != 27) {
                    endtmp = i
                    break
                }
                i++
            }
            if (endtmp == -1) {
                // If the run reaches the end of the list, the end index is the list size.
                endtmp = listModels.size
            }
            if (followtmp >= 0 && endtmp > 0) {
                LiveConfigs.liveListB!!.addAll(listModels.subList(followtmp, endtmp))
                // The recommend card (type 27) may sit inside the run. It is dropped so only live
                // rows reach liveListB; the example above leaves 3 entries.
                LiveConfigs.liveListB!!.remove(listFollowFilter)
                super.setCacheLiveListModels()
                // Returns the index of the first live row, or 0 when no type-15 or type-40 row
                // exists, in which case liveListB stays empty.
                return followtmp
            }
            return 0
        } catch (e: Exception) {
            Logger.logError(e)
        }
        return 0
    }

    override fun getDividerResId(): Int {
        return LiveListStyleUtils.getLiveListDivider()
    }

    private fun reflushLiveListIfNeed() {
        if (!isResume) {
            lastPauseTime = System.currentTimeMillis()
        } else if (lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime > intervalTime) {
            Logger.logInfo("FocusLiveListDC,need reflush focus page live list ------->")
            manager?.sendEmptyMessage(102)
            lastPauseTime = 0
        }
    }

    /**
     * Two minutes expressed in milliseconds, 120000.
     */
    private var intervalTime: Long = 2 * 60 * 1000

    override fun updateVisible(visible: Boolean) {
        try {
            // Visibility is read before and after super, so a transition from hidden to shown is
            // detected and only that transition triggers a full notify.
            val lastVisible = isVisibleToUser
            super.updateVisible(visible)
            val curVisible = isVisibleToUser
            adapter.updateVisible(curVisible)
            if (!lastVisible && curVisible) {
                adapter.notifyList()
            }
            // Play or stop runs on every call, not only on transitions, so repeated visible
            // updates restart playback.
            if (curVisible) {
                startPlay()
            } else {
                stopPlay()
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    override fun isVisible(): Boolean {
        return isVisibleToUser
    }

    override fun startPlay() {
        super.startPlay()
        // The base playback runs first, and then any visible feed video holders follow through
        // playOrStop.
        playOrStop(true)
    }

    override fun stopPlay() {
        super.stopPlay()
        playOrStop(false)
    }

    fun refreshFeed(event: DynamicClickLikeResponse) {
        try {
            if (CommonUtils.isNotEmpty(listModels)) {
                for (i in listModels.indices) {
                    // Rows that are not feed items carry no feed adapter items and are skipped.
                    if (listModels[i].getFeedAdapterItems() == null) {
                        continue
                    }
                    val isSameFeed = (listModels[i].getFeedAdapterItems()?.feedInfo?.rid != null && listModels[i].getFeedAdapterItems()?.feedInfo?.rid == event.rid)
                    if (isSameFeed) {
                        // A successful like copies the server's liked flag and count. Any other
                        // code only flips the local isLiked and leaves likeNum untouched.
                        if (ResultResponse.Code.SC_SUCCESS == event.code) {
                            listModels[i].getFeedAdapterItems()?.feedInfo?.isLiked = event.liked
                            listModels[i].getFeedAdapterItems()?.feedInfo?.likeNum = event.likeNum
                        } else {
                            listModels[i].getFeedAdapterItems()?.feedInfo?.let { it.isLiked = !it.isLiked }
                        }

                        val viewHolder = recyclerFocusLive.findViewHolderForAdapterPosition(i)
                        // A bound FeedVideoHolder whose item is playing (displayState 0) refreshes
                        // in place without disturbing playback; any other case falls back to a
                        // full notify.
                        if (viewHolder != null && viewHolder is FeedVideoHolder && listModels[i].getFeedAdapterItems()?.displayState == 0) {
                            viewHolder.refreshItem()
                        } else {
                            adapter?.notifyList()
                        }

                        // Only the first row with a matching rid is updated.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun refreshFeed(event: CommentEvent) {
        try {
            if (CommonUtils.isNotEmpty(listModels)) {
                for (i in listModels.indices) {
                    if (listModels[i].getFeedAdapterItems() == null)
                        continue
                    val isSameFeed = (listModels[i].getFeedAdapterItems()?.feedInfo?.rid != null && listModels[i].getFeedAdapterItems()?.feedInfo?.rid == event.rid)
                    if (isSameFeed) {
                        // A successful result removes the matching row. The list is notified
                        // whatever the code, and the loop stops at once, so removing during the
                        // index loop is harmless.
                        if (ResultResponse.Code.SC_SUCCESS == event.code) {
                            listModels.removeAt(i)
                        }
                        adapter?.notifyList()
                        break

                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun refreshFeed(event: DynamicShareResponse) {
        try {
            if (CommonUtils.isNotEmpty(listModels)) {
                for (i in listModels.indices) {
                    if (listModels[i].getFeedAdapterItems() == null)
                        continue
                    val isSameFeed = (listModels[i].getFeedAdapterItems()?.feedInfo?.rid != null && listModels[i].getFeedAdapterItems()?.feedInfo?.rid == event.dynamicShare.rid)
                    if (isSameFeed) {
                        // Only a successful share copies the new share count, but the row is
                        // redrawn either way.
                        if (ResultResponse.Code.SC_SUCCESS == event.code) {
                            listModels[i].getFeedAdapterItems()?.feedInfo?.shareNum = event.shareNum
                        }
                        val viewHolder = recyclerFocusLive.findViewHolderForAdapterPosition(i)
                        if (viewHolder != null && viewHolder is FeedVideoHolder && listModels[i].getFeedAdapterItems()?.displayState == 0) {
                            viewHolder.refreshItem()
                        } else {
                            adapter?.notifyList()
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun refreshFeed(event: CommentCountEvent) {
        try {
            if (CommonUtils.isNotEmpty(listModels)) {
                for (i in listModels.indices) {
                    if (listModels[i].getFeedAdapterItems() == null)
                        continue
                    val isSameFeed = (listModels[i].getFeedAdapterItems()?.feedInfo?.rid != null && listModels[i].getFeedAdapterItems()?.feedInfo?.rid == event.rid)
                    if (isSameFeed) {
                        // The comment count is copied without checking any result code.
                        listModels[i].getFeedAdapterItems()?.feedInfo?.commentNum = event.commentNum
                        val viewHolder = recyclerFocusLive.findViewHolderForAdapterPosition(i)
                        if (viewHolder != null && viewHolder is FeedVideoHolder && listModels[i].getFeedAdapterItems()?.displayState == 0) {
                            viewHolder.refreshItem()
                        } else {
                            adapter?.notifyList()
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun setRecommend(response: FollowInfoResponse?) {
        try {
            isRequesting = false
            // Fifteen or more users, for example 15, sets loadMoreBottom and stops paging; 14
            // leaves it off.
            this.loadMoreBottom = response?.followInfoList?.size ?: 0 >= 15
            if (cacheLiveListModels == null) {
                cacheLiveListModels = arrayListOf()
            }
            // Clearing must come before addPreviewData, which fills only an empty list. The
            // resulting order is preview rows, the empty-focus row, an optional title, then the
            // recommended users.
            followPeopleDatas.clear()
            canAddTitle = true
            addPreviewData()
            addEmptyFocusView()
            addRecommendTitle(response)
            cacheLiveListModels?.clear()
            // 添加推荐关注的人
            response?.followInfoList?.let {
                followPeopleDatas.addAll(it)
            }
            secondAdapter?.notifyList()
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    override fun getViewType(position: Int): Int {
        // In the followed-users mode every position reports type 1; otherwise the base type
        // applies.
        if (UI_TYPE == 1) {
            return 1
        }
        return super.getViewType(position)
    }

    fun changeAdapter(adapterType: Int) {
        when (adapterType) {
            // 10151 returns to the live adapter; 10152 shows the followed-users adapter, built
            // once around followPeopleDatas.
            10151 -> { //切换到直播列表
                UI_TYPE = 0
                changeAdapter(adapter)
            }
            10152 -> { //切换到已关注用户列表
                UI_TYPE = 1
                // Preview rows are added before the adapter swap so they are visible immediately.
                addPreviewData()
                if (secondAdapter == null) {
                    secondAdapter = FollowUserListAdapter(followPeopleDatas, manager)
                }
                changeAdapter(secondAdapter)
                // Two rows or fewer means only preview and placeholder content, so message 102 is
                // sent to load more.
                if (followPeopleDatas.size <= 2) {
                    manager.sendEmptyMessage(102)
                }
            }
        }
    }

    fun setFollowList(response: FocusRecommendResponse?) {
        // A null reply is ignored, so the previous response and maps stay in use.
        if (response == null) {
            return
        }
        this.response = response
        // The rebuild runs under recommendLock so it cannot interleave with the background pick in
        // changeAnotherUserInfo.
        synchronized(recommendLock) { setFollowList() }
    }

    private fun setFollowList() {
        if (onLineRecommendList == null) {
            onLineRecommendList = HashMap()
        }
        if (outLineRecommendList == null) {
            outLineRecommendList = HashMap()
        }
        // Both maps are reloaded from the stored response on every call, dropping any earlier
        // reshuffle state.
        onLineRecommendList?.clear()
        outLineRecommendList?.clear()
        response?.onlineUserInfoList?.let {
            onLineRecommendList?.putAll(it)
        }
        response?.outlineUserInfoList?.let {
            outLineRecommendList?.putAll(it)
        }
        val recommendLength = (onLineRecommendList?.size ?: 0) + (outLineRecommendList?.size ?: 0)
        // Fewer than 3 users empties the card and removes it from the list if it is there.
        if (recommendLength < 3) { // 少于三个用户时不显示推荐
            listFollowFilter?.recommendUserModels?.clear()
            listFollowFilter?.focusIdList?.clear()
            if (listModels.contains(listFollowFilter)) {
                listModels.remove(listFollowFilter)
                adapter?.notifyList()
            }
            return
        } else if (recommendLength == 3) { // 刚好3个人时直接全部显示
            listFollowFilter?.recommendUserModels?.clear()
            listFollowFilter?.focusIdList?.clear()
            if (!listModels.contains(listFollowFilter)) {
                listFollowFilter?.isEnd = false
                if (listModels.size > 0) {
                    for (i in listModels.indices) {
                        // 放在feed标题之前
                        if (i < (listModels.size - 1) && listModels[i].viewType == 28) {
                            listModels.add(i, listFollowFilter!!)
                            break
                        }
                        if (i == listModels.size - 1) {
                            listModels.add(listFollowFilter!!)//直接加在后面
                            listFollowFilter?.isEnd = true
                            break
                        }
                    }
                } else {
                    listModels.add(listFollowFilter!!)
                }

            }

            onLineRecommendList?.values?.let { it1 ->
                listFollowFilter?.recommendUserModels?.addAll(it1)
            }
            outLineRecommendList?.values?.let { it1 ->
                listFollowFilter?.recommendUserModels?.addAll(it1)
            }
            adapter?.notifyList()
            return
        }
        // More than 3 users leaves the choice of which 3 to show to changeAnotherUserInfo.
        changeAnotherUserInfo()
    }

    fun setFollowList(userInfoList: List<BaseUserInfo>) {
        // Replaces the card's users in place. If the card is already listed, a notify is enough.
        listFollowFilter?.recommendUserModels?.clear()
        listFollowFilter?.recommendUserModels?.addAll(userInfoList)
        if (listModels.contains(listFollowFilter)) {
            adapter.notifyList()
        } else if (userInfoList.size > 2) {
            listFollowFilter?.isEnd = false
            if (listModels.size > 0) {
                for (i in listModels.indices) {
                    if (i < (listModels.size - 1) && listModels[i].viewType == 28) {
                        listModels.add(i, listFollowFilter!!)
                        break
                    }
                    if (i == listModels.size - 1) {
                        listModels.add(listFollowFilter!!)
                        listFollowFilter?.isEnd = true
                        break
                    }
                }
            } else {
                listModels.add(listFollowFilter!!)
            }
            adapter.notifyList()
        }
    }

    fun changeAnotherUserInfo() {
        synchronized(recommendLock) {
            // Phase one runs only when 3 or fewer unused users remain. The current ones move to
            // leaveUserInfoList, and the maps are refilled from response.
            if (((onLineRecommendList?.size ?: 0) + (outLineRecommendList?.size ?: 0)) <= 3) {
                if (leaveUserInfoList == null) {
                    leaveUserInfoList = HashMap()
                }
                onLineRecommendList?.let { leaveUserInfoList?.putAll(it) }
                outLineRecommendList?.let { leaveUserInfoList?.putAll(it) }
                onLineRecommendList?.clear()
                response?.onlineUserInfoList?.let { onLineRecommendList?.putAll(it) }
                outLineRecommendList?.clear()
                response?.outlineUserInfoList?.let { outLineRecommendList?.putAll(it) }

                // 已关注的用户不再推荐
                for (blockid in listFollowFilter?.focusIdList ?: ArrayList()) {
                    leaveUserInfoList?.remove(blockid)
                    onLineRecommendList?.remove(blockid)
                    outLineRecommendList?.remove(blockid)
                }

                // 剩下未展示的用户不再留在推荐列表里
                leaveUserInfoList?.let {
                    // Users just shown are removed from the refilled maps, so the next card avoids
                    // repeating them except through leaveUserInfoList.
                    for (alreadyUser in it.keys) {
                        onLineRecommendList?.remove(alreadyUser)
                        outLineRecommendList?.remove(alreadyUser)
                    }
                }
                (leaveUserInfoList?.size ?: 0)
                val userSize = (onLineRecommendList?.size ?: 0) + (outLineRecommendList?.size ?: 0) + (leaveUserInfoList?.size ?: 0)
                // With 3 or fewer users in total and nothing carried over, there is nothing to
                // swap, so a toast is shown and no background work starts.
                if (userSize <= 3 && leaveUserInfoList?.size == 0) { // 没有可换的用户了
                    manager.showToastShort(R.string.recomend_change_end)
                    return
                }
            }
        }
        val executorService = TaskExecutor.getInstance()
        // Phase two runs on a background thread and sends the chosen list back as message 10111.
        executorService.executeOnBackgroundThread {
            try {
                synchronized(recommendLock) {
                    val userInfoList: MutableList<BaseUserInfo> = ArrayList<BaseUserInfo>()
                    val userUidList = ArrayList<Long>()
                    // 先放入上次剩下的用户
                    if (leaveUserInfoList != null && (leaveUserInfoList?.size ?: 0) > 0) {
                        leaveUserInfoList?.keys?.let { userUidList.addAll(it) }
                        leaveUserInfoList?.values?.let { userInfoList.addAll(it) }
                        leaveUserInfoList?.clear()
                        //经过第一步操作后已经是三个了
                        if (userInfoList.size == 3) {
                            manager.sendMessage(manager.obtainMessage(10111, userInfoList))
                            return@executeOnBackgroundThread
                        }
                    }
                    // 再从在线的推荐用户里取
                    val removeSize = 3 - userInfoList.size
                    val count = Math.min(removeSize, 3)
                    val newUser = HashMap<Long, BaseUserInfo>()
                    onLineRecommendList?.let { newUser.putAll(it) }
                    if (1 <= newUser.size && newUser.size <= count) {
                        userInfoList.addAll(newUser.values)
                        userUidList.addAll(newUser.keys)
                        newUser.clear()
                        onLineRecommendList?.clear()
                        if (userInfoList.size == 3) { // 凑够三个就返回
                            manager.sendMessage(manager.obtainMessage(10111, userInfoList))
                            return@executeOnBackgroundThread
                        }
                    }

                    // Remaining slots are filled at random from the offline users plus any online
                    // users not already taken; the number of picks is the smaller of open slots
                    // and candidates.
                    outLineRecommendList?.let { newUser.putAll(it) }
                    val invisibleCount = 3 - userInfoList.size
                    val index = Math.min(invisibleCount, newUser.size)
                    // No open slots or no candidates sends whatever has been collected, possibly
                    // fewer than 3 users.
                    if (index == 0) {
                        manager.sendMessage(manager.obtainMessage(10111, userInfoList))
                        return@executeOnBackgroundThread
                    }
                    // 随机补足剩下的位置
                    val random = Random()
                    var i = 0
                    while (i < index) {
                        val keySet = newUser.keys
                        val keyArray =
                                keySet.toTypedArray()
                        val nextInt: Long = keyArray[random.nextInt(newUser.size)]
                        // A candidate whose uid is already in the list is skipped. An accepted one
                        // is removed from every map so later reshuffles do not offer it again.
                        if (!userUidList.contains(newUser[nextInt]?.uid)) {
                            newUser[nextInt]?.also { userInfoList.add(it); userUidList.add(it.uid) }
                            newUser.remove(nextInt)
                            onLineRecommendList?.remove(nextInt)
                            outLineRecommendList?.remove(nextInt)
                        }
                        i++
                    }
                    manager.sendMessage(manager.obtainMessage(10111, userInfoList))
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    fun updateFollowList(uid: Long) {
        // The uid is recorded only while the card shows users, and the next reshuffle then
        // excludes it.
        if (CommonUtils.isNotEmpty(listFollowFilter?.recommendUserModels)) {
            listFollowFilter?.focusIdList?.add(uid)
            adapter?.notifyList()
        }
    }

    /**
     * 删除已经直播结束的主播
     */
    override fun removeLive(liveListModel: LiveListModel?) {
        // A null model is ignored. Otherwise the first row equal to it is removed through the
        // adapter.
        if (liveListModel == null) {
            return
        }
        try {
            for (i in listModels.indices) {
                if (liveListModel == listModels[i]) {
                    adapter?.removeItem(i)
                    // After the removal, an empty list or a type-5 last row gets the empty view
                    // appended.
                    if (listModels.size == 0 || listModels[listModels.size - 1].viewType == 5) {
                        showEmptyError()
                    }
                    break
                }
            }
            adapter?.notifyList()
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun emptyError() {
        // An empty list or a type-5 last row gets a type-16 empty row appended.
        if (CommonUtils.isEmpty(listModels) || listModels[listModels.size - 1].viewType == 5) {
            val addLiveRoomFocus = buildLiveList()
            addLiveRoomFocus.viewType = 16
            listModels.add(addLiveRoomFocus)
            adapter?.notifyList()
            return
        }
        // An existing type-16 last row means the empty state is already shown, so nothing is added
        // or toasted.
        if (listModels[listModels.size - 1].viewType == 16) {
            return
        }
        // Otherwise the list has content, so a visible screen only toasts that there is no more
        // data.
        if (isVisible())
            showToastShort(R.string.load_more_no)
    }

    open fun showEmptyError() {
        // Country labels and labels whose type value is 9 or more get the type-16 empty row. Every
        // other case, including a null label, gets type 18.
        if (labelModel != null && labelModel.labelType != null && (labelModel.labelType == LanguageLabelModel.LabelType.COUNTRY || labelModel.labelType.value >= 9)) {
            val emptyModel = buildLiveList()
            emptyModel.viewType = 16
            listModels.add(emptyModel)
        } else {
            val emptyModel = buildLiveList()
            emptyModel.viewType = 18
            listModels.add(emptyModel)
        }
    }

    open fun showNetErrorByPage() {
        // When paged data exists, only a toast is shown, and only if the last paged row is not
        // already the type-17 error row.
        if (CommonUtils.isNotEmpty(allPageListModels)) {
            if (allPageListModels[allPageListModels.size - 1].viewType != 17) {
                showToastShort(R.string.net_error)
            }
        } else {
            val netErrorM = buildLiveList()
            netErrorM.viewType = 17
            // Without paged data, the list is rebuilt as header rows followed by one type-17 error
            // row.
            listModels.clear()
            if (CommonUtils.isNotEmpty(headerListModels)) listModels.addAll(headerListModels)
            listModels.add(netErrorM)
            adapter?.notifyList()
        }
    }


    open fun showNetError() {
        // A list with content only toasts, and only if its last row is not already the error row.
        // An empty list becomes a single type-17 row.
        if (CommonUtils.isNotEmpty(listModels)) {
            if (listModels[listModels.size - 1].viewType != 17) {
                showToastShort(R.string.net_error)
            }
        } else {
            val netErrorM = buildLiveList()
            netErrorM.viewType = 17
            listModels.clear()
            listModels.add(netErrorM)
            adapter?.notifyList()
        }
    }

    private fun parseLiveListModel(liveListModel: LiveListModel, followInfo: FollowInfo) {
        // Copies the identity, profile, badge and room fields, so the watch screen receives the
        // same fields a live row carries.
        liveListModel.uid = followInfo.uid
        liveListModel.username = followInfo.username
        liveListModel.avatar = followInfo.avatar
        liveListModel.gender = followInfo.gender
        liveListModel.grade = followInfo.grade
        liveListModel.location = followInfo.location
        liveListModel.followType = followInfo.followType
        liveListModel.officialAuth = followInfo.officialAuth
        liveListModel.officialAuthContent = followInfo.officialAuthContent
        liveListModel.qualityAuth = followInfo.qualityAuth
        liveListModel.upliveCode = followInfo.upliveCode
        liveListModel.countryCode = followInfo.countryCode
        liveListModel.roomId = followInfo.roomId
    }

    fun jump(followInfoModel: FollowInfoModel) {
        try {
            var liveListModel: LiveListModel? = null
            liveListModel = buildLiveList()
            if (followInfoModel.info != null) {
                parseLiveListModel(liveListModel, followInfoModel.info!!)
            }
            if (cacheLiveListModels != null) {
                // indexOf relies on LiveListModel equality and yields -1 when the model is absent
                // from cacheLiveListModels.
                liveListModel.position = cacheLiveListModels!!.indexOf(liveListModel)
            }
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = arrayListOf()
            }
            // The shared liveListB is replaced by the cached models before navigation.
            LiveConfigs.liveListB?.clear()
            if (cacheLiveListModels != null) {
                LiveConfigs.liveListB?.addAll(cacheLiveListModels!!)
            }
            // Source 5 matches getPageFrom.
            liveListModel.pageFromSource = 5
            LiveJumpHelper.jumpLiveWatchDefault(manager.context, liveListModel)
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun jumpByFollowList(baseUserInfo: BaseUserInfo) {
        var liveListModel: LiveListModel? = null
        try {
            // liveListB is rebuilt from every online recommended user in map iteration order, with
            // positions 0, 1, 2 and so on.
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = arrayListOf()
            } else {
                LiveConfigs.liveListB!!.clear()
            }
            response?.onlineUserInfoList?.values?.let {
                var cnt = 0
                for (b in it) {
                    val roominfo = LiveConfigs.liveListB
                    val liv1 = LiveListModel()
                    liv1.uid = b.uid
                    liv1.roomId = b.roomId
                    liv1.position = cnt++
                    liv1.avatar = b.avatar
                    // The row whose uid matches the clicked user becomes the one opened. If none
                    // matches, no navigation happens.
                    if (b.uid == baseUserInfo.uid) {
                        liveListModel = liv1
                    }
                    roominfo!!.add(liv1)
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        if (liveListModel != null) {
            liveListModel?.isAudioMode = false
            // The watch screen is opened through a bundle holding the row under "roominfo" with
            // live type LIVE_LIST_GAME_EMPTY and page source 19.
            val bundle = Bundle()
            bundle.putParcelable("roominfo", liveListModel)
            bundle.putString("livetype", "LIVE_LIST_GAME_EMPTY")
            liveListModel!!.pageFromSource = 19
            LiveJumpHelper.startLiveWatchWithBundle(manager.getContext(), bundle)
        }
    }

    fun setData(response: FollowInfoResponse, ui: Int) {
        if (followPeopleDatas == null) {
            followPeopleDatas = mutableListOf()
        }
        // A first page (ui 1) clears the followed-users list and puts the preview rows first.
        // Later pages only append.
        if (ui == 1) {
            followPeopleDatas.clear()
            addPreviewData()
        }
        if (CommonUtils.isNotEmpty(response.followInfoList)) {
            followPeopleDatas.addAll(response.followInfoList!!)
        } else if (ui == 1) {// 没有请求到已关注的用户
            addEmptyFocusView()
        }
        secondAdapter?.notifyList()
        // An empty first page also sends message 15012.
        if (ui == 1 && CommonUtils.isEmpty(response.followInfoList)) {// 如果没有关注的人，请求下推荐
            sendMsgToManager(15012)
        }
    }

    /**
     * Read by loadMore and getViewType and switched by changeAdapter.
     */
    var UI_TYPE = 0 //0 - feed 1 -已关注页

    override fun onConfigurationChanged() {
        // The span count is recomputed and applied to gridLayoutManager before the base handling
        // runs.
        recommendSpanCount()
        gridLayoutManager.setSpanCount(spanCount)
        super.onConfigurationChanged()
    }

    override fun onClicked(v: View) {
        // The base handling runs first, then the header icons open search or the message list.
        super.onClicked(v)
        when (v.id) {
            R.id.ivMainInformation -> {
                ActivityNavigator.startActivity(context, Search2Activity::class.java)
            }
            R.id.ivIM -> {
                ChatConstant.jumpMessageList(context)
            }
        }
    }

    override fun initViews() {
        initFocusData()
    }

    private fun initFocusData() {
        recommendSpanCount()
        if (labelModel != null) {
            // Label values of 9 or more may show a toolbar, use top padding and wire the back-top
            // button.
            if (labelModel.labelType != null && labelModel.labelType.value >= 9) {
                if (needShowToolBar()) {
                    setToolBar()
                }
                setItemPadding(true)
                super.initViews()
                ivBackTop = view.findViewById(R.id.ivBackTop)
                ivBackTop.setOnClickListener(this)
            } else if (labelModel.labelType === LanguageLabelModel.LabelType.COUNTRY) {
                setItemPadding(false)
                // Country labels get a toolbar only when hosted by HotCountryLiveListActivity.
                if (manager.getContext() is HotCountryLiveListActivity) {
                    setToolBar()
                }
                super.initViews()
                ivBackTop = view.findViewById(R.id.ivBackTop)
                ivBackTop.setOnClickListener(this)
            } else {
                setItemPadding(false)
                super.initViews()
            }
        } else {
            if (needShowToolBar()) {
                view.findViewById<View>(R.id.layoutHead)?.visibility = View.VISIBLE
            }
            setItemPadding(false)
            super.initViews()
            ivMainInformation = view.findViewById(R.id.ivMainInformation)
            ivIM = view.findViewById(R.id.ivIM)
            txtBadge = view.findViewById(R.id.txtBadge)
            ivMainInformation?.setOnClickListener(this)
            ivIM?.setOnClickListener(this)
        }
        // The toolbar title comes from the label's showLabel, and only when that text is not
        // empty.
        if (toolBar != null) {
            labelModel?.let {
                if (!TextUtils.isEmpty(labelModel.showLabel)) {
                    toolBar.setTitleText(labelModel.showLabel)
                }
            }
        }
        // The recommend card is created here, so any setFollowList call must come after initViews.
        initFollow()
        if (getLiveType() == "e_explore_follow_click") {
            adapter.showLiveName = false
        }
    }

    open fun initFollow() {
        // Creates a fresh card with empty lists on each call, replacing any earlier card object.
        listFollowFilter = buildLiveList()
        listFollowFilter?.viewType = 27
        listFollowFilter?.recommendUserModels = arrayListOf()
        listFollowFilter?.focusIdList = arrayListOf()
    }


    fun showShieldPop(feedInfoModel: FeedInfoModel?) {
        // && binds tighter than ||, so message 39 is sent for a null model or for one that has no
        // rid and a dynamicId of 0.
        if (feedInfoModel == null || feedInfoModel.rid == null && feedInfoModel.dynamicId == 0L) {
            manager.sendEmptyMessage(39)
            return
        }
        if (feedInfoModel != null) {
            // Every other case sends message 37 carrying the dynamicId.
            manager.sendMessage(manager.obtainMessage(37, feedInfoModel.dynamicId))
        }
    }

    fun showMorePop(infoModel: FeedInfoModel) {
        try {
            // Without userInfo there is no menu. Each menu entry routes to delete, report or
            // shield.
            if (infoModel.userInfo == null) {
                return
            }
            val fragment = FeedMoreMenuDialogFragment.newInstance(infoModel)
            fragment.onMoreMenuItemClickListener = object : FeedMoreMenuDialogFragment.OnMoreMenuItemClickListener {
                override fun onMenuItemClick(id: Int) {
                    if (id == R.id.llDelete) {
                        showDeletePop(infoModel)
                    } else if (id == R.id.llReport) {
                        showReporstListDialog(infoModel)
                    } else if (id == R.id.llShield) {
                        showShieldPop(infoModel)
                    }
                }
            }
            fragment.show(manager.getContext().supportFragmentManager)
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun showReporstListDialog(feedInfoModel: FeedInfoModel?) {
        if (feedInfoModel != null) {
            // The selected reason is sent as message 13 with a DynamicReport request of dynamic
            // type 3, carrying the feed's rid, id and owner uid.
            ReportDialogHelper.showReportDialog(manager.context, ReportDialogHelper.OnReportSelectedListener { _, reportType ->
                val request = DynamicReport.Request.newBuilder()
                        .setRid(feedInfoModel.rid)
                        .setDynamicId(feedInfoModel.dynamicId)
                        .setDynamicType(3)
                        .setAccessUid(feedInfoModel.userInfo.uid)
                        .setReportType(reportType)
                        .build()
                manager.sendMessage(manager.obtainMessage(13, request))
            })
        }
    }

    fun showDeletePop(feedInfoModel: FeedInfoModel?) {
        if (feedInfoModel != null) {
            // Only the confirm button acts, sending message 19 with a DynamicDelete request built
            // from the feed's rid, m1, type and id.
            manager.showAlert(R.string.hint, R.string.feed_delete_hint, R.string.cancel, R.string.chat_action_delete, null,
                    DialogInterface.OnClickListener { _, _ ->
                        manager.sendMessage(manager.obtainMessage(19, DynamicDelete.Request.newBuilder()
                                .setRid(feedInfoModel.rid)
                                .setAb(feedInfoModel.m1)
                                .setDynamicType(feedInfoModel.dynamicType)
                                .setDynamicId(feedInfoModel.dynamicId)
                                .build()))
                    })
        }
    }

    fun onDeleteHint(code: ResultResponse.Code) {
        // Maps the delete result code to a success or failure toast.
        if (ResultResponse.Code.SC_SUCCESS == code) {
            showToastShort(R.string.feed_delete_success)
        } else {
            showToastShort(R.string.feed_delete_fail)
        }
    }


    fun showSharePop(infoModel: FeedInfoModel) {
        // The feed is stored before the popup opens, because the popup's listener reads it later
        // through share().
        currentShareModel = infoModel
        if (sharePop == null) {
            // The popup is built once and reused. Its listener records the statistics event,
            // shares and then dismisses.
            sharePop = SharePopup(manager, view)
            sharePop!!.setListener { shareModel ->
                StatisticsManager.recordEventWithParam("feed_list_share_selected", shareModel.ucollection)
                share(shareModel)
                sharePop?.dismiss()
            }
        }
        sharePop?.show()
    }

    fun share(shareModel: LiveShareModel) {
        // A disabled channel or a missing feed ends the share without sending a request.
        if (!LiveRoomUtils.isShareChannelEnabled(manager, shareModel.channel)) {
            return
        }
        if (currentShareModel == null) {
            return
        }
        currentSharePlatModel = shareModel
        // A cached reply for the same rid is reused directly; otherwise message 20001 requests
        // share URLs for the feed.
        if (shareUrlResponse != null && shareUrlResponse?.request?.rid == currentShareModel?.rid) {
            onShareUrlResponse(shareUrlResponse)
        } else if (currentShareModel != null) {
            manager.sendMessage(manager.obtainMessage(20001, LiveRoomUtils.buildDynamicShareRequest(manager, currentShareModel!!.rid)))
        }
    }

    fun onShareUrlResponse(shareUrlResponse: ShareUrlResponse?) {
        // The reply is cached even when no channel is pending, so a later share of the same rid
        // can reuse it.
        this.shareUrlResponse = shareUrlResponse
        if (currentSharePlatModel != null && shareUrlResponse != null) {
            var shareUrl = shareUrlResponse.getShareUrlByChannel(currentSharePlatModel?.channel)
            // If the reply has no URL for the channel, the FACEBOOK channel falls back to the
            // feed's facebookShareUrl and every other channel to its shareUrl.
            if (TextUtils.isEmpty(shareUrl)) {
                if (currentSharePlatModel?.channel === PP_SHARE_CHANNEL.FACEBOOK) {
                    shareUrl = currentShareModel?.shareModel?.facebookShareUrl
                } else {
                    shareUrl = currentShareModel?.shareModel?.shareUrl
                }
            }
            Logger.logDebug(
                    "FOCUS_SHARE", " channel ${currentSharePlatModel?.channel}\n title ${currentShareModel?.shareModel?.title}\n desc ${currentShareModel?.shareModel?.desc}\n facebookurl ${currentShareModel?.shareModel?.facebookShareUrl}" +
                    "\n shareurl ${currentShareModel?.shareModel?.shareUrl}\n image ${currentShareModel?.getShareImageUrl(currentSharePlatModel?.channel)}\nvideo ${FeedTypes.getResourceUrl(currentShareModel)}")
            LiveRoomUtils.shareWithChannel(manager, currentSharePlatModel?.channel,
                    shareUrlResponse.title,
                    shareUrlResponse.desc,
                    shareUrl,
                    currentShareModel?.getShareImageUrl(currentSharePlatModel?.channel),
                    FeedTypes.getResourceUrl(currentShareModel),
                    object : ShareListener {
                        // Success toasts, reports the share through message 16 with rid and m1,
                        // and clears currentShareModel.
                        override fun onResult(pP_SHARE_CHANNEL: PP_SHARE_CHANNEL) {
                            manager.showToastSys(R.string.share_success)
                            currentShareModel?.let {
                                manager.sendMessage(manager.obtainMessage(16, DynamicShare.Request.newBuilder().setRid(it.rid).setAb(it.m1).build()))
                            }
                            currentShareModel = null
                        }

                        override fun onCancel(pP_SHARE_CHANNEL: PP_SHARE_CHANNEL) {
                        }

                        // An error only toasts and keeps currentShareModel, so the user can retry
                        // with another channel.
                        override fun onError(pP_SHARE_CHANNEL: PP_SHARE_CHANNEL, throwable: Throwable) {
                            manager.showToastSys(R.string.live_share_error)
                        }
                    }, UserSession.getUpLiveCode())
        }
    }


    open fun showMessageBadge() {
        // Only the no-label layout has the badge view, so other layouts skip the lookup.
        if (txtBadge == null) {
            return
        }
        // The badge text is read off the main thread and tied to manager's lifecycle. The view is
        // updated through manager.post only while the activity is not finishing.
        TaskExecutor.getInstance().executeWithLifecycle(manager?.lifecycleOwner) {
            try {
                val poonString = BadgeCountManager.getBadgeText(manager.getContext())
                if (txtBadge != null && manager?.context?.isFinishing == false)
                    manager.post {
                        // Empty badge text hides the view.
                        txtBadge?.visibility = if (TextUtils.isEmpty(poonString)) View.GONE else View.VISIBLE
                        txtBadge?.text = poonString
                    }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    fun updateParentVisible(visible: Boolean) {

    }

    /**
     * Called by jumpVideo at most once per isInitLiveList cycle. The body here does nothing.
     */
    open fun postJumpVideoEvent() {

    }

    private fun playOrStop(isPlay: Boolean) {
        try {
            Logger.logDebug("FOCUS_FEED", "playOrStop ${isPlay}")
            // Without a feed cursor above 0, playOrStop exits before visiting any holder.
            if (lastRid <= 0) {
                return
            }
            var first = gridLayoutManager.findFirstVisibleItemPosition()
            var second = gridLayoutManager.findLastVisibleItemPosition()
            // Walks every visible position inclusively. When nothing is laid out, both positions
            // are -1 and the single pass finds no holder.
            while (first <= second) {
                val holder = recyclerFocusLive.findViewHolderForAdapterPosition(first)
                if (holder is FeedVideoHolder) {
                    if (isPlay) {
                        holder.playOrShowCover()
                    } else {
                        holder.stopPlayback()
                    }
                }
                if (first == second) {
                    break
                }
                first++
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    private fun canPlay(itemView: View?, pos: Int, height: Int): Boolean {
        itemView?.let {
            val h = itemView.getMeasuredHeight()
            val top = itemView.getTop()
            val bottom = itemView.getBottom()
            // Returns true when the item fits within height, when its top is on screen and less
            // than half overflows the bottom, or when less than half is above the top. With h 400
            // and height 1000, top 700 and bottom 1100 overflows by 100, which is under 200, so it
            // is true; top -250 is false.
            if (h > 0) {
                if (top >= 0) { // item顶部在可见区域内
                    if (height >= bottom) {
                        return true
                    } else if ((bottom - height) < h / 2) { // 可见一半以上
                        return true
                    }
                } else if (top < 0 && top > -h / 2) {
                    return true
                }
            }
        }
        return false
    }

    override fun scrollStop() {
        super.scrollStop()
        // Video selection runs only after scrolling settles.
        onScrollNotify()
    }

    fun onScrollNotify() {
        try {
            if (lastRid <= 0) {
                return
            }
            var firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
            Logger.logDebug("FOCUS_FEED", "当前可见位置 $visiablePosition 找到的可见位置 first $firstVisibleItemPosition last $lastVisibleItemPosition")
            // The host view's bottom edge serves as the visible height for canPlay.
            val rvHeight = view.bottom
            // The current video keeps playing if it is still enough on screen; its displayState
            // becomes 0 and the method returns without preloading.
            if (firstVisibleItemPosition <= visiablePosition && visiablePosition <= lastVisibleItemPosition) {
                var itemView = gridLayoutManager.findViewByPosition(visiablePosition)
                if (canPlay(itemView, visiablePosition, rvHeight)) {
                    var holder = recyclerFocusLive.findViewHolderForAdapterPosition(visiablePosition)
                    if (holder == null) {
                        holder = recyclerFocusLive.findViewHolderForLayoutPosition(visiablePosition)
                    }
                    if (holder != null && holder is FeedVideoHolder) {
                        Logger.logDebug("FOCUS_FEED", "继续播放 visiablePosition $visiablePosition")
                        holder.playOrShowCover()
                        try {
                            val liveListModel = listModels[this.visiablePosition]
                            val feedAdapterItems = liveListModel.getFeedAdapterItems()
                            feedAdapterItems?.displayState = 0
                        } catch (e: Exception) {
                            Logger.logError(e)
                        }
                    }
                    return
                } else {
                    // 当前播放的滑出屏幕了，停止掉
                    var holder = recyclerFocusLive.findViewHolderForAdapterPosition(visiablePosition)
                    if (holder != null && holder is FeedVideoHolder) {
                        Logger.logDebug("FOCUS_FEED", "停止播放 $visiablePosition")
                        holder.stopPlayback()
                        try {
                            val liveListModel = listModels[this.visiablePosition]
                            val feedAdapterItems = liveListModel.getFeedAdapterItems()
                            feedAdapterItems?.displayState = 8
                        } catch (e: Exception) {
                            Logger.logError(e)
                        }
                    }
                }
            }

            // The first visible FeedVideoHolder, other than the old one, that passes canPlay
            // becomes visiablePosition and starts. Positions without a bound holder are skipped.
            while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                if (firstVisibleItemPosition == visiablePosition) {
                    firstVisibleItemPosition++
                    continue
                }
                var holder = recyclerFocusLive.findViewHolderForAdapterPosition(firstVisibleItemPosition)
                if (holder == null) {
                    firstVisibleItemPosition++
                    continue
                }
                if (holder is FeedVideoHolder) {
                    var itemView = gridLayoutManager.findViewByPosition(firstVisibleItemPosition)
                    if (canPlay(itemView, firstVisibleItemPosition, rvHeight)) {
                        visiablePosition = firstVisibleItemPosition
                        Logger.logDebug("FOCUS_FEED", "开始播放 $visiablePosition")
                        holder.playOrShowCover()
                        try {
                            val liveListModel = listModels[this.visiablePosition]
                            val feedAdapterItems = liveListModel.getFeedAdapterItems()
                            feedAdapterItems?.displayState = 0
                        } catch (e: Exception) {
                            Logger.logError(e)
                        }
                        break
                    }
                }
                firstVisibleItemPosition++
            }

            // Preloading uses the visiablePosition chosen above, or the previous one if nothing
            // new was chosen.
            preloadNearBy()
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    private fun preloadNearBy() {
        try {
            // Nothing is preloaded without cached feed videos or a chosen position, or when the
            // position is past the end of listModels.
            if (CommonUtils.isEmpty(tempFeedCacheInfoList) || visiablePosition < 0) {
                return
            }
            if ((listModels?.size ?: 0) <= visiablePosition) {
                if (DebugConfig.isDebugEnabled()) {
                    Logger.logDebug("FOCUS_FEED", "visiablePosition >= list size ${listModels?.size}")
                }
                return
            }
            val liveListModel = listModels[this.visiablePosition]
            val feedAdapterItems = liveListModel?.let { it.getFeedAdapterItems() }
            val feed = feedAdapterItems?.feedInfo ?: return

            // The playing feed is found by equality in tempFeedCacheInfoList. A feed that is not
            // cached, such as a type-0 item, stops here.
            val index = tempFeedCacheInfoList?.indexOf(feed) ?: -1
            if (index < 0) {
                if (DebugConfig.isDebugEnabled()) {
                    Logger.logDebug("FOCUS_FEED", "find position $index")
                }
                return
            }
            // The first video preloads only the next one.
            if (index == 0) {
                // 看一下后一个
                val size = tempFeedCacheInfoList?.size ?: 0
                if (size > 1) {
                    val next = tempFeedCacheInfoList?.get(1)
                    preloadVideo(next)
                }
                return
            } else if (index == tempFeedCacheInfoList?.size ?: -1) {
                val pre = tempFeedCacheInfoList?.get(index - 1)
                preloadVideo(pre)
                return
            }
            // Any later video preloads its predecessor and, if it exists, its successor. In a list
            // of 5, index 2 preloads 1 and 3, and index 4 preloads only 3.
            var pre = tempFeedCacheInfoList?.get(index - 1)
            preloadVideo(pre)
            val size = tempFeedCacheInfoList?.size ?: 0
            if (size > index + 1) {
                val next = tempFeedCacheInfoList?.get(index + 1)
                preloadVideo(next)
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    private fun preloadVideo(feedInfo: FeedInfoModel?) {
        // Only resource-type feeds that have at least one URL are preloaded, and only the first
        // URL goes to HttpProxyCacheServerDelegate.
        if (feedInfo != null && feedInfo.content != null && FeedTypes.isResourceType(feedInfo.dynamicType) && CommonUtils.isNotEmpty(feedInfo.content.resourceUrls)) {
            val url = feedInfo.content.resourceUrls[0] as String
            HttpProxyCacheServerDelegate.preload(url)
        }
    }

    override fun refreshLiveList(beRemoveList: MutableList<LiveListModel>?) {
        if (beRemoveList != null) {
            try {
                // An empty list returns before anything is removed. Otherwise the caller's list is
                // cleared after its rows are removed from both model lists.
                if (beRemoveList.size == 0) return
                listModels?.removeAll(beRemoveList)
                allListModels?.removeAll(beRemoveList)
                beRemoveList.clear()
                // 异常头部后面紧跟着28类型时，把头部也删掉
                var end = -1
                // Among the first rows, a type-29 row followed directly by the feed header (28) is
                // removed; [59,29,28] removes index 1. The scan stops at the first 28 or at a
                // non-29 row at index 4 or beyond.
                for (i in listModels.indices) {
                    if (listModels[i].viewType == 29) {
                        end = i
                    } else if (listModels[i].viewType == 28) {
                        if (end >= 0 && i == (end + 1)) listModels.removeAt(end)
                        break
                    } else if (i >= 4) {
                        break
                    }
                }
                adapter?.notifyList()
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }

    }

    fun refreshUI() {
        // Re-enables pull-to-refresh, resets the refresh layout and redraws the whole list.
        setRefreshLayoutEnable(true)
        setRefreshLayout()
        adapter.notifyList()
    }

    fun setData(data: FeedListModel) {
        // A cursor of 0 or less means a first feed page, where the recommend card is placed if
        // missing and response allows it.
        if (lastRid <= 0) { // 重新刷新时把推荐关注放到feed标题之前
            val indexOf = listModels.lastIndexOf(listFollowFilter)
            if (indexOf < 0) {
                val canShow = response?.isShow ?: false
                if (canShow) {
                    listFollowFilter?.isEnd = false
                    if (listModels.size > 0) {
                        for (i in listModels.indices) {
                            if (i < (listModels.size - 1) && listModels[i].viewType == 28) {
                                listModels.add(i, listFollowFilter!!)
                                break
                            }
                            if (i == listModels.size - 1) {
                                listModels.add(listFollowFilter!!)//直接加在后面
                                listFollowFilter?.isEnd = true
                                break
                            }
                        }
                    } else {
                        listModels.add(listFollowFilter!!)
                    }
                    adapter.notifyList()
                }
            }
            // A first page starts the video cache afresh, so preloading follows only the current
            // feed.
            if (tempFeedCacheInfoList == null) {
                tempFeedCacheInfoList = mutableListOf()
            }
            tempFeedCacheInfoList?.clear()
        }
        // On later pages a lastTime of 0 marks the end and the cursor is kept. Otherwise lastTime
        // becomes lastRid; for example 500 and then 0 leaves lastRid at 500 with paging ended.
        if (lastRid > 0 && data.lastTime == 0L) {
            loadMoreBottom = true
        } else {
            lastRid = data.lastTime
        }
        if (CommonUtils.isNotEmpty(data.items)) {
            val itemModels = ArrayList<LiveListModel>()
            if (listFeedItemModel == null) {
                listFeedItemModel = buildLiveList()
                listFeedItemModel?.viewType = 28
            }
            feedAdapterItemList.addAll(data.items)
            val videos = arrayListOf<FeedInfoModel>()
            // Each item is wrapped in a LiveListMainModel with view type 30 for type 0 and 31
            // otherwise. Type-1 items also enter the preload cache and the video event.
            for (i in 0 until data.items.size) {
                val liveModel = LiveListMainModel()
                liveModel.setFeedAdapterItems(data.items[i])
                liveModel.viewType = if (data.items[i].type == 0) 30 else 31
                itemModels.add(liveModel)
                if (data.items[i].type == 1) {
                    tempFeedCacheInfoList?.add(data.items[i].feedInfo)
                    videos.add(data.items[i].feedInfo)
                }
            }
            if (videos.size > 0) {
                ReferenceUtil.release(LoadMoreVideoEvent(videos))
            }
            // The feed header is added before the first items once, and later pages append after
            // it.
            if (listFeedItemModel != null && listModels.indexOf(listFeedItemModel!!) < 0) {
                listModels.add(listFeedItemModel!!)
            }
            listModels.addAll(itemModels)
            adapter?.notifyList()
            // After the new rows are bound, onScrollNotify picks a video to play without waiting
            // for a scroll.
            onScrollNotify()
        } else {
            // A page without items adds the empty row or shows the no-more toast through
            // emptyError.
            emptyError()
        }
    }

    fun updateDynamicCacheList() {
        // Publishes the cached feed videos to FeedCache. An empty cache leaves the previous
        // FeedCache contents in place.
        if (CommonUtils.isNotEmpty(tempFeedCacheInfoList)) {
            if (FeedCache.feedList == null) {
                FeedCache.feedList = mutableListOf()
            }
            FeedCache.feedList.clear()
            tempFeedCacheInfoList?.let { FeedCache.feedList.addAll(it) }
        }
    }

    fun updateViewMargin() {
        if (swipeRefreshLayout?.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = swipeRefreshLayout?.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin is 54dp for the compact title bar and 60dp otherwise, converted to
            // pixels for the current screen.
            params.topMargin = PixelUtils.dip2px(manager.context, if (AppConfig.isCompactTitleBar()) 54.0f else 60.0f)
            swipeRefreshLayout?.layoutParams = params
        }
    }

    /**
     * Reset to true by setRecommend before addRecommendTitle runs and set to false once a title
     * row is added.
     */
    var canAddTitle: Boolean = true
}
