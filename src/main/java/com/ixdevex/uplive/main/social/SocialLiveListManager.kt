/*
 * Drives a social live-room list by handling numbered messages for pull-down refresh (102), load
 * more (103), first-page requests (10122), list responses (10092), errors and dialogs, and pushes
 * results into socialDC, the controller built in the constructor. The latest page-1 response is
 * kept in cacheLiveListModels. On the first entry the list prefers
 * MainHomeManager.sSocialModelBackup and then clears it. Later entries re-request once
 * preUpdateTime is older than updateTime, which is one minute. isRefresh separates refreshing from
 * loading more and decides whether page-1 responses replace the cache and whether timed refreshes
 * are scheduled.
 */
package com.ixdevex.uplive.main.social

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent
import com.ixdevex.uplive.main.home.MainHomeManager
import com.ixdevex.uplive.main.livelistnew.getLanguageLabelModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import com.ixdevex.uplive.proto.RankingTop
import java.util.Random
import unnamed.BaseListDelegate
import unnamed.LiveListHotPresenter
import unnamed.LiveListResponse
import unnamed.Logger6 as Logger
import unnamed.RankPresenter3
import unnamed.DataController

open class SocialLiveListManager : BaseListDelegate {

    /**
     * Created on first read with this manager as its owner. The setter is private, so only the
     * getter assigns it.
     */
    var rankEngine: RankPresenter3? = null
        get() {
            if (field == null) {
                field = RankPresenter3(this)
            }
            return field
        }
        private set

    /**
     * Starts empty on first read, so readers never see null. Its contents are replaced only by
     * message 13011.
     */
    var rankList: MutableList<RankingTop.RankInfo>? = null
        get() {
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }
        private set

    /**
     * Every list request in this class goes through this presenter. Its responses come back as
     * messages 10092, 10000 and 10093.
     */
    private val liveListEngine: LiveListHotPresenter by lazy {
        LiveListHotPresenter(this)
    }

    //缓存的列表数据
    private var cacheLiveListModels: LiveListResponse? = null

    //新数据的刷新间隔
    private val updateTime = 1L * 60 * 1000

    //首次加载列表，依赖于Main缓存的数据
    private var isInit = true

    //上一次更新列表的时间
    private var preUpdateTime = 0L

    //上一次排行榜更新的时间
    private var preRankUpdateTime = 0L

    //当前是否为刷新（而非加载更多）
    private var isRefresh = true

    //当前展示列表中的房间id
    private val localRoomIdList: MutableList<Long> by lazy {
        mutableListOf<Long>()
    }

    //最新请求到的列表中的房间id
    private val cacheRoomIdList: MutableList<Long> by lazy {
        mutableListOf<Long>()
    }

    private var socialDC: SocialLiveListDC? = null

    constructor(
        f: BaseFragment,
        inflater: LayoutInflater,
        group: ViewGroup?
    ) : super(f, inflater, group) {
        // initDC is open, so an overriding subclass decides which controller is created. It has to
        // be assigned before setMainDC receives it.
        socialDC = initDC(inflater, group)
        setMainDC(socialDC)
    }

    //刷新 cacheRoomIdList
    private fun refreshCacheRoomIdList(data: MutableList<LiveListModel>?) {
        // Skips entries of viewType 37 and keeps positive room ids of viewType 38. The first entry
        // of any other type exits the whole function, so rooms after it are not recorded. For
        // example, types [37, 38 (id 5), 40, 38 (id 7)] give [5].
        cacheRoomIdList.clear()
        data?.forEach {

            if (it.viewType == 37) {
                return@forEach
            } else if (it.viewType == 38) {
                if (it.roomId > 0) {
                    cacheRoomIdList.add(it.roomId)
                }
            } else {
                return
            }
        }
    }

    private fun refreshLocalRoomIdList(data: MutableList<LiveListModel>?) {

        // Uses the same rules as refreshCacheRoomIdList, but fills the ids of the list currently
        // on screen.
        localRoomIdList.clear()
        data?.forEach {

            if (it.viewType == 37) {
                return@forEach
            } else if (it.viewType == 38) {
                if (it.roomId > 0) {
                    localRoomIdList.add(it.roomId)
                }
            } else {
                return
            }
        }
    }

