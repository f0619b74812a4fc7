package com.ixdevex.uplive.main.fansgroup

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.fansgroup.FansGiftModel
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListFragment
import com.ixdevex.uplive.main.fansgroup.sub.FansGroupSubConfigHolder
import com.ixdevex.uplive.main.fansgroup.task.FansGroupTaskNewAdapter
import com.ixdevex.uplive.main.fansgroup.task.FansGroupTicketFragment
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.fansgroup.FansGroupConfigsNewHolder
import com.ixdevex.uplive.profile.manager.RankListManager
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo.GroupTaskInfo
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.webview.ComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.EmptyStateView
import unnamed.EventBusUtils
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.PageManager

/**
 * The fans group page of one host: a header (group, level, love points, popularity ticket) over
 * the group's task list, with the join and renew options in a bottom dialog. FansGroupNewManager
 * feeds it; FansGroupDialogFragment listens to its group status.
 */
class FansGroupNewDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : FansGroupBaseDC(manager, inflater, group) {

    companion object {
        /** Popularity ranks above this show as "max+". */
        const val fansPopularRankMax = 99

        /** Set after a ticket purchase on another page; this page reloads its tasks on its next resume. */
        private var needRefresh = false

        @JvmStatic
        fun setNeedRefresh(refresh: Boolean) {
            needRefresh = refresh
        }
    }

    var hostName: String = ""

    private var taskInfo: FansApiGroupTaskPage.Response? = null
    private var ticketInfo: FansPopularTicketSendInfo.Response? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: FansGroupTaskNewAdapter? = null
    private var errorView: EmptyStateView? = null

    private var subConfig: FansGroupConfigsNewHolder? = null
    private var fansConfigDialog: Dialog? = null

    /** The join panel a viewer outside the group sees: the group, its price and the join button. */
    private var joinView: View? = null
    private var joinHolder: FansGroupJoinConfigHolder? = null
    private var joinConfigHolder: FansGroupSubConfigHolder? = null

    private val listeners = mutableListOf<FansGroupBaseFragment.FansGroupStatusChangeListener>()

    init {
        setView(R.layout.fansgroup_new_layout, inflater, group)
        initFromLivingRoom()
    }

