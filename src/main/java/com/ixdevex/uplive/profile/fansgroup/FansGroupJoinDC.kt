/*
 * Shows a refreshable list of fan-group follow entries, with an empty or network-error state, a
 * multi-select mode for leaving groups, and a bottom dialog for subscription configs. setData
 * refills the list that the adapter also holds and records which anchors have NORMAL status;
 * setSubConfig later reads that record to pick the dialog's join-button text. Selection state
 * lives in isSelected and selectItem, which changeSelection and edit update. Once deletion is
 * confirmed, the chosen uids go to the manager as message 520008. A pull-to-refresh and a
 * successful auto-pay change both send message 520002 to the manager.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.profile.event.FansGroupJoinEditEvent
import com.ixdevex.uplive.profile.event.FansGroupListEditCancelEvent
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.AppJumper
import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.StringFormatter

class FansGroupJoinDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) : FansGroupBaseDC(manager, inflater, group) {

    /**
     * Filled in place by setData and cleared by empty. It is never reassigned after init, so the
     * adapter built in initViews keeps seeing the same instance.
     */
    private var mGroupList: MutableList<FansApiGroupFollowList.GroupFollowInfo>? = null
    private var recyclerCommon: RecyclerView? = null

    private var adapter: FansGroupJoinAdapter? = null

    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    private var errorView: EmptyStateView? = null
    private var isSelected = false
    /**
     * Holds anchor uids, not positions. The same instance is passed to the adapter and sent with
     * message 520008, so it is cleared and refilled in place.
     */
    private var selectItem: MutableList<Long> = mutableListOf()

    private var txtJoinGroupDesc: TextView? = null
    private var btnLeaveFansGroup: Button? = null

    /**
     * Both this holder and fansConfigDialog are created lazily together by whichever setSubConfig
     * overload runs first, then reused for every later call.
     */
    private var subConfig: FansGroupConfigsNewHolder? = null
    private var fansConfigDialog: Dialog? = null

    /**
     * Uids of entries whose fansInfo status is NORMAL, rebuilt on each setData and used only to
     * choose the join-button text.
     */
    private var renewUidList: MutableList<Long>? = null

    // 刷新动画状态保存
    private var isRequesting = false

    init {
        mGroupList = mutableListOf()
        selectItem = mutableListOf()
        setView(R.layout.fragment_fans_group_join_list, inflater, group)
    }

    /**
     * When the list is empty, nothing toggles: outside selection mode the selection is cleared and
     * the button disabled before returning. Otherwise isClearEdit forces the mode off, and any
     * other event flips it. Example: isSelected false, event null → true, the leave button shows
     * and the description hides.
     */
    fun changeSelection(event: FansGroupJoinEditEvent?) {
        if (!isSelected) {
            selectItem.clear()
            btnLeaveFansGroup?.isEnabled = false
        }
        if (CommonUtils.isListEmpty(mGroupList)) {
            return
        }

        // A null event counts as a toggle, not a clear.
        isSelected = if (event?.isClearEdit == true) false else !isSelected
        adapter?.isSelected = isSelected
        // Entering or leaving the mode always starts from an empty selection, so the leave button
        // state from edit never carries over.
        selectItem.clear()
        adapter?.notifyDataSetChanged()
        if (isSelected) {
            btnLeaveFansGroup?.visibility = View.VISIBLE
            txtJoinGroupDesc?.visibility = View.GONE
        } else {
            btnLeaveFansGroup?.visibility = View.GONE
            txtJoinGroupDesc?.visibility = View.VISIBLE
        }
    }

    /**
     * Outside selection mode, taps are ignored. Each tap adds the entry's anchor uid if absent and
     * removes it if present, so tapping twice restores the earlier selection.
     */
    fun edit(item: FansApiGroupFollowList.GroupFollowInfo?) {
        if(!isSelected) {
            return
        }
        item?.apply {
            val uid = anchorInfo.uid
            if (selectItem.contains(uid)) {
                selectItem.remove(uid)
            } else {
                selectItem.add(uid)
            }
        }
        adapter?.notifyDataSetChanged()
        // Deletion is possible only with at least one uid selected.
        btnLeaveFansGroup?.apply { setEnabled(selectItem.size > 0) }
    }

    fun empty() {
        mGroupList?.clear()
        adapter?.notifyDataSetChanged()
        errorView?.showEmpty()
        // This event type is what FansGroupListFragment.onEvent subscribes to, so an empty list
        // also tells the list screen to leave edit mode.
        ReferenceUtil.publish(FansGroupListEditCancelEvent(false))
        btnLeaveFansGroup?.visibility = View.GONE
        txtJoinGroupDesc?.visibility = View.VISIBLE
    }

    override fun initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerCommon = view.findViewById(R.id.recyclerCommon)
        txtJoinGroupDesc = view.findViewById(R.id.txtJoinGroupDesc)
        btnLeaveFansGroup = view.findViewById(R.id.btnLeaveFansGroup)

        errorView = EmptyStateView(view, manager).apply {
            setEmptyText(R.string.fan_group_join_empty)
        }
        // The adapter gets the same list instances this class mutates, which is why later changes
        // only need notifyDataSetChanged.
        adapter = FansGroupJoinAdapter((mGroupList ?: mutableListOf()), manager, selectItem)
        recyclerCommon?.layoutManager = WrapContentLinearLayoutManager(manager.context)
        recyclerCommon?.adapter = adapter
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        // Pull-to-refresh sends 520002, the same code updateAutoPayResponse sends after a
        // successful change.
        setRefreshLayout(520002)
        txtJoinGroupDesc?.text = StringFormatter.format(getString(R.string.membership_open_desc), 50, 100)

        // The whole link text is both clickable and coloured, and it is appended after the
        // formatted description rather than replacing it.
        val text = getString(R.string.fansgroup_join_text)
        try {
            val ssb = SpannableStringBuilder(text)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    val url = APIConfigs.getFansGroupGuideUrl()
                    AppJumper.openWebUrl(manager.context, url)
                }
            }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                ForegroundColorSpan(getColor(R.color.register_update_userinfo)),
                0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtJoinGroupDesc?.append(ssb)
        } catch (e: Exception) {
            Logger.logError(e)
            txtJoinGroupDesc?.append(text)
        }
        // Without LinkMovementMethod, the ClickableSpan above would not receive taps.
        txtJoinGroupDesc?.movementMethod = LinkMovementMethod.getInstance()
        btnLeaveFansGroup?.setOnClickListener(this)
    }

    /**
     * A full-page error appears only when there is nothing to show. With cached entries, a toast
     * is used so the list stays visible.
     */
    fun netError() {
        if (mGroupList.isNullOrEmpty()) {
            errorView?.showNetError()
        } else {
            showToastShort(R.string.net_error)
        }
    }

    override fun onClicked(v: View?) {
        when (v?.id) {
            R.id.btnLeaveFansGroup -> {
                manager.showAlert(R.string.delete, R.string.fans_group_delete_message, R.string.cancel, R.string.delete_btn, { dialog, _ ->
                    this.dismiss()
                }, { _, _ ->
                    dismiss()
                    // selectItem is sent as the live list, not a copy.
                    manager.sendMessage(manager.obtainMessage(520008, selectItem))
                })
            }
        }
    }

    fun payForFansSubSuccess() {
        showToastShort(R.string.ferrari_renew_success)
        subConfig?.saveLastSelection()
    }

    fun setData(list: List<FansApiGroupFollowList.GroupFollowInfo>?) {
        errorView?.hide()
        mGroupList?.clear()
        list?.let { mGroupList?.addAll(list) }
        adapter?.notifyDataSetChanged()
        // clear() returns Unit, so the elvis branch runs only when renewUidList is still null. In
        // that case the lambda creates the list, and invoke() runs it.
        renewUidList?.clear() ?: {
            renewUidList = mutableListOf()
            renewUidList
        }.invoke()
        list?.forEach {
            // Example: entries with uids 5 (NORMAL) and 9 (another status) leave renewUidList as
            // [5].
            if (it.fansInfo.status == FansInfoOuterClass.FansInfo.Status.NORMAL) {
                renewUidList?.add(it.anchorInfo.uid)
            }
        }
    }

    fun setRefresh(state: Boolean) {
        this.isRequesting = state
        // Posting applies the spinner change from the view's message queue. isRequesting, however,
        // updates immediately.
        swipeRefreshLayout?.post { swipeRefreshLayout?.isRefreshing = state }
    }

    fun setSubConfig(list: MutableList<MallFansSubConfigGroupModel>?, uid: Long, time: String?) {
        if (fansConfigDialog == null) {
            val layoutInflater = LayoutInflater.from(manager.context)
            val view = layoutInflater.inflate(R.layout.fans_group_enter, null)
            subConfig = FansGroupConfigsNewHolder(manager, view)
            fansConfigDialog = Dialog(manager.context, R.style.dialog_trans).apply {
                setContentView(view)
            }
            fansConfigDialog?.setCanceledOnTouchOutside(true)
            fansConfigDialog?.window?.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.popup_window_animation)
                attributes.width = CommonUtils.getSafeActivityWidth(manager.context)
            }
        }
        // The holder is refilled on every call, even when the dialog is already open.
        subConfig?.setGroupDatas(list, uid)
        subConfig?.setRenewTime(time)
        // A non-positive uid keeps whatever join-button text the holder already had.
        if (uid > 0) {
            subConfig?.setJoinButtonText(renewUidList?.contains(uid) == true)
        }

        fansConfigDialog?.let {
            // Showing only when hidden lets repeated calls refresh the content without reopening
            // the dialog.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun updateAutoPayResponse(resp: FansApiAutoPayOpenOrCancelResponse?) {
        if (resp?.code == ResultResponse.Code.SC_SUCCESS) {
            manager.sendEmptyMessage(520002)
        }
        super.updateAutoPayResponse(resp)
    }

    /**
     * This shares the lazy dialog setup with the list overload but fills the holder with diamond
     * config instead of group data, leaving the renew time and button text untouched.
     */
    fun setSubConfig(diamond: MallFansDiamondConfigResponse) {
        if (fansConfigDialog == null) {
            val layoutInflater = LayoutInflater.from(manager.context)
            val view = layoutInflater.inflate(R.layout.fans_group_enter, null)
            subConfig = FansGroupConfigsNewHolder(manager, view)
            fansConfigDialog = Dialog(manager.context, R.style.dialog_trans).apply {
                setContentView(view)
            }
            fansConfigDialog?.setCanceledOnTouchOutside(true)
            fansConfigDialog?.window?.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.popup_window_animation)
                attributes.width = CommonUtils.getSafeActivityWidth(manager.context)
            }
        }
        subConfig?.setDiamondDatas(diamond)
        fansConfigDialog?.let {
            if (it.isShowing.not()) {
                it.show()
            }
        }
    }

    /**
     * This closes only the subscription dialog. The list and selection state stay as they are.
     */
    fun dismiss() {
        fansConfigDialog?.dismiss()
    }

    fun setRefreshLayout(msg: Int) {
        swipeRefreshLayout?.setOnRefreshListener {
            // The listener acts only while the layout reports it is refreshing, so isRequesting
            // and the manager request follow the visible spinner.
            if (swipeRefreshLayout?.isRefreshing == true) {
                setRefresh(true)
                manager.sendEmptyMessage(msg)
            }
        }
    }

}
