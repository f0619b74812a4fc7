/*
 * Shows a two-column grid of avatar live rooms, pages through it, and can lay a one-time guide
 * overlay over the first valid room. Page requests go out as sendMsgToManager(1000, page), and the
 * results come back through setAvatarLiveListData or showNetErrorLayout. Between them, pageSize
 * and isRequestFinish decide whether a scroll near the end of the list may ask for the next page.
 * The guide overlay is added to the activity's mainParentView, not to this view, and its progress
 * is tracked in the shared LiveNovelDC.isShowGPTMainGuide: 2 allows showing it, 3 means it is
 * shown, and 4 means it was dismissed.
 */
package com.ixdevex.uplive.main.avatar.ui

import android.content.res.Configuration
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.widget.CircleAniView
import com.ixdevex.uplive.main.livelist.LiveNovelDC
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.widget.LiveListItemDecoration
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.ClipView
import com.ixdevex.uplive.widget.OnViewPagerScrollListener
import com.ixdevex.uplive.widget.ScrollHelperAddScrollListener
import com.ixdevex.uplive.widget.ScrollHelperSetRefreshListener
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager

import kotlin.jvm.internal.Ref

import unnamed.AppDeviceUtils
import unnamed.DebugConfig
import unnamed.DensityUtil as DensityUtils
import unnamed.DialogQueueManager
import unnamed.EmptyStateView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.LiveListResponse
import unnamed.PageManager

