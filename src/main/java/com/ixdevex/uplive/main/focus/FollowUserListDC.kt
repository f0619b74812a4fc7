/*
 * Shows a paged list of followed users in a swipe-to-refresh RecyclerView. When the first page
 * comes back empty, it falls back to recommended users. Scrolling, pull-to-refresh and backTop
 * send message codes to the manager, which answers through setData, setRecommend or the error
 * methods. isRequesting mirrors the spinner and blocks further loads while a request runs. Entries
 * with a room are kept in cacheLiveListModels, which jump hands to LiveConfigs.liveListB.
 */
package com.ixdevex.uplive.main.focus

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.main.model.FollowInfoModel
import com.ixdevex.uplive.main.model.FollowInfoResponse
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.FollowInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.BaseManager
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6 as Logger

class FollowUserListDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    private var recyclerCommon: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var models: MutableList<FollowInfoModel>? = null
    private var adapter: FollowUserListAdapter? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * True only when the last applied response held at least 15 entries.
     */
    private var canLoadMore = false
    /**
     * Set by setRefresh and cleared when a response is applied; while true, no scroll load or
     * backTop reload starts.
     */
    private var isRequesting: Boolean = false
    private var currentPage = 1
    /**
     * Set once an empty first page switches to recommendations, so loadMore asks for those;
     * pull-to-refresh and backTop clear it.
     */
    private var isLoadRecommend: Boolean = false
    /**
     * Null until the first setData, so updateCache adds nothing before then.
     */
    private var cacheLiveListModels: MutableList<LiveListModel>? = null

    override fun initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        setRefreshLayout()
        recyclerCommon = view.findViewById(R.id.recyclerCommon)
        val list = ArrayList<FollowInfoModel>()
        models = list
        adapter = FollowUserListAdapter(list, manager)
        recyclerCommon?.addOnScrollListener(scrollListener)
        layoutManager = WrapContentLinearLayoutManager(manager.context)
        recyclerCommon?.layoutManager = layoutManager
        recyclerCommon?.adapter = adapter
    }

    private var firstItem: Int = 0
    private var lastItem: Int = 0

    /**
     * Loads the next page when no request is running, the list holds at least 10 rows and the last
     * visible row is within six of the end; for 30 rows, lastItem must be 24 or more.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            firstItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
            lastItem = layoutManager?.findLastVisibleItemPosition() ?: 0
            try {
                if (!isRequesting) {
                    // Small or upward scroll steps are skipped here and left to the idle check
                    // below.
                    if (dy < 20)
                        return
                    if ((adapter?.itemCount ?: 0) >= 10 && canLoadMore) {
                        if (lastItem >= (adapter?.itemCount ?: 0) - 6) {
                            loadMore()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Runs the same check once scrolling stops, so a slow scroll that never passed the dy
            // filter can still load.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    Logger.d("FollowList.User", "isRequesting $isRequesting count ${adapter?.itemCount} canLoadMore $canLoadMore lastItem $lastItem")
                    if (!isRequesting) {
                        if ((adapter?.itemCount ?: 0) >= 10 && canLoadMore) {
                            if (lastItem >= (adapter?.itemCount ?: 0) - 6) {
                                loadMore()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }
    }

    // Runs after the property initializers above, so the scroll listener already exists
    init {
        setView(R.layout.common_list_refresh, inflater, group)
    }

    /**
     * Asks for page currentPage + 1, with message 15012 in recommendation mode and 15008
     * otherwise.
     */
    fun loadMore() {
        if (!canLoadMore) manager.showToastShort(R.string.load_more_no)
        if (isLoadRecommend)
            sendMsgToManager(15012, currentPage + 1)
        else
            sendMsgToManager(15008, currentPage + 1)
    }

    /**
     * Always scrolls to the top; page 1 of followed users reloads only when refresh is true and no
     * request is running.
     */
    fun backTop(refresh: Boolean){
        recyclerCommon?.scrollToPosition(0)
        if (isRequesting) return

        if (refresh){
            setRefresh(true)
            this.isLoadRecommend = false
            manager.sendEmptyMessage(102)
        }

    }

    private fun parseLiveListModel(liveListModel: LiveListModel, followInfo: FollowInfoOuterClass.FollowInfo) {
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

    /**
     * Only entries whose info is set and whose roomId is positive are cached, so cache indexes
     * need not match list positions.
     */
    private fun updateCache(data: FollowInfoResponse?) {
        data?.followInfoList?.forEach {
            val info = it.info
            if (info != null) {
                if (info.roomId > 0) {
                    cacheLiveListModels?.let { tmp ->
                        val model = LiveListModel()
                        parseLiveListModel(model, info)
                        tmp.add(model)
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh leaves recommendation mode and reloads page 1, the same as backTop.
     */
    fun setRefreshLayout() {
        swipeRefreshLayout?.setOnRefreshListener {
            setRefresh(true)
            this.isLoadRecommend = false
            manager.sendEmptyMessage(102)
        }
    }

    fun setData(data: FollowInfoResponse?) {
        try {
            // Drop a response whose page does not follow the current one
            if (currentPage > 1 && (data?.page ?: 0) > 1 && currentPage != (data?.page
                            ?: 0) - 1) {
                // For example, with currentPage 3, a second page-3 response is dropped while page
                // 4 is applied; page-1 responses always pass.
                setRefresh(false)
                return
            }
            isRequesting = false
            currentPage = data?.page ?: 0
            // 15 entries allow another load; 14 mark the end.
            canLoadMore = (data?.followInfoList?.size ?: 0) >= 15
            if (cacheLiveListModels == null) {
                cacheLiveListModels = ArrayList()
            }
            // Page 1 starts over, so old rows and cached rooms are dropped first.
            if (currentPage == 1) {
                models?.clear()
                cacheLiveListModels?.clear()
            }
            data?.followInfoList?.let {
                models?.addAll(it)
            }
            updateCache(data)
            // An empty first page gets a placeholder row (viewType 20) and asks for
            // recommendations; the spinner stays on because that request sets it again.
            if (currentPage == 1 && CommonUtils.isListEmpty(models)) {
                addEmptyView()
                isLoadRecommend = true
                sendMsgToManager(15012)
            } else {
                setRefresh(false)
            }
            adapter?.notifyList()
        } catch (e: Exception) {
            Logger.e(e)
        }

        Logger.d("FollowList.User.setData", "size ${adapter?.itemCount}")
    }

    /**
     * The manager stops the spinner before calling this, so a dropped response just returns.
     */
    fun setRecommend(data: FollowInfoResponse?) {
        try {
            if (currentPage > 1 && (data?.page ?: 0) > 1 && currentPage != (data?.page
                            ?: 0) - 1) {
                return
            }
            isRequesting = false
            currentPage = data?.page ?: 0
            canLoadMore = (data?.followInfoList?.size ?: 0) >= 15
            // Each non-null reply replaces the list: placeholder row, header row with viewType 21,
            // then the recommendations.
            data?.followInfoList?.let {
                models?.clear()
                addEmptyView()
                val model = FollowInfoModel()
                model.viewType = 21
                models?.add(model)
                models?.addAll(it)
            }
            adapter?.notifyList()
            // The cache is not cleared here, so rooms accumulate until a page-1 setData.
            updateCache(data)
        } catch (e: Exception) {
            Logger.e(e)
        }

        Logger.d("FollowList.User.setRecommend", "size ${adapter?.itemCount}")

    }

    /**
     * The placeholder is added only to an empty list, so repeated failures do not stack rows.
     */
    fun showNetError() {
        if (CommonUtils.isListEmpty(models)) {
            val followInfoModel = FollowInfoModel()
            followInfoModel.viewType = 20
            models?.add(followInfoModel)
            adapter?.notifyList()
        }
    }

    fun showEmptyError() {
        if (CommonUtils.isListEmpty(models)) {
            val followInfoModel = FollowInfoModel()
            followInfoModel.viewType = 20
            models?.add(followInfoModel)
            adapter?.notifyList()
        }
    }

    /**
     * Adds the placeholder without redrawing; callers notify the adapter.
     */
    fun addEmptyView() {
        val followInfoModel = FollowInfoModel()
        followInfoModel.viewType = 20
        models?.add(followInfoModel)
    }

    /**
     * Keeps isRequesting in step with the spinner; post applies the spinner change through the
     * view's message queue.
     */
    fun setRefresh(isRefresh: Boolean) {
        this.isRequesting = isRefresh
        swipeRefreshLayout?.post { swipeRefreshLayout?.isRefreshing = isRefresh }
    }

    fun setRecommendError() {
        showToastShort(R.string.permission_error)
    }

    fun jump(followInfoModel: FollowInfoModel) {
        try {
            val liveListModel = LiveListModel()
            val info = followInfoModel.info
            if (info != null) {
                parseLiveListModel(liveListModel, info)
            }
            cacheLiveListModels?.let {
                // indexOf depends on LiveListModel equality and gives -1 when no cached entry
                // matches.
                liveListModel.position = it.indexOf(liveListModel)
            }

            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = ArrayList<LiveListModel>()
            }
            // The shared list is emptied and refilled from the cache on every jump.
            LiveConfigs.liveListB?.clear()
            cacheLiveListModels?.let {
                LiveConfigs.liveListB?.addAll(it)
            }
            liveListModel.pageFromSource = 5
            LiveJumpHelper.jumpLiveWatchDefault(manager.context, liveListModel)
        } catch (e: Exception) {
            Logger.e(e)
        }

    }

}
