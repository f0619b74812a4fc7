/*
 * Manages the swipeable list of live rooms behind one watch screen and hosts the single
 * LiveWatchItemFragment that shows whichever room is current. initData builds the current room
 * from a deep link, saved state or the intent extra, merges it into the cached list, and creates
 * the fragment, which addFragment then attaches. To change rooms, prepare or skip moves mRoomInfo
 * to the next or previous available entry, and refresh and setLastAndNextImage load the
 * neighbouring rooms' images into the fragment. The list grows from paged responses and is
 * replaced by hot-list responses from the event bus, and other events drive the recharge dialog
 * and the room switch popup. mRoomInfo and listModels are the state every method shares, and the
 * code renumbers entries' position fields after most changes to the list.
 */
package com.ixdevex.uplive.live.dc

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.pop.LiveRoomSwitchPop
import com.ixdevex.uplive.live.manager.info.RoomIntoManager
import com.ixdevex.uplive.live.model.ListModel
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.LiveIntoErrorSeeOther
import com.ixdevex.uplive.live.model.RoomConfig
import com.ixdevex.uplive.live.model.RoomPageResponse
import com.ixdevex.uplive.live.model.RoomRecommendItemClick
import com.ixdevex.uplive.live.model.RoomSkipEvent
import com.ixdevex.uplive.live.model.RoomSwitchPopShowEvent
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.live.model.event.HotListRequest
import com.ixdevex.uplive.live.model.event.HotListResponse
import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent
import com.ixdevex.uplive.live.model.event.LiveListStatusEvent
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment
import com.ixdevex.uplive.live.utils.LiveDiamondDialogJumpUtils
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.RoomPageInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.EventBusUtils
import unnamed.Subscribe as EventSubscribe
import unnamed.BaseView as HolderManager
import unnamed.ImageUrlUtils
import unnamed.JsonUtils
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger4
import unnamed.LiveStateCallback
import unnamed.TaskExecutor

/**
 * Construction does the setup: init starts event bus registration on a background thread and then
 * runs initViews, so data loading and the delayed fragment add both begin inside the constructor.
 * parentView must contain the view with id sdBg.
 */
