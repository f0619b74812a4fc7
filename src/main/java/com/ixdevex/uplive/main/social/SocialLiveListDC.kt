/*
 * Shows a paged list of live rooms with a filter popup, and can enter a room automatically or
 * through a recommendation dialog. Each server page comes in through setData: type 1 rebuilds the
 * shared listModels with header, near, empty or label rows, and other types append rooms. Only
 * real room rows are also kept in cacheListListModel and copied into LiveConfigs.liveListB. Page
 * loads, filter reloads and the delayed recommend dialog are requested by sending messages 103,
 * 10141 and 10125 to the manager. autoEnterRoom and setData share canEnterRoom: a request made
 * before any rooms are cached is carried out by the next setData.
 */
package com.ixdevex.uplive.main.social

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.focus.FocusLiveListDC
import com.ixdevex.uplive.main.home.IWindowDialogUtil
import com.ixdevex.uplive.main.home.MainHomeManager
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.livelistnew.buildLiveList
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.event.ShowMainGroupDialogEvent
import com.ixdevex.uplive.model.json.SocialHotMessage
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo
import com.ixdevex.uplive.proto.RankingTop.RankInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.BaseView
import unnamed.canStartLive
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.IJumpListener
import android.content.Intent
import unnamed.ImageUrlUtils
import unnamed.LabelSelectEvent
import unnamed.LabelSelectorView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveListResponse
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.StatusHolder
import unnamed.UserSession