    override fun initViews() {
        val container: ViewGroup? = view.findViewById(R.id.fansLayout)
        recyclerView = RecyclerView(manager.context).apply {
            layoutManager = WrapContentLinearLayoutManager(manager.context)
        }
        container?.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Header, task rows and footer all report their clicks to onClicked.
        adapter = FansGroupTaskNewAdapter().also { it.clickListener = this }
        recyclerView?.adapter = adapter
        errorView = EmptyStateView(view, manager)
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            manager.sendEmptyMessage(520028)
        }
    }

    fun addListener(listener: FansGroupBaseFragment.FansGroupStatusChangeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        // A listener that comes after the first answer still learns the current status.
        taskInfo?.let { listener.onStatusChange(it.groupStatus) }
    }

    /**
     * Closes a page opened over this one (guide, ranking, ticket) and answers true; false when
     * this page is the top one.
     */
    fun canBack(): Boolean {
        val fm = manager.fragment?.parentFragmentManager ?: return false
        val fragments = fm.fragments
        if (fragments.size > 1) {
            val last = fragments[fragments.size - 1]
            if (last != null && last !== manager.fragment) {
                fm.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right)
                    .remove(last)
                    .commitAllowingStateLoss()
                return true
            }
        }
        return false
    }

    fun showLoading() {
        // The spinner covers the page only until the first task page arrives.
        if (taskInfo == null) {
            errorView?.showLoading()
        }
    }

    fun dismissLoading() {
        if (taskInfo != null) {
            errorView?.showContent()
        }
    }

    fun getTaskInfo(): FansApiGroupTaskPage.Response? = taskInfo

    /** A null page (a failed request) shows the error state when nothing was shown before. */
    @LintSuppress("NotifyDataSetChanged")
    fun setTaskInfo(task: FansApiGroupTaskPage.Response?) {
        if (task == null) {
            if (taskInfo == null) {
                errorView?.showError()
            }
            return
        }
        taskInfo = task
        // The exclusive gift's task names the gift, as the room's FansGroupTaskHolder reads it.
        task.taskListList.firstOrNull { it.type == GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT }?.let {
            fansGift = FansGiftModel(it.exclusiveGiftId, null, it.exclusiveGiftIcon, it.typeValue)
        }
        errorView?.showContent()
        adapter?.hostName = hostName
        adapter?.isFromLiveTopLabelDialog = isFromLiveTopLabelDialog
        adapter?.ticketData = ticketInfo
        adapter?.data = task
        // Statuses 1, 2 and 4 are the group's members (as FansGroupDialogFragment lays them out);
        // anyone else is offered the join panel.
        val member = task.groupStatus == 1 || task.groupStatus == 2 || task.groupStatus == 4
        if (!member) {
            showJoinPanel(task)
        }
        joinView?.visibility = if (member) View.GONE else View.VISIBLE
        recyclerView?.visibility = if (member) View.VISIBLE else View.GONE
        listeners.forEach { it.onStatusChange(task.groupStatus) }
    }

    private fun showJoinPanel(task: FansApiGroupTaskPage.Response) {
        if (joinView == null) {
            val container: ViewGroup = view.findViewById(R.id.fansLayout)
            joinView = LayoutInflater.from(manager.context).inflate(R.layout.fansgroup_join_new, container, false)
            container.addView(joinView)
            joinHolder = FansGroupJoinConfigHolder(manager, this).also { it.initViews(joinView!!) }
            joinConfigHolder = FansGroupSubConfigHolder(manager, joinView!!).also {
                it.uid = hostUid
                it.setHostName(hostName)
                it.initOpenCash(joinView)
            }
            // The diamond prices of the host's group (520004 with the host uid, answered by 520011).
            manager.sendMessage(manager.obtainMessage(520004, hostUid))
        }
        joinHolder?.hostName = hostName
        joinHolder?.showJoinGroup(task)
    }

    /** The header's popularity ticket panel shows the latest ticket state. */
    fun updateTicket(ticket: FansPopularTicketSendInfo.Response?) {
        ticketInfo = ticket
        adapter?.ticketData = ticket
        if ((adapter?.itemCount ?: 0) > 0) {
            adapter?.notifyItemChanged(0)
        }
    }

    fun showFansPayDialog() {
        fansConfigDialog?.dismiss()
        showToastShort(R.string.ferrari_renew_success)
        subConfig?.saveLastSelection()
    }

    /** A renewal: the diamond prices of the host's group. */
    fun setFansGroupSubConfigsData(diamond: MallFansDiamondConfigResponse) {
        diamondConfigResponse = diamond
        // Outside the group the prices fill the join panel.
        if (joinView?.visibility == View.VISIBLE) {
            joinConfigHolder?.setData(diamond)
            return
        }
        getConfigHolder().setDiamondDatas(diamond)
        showConfigDialog()
    }

    /** Joining: the group's subscription options. */
    fun setFansGroupSubConfigsData(list: List<MallFansSubConfigGroupModel>?) {
        getConfigHolder().setGroupDatas(list, hostUid)
        showConfigDialog()
    }

    /** The auto-renew state changed: the footer reads it from a fresh task page. */
    fun updateAutoPayStatus() {
        manager.sendEmptyMessage(520028)
    }

    private fun getConfigHolder(): FansGroupConfigsNewHolder {
        subConfig?.let { return it }
        val layoutView = LayoutInflater.from(manager.context).inflate(R.layout.fans_group_enter, null)
        val holder = FansGroupConfigsNewHolder(manager, layoutView)
        fansConfigDialog = Dialog(manager.context, R.style.dialog_trans).apply {
            setContentView(layoutView)
            setCanceledOnTouchOutside(true)
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.popup_window_animation)
                attributes.width = CommonUtils.getSafeActivityWidth(manager.context)
            }
        }
        subConfig = holder
        return holder
    }

    private fun showConfigDialog() {
        if (manager.context?.isFinishing != true && fansConfigDialog?.isShowing != true) {
            fansConfigDialog?.show()
        }
    }

    override fun onClicked(v: View?) {
        try {
            when (v?.id) {
                R.id.ivGuid, R.id.monthPointGroup, R.id.txtGradeLevel -> openGuide()
                R.id.txtSendPopular, R.id.txtPopularRankAssist, R.id.txtPopularRankDesc -> openTicket()
                R.id.trueLoveFansGroup -> {
                    val rankTypeModel = RankTypeModel().apply {
                        name = RankListManager.RankType.FAN_POPULAR_FANS.toString()
                        enabled = false
                        hot = true
                        id = hostUid
                        startTime = roomId
                        recommended = isFromLiveTopLabelDialog
                    }
                    addFragmentForLivingRoom(RankDetailFragment.newInstance(rankTypeModel, ""), "FansGroupRankFansFragment")
                }
                R.id.groupMemberGroup -> {
                    val fragment = FansGroupMemberListFragment()
                    fragment.arguments = Bundle().apply {
                        putLong("groupId", hostUid)
                        putBoolean("fromRoom", fromLivingRoom)
                        putBoolean("isFromLiveTopLabelDialog", isFromLiveTopLabelDialog)
                    }
                    addFragmentForLivingRoom(fragment, "FansGroupMemberListFragment")
                }
                R.id.gotoComplete -> {
                    // The exclusive gift goes to the room's FansGroupTaskHolder, which offers it in
                    // FansGiftDialog; every other task is done in the room.
                    if (v.tag == GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT && fansGift != null) {
                        EventBusUtils.post(fansGift)
                    } else {
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun openGuide() {
        val web = ComWebViewFragment()
        val webViewModel = WebViewModel().setUrl(APIConfigs.getFansGroupGuideUrl())
        webViewModel.setSourceType(if (isFromLiveTopLabelDialog) 3 else 2)
        val webViewParams = WebViewParams(webViewModel)
        webViewParams.isDialog = false
        webViewParams.needToolBar = false
        web.setWebViewParams(webViewParams)
        addFragmentForLivingRoom(web, "FansGroupGuidWebFragment")
    }

    private fun openTicket() {
        val fragment = FansGroupTicketFragment.getInstance()
        fragment.arguments = Bundle().apply {
            putLong("groupId", hostUid)
            putLong("roomId", roomId)
            putBoolean("fromRoom", fromLivingRoom)
            putBoolean("isFromLiveTopLabelDialog", isFromLiveTopLabelDialog)
            putSerializable("currentDiamondConfigs", currentDiamondConfigs)
            putSerializable("taskInfo", taskInfo)
            putSerializable("ticketInfo", ticketInfo)
        }
        addFragmentForLivingRoom(fragment, "FansGroupTicketFragment")
    }
}