    //刷新列表
    private fun refreshSocial() {

        // Only a refresh replaces the displayed list. During load more, the cached page 1 is left
        // alone.
        if (!isRefresh) {
            return
        }

        // The delayed show is being done now, so the pending 10132 is dropped.
        removeMessages(10132)

        Logger.info("LiveListSocial.RESPONSE_LIVE_LIST")

        //距上次更新超过刷新间隔时立即重新请求
        if (System.currentTimeMillis() - preUpdateTime > updateTime) {
            // Removing before sending keeps at most one page-1 request queued.
            removeMessages(10122)
            sendEmptyMessage(10122)
        }

        socialDC?.setRefresh(false)

        cacheLiveListModels?.let { liveList ->

            socialDC?.setData(liveList, 1)

            // The local id list always follows what was just handed to the controller.
            refreshLocalRoomIdList(liveList.liveListModels)

        } ?: let {
            socialDC?.showEmptyError()
            refreshLocalRoomIdList(null)
        }

    }

    //随机挑选一个可自动请求多人直播的房间，弹出推荐框
    private fun showMultiDialog(data: MutableList<LiveListModel>?) {

        data?.let { multiData ->

            val size = multiData.size

            // Picks a random start index, and on a miss scans away from it toward the larger side.
            // With size 5, index 3 (greater than 2) checks 2, 1, 0, while index 2 checks 3, 4. At
            // most one dialog is shown, and none if no entry qualifies.
            val nextInt = Random().nextInt(size)

            val multiModel = multiData[nextInt]

            if (canAutoRequestMultiLive(multiModel)) {

                socialDC?.showMultiRecommendDialog(multiModel)

            } else {

                if (nextInt > size / 2) {
                    for (index in (nextInt - 1) downTo 0) {
                        if (canAutoRequestMultiLive(data[index])) {
                            socialDC?.showMultiRecommendDialog(data[index])
                            break
                        }
                    }
                } else {
                    for (index in (nextInt + 1) until size) {
                        if (canAutoRequestMultiLive(data[index])) {
                            socialDC?.showMultiRecommendDialog(data[index])
                            break
                        }
                    }
                }
            }
        }
    }

    //列表刷新
    private fun startDelayRefresh() {

        Logger.debug("LiveListSocial.startDelayRefresh", "isRefresh $isRefresh")

        if (isRefresh) {
            // While refreshing, a page-1 request is queued one interval later. During load more
            // any queued request is cancelled instead.
            sendMsgDelayed(10122, updateTime)
        } else {
            removeMessages(10122)
        }
    }

    private fun startDelayRefresh1() {

        Logger.debug("LiveListSocial.startDelayRefresh1", "isRefresh $isRefresh")

        if (isRefresh) {
            // Same rule as startDelayRefresh, but queued through sendEmptyMessageDelayed.
            sendEmptyMessageDelayed(10122, updateTime)
        } else {
            removeMessages(10122)
        }
    }