class AvatarLivelistDC(manager: PageManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(manager, inflater, container) {
    /**
     * Backing list for the adapter; besides the rooms it may end with the noMoreData footer.
     */
    private val listModels: ArrayList<LiveListModel> = ArrayList()
    private var adapter: LiveListBaseAdapter? = null
    private var errorView: EmptyStateView? = null
    private var decoration: LiveListItemDecoration? = null
    /**
     * Page number of the last response; -1 means no further pages, and loadMore asks for pageSize
     * + 1 otherwise.
     */
    private var pageSize = 1
    /**
     * False while a request is out; loadMore sends nothing until a response or an error sets it
     * back.
     */
    private var isRequestFinish = false
    /**
     * Updated in onScrolled from the grid layout manager; lastItem is compared against the item
     * count to trigger paging.
     */
    private var lastItem = 0
    private var firstItem = 0
    private var layoutManager: WrapContentGridLayoutManager? = null

    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    private var recyclerCommon: RecyclerView? = null
    private var lastRequestTime: Long = 0
    /**
     * A single footer instance, given view type 33 and appended to listModels when paging ends; a
     * page-1 load clears it out again.
     */
    private val noMoreData = LiveListModel()
    /**
     * Holds only fetched rooms, never the footer; this is the list handed to the watch screen.
     */
    private val liveListModels: ArrayList<LiveListModel> = ArrayList()
    /**
     * True between onResume and onPause; the guide overlay is only added while this is set.
     */
    private var isVisible = false
    /**
     * Non-null while the guide overlay exists; onResume skips its refresh while the overlay is
     * visible.
     */
    private var chatGptLiveGuide: View? = null
    private var viewAni: CircleAniView? = null

    init {
        setView(R.layout.fragment_main_live_avatar, inflater, container)
    }

    override fun initViews() {
        try {
            initItemDecoration()
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
            swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
            recyclerCommon = view.findViewById(R.id.recyclerCommon)
            // Two spans per row; the span lookup below lets some view types fill a whole row.
            layoutManager = WrapContentGridLayoutManager(manager.context, 2)
            decoration?.let {
                recyclerCommon?.addItemDecoration(it)
            }
            recyclerCommon?.layoutManager = layoutManager
            errorView = EmptyStateView(view)
            errorView?.setEmptyIcon(R.mipmap.empty_anchor)
            errorView?.setEmptyText(R.string.live_empty_live_null)
            // Because this tag is set to true here, the refresh-listener setup below takes the
            // nested-pager branch.
            recyclerCommon?.setTag(R.id.tag_nest_scroll, true)
            swipeRefreshLayout?.isRefreshing = true
            lastRequestTime = System.currentTimeMillis()
            swipeRefreshLayout?.let {
                // Pull-to-refresh hides the spinner at once, resets paging to page 1 and blocks
                // loadMore until the response arrives.
                val refreshListener = SwipeRefreshLayout.OnRefreshListener {
                    lastRequestTime = System.currentTimeMillis()
                    swipeRefreshLayout?.isRefreshing = false
                    pageSize = 1
                    isRequestFinish = false
                    sendMsgToManager(1000, 1)
                }
                try {
                    run setListener@{
                        if (recyclerCommon?.getTag(R.id.tag_nest_scroll) != true) {
                            it.setOnRefreshListener(refreshListener)
                        } else {
                            // Nested in a pager: look up to 8 levels up for the pager scroll listener
                            val item = Ref.ObjectRef<ViewParent>()
                            // Walks at most 8 ancestors for an OnViewPagerScrollListener; if the
                            // parent chain ends first, the block exits and no refresh listener is
                            // set.
                            var parent: ViewParent? = it.parent ?: return@setListener
                            for (i in 0..7) {
                                if (parent == null) return@setListener
                                if (parent is OnViewPagerScrollListener) {
                                    item.element = parent
                                    break
                                }
                                parent = parent.parent
                            }
                            // If no pager ancestor was found within 8 levels, item.element stays
                            // null when it is passed here.
                            val listener = ScrollHelperSetRefreshListener(refreshListener, item, recyclerCommon)
                            it.setOnRefreshListener(listener)
                        }
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }

            adapter = LiveListAdapterUtils.getCommonLiveListAdapter(listModels, manager)
            adapter?.liveType = "avatar_live_list_type"
            recyclerCommon?.adapter = adapter
            // View types 5, 7 and 33 (33 is the end-of-list footer) take both columns, and
            // everything else takes one.
            layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter?.getItemViewType(position)) {
                        5,
                        33,
                        7 -> 2

                        else -> 1
                    }
                }
            }
            recyclerCommon?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            Logger6.d(
                                "LiveListSocial",
                                "isRequesting $swipeRefreshLayout?.isRefreshing count ${recyclerCommon?.adapter?.itemCount} lastItem $lastItem"
                            )
                            // Paging is skipped during a refresh or when the adapter holds fewer
                            // than 10 items; the elvis binds tighter than <, so a null count reads
                            // as 0.
                            if (swipeRefreshLayout?.isRefreshing == true || recyclerCommon?.adapter?.itemCount ?: 0 < 10) {
                                return
                            }
                            // Loads the next page once the last visible position is within 6 of
                            // the end, e.g. with 30 items when lastItem >= 24.
                            if (lastItem >= (recyclerCommon?.adapter?.itemCount ?: 0) - 6) {
                                loadMore()
                            }
                        } catch (e: Exception) {
                            Logger6.logException(e)
                        }
                    }
                }

                // Besides tracking visible positions, this also triggers paging, but only on a
                // downward scroll of at least 20 px per callback.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerCommon?.layoutManager as? GridLayoutManager)?.let {
                        firstItem = it.findFirstVisibleItemPosition()
                        lastItem = it.findLastVisibleItemPosition()
                    }
                    try {
                        if (swipeRefreshLayout?.isRefreshing == true || dy < 20 || recyclerCommon?.adapter?.itemCount ?: 0 < 10) {
                            return
                        }
                        if (lastItem >= (recyclerCommon?.adapter?.itemCount ?: 0) - 6) {
                            loadMore()
                        }
                    } catch (e: Exception) {
                        Logger6.logException(e)
                    }
                }
            })
            // Adds a second scroll helper only when a pager ancestor is found within 8 levels.
            recyclerCommon?.let {
                if (it.getTag(R.id.tag_nest_scroll)==true) {
                    val item = Ref.ObjectRef<ViewParent>()
                    run {
                        // The bare returns inside this inline run leave initViews itself, while
                        // return@run only ends the search.
                        var view: ViewParent? = it.parent ?: return
                        for (i in 0..7) {
                            if (view == null) return
                            if (view is OnViewPagerScrollListener) {
                                item.element = view
                                return@run
                            }
                            view = view.parent
                        }
                    }
                    if (item.element != null) {
                        val onScrollListener = ScrollHelperAddScrollListener(item)
                        it.addOnScrollListener(onScrollListener)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    private fun initItemDecoration() {
        try {
            // The divider dimension serves as the gap between grid items; the guide overlay reuses
            // it as its margin.
            val itemSpeace = getDimensionPixelSize(LiveListStyleUtils.getLiveListDivider())
            decoration = LiveListItemDecoration(manager.context, itemSpeace)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Repeated taps in quick succession are dropped by isFastClick before the watch screen opens.
     */
    fun jumpWatch(liveListModel: LiveListModel) {
        try {
            if (isFastClick()) {
                return
            }
            jumpWatchNow(liveListModel)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Replaces the shared LiveConfigs.liveListB with the fetched rooms (footer excluded), then
     * opens the watch screen at the tapped room.
     */
    private fun jumpWatchNow(liveListModel: LiveListModel) {
        if (LiveConfigs.liveListB == null) {
            LiveConfigs.liveListB = ArrayList()
        } else {
            LiveConfigs.liveListB?.clear()
        }
        LiveConfigs.liveListB?.addAll(liveListModels)
        liveListModel.also {
            // indexOf gives -1 if the model is not in the list; the ?: 0 applies only when
            // liveListB is null.
            it.position = LiveConfigs.liveListB?.indexOf(it) ?: 0
            it.setAudioMode(false)
            it.pageFromSource = 21
            LiveJumpHelper.startLiveWatchWithRegister(manager.context, it, 0)
        }
    }

    /**
     * Sends nothing when paging has ended (pageSize -1) or a request is still out; otherwise it
     * marks a request as pending before sending.
     */
    private fun loadMore() {
        if (pageSize == -1) {
            return
        }
        if (!isRequestFinish) {
            return
        }
        isRequestFinish = false
        sendMsgToManager(1000, pageSize + 1)
    }

    /**
     * Failure ends the pending request so paging can retry, and shows the network error only when
     * the adapter has no items.
     */
    fun showNetErrorLayout() {
        try {
            swipeRefreshLayout?.isRefreshing = false
            isRequestFinish = true
            if (adapter != null && adapter?.itemCount == 0) {
                errorView?.showNetError()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Clears the pending flag and the spinner first, so even a response with a null list returns
     * early with paging unblocked.
     */
    @LintSuppress("NotifyDataSetChanged")
    fun setAvatarLiveListData(liveListResponse: LiveListResponse) {
        isRequestFinish = true
        swipeRefreshLayout?.isRefreshing = false
        // Takes the server's page number, which loadMore adds 1 to; it may be set to -1 just
        // below.
        pageSize = liveListResponse.page
        val hasMore = liveListResponse.isCanLoadMore
        val list = liveListResponse.liveListModels ?: return
        try {
            // An empty page 1 shows the empty state and clears both lists, while an empty later
            // page only appends the footer and stops paging.
            if (list.size == 0) {
                if (liveListResponse.page == 1) {
                    errorView?.showEmpty()
                    listModels.clear()
                    liveListModels.clear()
                    adapter?.notifyDataSetChanged()
                } else {
                    pageSize = -1
                    noMoreData.viewType = 33
                    listModels.add(noMoreData)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // Page 1 replaces the lists and later pages append; e.g. a page-2 response of 20
                // rooms with isCanLoadMore false adds 20 rooms plus the footer and sets pageSize
                // to -1.
                if (liveListResponse.page == 1) {
                    listModels.clear()
                    liveListModels.clear()
                }
                liveListModels.addAll(list)
                listModels.addAll(list)
                errorView?.hide()
                if (!hasMore) {
                    pageSize = -1
                    noMoreData.viewType = 33
                    listModels.add(noMoreData)
                }
                adapter?.notifyDataSetChanged()
            }
            // Runs after each successful load, because the guide needs at least one item in
            // listModels.
            addChatGPTLiveGuide()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on each resume unless the guide overlay is showing, so the room it
        // highlights stays in place.
        if (chatGptLiveGuide == null || chatGptLiveGuide?.visibility != View.VISIBLE) {
            refreshAvatarList()
        }
        isVisible = true
        addChatGPTLiveGuide()
    }

    /**
     * Unlike pull-to-refresh, this keeps the spinner on until setAvatarLiveListData or
     * showNetErrorLayout turns it off.
     */
    fun refreshAvatarList() {
        try {
            Logger6.d("UnityAvatar", "刷新avatar列表")
            swipeRefreshLayout?.isRefreshing = true
            pageSize = 1
            isRequestFinish = false
            sendMsgToManager(1000, 1)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        isVisible = false
    }

    /**
     * Read the first time the guide is positioned, to pick which column its crop rectangle covers.
     */
    private val isSupportRTL: Boolean by lazy {
        CommonUtils.isRtlLayout(manager.context)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The adapter relayouts its items on configuration changes.
        adapter?.notifyList()
    }

    @LintSuppress("InflateParams")
    private fun addChatGPTLiveGuide() {
        // The guide is only offered when DebugConfig is enabled.
        if (!DebugConfig.isEnabled()) return
        try {
            // Shown only when the shared state is 2, the page is visible, no overlay exists yet
            // and the list has at least one entry.
            if (LiveNovelDC.isShowGPTMainGuide != 2 || !isVisible || chatGptLiveGuide != null || listModels.size < 1) {
                return
            }
            // Posted so the recycler has laid out its children before one is looked up by index.
            recyclerCommon?.post {
                var itemView: View? = null
                // Picks the first entry with positive uid and roomId, which skips the footer, and
                // takes that entry's child image view at the same index in the recycler.
                val model: LiveListModel? = listModels.firstOrNull { live ->
                    live.uid > 0 && live.roomId.toLong() > 0
                }.also {
                    if (it != null) {
                        itemView = recyclerCommon?.getChildAt(listModels.indexOf(it))
                            ?.findViewById(R.id.ivLiveImage)
                    }
                }
                model ?: return@post
                // Inflated without a parent, because it is attached to the activity's
                // mainParentView rather than to this page.
                chatGptLiveGuide =
                    LayoutInflater.from(manager.context)
                        .inflate(R.layout.include_gpt_guide_live, null)
                val viewGPTLive = chatGptLiveGuide?.findViewById<View>(R.id.viewGPTLive)
                viewAni = chatGptLiveGuide?.findViewById(R.id.viewAni)
                val viewGPTBg = chatGptLiveGuide?.findViewById<ClipView>(R.id.viewGPTBg)
                viewGPTLive?.tag = model
                val mainParentView = manager.context.findViewById<View>(R.id.mainParentView)
                if (mainParentView is ViewGroup) {
                    mainParentView.addView(chatGptLiveGuide)
                    chatGptLiveGuide?.startAnimation(
                        AnimationUtils.loadAnimation(
                            manager.context,
                            R.anim.popup_show
                        )
                    )
                    // Sets up the pulsing ring: 5 filled white circles that start at a 2 dp radius
                    // and are spaced 700 ms apart.
                    viewAni?.setCircleCount(5)
                    viewAni?.setMinAlpha(0)
                    viewAni?.setRefreshTime(60)
                    viewAni?.setCircleSpaceTime(700)
                    viewAni?.setMaxRadiusByCircleCount(true)
                    viewAni?.setShowType(CircleAniView.ShowType.FILL)
                    viewAni?.setStartRadius(DensityUtils.dp2px(manager.context, 2f))
                    viewAni?.setColor(manager.context.resources.getColor(R.color.white))
                    viewAni?.startAnimation()
                    // Tapping the highlight dismisses the overlay and opens the room stored in its
                    // tag, without the fast-click check in jumpWatch.
                    viewGPTLive?.onBlockClick {
                        removeChatGPTLiveGuide()
                        (it.tag as? LiveListModel)?.let {
                            jumpWatchNow(it)
                        }
                    }
                    // Sizes the highlight to one grid cell, e.g. a 1080 px width with a 30 px
                    // margin gives (1080 - 90) / 2 = 495 px square, placed at the item's window y.
                    itemView?.post {
                        val margin = getDimensionPixelSize(LiveListStyleUtils.getLiveListDivider())
                        val location = IntArray(2)
                        itemView?.getLocationInWindow(location)
                        val dimensionWidth =
                            (AppDeviceUtils.getSafeActivityWidth(manager.context) - 3 * margin) / 2
                        val dimensionHeight = dimensionWidth
                        val cropRect = viewGPTLive?.layoutParams as? ConstraintLayout.LayoutParams
                        cropRect?.also {
                            it.leftMargin = margin
                            it.topMargin = location[1]
                            it.width = dimensionWidth
                            it.height = dimensionHeight
                        }
                        viewGPTLive?.layoutParams = cropRect
                        // In RTL the crop spans the second column, from 495 + 60 = 555 to 1050 in
                        // the example, and otherwise from 30 to 525.
                        viewGPTBg?.updateCropRect(
                            if (isSupportRTL) RectF(
                                (dimensionWidth + margin * 2).toFloat(),
                                location[1].toFloat(),
                                (dimensionWidth + margin * 2 + dimensionWidth).toFloat(),
                                (location[1] + dimensionHeight).toFloat()
                            ) else RectF(
                                margin.toFloat(),
                                location[1].toFloat(),
                                (margin + dimensionWidth).toFloat(),
                                (location[1] + dimensionHeight).toFloat()
                            ),
                            margin.toFloat()
                        )
                    }
                    chatGptLiveGuide?.findViewById<View>(R.id.viewTabBtn)?.let {
                        it.onBlockClick {
                            removeChatGPTLiveGuide()
                            DialogQueueManager.getInstance().clearStopRequests()
                        }
                    }
                    // State 3 marks the guide as shown.
                    LiveNovelDC.isShowGPTMainGuide = 3
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Sets the shared state to 4, detaches the overlay, stops its animation and nulls the
     * reference so onResume refreshes again.
     */
    private fun removeChatGPTLiveGuide() {
        try {
            LiveNovelDC.isShowGPTMainGuide = 4
            chatGptLiveGuide?.let {
                val parent: ViewGroup? = it.parent as? ViewGroup
                parent?.also {
                    it.removeView(chatGptLiveGuide)
                }
                viewAni?.release()
                chatGptLiveGuide = null
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Stops the ring animation if the overlay is still up when the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewAni?.release()
    }
}