class LiveRoomListDC(
    var parentView: ViewGroup,
    manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?,
    var savedInstanceState: Bundle?
) : BaseView(manager, inflater, group), LiveStateCallback, IRoomController {
    /**
     * addFragment adds the fragment under this tag, and checkFragment first removes any fragment
     * found with it, so each add starts from an empty slot.
     */
    private val fragmentTag = "BaseSimpleActivity_fragment_tag"
    private val TAG = "LiveRoomListDC"
    /**
     * The ordered rooms the user moves through. Each entry's position field is meant to equal its
     * index, and the renumbering passes restore that after the list changes. An entry marked
     * unavailable stays in the list, but navigation skips it.
     */
    private var listModels: MutableList<LiveListModel> = mutableListOf()
    /**
     * The room being shown. Navigation replaces it with an element of listModels, so its position
     * refers to an index in that list.
     */
    private var mRoomInfo: LiveListModel? = null
    private var sdBg: PPImageView? = null
    /**
     * The last landscape or portrait value seen by onOrientationChanged. It starts at 0, so the
     * first such configuration always counts as a change.
     */
    private var orientation: Int = 0
    /**
     * The direction of the last prepare call. skip reads it to keep moving the same way.
     */
    var next: Boolean = false
    var itemFragment: LiveWatchItemFragment? = null
    private var dialog: DialogFragment? = null
    internal lateinit var liveType: String
    private lateinit var delayGetHotListRunable: Runnable
    /**
     * The room that onFinish(listModel) reported as ended. The next prepare consumes it through
     * deleteEndLiveModel, which clears it once it finds a match.
     */
    private var endModel: LiveListModel? = null

    init {
        // Registration happens on another thread. Events posted right after construction may
        // therefore arrive before this subscriber is registered.
        TaskExecutor.getInstance().executeOnBackgroundThread {
            EventBusUtils.register(this)
        }
        initViews()
    }

    /**
     * The display mode passed to the fragment. It stays 12 unless the intent room or the deep link
     * supplies a value, and a recommendation click sets it to 8.
     */
    var pageFromeSource: Int = 12

    /**
     * Removes any earlier fragment at once, then waits 50 ms on the manager before adding the new
     * one. The add needs an activity that is not finishing and a fragment manager that is neither
     * destroyed nor state-saved. If either check fails, the flag is set so that onResume tries
     * again.
     */
    private fun addFragment() {
        checkFragment()
        manager.postDelayed({
            val isFinishing = manager.getContext().isFinishing
            val isDestroyed = supportFragmentManager.isDestroyed
            val isStateSaved = supportFragmentManager.isStateSaved
            Logger4.d(TAG, "addFragment.状态.isFinishing=$isFinishing" +
                    ".isDestroyed=$isDestroyed" +
                    ".isStateSaved=$isStateSaved")

            if (!isFinishing && !isDestroyed && !isStateSaved) {
                isNeedRetryAddFragment = false
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.clContainer, itemFragment!!, fragmentTag).commitAllowingStateLoss()
                // Runs the commit at once, so the fragment is attached before updateRoomInfo and
                // the watch-time hook are called.
                supportFragmentManager.executePendingTransactions()
                itemFragment?.updateRoomInfo(mRoomInfo)
                LiveWatchTimeUtils.onWatchListRoomAdd()
            } else {
                isNeedRetryAddFragment = true
            }

        }, 50)

    }

    /**
     * Removes the tagged fragment synchronously, so the add that follows does not stack a second
     * fragment in the container.
     */
    private fun checkFragment() {
        if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(supportFragmentManager.findFragmentByTag(fragmentTag)!!).commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    private var isNeedRetryAddFragment = false

    private val supportFragmentManager: FragmentManager
        get() = manager.context.supportFragmentManager

    /**
     * Renumbers entries from the start and stops at the current room, copying its index into
     * mRoomInfo. Entries after the match keep their old position values. For example, in 5 entries
     * with the current room at index 2, indices 0 to 2 are renumbered and the loop returns.
     */
    private fun checkPositionException() {
        // 重新编号，并同步当前房间的位置
        if (mRoomInfo == null || listModels.isEmpty()) {
            return
        }

        val size = listModels.size
        for (i in 0 until size) {
            val liveListModel = listModels[i]
            liveListModel.position = i
            if ((mRoomInfo?.roomIdlongValue ?: -1L) == liveListModel.roomIdlongValue) {
                mRoomInfo?.position = i
                return
            }
        }
    }

    /**
     * Removes every room owned by the current user. It then renumbers all entries and re-syncs
     * mRoomInfo.position, because removals shift indices. For example, removing B from [A, B, C]
     * while C is current gives C position 1.
     */
    private fun deleteCurrentUserRoom() {
        if (CommonUtils.isListNotEmpty(listModels)) {
            val iterator = listModels.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.uid == LiveConfigs.getCurrentUid()) {
                    iterator.remove()
                }
            }
            val size = listModels.size
            for (i in 0 until size) {
                listModels[i].position = i
                if (mRoomInfo != null && mRoomInfo!!.roomIdlongValue == listModels[i].roomIdlongValue) {
                    mRoomInfo!!.position = i
                }
            }

        }


    }

    /**
     * Marks the ended room unavailable instead of removing it, so indices and positions stay the
     * same. In landscape it returns early and keeps endModel for a later call. On a match it posts
     * LiveListStatusEvent(1) once and clears endModel.
     */
    private fun deleteEndLiveModel() {
        if (isLandscape() ||!CommonUtils.isListNotEmpty(listModels) || endModel == null
        ) {
            return
        } else {
            for (model in listModels) {
                // An entry is skipped when either side has no room id.
                if (endModel?.roomId == null|| model.roomId == null) {
                    continue
                }
                if (endModel!= null && endModel!!.roomIdlongValue == model.roomIdlongValue) {
                    model.setAvalible(false)
                    EventBusUtils.post(LiveListStatusEvent(1))
                    endModel = null
                    break
                }
            }
        }
    }

    /**
     * canSwitch needs more than one available entry; unavailable entries don't count.
     */
    private fun getAvalibleCount(): Int {
        return (listModels.filter {
            it.isAvalible()
        }).size
    }

    /**
     * Finds the current room's index by roomId, falling back to 0, then scans backwards from the
     * entry before it for the nearest available room. If it finds none, it wraps to the last
     * available entry. Example: in [A, B unavailable, C] with C current, it picks A; with A
     * current, it wraps to C. When the current room is the only available one, the wrap returns
     * the current room itself.
     */
    private fun getLastRoomInfo(): LiveListModel? {
        var lastRoomInfo: LiveListModel? = null
        if (listModels.isNotEmpty() && mRoomInfo != null) {
            var currentPosition = 0
            var size = listModels.size
            for (i in 0 until size) {
                if (listModels[i].roomId == mRoomInfo!!.roomId) {
                    currentPosition = i
                    break
                }
            }
            val last = currentPosition - 1
            if (last >= 0) {
                if (listModels[last].isAvalible()) {
                    lastRoomInfo = listModels[last]
                }
                for (i in last downTo 0) {
                    if (listModels[i].isAvalible()) {
                        lastRoomInfo = listModels[i]
                        break
                    }
                }
            }
            if (lastRoomInfo == null) {
                var index = listModels.size-1
                while (index >=0){
                    if (listModels[index].isAvalible()) {
                        return  listModels[index]
                    }
                    index--
                }
            }

        }
        return lastRoomInfo
    }

    /**
     * The fragment receives only the list size through this model, read when the fragment is
     * created.
     */
    private fun getListInfoModel(): ListModel {
        var size = 0
        if (CommonUtils.isListNotEmpty(listModels)) {
            size = listModels.size
        }
        return ListModel(size)
    }

    /**
     * Mirrors getLastRoomInfo. It scans forward from the entry after the current one and otherwise
     * wraps to the first available entry. Example: in [A, B, C unavailable] with B current, index
     * 2 is skipped, nothing follows, and it wraps to A.
     */
    private fun getNextRoomInfo(): LiveListModel? {
        var nextRoomInfo: LiveListModel? = null
        if (listModels.isNotEmpty() && mRoomInfo != null) {
            var currentPosition = 0
            var size = listModels.size
            for (i in 0 until size) {
                if (listModels[i].roomId == mRoomInfo!!.roomId) {
                    currentPosition = i
                    break
                }
            }
            val next = currentPosition + 1
            if (next < listModels.size) {
                if (listModels[next].isAvalible()) {
                    nextRoomInfo = listModels[next]
                }
                size = listModels.size
                for (i in next until size) {
                    if (listModels[i].isAvalible()) {
                        nextRoomInfo = listModels[i]
                        break
                    }
                }
            }
            if (nextRoomInfo == null) {
                for (model in listModels) {
                    if (model.isAvalible()) {
                        return model
                    }
                }
            }
        }
        return nextRoomInfo
    }

    /**
     * Picks the source of the current room in this order: a deep link JSON, then saved state from
     * a recreated activity, then the "roominfo" intent extra. Next it announces the room to
     * RoomIntoManager, merges the cached list, syncs positions, and for the two explore entry
     * types schedules a ten-minute hot-list refresh. Any exception is logged and reported, and
     * initFragment still runs, possibly with a null room.
     */
    private fun initData() {
        try {
            val jsonObject = AppDeviceUtils.getJsonFromDeepLink(manager.getContext().getIntent())
            if (jsonObject == null) {
                try {
                    // 当前Activity被系统回收，重进时恢复数据
                    if (savedInstanceState != null) {
                        mRoomInfo = savedInstanceState!!.getParcelable<LiveListModel>("live_room_info")
                        Logger4.d(TAG, "initData getData From savedInstanceState roomInfo roomId " + mRoomInfo?.roomId + " uid " + mRoomInfo?.uid)
                    }
                } catch (e: Exception) {
                    Logger4.error(e)
                }

                if (mRoomInfo == null) {
                    mRoomInfo = manager.getContext().getIntent().getParcelableExtra("roominfo")
                    // pageFromeSource is copied from the room only on this path. A room restored
                    // from saved state leaves it at its default.
                    pageFromeSource = mRoomInfo?.pageFromSource ?: 12
                }
                AppConfig.extraInfo = mRoomInfo?.ab

            } else {
                mRoomInfo = LiveListModel()
                // Empty uid or roomid strings leave the fields at their LiveListModel defaults. A
                // non-numeric value throws from toLong, and the outer handler catches and reports
                // it.
                val uid = jsonObject.get("uid").asString
                if (!TextUtils.isEmpty(uid)) {
                    mRoomInfo?.uid = uid.toLong()
                }
                val roomid = jsonObject.get("roomid").asString
                if (!TextUtils.isEmpty(roomid)) {
                    mRoomInfo?.roomId = roomid.toLong()
                }

                // The optional keys are read inside their own try, so a wrong value type here does
                // not stop initData.
                try {
                    if (jsonObject.has("pageFromSource") ) {
                        pageFromeSource = jsonObject.get("pageFromSource").asInt
                        mRoomInfo?.pageFromSource = pageFromeSource
                    }

                    if (jsonObject.has("uRoomHid")) {
                        mRoomInfo?.userRoomHisId = jsonObject.get("uRoomHid").asLong
                    }
                } catch (e: Exception) {
                }

            }
            RoomIntoManager.onJumpRoom(mRoomInfo)
            initLiveModelList(LiveConfigs.liveListB)
            // Runs after the merge, because initLiveModelList may swap mRoomInfo for the list's
            // own instance, whose position must match its index.
            checkPositionException()
            // The delayed runnable reads liveType when it runs, so liveType must be set before
            // that task fires.
            liveType = manager.context.intent.extras?.getString("livetype", "").orEmpty()
            if (TextUtils.equals(liveType, "e_explore_hot_click") || TextUtils.equals(liveType, "e_explore_game_click")) {
                initDelayRunnable()
                requestHotListDelayed()
            }
            // A non-null roomPageInfo is what lets requestNextPage ask for more rooms.
            if(!TextUtils.isEmpty(mRoomInfo?.roomPageInfo)){
                roomPageInfo = JsonUtils.fromJson(mRoomInfo?.roomPageInfo, RoomPageInfo::class.java)
            }

        } catch (e: Exception) {
            Logger4.error(e)
            CrashReport.report(e)
        }
        Logger4.d(TAG, "initData RoomConfig.fromPageSource = $pageFromeSource ,roomPageInfo = ${mRoomInfo?.roomPageInfo}")
        initFragment()
    }

    /**
     * Creates the runnable only for the explore entry types. The field is lateinit, so
     * requestHotListDelayed depends on this having run first.
     */
    private fun initDelayRunnable() {
        delayGetHotListRunable = object : Runnable {
            override fun run() {
                Logger4.d(TAG, "ten minutes , refresh hot list")
                EventBusUtils.post(HotListRequest(liveType))
            }
        }
    }

    /**
     * Builds the fragment but does not attach it; addFragment attaches it. This object is
     * registered as both controller and state callback, so the fragment can reach the navigation
     * and callback methods below.
     */
    private fun initFragment() {
        LiveWatchTimeUtils.onWatchListRoomBuild()
        itemFragment = LiveWatchItemFragment.newInstance(mRoomInfo, getListInfoModel())
        itemFragment?.setRoomController(this)
        itemFragment?.setRoomCallback(this)
        itemFragment?.setDisplayMode(pageFromeSource)
        LiveWatchTimeUtils.onWatchListRoomBuilded()
    }

    /**
     * Rebuilds listModels from the cache only when the current room's position is not -1, dropping
     * entries whose uid or roomId is not positive. If nothing remains, the list holds just the
     * current room. Otherwise the user's own rooms are removed, and mRoomInfo is replaced by the
     * list's entry with the same roomId, or added at the end when absent. Example: a cache of 10
     * with 2 invalid entries keeps 8.
     */
    private fun initLiveModelList(cacheLiveListModels: List<LiveListModel?>?) {
        if (listModels == null) {
            listModels = mutableListOf()
        }
        if (mRoomInfo == null) {
            return
        }
        if (mRoomInfo?.position != -1 && CommonUtils.isListNotEmpty(cacheLiveListModels)) {
            listModels.clear()
            var invalidCount = 0
            cacheLiveListModels?.forEach { item->
                if (item!!.uid > 0 && item.roomId > 0)
                    listModels.add(item)
                else
                    invalidCount++
            }
            Logger4.d(TAG, "initLiveModelList use cacheLiveListModels count ${cacheLiveListModels?.size} " +
                    "invalidCount 异常房间数量 = $invalidCount ,列表添加后数量 = ${listModels.size}")
        }
        if (!CommonUtils.isListNotEmpty(listModels)) {
            Logger4.d(TAG, "initLiveModelList two list is empty")
            listModels.add(mRoomInfo!!)
            return
        }
        deleteCurrentUserRoom()

        // 先检查当前直播间在不在list, 不在则添加到末尾
        var flag = false
        // The loop does not break, so if several entries share the roomId, the last one becomes
        // mRoomInfo.
        for (item in listModels) {
            if (mRoomInfo?.roomId == item.roomId) {
                mRoomInfo= item
                flag = true
            }
        }
        if (!flag) {
            Logger4.d(TAG, "initLiveModelList not in list add to end")
            listModels.add(mRoomInfo!!)
        }
    }

    /**
     * Pushes the current room into the fragment, then reloads the neighbouring images for the new
     * position.
     */
    private fun refresh() {
        itemFragment?.updateRoomInfo(mRoomInfo)
        setLastAndNextImage()

    }

    /**
     * Cancels any pending task before posting, so one ten-minute timer is pending at a time. Each
     * accepted hot-list response restarts it.
     */
    private fun requestHotListDelayed() {
        Logger4.d(TAG, "start delay task,request hotList data ten minutes later")
        manager.removeCallbacks(delayGetHotListRunable)
        manager.postDelayed(delayGetHotListRunable, (10 * 60L * 1000L))
    }

    /**
     * Replaces the whole list with the global hot list and adds the current room at the end when
     * it is missing, so the room stays reachable. This path does not remove the user's own rooms
     * or renumber positions; entries keep the position values they carry.
     */
    private fun resetDataWhenHotResponseIfCan() {
        Logger4.d("hotListRefresh", "resetDataWhenHotResponseIfCan ")
        if (!CommonUtils.isListNotEmpty(LiveConfigs.liveListB)) {
            return
        }
        listModels.clear()
        listModels.addAll(LiveConfigs.liveListB)
        if (mRoomInfo == null) {
            return
        }
        var contain = false
        val iterator = listModels.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (mRoomInfo != null && next.roomIdlongValue == mRoomInfo!!.roomIdlongValue) {
                contain = true
                break
            }
            contain = false
        }

        if (!contain) {
            listModels.add(mRoomInfo!!)
        }

        setLastAndNextImage()
        Logger4.d("hotListRefresh", "hot list refresh success")
    }

    /**
     * Runs in prepare before the next room is chosen, so every entry is reset, not only the one
     * being left.
     */
    private fun resetLiveListModels() {
        if (CommonUtils.isListNotEmpty(listModels)) {
            for (liveListModel in listModels) {
                liveListModel.reset()
            }
        }
    }

    private fun setBg() {
        if (mRoomInfo != null) {
            setBg(mRoomInfo!!, sdBg)
        }
    }

    /**
     * The next room's image goes to the fragment's foreground view and the previous room's image
     * to its background view. With one available room, both lookups wrap to that same room.
     */
    private fun setLastAndNextImage() {
        val next = getNextRoomInfo()
        if (next != null)
            setBg(next, itemFragment?.foregroundImageView)
        val last = getLastRoomInfo()
        if (last != null)
            setBg(last, itemFragment?.backgroundImageView)
    }

    /**
     * Matches by roomId and returns -1 when no entry matches the current room.
     */
    fun getCurrentPosition(): Int {
        val size = listModels.size
        for (i in 0 until size) {
            val liveListModel = listModels[i]
            if (liveListModel.roomId == mRoomInfo?.roomId) {
                return i
            }
        }
        return -1
    }


    /**
     * initData must run before addFragment, because addFragment attaches the itemFragment that
     * initData creates.
     */
    override fun initViews() {
        sdBg = parentView.findViewById(R.id.sdBg)
        initData()
        addFragment()

    }

    /**
     * A null configuration is ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) {
            onOrientationChanged(newConfig)
        }
    }

    /**
     * Unregisters from the event bus before releasing the fragment's resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        itemFragment?.releaseResources()
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomSkipEvent) {
        // Moves in the direction stored by the last prepare call.
        this.skip()

    }

    override fun onFinish() {
        itemFragment?.onFinish()

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onHotListResponse(response: HotListResponse) {
        Logger4.d("hotListRefresh", "onHotListResponse")
        // While the current room has a PK ongoing, the response is ignored and the refresh timer
        // is not restarted. Otherwise the timer restarts before the list is replaced.
        if (itemFragment?.watchManager?.watchDC != null && itemFragment?.watchManager?.watchDC != null
                && itemFragment?.watchManager?.watchDC?.isPkOngoing() == true) {
            return
        }
        requestHotListDelayed()
        resetDataWhenHotResponseIfCan()
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onIntoErrorResponseSeeOther(intoErrorSeeOther: LiveIntoErrorSeeOther) {
        // Entering the room failed. With only one room in the list, the activity finishes;
        // otherwise skip moves on in the last direction.
        if (CommonUtils.isListNotEmpty(listModels)) {
            if (listModels.size == 1) {
                manager.context.finish()
            } else
                skip()
        } else {
            manager.getContext().finish()
        }
    }

    /**
     * Prevents overlapping page requests. requestNextPage sets it, and onNextPageResponse clears
     * it whether or not the response succeeded.
     */
    var isRequestingNextPage = false

    var roomPageInfo:RoomPageInfo? = null

    /**
     * Drops from the response any room whose roomId is already in listModels, appends the rest,
     * and renumbers every position. The response's own data list is modified in place. The page
     * number is copied only on success, and -1 there stops later requests. Example: with 20 rooms
     * and a page of 10 that includes 3 duplicates, the list grows to 27 with positions 0 to 26.
     */
    fun onNextPageResponse(response: RoomPageResponse?){
        isRequestingNextPage = false
        Logger4.d(TAG, "onNextPageResponse roomPage response = $response")
        if(response?.isSuccess == true){
            roomPageInfo?.page = response.page
        }
        val datasIterator = response?.datas?.iterator()
        while (datasIterator?.hasNext() == true){
            val item = datasIterator.next()
            val count = listModels.count {
                it.roomId == item.roomId
            }
            if(count > 0)
            datasIterator.remove()
        }
        Logger4.d(TAG, "onNextPageResponse roomPage after filter size = ${response?.datas?.size}")
        if (CommonUtils.isListNotEmpty(response?.datas)) {
            listModels.addAll(response!!.datas!!)
            var position = 0
            for (datum in listModels) {
                datum.position = position
                position++
            }
        }
    }

    /**
     * Handles only landscape and portrait. The room view is told only when the orientation
     * actually changes, but an existing dialog gets every such configuration.
     */
    fun onOrientationChanged(newConfig: Configuration) {
        val orientation = newConfig.orientation
        if (orientation != Configuration.ORIENTATION_LANDSCAPE && orientation != Configuration.ORIENTATION_PORTRAIT) {
            return
        }
        if (this.orientation != orientation) {
            this.orientation = orientation
            if (itemFragment != null && itemFragment!!.watchManager != null && itemFragment!!.watchManager!!.liveRoomView != null) {
                itemFragment!!.watchManager!!.liveRoomView?.onConfigurationChanged(newConfig)
            }
        }

        if (dialog != null) {
            dialog!!.onConfigurationChanged(newConfig)
        }
    }

    override fun onResume() {
        super.onResume()
        // Retries the add that addFragment deferred. If the state still does not allow it,
        // addFragment sets the flag again.
        if (isNeedRetryAddFragment) {
            isNeedRetryAddFragment = false
            addFragment()
        }
    }

    /**
     * Saves the room under "live_room_info", the key initData reads after the activity is
     * recreated.
     */
    fun onSaveInstanceState(outState: Bundle) {

        if (mRoomInfo != null) {
            outState.putParcelable("live_room_info", mRoomInfo)
            Logger4.d(TAG, "onSaveInstanceState roomInfo roomId " + mRoomInfo!!.roomId + " uid " + mRoomInfo!!.uid + " ")

        }

    }

    /**
     * After a switch, it sets the new room's background, updates the global extra info, and resets
     * the pay-agreement flag to false before refreshing the fragment and images.
     */
    override fun onSwitch(switched: Boolean) {
        setBg()
        AppConfig.extraInfo = mRoomInfo?.ab
        mRoomInfo?.setHasAgreePay(false)
        refresh()

    }

    override fun onViewAttach() {
        setLastAndNextImage()
        Logger4.d(TAG, "onViewAttach")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        itemFragment?.onWindowFocusChanged(hasFocus)
    }

    /**
     * The order matters. The ended room is marked unavailable before a neighbour is chosen, so it
     * is skipped, and the direction is stored for later skip calls. Moving forward near the end
     * requests another page. Example: with 20 entries, current index 16 gives 16 >= 16 and
     * triggers a request; index 15 does not.
     */
    override fun prepare(next: Boolean) {
        deleteEndLiveModel()
        resetLiveListModels()
        this.next = next
        mRoomInfo = if (next) getNextRoomInfo() else getLastRoomInfo()
        itemFragment?.updateLiveModel(mRoomInfo)
        val currentPosition = getCurrentPosition()
        if (next && currentPosition >= listModels.size - 4) {
            requestNextPage(currentPosition)
        }
        Logger4.d(TAG, "prepare current position next $next ,roomInfo ${if (mRoomInfo == null) "is null " else " not null"} position = ${mRoomInfo?.position} ," +
                "roomId = ${mRoomInfo?.roomId} ," +
                "currentPosition = $currentPosition")
    }

    /**
     * Does nothing without paging info or while a request is pending, and a page of -1 means the
     * last page was reached. Otherwise it sends message 1 with roomPageInfo through the manager,
     * and isRequestingNextPage stays true until onNextPageResponse runs.
     */
    fun requestNextPage(currentPosition : Int) {
        if(!isRequestingNextPage && roomPageInfo!= null) {
            if (roomPageInfo?.page == -1) {
                Logger4.d(TAG, "requestNextPage roomPage no more data 当前已是最后一页,无需请求")
                return
            }
            isRequestingNextPage = true
            Logger4.d(TAG, "requestNextPage roomPage currentPosition = $currentPosition,listModels size = ${listModels.size}")
            manager.sendMessage(manager.obtainMessage(1, roomPageInfo))
        }
    }

    /**
     * Chooses payFromNew by the first rule that matches: a fromType of 0 or more wins, then
     * requestType 3 or 1, then the multi-live cases (send to all, to the author, other), then a
     * single-room send to the author, then the default. Example: fromType -1, requestType 0,
     * multi-live, sending to the author gives 10. One dialog instance is created once and reused
     * with new extras.
     */
    fun showCoinsDialog(event: DiamondDialogEvent) {

        val model = LiveDiamondModel(event.price)
        // The flag is inverted here: auto-jump true is stored as 0 and false as 1.
        model.setIsAutoJump(if (event.isAutoJump) 0 else 1)
        model.rechargeAmount = event.rechargeAmount
        if (event.fromType >= 0) {
            model.payFromNew = event.fromType
        } else if (event.requestType == 3) {
            model.payFromNew = 18
        } else if (event!!.requestType == 1) {
            model.payFromNew = 6
        } else if (event.isMultiLive) {
            if (event.isSendAllMul) {
                model.payFromNew = 13
            } else if (event.isSendToAuthor) {
                model.payFromNew = 10
            } else {
                model.payFromNew = 12
            }
        } else if (event.isSendToAuthor) {
            model.payFromNew = 7
        } else {
            model.payFromNew = 9
        }
        try {
            if (dialog == null) {
                dialog = LiveDiamondDialogJumpUtils.getDiamondDialog(model, 0, event.uid, event)
            } else {
                LiveDiamondDialogJumpUtils.addDiamondJumpExtras(dialog!!, model, 0, event.uid, event)
            }
            dialog?.show(manager.context.supportFragmentManager, "diamonddialog")
        } catch (e: Exception) {
            Logger4.error(e)
        }

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun showOrHideDiamondDialog(event: DiamondDialogEvent) {
        // Hiding uses dismissAllowingStateLoss, so it does not throw after the activity's state is
        // saved. A hide with no dialog does nothing.
        if (event.showOrHide) {
            Logger4.log("充值,show " + event.type)
            showCoinsDialog(event)

        } else {
            if (dialog != null) {
                dialog!!.dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Created on the first show with a reference to listModels and reused afterwards; each later
     * show passes the current position.
     */
    var roomSwitchPop: LiveRoomSwitchPop? = null

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun showSwitchPop(event: RoomSwitchPopShowEvent) {
        if (CommonUtils.isListNotEmpty(listModels)) {
            if (roomSwitchPop == null) {
                roomSwitchPop = LiveRoomSwitchPop(manager, parentView, listModels, mRoomInfo?.position ?: 0, object : LiveRoomSwitchPop.OnSwitchListener {
                    override fun onSelected(position: Int) {
                        //多于一个且点击的不是当前直播间时切换
                        if (listModels.size != 1 && (mRoomInfo == null || position != mRoomInfo!!.position)) {
                            // Stops playback before mRoomInfo changes; refresh then passes the
                            // selected entry to the fragment. This path does not go through
                            // prepare, so ended rooms are not marked unavailable.
                            LivePlayerDelegate.stop()
                            roomSwitchPop!!.dismiss()
                            mRoomInfo = listModels[position]
                            refresh()
                        } else
                            roomSwitchPop!!.dismiss()

                    }
                })
            }
            roomSwitchPop!!.show(mRoomInfo?.position ?: 0)
        }

    }

    /**
     * Moves in the direction stored by the last prepare, which is backwards before any prepare.
     * Unlike prepare, it does not mark ended rooms, reset entries or request another page.
     */
    fun skip() {
        mRoomInfo = if (next) getNextRoomInfo() else getLastRoomInfo()
        itemFragment?.updateLiveModel(mRoomInfo)
        setBg()
        refresh()
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomRecommendItemClick) {
        // Sets display mode 8 and rebuilds the list from the event's list. The fragment update and
        // onSwitch run only when the clicked room differs from the current one. initLiveModelList
        // may replace mRoomInfo with the list's own entry that has the same roomId.
        if (CommonUtils.isListNotEmpty(event.list) && event.liveListModel != null) {
            pageFromeSource = 8
            itemFragment?.setDisplayMode(pageFromeSource)
            var hasSwitch = false
            if (mRoomInfo != null) {
                if (mRoomInfo!!.roomId != event.liveListModel?.roomId) {
                    mRoomInfo = event.liveListModel
                    hasSwitch = true
                }
            } else {
                mRoomInfo = event.liveListModel
                hasSwitch = true
            }
            initLiveModelList(event.list!!)
            if (hasSwitch) {
                itemFragment?.updateLiveModel(mRoomInfo)
                onSwitch(true)
            }
            RoomConfig.hasUseRecommendData = true
            Logger4.d(TAG, "event RoomRecommendItemClick = $event ,switch = $hasSwitch")
        }
    }

    /**
     * Stores the ended room for the next deleteEndLiveModel and posts LiveEndRemoveEvent for it.
     */
    override fun onFinish(listModel: LiveListModel) {
        endModel = listModel
        if(listModel!=null)
            EventBusUtils.post(LiveEndRemoveEvent(listModel))
    }


    /**
     * Landscape rooms get the bundled video background. Multi-live rooms use their background URL,
     * or the bundled image when the URL is empty. Other rooms use the avatar with a size suffix,
     * smaller on API 22 and below, and an empty avatar leaves the view's current image. Nothing
     * happens when the target view is null.
     */
    private fun setBg(model: LiveListModel, sdBg: PPImageView?) {
        if (sdBg != null) {
            if (model.isLandscape) {
                sdBg.setImageURI("res:///" + R.mipmap.video_bg)
                return
            }
            if (LiveRoomUtils.isMultiLive(model)) {
                if (!TextUtils.isEmpty(model.multiLiveRoomBgUrl)) {
                    sdBg.setAutoPlayUrl(model.multiLiveRoomBgUrl)
                    Logger4.d(TAG, "setBg use room resource ${model.multiLiveRoomBgUrl}")
                } else {
                    sdBg.setImageURI("res:///" + R.mipmap.video_bg)
                }
                return
            }
            if (!TextUtils.isEmpty(model.avatar)) {
                sdBg.setImageURI(ImageUrlUtils.appendSuffix(model.avatar, if (Build.VERSION.SDK_INT <= 22) "_300_300" else "_600_600"))
            }
        }
    }


    override fun canSwitch(): Boolean {
        val avalibleCount = getAvalibleCount()
        return avalibleCount > 1
    }

    override fun getBgView(): PPImageView? {
        return sdBg
    }

    fun getCurrentLiveListModel(): LiveListModel? {
        return mRoomInfo
    }

    /**
     * Reflects the last orientation seen by onOrientationChanged, so it returns false before any
     * landscape configuration has arrived.
     */
    fun isLandscape(): Boolean {
        return Configuration.ORIENTATION_LANDSCAPE == orientation
    }
}