    /**
     * Called on visibility changes. Hiding behaves like onPause. Showing follows onResume, except
     * that a stale non-first entry refreshes immediately with 102 and the final setData ignores
     * isRefresh.
     */
    private fun updateData(visible: Boolean) {

        if (!visible) {
            onPause()
            return
        }

        val now = System.currentTimeMillis()

        socialDC?.refreshAdapter()
        //记录进入时是否为首次加载
        val firstLoad = isInit
        if (firstLoad) {//首次进入时优先使用 Main 缓存的数据
            Logger.info("LiveList.Social. MainManager.socialCache != null " + (MainHomeManager.sSocialModelBackup != null))

            //优先取旧数据（迁移缓存的数据)
            MainHomeManager.sSocialModelBackup?.let {
                cacheLiveListModels = it
                //清空旧数据
                MainHomeManager.sSocialModelBackup = null

                //缓存超过刷新间隔则重新刷新
                if (now - it.updateTime >= updateTime) {
                    // The backup is stale, so a full refresh starts while the backup is still
                    // shown below. isInit stays true until the response arrives.
                    sendEmptyMessage(102)
                } else {
                    socialDC?.setRefresh(false)
                    isInit = false
                }
            } ?: let {
                // No backup exists, so page 1 is requested and isInit stays true. 10092 will then
                // show the response directly.
                sendEmptyMessage(10122)
            }

        } else {
            //距上次更新超过刷新间隔则刷新
            if (now - preUpdateTime >= updateTime) {
                sendEmptyMessage(102)
            }
        }

        socialDC?.refreshLiveList(removeList)

        //一进入直播列表马上设置数据
        if (firstLoad) {
            cacheLiveListModels?.let { cacheModels ->
                socialDC?.setData(cacheModels, 1)
            } ?: run {
                socialDC?.showEmptyError()
            }
        }
    }

    /**
     * Removes the ended room from the controller, from the cached main list and from nearModel's
     * language-label list. An emptied main list has its total count and offset reset to 0. Any
     * exception is logged.
     */
    override fun liveEndRemove(event: LiveEndRemoveEvent?) {
        super.liveEndRemove(event)

        try {
            socialDC?.liveEndRemove(event?.endModel)
            cacheLiveListModels?.liveListModels?.remove(event?.endModel)
            cacheLiveListModels?.nearModel?.getLanguageLabelModel()?.liveListModels?.remove(
                event?.endModel
            )
            if (cacheLiveListModels?.liveListModels?.size == 0) {
                cacheLiveListModels?.setTotalCount(0)
                cacheLiveListModels?.setOffset(0)
            }
        } catch (ex: Exception) {
            Logger.error(ex)
        }

    }

