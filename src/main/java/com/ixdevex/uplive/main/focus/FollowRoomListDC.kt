/*
 * Shows followed live rooms in a list with local filtering, caching, the toolbar and load-more all
 * turned off. setData rebuilds the list from a response, unless the list is scrolling. When the
 * result is empty, it adds a placeholder row and asks the manager for recommendations, which
 * setRecommend later appends. Room-info events open a profile popup through a holder that is
 * created once and reused.
 */
package com.ixdevex.uplive.main.focus

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.live.dc.holder.multi.LivePermanentProfileHolder
import com.ixdevex.uplive.live.model.RoomModel
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.model.FollowRoomInfoEvent
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.PermanentRoomModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.LiveListResponse
import unnamed.Logger6 as Logger

class FollowRoomListDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?) : FocusLiveListDC(manager, inflater, container, null) {
    override fun setItemPadding(isFirst: Boolean) {
        // Only the first item gets top padding; every item gets a left padding of the divider
        // size.
        val top = if (isFirst) getDimensionPixelSize(getDividerResId()) else 0
        val left = getDimensionPixelSize(getDividerResId())
        setPadding(left, top, 0, 0)
    }

    override fun needLocalFilter(): Boolean {
        return false
    }

    override fun setCacheLiveListModels(): Int {
        return 0
    }

    /**
     * Left empty; in this class listModels changes only through setData, setRecommend and the
     * placeholder methods.
     */
    override fun refreshLiveList(models: MutableList<LiveListModel>?) {}

    override fun needShowToolBar(): Boolean {
        return false
    }

    override fun loadMore(): Boolean {
        return false
    }

    override fun setData(liveListResponse: LiveListResponse?) {
        if (liveListResponse == null) return
        try {
            // While scrolling, the response is dropped rather than queued.
            if (!canRefreshDatas()) {
                return
            }
            showLayout()
            isSetData = true
            // The rows are rebuilt in a fixed order: followed, then live, then recommended. For
            // example, 2 followed rooms, 3 live rooms and no recommended rooms give 5 rows.
            listModels.clear()
            liveListResponse.followList?.let { listModels.addAll(it) }
            liveListResponse.liveListModels?.let { listModels.addAll(it) }
            liveListResponse.recommendList?.let { listModels.addAll(it) }
            // In the empty case the refresh indicator stays on until setRecommend or
            // setRecommendError calls setRefresh(false).
            if (!CommonUtils.isListEmpty(listModels)) {
                setRefresh(false)
            } else {
                Logger.logDebug("FollowList.Room","followed empty and load recommend")
                addEmptyView()
                //如果关注列表的数据为空，则获取关注列表的推荐
                manager.sendEmptyMessage(FollowListEngine.REQUEST_FOLLOW_ROOM_RECOMMEND)
            }
            adapter.notifyList()
            isSetData = false
        } catch (e: Exception) {
            Logger.logError(e)
        }
        Logger.logDebug("FollowList.Room","setData end")
    }

    override fun addEmptyView() {
        val model = LiveListModel()
        model.viewType = 21
        listModels.add(model)
    }

    /**
     * The row is added only when the list is empty, so repeated calls never stack placeholders.
     */
    override fun showEmptyError() {
        //关注页 显示关注用户的空白布局
        if (CommonUtils.isListEmpty(listModels)) {
            val model = LiveListModel()
            model.viewType = 21
            listModels.add(model)
            adapter.notifyList()
        }
    }

    override fun showNetError() {
        if (CommonUtils.isListEmpty(listModels)) {
            val model = LiveListModel()
            model.viewType = 21
            listModels.add(model)
            adapter.notifyList()
        }
    }

    fun setRecommendError() {
        setRefresh(false)
    }

    /**
     * Appends without clearing, so the placeholder row added by addEmptyView stays ahead of the
     * recommended rooms. The response's recommendList is not read here.
     */
    fun setRecommend(liveListResponse: LiveListResponse?) {
        try {
            setRefresh(false)
            liveListResponse?.followList?.let { listModels.addAll(it) }
            liveListResponse?.liveListModels?.let { listModels.addAll(it) }
            adapter.notifyList()
        } catch (e: Exception) {
            Logger.logError(e)
        }
        Logger.logDebug("FollowList.Room","setRecommend end")
    }

    override fun initItemDecoration() {
        super.initItemDecoration()
        // Items get decoration type 22 by default.
        decoration?.setDefaultType(22)
    }

    override fun canRefreshDatas(): Boolean {
        //列表滚动时不刷新数据
        return try {
            // Refresh only when the scroll state is 0. If reading the state throws, refreshing is
            // allowed.
            recyclerFocusLive.scrollState == 0
        } catch (e: Exception) {
            Logger.logError(e)
            true
        }
    }

    override fun onConfigurationChanged() {
        super.onConfigurationChanged()
    }

    override fun getSpan(viewType: Int): Int {
        // With grid spans enabled, a viewType 22 item takes a single span.
        if (DebugConfig.isGridSpanEnabled() && viewType == 22) {
            return 1
        }
        return super.getSpan(viewType)
    }

    /**
     * The adapter shares listModels, so every change here appears after notifyList.
     */
    override fun getAdapter(): LiveListBaseAdapter = FollowListAdapter(listModels, manager)

    private var profileHolder: LivePermanentProfileHolder? = null

    fun onEvent(event: FollowRoomInfoEvent?) {
        event ?: return
        try {
            if (profileHolder == null) {
                profileHolder = LivePermanentProfileHolder(manager)
            }
            val model = RoomModel()
            model.userName = event.liveMode?.username

            val permanentRoomModel = PermanentRoomModel()
            // roomId fills both roomId and roomNum, and a missing liveMode yields 0 for the
            // numeric fields. The cover URL is used for both pic and pendPic, and liveStatus is
            // fixed at 0.
            permanentRoomModel.roomId = event.liveMode?.roomId ?: 0
            permanentRoomModel.authorUid = event.liveMode?.uid ?: 0
            permanentRoomModel.roomNum = event.liveMode?.roomId ?: 0
            permanentRoomModel.title = event.liveMode?.roomTitle
            permanentRoomModel.notice = event.liveMode?.liveMsg
            permanentRoomModel.pic = event.liveMode?.liveCoverUrl
            permanentRoomModel.pendPic = event.liveMode?.liveCoverUrl
            permanentRoomModel.liveStatus = 0

            profileHolder?.isCreateImage = false
            profileHolder?.initViews(view)
            profileHolder?.setRoomInfo(model)
            profileHolder?.setPermanentRoomModel(permanentRoomModel)
            profileHolder?.showRoomProfilePop(true)
            profileHolder?.updateRoomProfileOwnerSd(event.liveMode?.avatar ?: "")
            profileHolder?.updateRoomProfileOwnerId((event.liveMode?.hayaId))
            // The owner jump is set only when liveMode exists, so it never receives the fallback
            // uid 0.
            if (event.liveMode != null) {
                profileHolder?.updateRoomProfileOwnerJump((event.liveMode?.uid ?: 0))
            }
            profileHolder?.updateRoomProfileOwnerName(event.liveMode?.username ?: null)
        } catch (e: Exception) {
            // Failures are logged and reported instead of thrown, so an event cannot crash the
            // subscriber.
            Logger.logText(e.toString())
            CrashReport.report(e)
        }
    }



}