open class SocialLiveListDC(manager: BaseView, inflater: LayoutInflater, parent: ViewGroup?) :
    FocusLiveListDC(manager, inflater, parent, null) {
    var canLoadMore = true
    /**
     * Created once by addNoMoreDataView and reused, so every no-more footer is the same row
     * object.
     */
    private var noMoreData: LiveListModel? = null
    var rankModel: LiveListModel? = null
    var cacheModels: LiveListResponse? = null
    var tag = "social_multi"
    var canEnterRoom = false
    var needShowEnterRoom = false
    /**
     * Holds only rows from liveListModels, never synthetic rows. A refresh clears it, and
     * autoEnterRoom and setCacheLiveListModels read from it.
     */
    val cacheListListModel: MutableList<LiveListModel> by lazy {
        ArrayList<LiveListModel>()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_main_live_list
    }

    override fun initViews() {
        super.initViews()
        // Read once per view setup; showMultiRecommendDialog clears it after its first attempt.
        needShowEnterRoom = UserConfigs.isSocialDialogShow()
        (recyclerFocusLive.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
    }

    override fun getDividerResId(): Int {
        return LiveListStyleUtils.getLiveListDivider()
    }

    override fun getPageFrom(): Int {
        return 2
    }

    override fun getPageSourceFrom(): Int {
        return 5
    }

    override fun initFollow() {
    }

    override fun setData(model: LiveListResponse?, type: Int) {
        try {
            // Read before the reset below so that a pending auto-enter request applies to this
            // call only, even if the call returns early.
            var canEnter = (MainHomeManager.sLastState == 1 || canEnterRoom)
            canEnterRoom = false//重置为false
            // Drops a repeated later page: with page 3 already loaded, a second page-3 response is
            // ignored. Page 1 is never blocked, because currentIndex must be above 1.
            if (currentIndex > 1 && currentIndex == (model?.page ?: 1)) {
                return
            }
            isSetData = true
            // A null model counts as page 1 and allows further loading.
            currentIndex = model?.page ?: 1
            canLoadMore = model?.isCanLoadMore ?: true
            if (type == 1) {
                cacheListListModel.clear()
                listModels.clear()
            }
            // Top padding is applied only on the unfiltered list, and only when the response has
            // no header rows.
            if (labelModel == null && type == 1) {
                //只在首页起作用
                if (!CommonUtils.isListNotEmpty(model?.headerList)) {
                    setItemPadding(true)
                } else {
                    setItemPadding(false)
                }
            }

            //热聊数量
            if (type == 1) {
                var count = model?.socialCount ?: 0
                (adapter as SocialLiveListAdapter).hotCount = count
            }
            // With no rooms, a refresh shows the near row, an empty row and optionally the label
            // row. A later page only gets the no-more footer.
            if (CommonUtils.isListEmpty(model?.liveListModels)) {
                if (type == 1) {
                    if (model?.nearModel != null) {
                        listModels.add(listModels.size.coerceAtMost(model.tailIndex), model.nearModel)
                    }
                    // One item or fewer means only the near row or nothing, so the empty view is
                    // shown.
                    if (listModels.size <= 1) {
                        addEmptyView()
                    }
                    if (CommonUtils.isListNotEmpty(model?.filterLabels)) {
                        // The label row goes in at index 0, so it sits above the near and empty
                        // rows.
                        addRecommendLabelView(model?.filterLabels)
                    }
                    adapter.notifyList()
                    isSetData = false
                } else {
                    addNoMoreDataView()
                    adapter.notifyList()
                }

                return
            }
            if (type == 1) {//如果是刷新
                listModels.clear()
                model?.headerList?.let { listModels.addAll(it) }
            }
            model?.liveListModels?.let { listModels.addAll(it) }
            if (type == 1) {//如果是刷新

                if (model?.headerModel != null) {
                    // prefixCount places the header after the leading header rows; for example, a
                    // value of 2 makes it the third row.
                    listModels.add(model.prefixCount, model.headerModel)
                }
                if (model?.nearModel != null) {
                    // The position is clamped to the list end, e.g. with 3 items and a tail index of 5 the
                    // entry goes in at 3; the top row is placed first, so the tail index counts it.
                    listModels.add(listModels.size.coerceAtMost(model.tailIndex), model.nearModel)
                }
            }
            // The footer is appended after this page's rooms, so it ends the list.
            if (!canLoadMore) {
                addNoMoreDataView()
            }
            refreshChatRoomLiveList()
            if (model?.liveListModels != null) {
                // Only real rooms are cached, so auto-entry and liveListB never see header, footer
                // or near rows.
                cacheListListModel.addAll(model.liveListModels)
            }
            adapter.notifyList()
            isSetData = false
            // Runs after the list is final, so the global copy matches what is shown.
            setCacheLiveListModels()
            //本次成功拉取到了数据，则执行自动进房
            if (canEnter) {
                // The state is reset first, so the auto-entry happens once per request.
                MainHomeManager.sLastState = -1
                if (model?.liveListModels != null) {
                    // Index 0 exists here, because an empty room list returned earlier.
                    val listEnterModel = model.liveListModels[0]
                    listEnterModel.position = 0
                    listEnterModel.pageFromSource = 2
                    LiveJumpHelper.jumpLiveWatchDefault(context, listEnterModel)
                    ClientStatisticsReporter.saveEvent(PPMobConstant.liveEnter)
                }
            } else if (needShowEnterRoom) {
                val listSize = model?.liveListModels?.size ?: 0
                if (listSize > 5) {
                    if (isVisible) {
                        val list =
                            if (model?.liveListModels != null) model.liveListModels?.subList(
                                0,
                                5
                            ) else null
                        manager.sendMessageDelayed(
                            manager.obtainMessage(
                                10125,
                                list
                            ),
                            if (UserSession.isRestrictedUser()) 20000L else 120000L
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger.b(e)
            // Keeps the adapter in step with a list that may have been changed only partly before
            // the failure.
            adapter.notifyList()
        } finally {
            Logger.c("LiveListSocial.setData.end")
        }
    }

    /**
     * 自动进房
     */
    fun autoEnterRoom() {
        MainHomeManager.sLastState = -1
        try {
            if (cacheListListModel.size > 0) {
                val listEnterModel = cacheListListModel[0]
                listEnterModel.position = 0
                LiveJumpHelper.jumpLiveWatchFromSource(
                    context,
                    listEnterModel,
                    2
                )
                ClientStatisticsReporter.saveEvent(PPMobConstant.liveEnter)
                return
            }
        } catch (e: Exception) {
            Logger.b(e)
        }
        canEnterRoom = true
    }

    override fun onResume() {
        super.onResume()
        // Waits 500 ms, then schedules the empty message 10125. Unlike the message from setData,
        // this one carries no room list.
        manager.postDelayed({
            if (needShowEnterRoom && isVisible) {
                manager.sendEmptyMessageDelayed(
                    10125,
                    if (UserSession.isRestrictedUser())
                        20000L
                    else
                        120000L
                )
            }
        }, 500)
        if (!isVisible) {
            (adapter as SocialLiveListAdapter?)?.stopScroll()
        }

    }

    override fun onPause() {
        super.onPause()
        // Removes the pending recommend message so it cannot fire while the page is paused.
        manager.removeMessages(10125)
        (adapter as SocialLiveListAdapter?)?.stopScroll()
    }

    /**
     * Reacts only when the tag matches this controller's tag, which is "social_multi" by default.
     */
    fun onPermissionResponse(tag: String) {
        if (tag == this.tag) {
            // The flag selects the party start screen (mode 1) over the basic one (mode 0), as
            // LiveListPageView.startLive does.
            if (canStartLive) {
                LiveJumpHelper.openLiveShowWithListener(manager.context, 1, true, object : IJumpListener {
                    override fun processExtra(intent: Intent) {
                        FunctionDuration.setPageFrom(intent, FunctionType.EXPLORE_PARTY.typeValue)
                    }
                })
            } else {
                LiveJumpHelper.openLiveShowWithType(manager.context, 0)
            }
        }
    }

    fun resetEnterRoomFlag() {
        canEnterRoom = false
    }

    override fun needShowBackTop(): Boolean {
        return false
    }


    /**
     * Builds a full-width popup whose selector is bound to labelInfoList. Later calls to
     * showLiveLabelPop refill that same list instead of building a new popup.
     */
    override fun initLiveLabelPop() {
        val view =
            LayoutInflater.from(manager.context)
                .inflate(R.layout.item_other_label_hot_list, null)
        popLiveLabel = PopupWindowUtils.buildPop(
            view, CommonUtils.getScreenWidth(
                manager.context
            ), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        holder = LabelSelectorView(
            manager,
            view,
            labelInfoList,
            gameTypeList,
            labelSelect,
            true
        )
        // Restores the full alpha that showLiveLabelPop lowered to 0.5.
        popLiveLabel.setOnDismissListener { backgroundAlpha(1.0f) }
    }


    override fun showEmptyError() {
        try {
            // Cancels any pending auto-entry request, because this load produced no rooms.
            canEnterRoom = false
            // Adds the empty row only when the list is empty, so rows already shown are kept on
            // error.
            if (CommonUtils.isListEmpty(listModels)) {
                listModels.clear()
                addEmptyView()
                adapter.notifyList()
            }
        } catch (e: Exception) {
            Logger.b(e)
            CrashReport.report(e)
        }
    }


    /**
     * The listed view types take the full row width, including the empty (16), no-more (33), rank
     * (44) and label (50) rows; all other types take one column.
     */
    override fun getSpan(viewItemType: Int): Int {
        return when (viewItemType) {
            16,
            33,
            41,
            44,
            50,
            37,
            38 -> {
                spanCount
            }
            else -> {
                1
            }
        }
    }


    override fun getAdapter(): LiveListBaseAdapter {
        // Makes sure the adapter gets a non-null selection (type 0, empty label). The adapter also
        // shares listModels with this controller.
        if (labelSelect == null) {
            labelSelect = LabelSelectEvent(0, "")
        }
        return SocialLiveListAdapter(listModels, manager, labelSelect, true)
    }

    override fun showLiveLabelPop(labelModelsList: MutableList<LabelDetailInfo>) {
        try {
            val activity: Activity? = manager.context
            if (activity == null || activity.isFinishing || CommonUtils.isListEmpty(labelModelsList)) {
                return
            }
            // The first call creates the popup. Later calls refill its labels and refresh the
            // selection on the existing holder.
            if (popLiveLabel == null) {
                this.labelInfoList = java.util.ArrayList()
                labelInfoList?.addAll(labelModelsList)
                initLiveLabelPop()
            } else {
                labelInfoList?.clear()
                labelInfoList?.addAll(labelModelsList)
                holder.refreshFilterSelection()
            }

            if (popLiveLabel != null && !manager.context.isFinishing && !popLiveLabel.isShowing) {
                popLiveLabel.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                backgroundAlpha(0.5f)
            }
        } catch (e: java.lang.Exception) {
            Logger.b(e)
        }
    }

    fun showLiveListFilterDialog() {
        dismissLiveLabelPop()
        // When nothing is selected, the selection is reset to position 0, type 0 and an empty
        // label before the reload is requested with message 10141.
        if (labelSelect.isEmpty && labelSelect.type <= 0) {
            labelSelect.position = 0
            labelSelect.type = 0
            labelSelect.label = ""
        }
        manager.sendMessage(
            manager.obtainMessage(
                10141,
                cacheModels
            )
        )

    }

    override fun jumpWatch(model: LiveListModel) {
        ReferenceUtil.release(
            MainHotTipsShowEvent()
        )
        // Refreshes liveListB before leaving, so the watch screen gets the current room list.
        setCacheLiveListModels()
        model.isAudioMode = false
        var bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        bundle.putString("livetype", getLiveType())
        model.pageFromSource = 2
        LiveJumpHelper.startLiveWatchWithBundle(manager.context, bundle)
    }

    override fun socialScroll(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        // The adapter's scroll effect runs only while one of the first six rows is on top.
        if (firstVisibleItem <= 5) {
            (adapter as SocialLiveListAdapter).scroll(dy)
        }
        try {
            // Preloads the next page on a downward scroll of at least 20 px, when no request is
            // running, the list has at least 15 items and more pages exist. With 30 items, this
            // fires once lastVisibleItem reaches 24.
            if (dy >= 20 && !isRequesting && adapter.itemCount >= 15 && canLoadMore) {
                if (lastVisibleItem >= adapter.itemCount - 6) { // 提前预加载
                    Logger.d("LiveListSocial", "socialScroll")
                    sendMsgToManager(103, currentIndex + 1)
                }
            }
        } catch (e: Exception) {
            Logger.b(e)
        }
    }

    /**
     * The left padding is always the divider size; the top padding is the divider size only when
     * showTopDivider is true; right and bottom are 0.
     */
    override fun setItemPadding(showTopDivider: Boolean) {
        var padding = getDimensionPixelSize(dividerResId)
        setPadding(padding, if (showTopDivider) padding else 0, 0, 0)
    }

    /**
     * Same request as socialScroll, but it ignores scroll direction and position. It always
     * returns true, whether or not a request was sent.
     */
    override fun loadMore(): Boolean {
        try {
            if (!isRequesting && adapter.itemCount >= 15 && canLoadMore) {
                Logger.d("LiveListSocial", "loadMore")
                sendMsgToManager(103, currentIndex + 1)
            }
        } catch (e: Exception) {
            Logger.b(e)
        }
        return true
    }

    /**
     * Removes the given rooms from the cache and empties the caller's list; null is treated as an
     * empty list.
     */
    override fun refreshLiveList(listParams: MutableList<LiveListModel>?) {
        try {
            cacheListListModel.removeAll(listParams ?: ArrayList())
            listParams?.clear()
        } catch (e: Exception) {
            Logger.b(e)
        }
    }

    /**
     * 展示回到顶部
     * @param visible isVisible 是否显示
     */
    override fun showBackTop(visible: Boolean) {
        ReferenceUtil.release(StatusHolder(visible, 2))
    }

    /**
     * Reuses the existing global list when there is one, so holders of that reference see the new
     * contents. Always returns 0.
     */
    override fun setCacheLiveListModels(): Int {
        var sCacheAllLiveListModelsB = LiveConfigs.liveListB
        if (sCacheAllLiveListModelsB == null) {
            LiveConfigs.liveListB = mutableListOf()
        } else {
            sCacheAllLiveListModelsB.clear()
        }
        val data = cacheListListModel
        LiveConfigs.liveListB.addAll(data)
        return 0
    }

    /**
     * Scans the visible positions for a hot-chat holder and runs the adapter's scrolling only
     * while one is on screen. If first is above last, nothing is scanned and scrolling stops.
     */
    override fun scrollStop() {
        try {
            var findHost = false
            val first = firstVisibleItem
            val last = lastVisibleItem
            if (first <= last) {
                for (i in first..last) {
                    try {
                        if (recyclerFocusLive?.findViewHolderForAdapterPosition(i) is LiveListSocialHotHolder) {
                            findHost = true
                            break
                        }
                    } catch (e: Exception) {
                        Logger.b(e)
                    }
                    if (last == i) {
                        break
                    }
                }

            }

            if (!findHost) {
                (adapter as SocialLiveListAdapter?)?.stopScroll()
            } else {
                (adapter as SocialLiveListAdapter?)?.startScroll()
            }
        } catch (e: Exception) {
            Logger.b(e)
        }
    }


    /**
     * Applies the chosen type and label, clears any multi-label choices, then requests a reload
     * with message 10141.
     */
    override fun showLiveListFilter(labelDetailInfo: LabelDetailInfo) {
        dismissLiveLabelPop()
        labelSelect.type = labelDetailInfo.typeValue
        labelSelect.label = labelDetailInfo.label
        labelSelect.clearLabels()
        manager.sendMessage(
            manager.obtainMessage(
                10141,
                cacheModels
            )
        )

    }


    fun refreshRank() {
        adapter.notifyList()
    }

    fun refreshMessage(map: java.util.HashMap<Long, List<SocialHotMessage>>?) {
        (adapter as SocialLiveListAdapter).refreshMsg(map)
    }

    override fun updateVisible(isVisble: Boolean) {
        try {
            adapter?.updateVisible(isVisble)
        } catch (e: java.lang.Exception) {
            Logger.b(e)
        }
    }


    /**
     * Makes sure an "all" entry (typeValue 0) comes first. For example, [A(3), B(5)] becomes
     * [all(0), A(3), B(5)]. The caller's list itself is changed.
     */
    private fun addRecommendLabelView(labels: MutableList<LabelDetailInfo>?) {
        if (CommonUtils.isListEmpty(labels)) {
            return
        }
        var liveListModel = buildLiveList()
        var hasAll = false
        var l = labels?.get(0)
        if (l?.typeValue == 0) {
            hasAll = true
        }
        if (hasAll.not()) {
            var model = LabelDetailInfo.newBuilder().setTypeValue(0).build()
            labels?.add(0, model)
        }
        liveListModel.labelDetailInfoList = labels!!
        liveListModel.viewType = 50
        listModels.add(0, liveListModel)
    }

    fun addNoMoreDataView() {
        if (this.noMoreData == null) {
            this.noMoreData = buildLiveList()
            noMoreData?.viewType = 33
        }
        this.noMoreData?.let {
            listModels.add(it)
        }
    }

    override fun addEmptyView() {
        val liveListModel = buildLiveList()
        liveListModel.viewType = 16
        listModels.add(liveListModel)
    }

    /**
     * Only builds the rank row (type 44); it does not insert it into listModels.
     */
    fun initRankList(rankInfoList: List<RankInfo>) {
        rankModel = buildLiveList()
        rankModel?.viewType = 44
        rankModel?.rankList = rankInfoList
    }

    /**
     * Removes the ended room from the adapter's data and redraws; on failure it still redraws so
     * the view stays consistent.
     */
    fun liveEndRemove(data: LiveListModel?) {
        if (data != null) {
            try {
                adapter?.datas?.remove(data)
                adapter?.notifyList()
                Logger.d(
                    "LiveListSocial.liveEndRemove",
                    "model ${data} " + " size " + adapter + ".getItemCount()"
                )
            } catch (e: Exception) {
                Logger.b(e)
                adapter.notifyList()
            }

        }
    }

    fun showMultiRecommendDialog(model: LiveListModel) {
        try {
            Logger.c("Main.Dialog.multiRecommendDialog")
            // Gives up when the activity is gone or finishing, or when the dialog is no longer
            // wanted.
            if (manager.context == null || manager.context.isFinishing || !needShowEnterRoom) {
                return
            }
            var view =
                LayoutInflater.from(manager.context)
                    .inflate(R.layout.dialog_multi_recommend, null)
            val dialog = Dialog(manager.context, R.style.dialog_trans)
            // Feature 1 is Window.FEATURE_NO_TITLE.
            dialog.requestWindowFeature(1)
            dialog.setContentView(
                view,
                ViewGroup.LayoutParams(
                    (CommonUtils.getScreenWidth(context) * 0.80).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            view.findViewById<View>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }
            // Confirming enters the recommended room with source 2 and closes the dialog.
            view.findViewById<View>(R.id.btnConfirm).setOnClickListener {
                ReferenceUtil.release(MainHotTipsShowEvent())
                LiveJumpHelper.jumpLiveWatchFromSource(manager.context, model, 2)
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.txtUserName).text =
                model.username
            view.findViewById<PPImageView>(R.id.ivUserAvatar).setImageURI(
                ImageUrlUtils.appendSuffix(
                    model.avatar,
                    "_100_100"
                )
            )
            if (!manager.context.isFinishing && !dialog.isShowing && needShowEnterRoom) {
                // The dialog is queued rather than shown directly; its callback records in
                // UserConfigs that the social dialog was hidden.
                IWindowDialogUtil.pushToDialogQueue(dialog,
                    1009L,
                    120,
                    "main", {
                        UserConfigs.hideSocialDialog()
                    }, null)
                ReferenceUtil.release(ShowMainGroupDialogEvent())
            }
            // Cleared even when the dialog was not queued, so each view setup makes at most one
            // attempt to reach the queue.
            needShowEnterRoom = false
        } catch (e: Exception) {
            Logger.b(e)
        }
    }
}