    override fun handleMessage(message: Message) {

        // Every branch runs inside this try, so a bad cast or a failing call is logged instead of
        // thrown. Unknown codes go to the base class.
        try {
            when (message.what) {

                //下拉刷新
                102 -> {

                    // Requests page 1 now and schedules 10132 after 1500 ms. A response within
                    // that window is shown at once through refreshSocial. For example, at 800 ms
                    // it replaces the list, while at 2000 ms 10132 has already shown the old cache
                    // and the new data is only stored.
                    isRefresh = true

                    Logger.info("LiveListSocial.COMMON_REFRESH")

                    socialDC?.showLayout()

                    socialDC?.setRefresh(true)
                    socialDC?.resetRefreshFlag(true)

                    removeMessages(10122)
                    sendEmptyMessage(10122)
                    removeMessages(10132)
                    sendEmptyMessageDelayed(10132, 1500)
                }

                //加载更多
                103 -> {

                    Logger.info("LiveListSocial.COMMON_LOAD_MORE")

                    // Clearing isRefresh makes page-1 responses get ignored and makes timed
                    // refreshes cancel themselves until the next 102.
                    isRefresh = false

                    socialDC?.setRefresh(true)
                    socialDC?.resetRefreshFlag(true)

                    // arg1 carries the page number requested by the list.
                    val page = message.arg1
                    liveListEngine.getPartyLiveList(
                        page,
                        false,
                        socialDC?.getLabelSelect()
                    )
                }

                //请求第一页数据
                10122 -> {

                    removeMessages(10122)
                    // The spinner is only shown on first load. Timed background requests update
                    // the cache silently.
                    if (isInit) {
                        socialDC?.showLayout()
                        socialDC?.setRefresh(true)
                        socialDC?.resetRefreshFlag(true)
                    }
                    liveListEngine.getPartyLiveList(
                        1,
                        false,
                        socialDC?.getLabelSelect()
                    )
                }

                //网络错误
                10000 -> {

                    // During a refresh the request is retried one interval later, and a first load
                    // also shows the empty error. During load more only a toast appears. isInit is
                    // cleared either way, so a later response is not treated as the first one.
                    if (isRefresh) {
                        socialDC?.resetEnterRoomFlag()
                        removeMessages(10122)
                        startDelayRefresh1()
                        if (isInit) {
                            socialDC?.setRefresh(false)
                            socialDC?.showEmptyError()
                        }
                        isInit = false
                    } else {
                        socialDC?.setRefresh(false)
                        showToastShort(R.string.net_error)
                    }
                }

                //权限错误
                10093 -> {

                    // Handled exactly like the network error, but with the permission message.
                    if (isRefresh) {
                        socialDC?.resetEnterRoomFlag()
                        removeMessages(10122)
                        startDelayRefresh1()
                        if (isInit) {
                            socialDC?.setRefresh(false)
                            socialDC?.showEmptyError()
                        }
                        isInit = false
                    } else {
                        socialDC?.setRefresh(false)
                        showToastShort(R.string.permission_error)
                    }
                }

                //列表数据返回
                10092 -> {

                    val data = message.obj as LiveListResponse

                    // Pages after 1 are appended straight to the controller whatever isRefresh is.
                    // Page 1 is used only while refreshing.
                    if (data.page == 1) {

                        if (isRefresh) {

                            //新数据
                            cacheLiveListModels = data

                            //更新数据时需要移除上一条自动刷新消息
                            removeMessages(10122)
                            //记录本次更新时间
                            preUpdateTime = System.currentTimeMillis()

                            // The first response is displayed immediately instead of waiting for
                            // 10132.
                            if (isInit) {

                                isInit = false

                                socialDC?.setRefresh(false)

                                cacheLiveListModels?.let { cacheModels ->

                                    socialDC?.setData(cacheModels, 1)

                                    refreshLocalRoomIdList(cacheLiveListModels?.liveListModels)

                                } ?: run {
                                    socialDC?.showEmptyError()
                                    refreshLocalRoomIdList(null)
                                }

                            } else {

                                // A pending 10132 means a pull-down is still inside its 1500 ms
                                // window. Otherwise, for example after a timed 10122, only the
                                // room ids are recorded and the data waits in the cache.
                                if (hasMessages(10132)) {

                                    refreshSocial()

                                } else {

                                    refreshCacheRoomIdList(cacheLiveListModels?.liveListModels)
                                }
                            }

                        }

                    } else {
                        socialDC?.setRefresh(false)
                        socialDC?.setData(data, data.page)
                    }
                }

                10139 -> {

                    socialDC?.showLiveLabelPop(message.obj as MutableList<LabelDetailInfoOuterClass.LabelDetailInfo>)
                }

                10140 -> {

                    socialDC?.showLiveListFilterDialog()
                }

                10108 -> {

                    socialDC?.showLiveListFilter(message.obj as LabelDetailInfoOuterClass.LabelDetailInfo)
                }

                10133 -> {

                    //加载数据
                    liveListEngine.getPartyLiveList(
                        1,
                        true,
                        socialDC?.getLabelSelect()
                    )
                }

                10141 -> {

                    // Hands a possibly null response to the presenter together with the current
                    // label filter.
                    val data = message.obj as LiveListResponse?

                    liveListEngine.loadLiveList(data, socialDC?.getLabelSelect())
                }

                10142 -> {

                    // Shows this response as page 1 without storing it in cacheLiveListModels or
                    // updating room ids.
                    val data = message.obj as LiveListResponse?

                    socialDC?.setData(data, 1)
                }

                10125 -> {

                    // Nothing is shown while the list is hidden.
                    if (socialDC?.isVisible == false) {
                        return
                    }

                    val data = message.obj as MutableList<LiveListModel>?

                    if (data == null) {
                        cacheLiveListModels?.let { cacheData ->
                            if (cacheData.liveListModels?.size ?: 0 > 5) {
                                val multiData = cacheLiveListModels?.liveListModels?.subList(0, 5)
                                showMultiDialog(multiData)
                            }
                        }
                    } else {
                        showMultiDialog(data)
                    }
                }

                10120 -> {
                    // A null list makes this call do nothing. The real pick comes from 10121 after
                    // 2000, 3000 or 4000 ms, because nextInt(3) returns 0 to 2.
                    showMultiDialog(null)
                    sendMessageDelayed(
                        obtainMessage(
                            10121,
                            message.obj
                        ), ((2 + Random().nextInt(3)) * 1000).toLong()
                    )
                }

                10121 -> {
                    // Picks from the controller's own list instead of the cached response.
                    showMultiDialog(socialDC?.cacheListListModel)
                }

                10124 -> {
                    socialDC?.startLive(false, socialDC?.tag)
                }

                10107 -> {
                    socialDC?.jumpWatch(message.obj as LiveListModel)
                }

                //这两个消息不做处理
                10130, 10131 -> {
                }

                10132 -> {
                    refreshSocial()

                }

                13011 -> {
                    val data = message.obj
                    // Ranks are replaced only by a non-empty list. An empty or non-list payload
                    // keeps the previous ranks, but the view is still refreshed.
                    if (null != data && data is List<*>) {
                        val rankData = data as List<RankingTop.RankInfo>
                        if (rankData.isNotEmpty()) {
                            rankList?.clear()
                            rankList?.addAll(rankData)
                        }
                    }
                    socialDC?.refreshRank()
                }

                10136 -> {
                    //刷新红包的标识数据
                    val redPacketId = message.obj as String
                    socialDC?.refreshRedPacket(redPacketId)
                    liveListEngine.scheduleDelayRedPacketMark(cacheLiveListModels, redPacketId)
                }

                else -> super.handleMessage(message)
            }

        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    override fun getListTag(): String {
        return "SOCIAL"
    }

    override fun getDC(): DataController? {
        return socialDC
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancels every timer this class schedules. 10117 is not handled here and is only
            // removed.
            removeMessages(10117)
            removeMessages(10122)
            removeMessages(10132)
            removeMessages(10121)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the timed refreshes. A pending 10132 or 10121 can still fire after pausing.
        removeMessages(10117)
        removeMessages(10122)
    }

    open fun initDC(inflater: LayoutInflater, group: ViewGroup?): SocialLiveListDC {
        return SocialLiveListDC(this, inflater, group)
    }

    override fun onResume() {
        super.onResume()

        val now = System.currentTimeMillis()

        socialDC?.refreshAdapter()

        //记录进入时是否为首次加载
        val firstLoad = isInit
        // This repeats updateData's first-entry path. It differs in that a stale non-first entry
        // waits another full interval through startDelayRefresh, and the initial setData also
        // requires isRefresh.
        if (firstLoad) {//首次进入时优先使用 Main 缓存的数据
            Logger.info("LiveList.Social. MainManager.socialCache != null " + (MainHomeManager.sSocialModelBackup != null))

            MainHomeManager.sSocialModelBackup?.let { backupData ->
                cacheLiveListModels = backupData
                //防止缓存下次没有更新，又进入缓存
                MainHomeManager.sSocialModelBackup = null

                if (now - backupData.updateTime >= updateTime) {
                    sendEmptyMessage(102)
                } else {
                    socialDC?.setRefresh(false)
                    isInit = false
                }
            } ?: let {
                sendEmptyMessage(10122)
            }

        } else {
            //距上次更新超过刷新间隔则延迟刷新
            if (now - preUpdateTime >= updateTime) {
                startDelayRefresh()
            }
        }

        socialDC?.refreshLiveList(removeList)

        if (isRefresh && firstLoad) {
            cacheLiveListModels?.let { cacheModels ->
                socialDC?.setData(cacheModels, 1)
            } ?: kotlin.run {
                socialDC?.showEmptyError()
            }
        }
    }

    fun onPermissionResponse(tag: String) {
        socialDC?.onPermissionResponse(tag)
    }
    override fun startRefresh() {

        // Re-syncs the on-screen room ids with the cached list. Without a cache the previous ids
        // are kept.
        super.startRefresh()

        cacheLiveListModels?.liveListModels?.let {

            refreshLocalRoomIdList(it)
        }
    }
}
