/*
 * Hosts the PK mode selection popup: a ViewPager2 with two fragment pages linked both ways to a
 * toolbar TabLayout, plus sub-holders for invites, applies, restarts, search, invite list,
 * settings, connecting and team change. Incoming PK messages enter through handlePkMsg. It
 * switches on the message type, updates RoomInfoManager.multiPk, closes open pops through
 * dismissAll and forwards the message to whichever sub-holders exist. Every non-null message then
 * also reaches type1v1PrepareHolder, which receives most lifecycle, PK start/stop and
 * server-response calls too. Several sub-holders are built lazily on first use and attached to
 * this popup's view, and a bubble hint for the team tab can follow show and closes itself after
 * 3000 ms.
 */
package com.ixdevex.uplive.live.dc.holder.multipk

import android.app.Dialog
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkSelectPopBinding
import com.ixdevex.uplive.live.databinding.LivePkSelectPopToolbarBinding
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.MultiPkReStart
import com.ixdevex.uplive.live.model.PKHistoryResponse
import com.ixdevex.uplive.live.model.PkFriendsResponse
import com.ixdevex.uplive.live.model.PkMatchResponse
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.multipk.LiveMultiPkChangeTeamHolder
import com.ixdevex.uplive.live.multipk.LiveMultiPkConnectingHolder
import com.ixdevex.uplive.live.multipk.LiveMultiPkInviteListHolder
import com.ixdevex.uplive.live.multipk.LiveMultiPkSearchHolder
import com.ixdevex.uplive.live.multipk.LiveMultiPkSettingHolder
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.event.GameRoomChange
import com.ixdevex.uplive.proto.RankingPkHostRank
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView
import com.google.android.material.tabs.TabLayout
import unnamed.AppDeviceUtils
import unnamed.BasePopup
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.LanguageUtils
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LivePkPrepareHolder
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.StringFormatter

/**
 * PK模式选择弹框
 */
class LivePkTypeSelectHolder(manager: BaseView) : BasePopup(manager) {

    /**
     * Log tag passed to Logger6.debug.
     */
    private val tag = "LivePkTypeSelectHolder"

    /**
     * Assigned in initContentView; null before the content view is inflated.
     */
    var binding: LivePkSelectPopBinding? = null
    /**
     * Taken from binding in initPopViews, so it stays null until that runs.
     */
    var toolbarBinding: LivePkSelectPopToolbarBinding? = null
    /**
     * Created by TypeAdapter only when the pager first asks for page 0, then reused; onPkBtnClick
     * treats null as "the pager was never built".
     */
    var type1v1Fragment: LivePkType1v1Fragment? = null
    /**
     * Created by TypeAdapter for page 1 and reused; every use goes through ?. because the page may
     * not exist yet.
     */
    var type2v2Fragment: LivePkType2v2Fragment? = null
    /**
     * Shows type-75 invite messages and receives the accept/reject invite responses.
     */
    var invitedHolder = LivePkInvitedHolder(this)

    /**
     * The holders from here to type1v1PrepareHolder are built eagerly with this popup as their
     * owner.
     */
    var invited2v2Holder = LiveMultiPkInvitedHolder(this)
    var pkReStartHolder = LiveMultiPkReStartHolder(this)
    var apply2v2Holder = LiveMultiPkApplyHolder(this)
    var type1v1PrepareHolder = LivePkPrepareHolder(this)
    /**
     * The holders from here to changeTeamHolder start null and are built on first use by the
     * matching on...Clicked or init method.
     */
    private var settingMultiHolder: LiveMultiPkSettingHolder? = null
    private var inviteMultiHolder: LiveMultiPkInviteListHolder? = null
    private var searchMultiHolder: LiveMultiPkSearchHolder? = null
    /**
     * Public and lazily built by initConnectingHolder; PK message handlers skip it while it is
     * null.
     */
    var connectingHolder: LiveMultiPkConnectingHolder? = null
    private var changeTeamHolder: LiveMultiPkChangeTeamHolder? = null
    /**
     * 0 before any tab is built, 1 once only the first tab is styled, 2 once both tabs exist;
     * setAllowMultiPk and show read it.
     */
    var oldPkTabSize = 0
    /**
     * Kept so dismissHintDialog can close the team-tab hint from disMiss, onDestroy or
     * dismissRunnable.
     */
    var hintDialog: Dialog? = null

    override fun getContentResId(): Int {
        return R.layout.live_pk_select_pop
    }

    fun getView(): View {
        return view
    }

    /**
     * Closes the apply and invite pops, every lazy multi-PK holder that has been built (null ones
     * are skipped), then this popup; callers run it before opening a new incoming pop so only one
     * stays open.
     */
    private fun dismissAll() {
        apply2v2Holder.dismissPop()
        invited2v2Holder.dismissPop()
        connectingHolder?.disMiss()
        inviteMultiHolder?.disMiss()
        searchMultiHolder?.disMiss()
        settingMultiHolder?.disMiss()
        changeTeamHolder?.disMiss()
        disMiss()
    }

    /**
     * Rejects and closes any pending 1v1 invite, team invite, team apply and restart request, then
     * closes this popup; the lazy holders are left untouched.
     */
    fun closePkInvitePopAndReject() {
        invitedHolder.closePkInvitePopAndReject()
        invited2v2Holder.closePkInvitePopAndReject()
        apply2v2Holder.closePkApplyPopAndReject()
        pkReStartHolder.closeOneMoreGamePopAndReject()
        disMiss()
    }


    /**
     * Inflates with the manager's context, so binding is non-null right after the assignment that
     * precedes the !!.
     */
    override fun initContentView(): View {
        binding = LivePkSelectPopBinding.inflate(LayoutInflater.from(manager.context))
        return binding!!.root
    }

    /**
     * The team tab is considered only in show-or-watch mode and outside OBS, multi-live, BC and
     * avatar rooms; even then the current room info's flag decides, and a missing room info counts
     * as not allowed.
     */
    override fun initPopViews() {
        super.initPopViews()
        toolbarBinding = binding?.toolbarBinding
        Logger6.log("toolbarbinding = $toolbarBinding")
        var isCanMultiPk = false
        if (RoomInfoManager.isShowOrWatch && !RoomInfoManager.isOBS() && !RoomInfoManager.isMultiLiveRoom()
            && !RoomInfoManager.isBCLiveRoom() && !RoomInfoManager.isAvatarLiveRoom()
        ) {
            isCanMultiPk = getCurrentUserRoomInfo()?.isAllowMultiPkFlag() ?: false
        }
        // Builds the tabs before the listeners below are attached, so building them does not move
        // the pager.
        setAllowMultiPk(isCanMultiPk)

        // Tab taps drive the pager; the position check stops a re-set of the same page, which
        // would echo back through the page callback below.
        toolbarBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    if (binding?.viewPager?.currentItem != this.position) {
                        binding?.viewPager?.currentItem = this.position
                    }
                }
            }
        })
        // viewTop fills the space between this popup's full height and the base popup height, e.g.
        // 2200 - 1400 = 600 px, and a tap on it closes the popup.
        val viewTop = binding?.viewTop
        viewTop?.run {
            val heightTop = this@LivePkTypeSelectHolder.getHeight() - super.getHeight()
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightTop)
        }
        binding?.viewTop?.setOnClickListener {
            this.disMiss()
        }
        toolbarBinding?.ivIntro?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                // Page 0 opens the PK Q&A page, while every other page opens the multi-PK Q&A
                // page.
                val url = if (binding?.viewPager?.currentItem == 0) {
                    APIConfigs.getH5PKQAUrl()
                } else {
                    LiveAPIConfigs.INSTANCE.getH5MultiPkQaUrl()
                }
                LiveJumpHelper.openH5Url(manager.context, url)
            }
        })
        // Hides this popup while settings are open; the callback handed to the settings holder
        // shows this popup again.
        toolbarBinding?.ivSetting?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                this@LivePkTypeSelectHolder.onMultiPkSettingClicked {
                    this@LivePkTypeSelectHolder.show()
                }
                this@LivePkTypeSelectHolder.disMiss()
            }
        })
        // Uses the activity's fragment manager and lifecycle, so the pages live as long as the
        // activity rather than this popup.
        binding?.viewPager?.run {
            adapter = TypeAdapter(manager.context.supportFragmentManager, manager.context.lifecycle)
        }
        // Page swipes update the toolbar and select the matching tab; any exception is only
        // printed.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                try {
                    this@LivePkTypeSelectHolder.onPageSelected(position)
                    toolbarBinding?.tabLayout?.getTabAt(position)?.select()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * The lifecycle and configuration callbacks below run the base class first, then forward to
     * type1v1PrepareHolder.
     */
    override fun onResume() {
        super.onResume()
        type1v1PrepareHolder.onResume()
    }

    override fun onPause() {
        super.onPause()
        type1v1PrepareHolder.onPause()
    }

    override fun onShowFinish() {
        super.onShowFinish()
        type1v1PrepareHolder.onShowFinish()
    }

    /**
     * Closes every open pop before the 1v1 holder reacts to the PK start.
     */
    override fun onPkStart(status: PkStatus?) {
        super.onPkStart(status)
        dismissAll()
        type1v1PrepareHolder.onPkStart(status)
    }

    override fun onPkStop(status: PkStatus?) {
        super.onPkStop(status)
        type1v1PrepareHolder.onPkStop(status)
    }

    /**
     * Releases invitedHolder, invited2v2Holder, apply2v2Holder and type1v1PrepareHolder after the
     * base release.
     */
    override fun release() {
        super.release()
        invitedHolder.release()
        invited2v2Holder.release()
        apply2v2Holder.release()
        type1v1PrepareHolder.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        type1v1PrepareHolder.onConfigurationChanged(newConfig)
    }


    /**
     * Stops the pending auto-dismiss and closes the hint so it cannot outlive the popup.
     */
    @Suppress("DEPRECATION")
    override fun onDestroy() {
        super.onDestroy()
        dismissHintRemoveRunnable()
    }


    /**
     * Each dismiss also cancels the hint timer and closes the hint dialog.
     */
    override fun disMiss() {
        super.disMiss()
        dismissHintRemoveRunnable()
    }


    /**
     * Built once and attached to this popup's view; its callback re-runs the team page's PK button
     * logic, which does nothing while that page has not been created.
     */
    fun onMultiPkSearchClicked() {
        if (searchMultiHolder == null) {
            searchMultiHolder = LiveMultiPkSearchHolder(this).also {
                it.initViews(view)
                it.callback = {
                    type2v2Fragment?.type2v2PrepareHolder?.onPkBtnClick()
                }
            }
        }
        searchMultiHolder?.show()
    }

    /**
     * The callback is replaced on every call, so only the latest caller's callback runs; a
     * successful save refreshes the PK time of the connecting holder if it exists.
     */
    fun onMultiPkSettingClicked(callback: () -> Unit) {
        if (settingMultiHolder == null) {
            settingMultiHolder = LiveMultiPkSettingHolder(manager).also {
                it.initViews(view)
                it.settingSuccessCallback = {
                    connectingHolder?.refreshPKTime()
                }
            }
        }
        settingMultiHolder?.callback = callback
        settingMultiHolder?.show()
    }

    /**
     * Built once with the manager as owner and then reused on later clicks.
     */
    fun onMultiPkChangeTeamClicked() {
        if (changeTeamHolder == null) {
            changeTeamHolder = LiveMultiPkChangeTeamHolder(manager).also {
                it.initViews(view)
            }
        }
        changeTeamHolder?.show()
    }

    /**
     * Built once with this popup as owner and then reused.
     */
    fun onMultiPkInviteClicked() {
        if (inviteMultiHolder == null) {
            inviteMultiHolder = LiveMultiPkInviteListHolder(this).also {
                it.initViews(view)
            }
        }
        inviteMultiHolder?.show()
    }

    /**
     * Shared by showExitRoomDialog and onPkBtnClick, so either can run first.
     */
    private fun initConnectingHolder() {
        if (connectingHolder == null) {
            connectingHolder = LiveMultiPkConnectingHolder(this).also {
                it.initViews(view)
            }
        }
    }

    fun showExitRoomDialog() {
        initConnectingHolder()
        connectingHolder?.showExitRoomDialog()
    }

    /**
     * A null message returns before anything is forwarded, including to type1v1PrepareHolder.
     */
    fun handlePkMsg(msgModel: LiveMsgModel?, isLastId: Boolean) {
        if (msgModel == null) {
            Logger6.debug(tag, "handlePkMsg.msg=null")
            return
        }

        // The message must be a ConnectorSystem.MultiliveMsg, otherwise the cast throws.
        val type = (msgModel.message as ConnectorSystem.MultiliveMsg).type

        // Types not listed change nothing here, but the message is still forwarded at the end.
        when (type) {

            // Types 75 and 200 both close every pop first; 75 goes to the 1v1 invite holder and
            // 200 to the team invite holder.
            75 -> {
                dismissAll()
                invitedHolder.onReceiveInvite(msgModel)
            }

            200 -> {
                dismissAll()
                invited2v2Holder.onReceiveInvite(msgModel)
            }

            // Records the cancelled invite, then hides the team invite pop only, without
            // dismissAll.
            201 -> {
                msgModel.multiPk?.let { multiPk ->
                    RoomInfoManager.multiPk.invitedCancel(multiPk)
                }
                invited2v2Holder.dismissPop()
            }

            // The accepted invite reaches the team page, search, invite list and connecting
            // holders, but only when the message carries multiPk.
            202 -> {
                dismissAll()
                msgModel.multiPk?.let { multiPk ->
                    type2v2Fragment?.type2v2PrepareHolder?.onInviteAccept(multiPk)
                    searchMultiHolder?.onInviteAccept(multiPk)
                    inviteMultiHolder?.onInviteAccept(multiPk)
                    connectingHolder?.onMultiPkChanged()
                }
            }

            // After recording the refusal and telling the holders, a long toast names the refusing
            // anchor, or is skipped when the name is null.
            203 -> {
                msgModel.multiPk?.let { multiPk ->
                    RoomInfoManager.multiPk.invitedRefuse(multiPk)
                    type2v2Fragment?.type2v2PrepareHolder?.onInviteRefuse(multiPk)
                    searchMultiHolder?.onInviteRefuse(multiPk)
                    inviteMultiHolder?.onInviteRefuse(multiPk)
                    multiPk.anchorModel?.userName?.let {
                        manager.showToastLong(StringFormatter.format(manager.getString(R.string.uplive940_teampk_5), it))
                    }
                }
            }

            // The period is read before onUserDisconnect changes the state; only when it was 2
            // does each returned user get a toast, and nothing is recorded outside show-or-watch
            // mode.
            204 -> {
                if (RoomInfoManager.isShowOrWatch) {
                    val period = RoomInfoManager.multiPk.pkInfo?.pkStatus?.period
                    val disconnected = RoomInfoManager.multiPk.onUserDisconnect(msgModel.multiPk)
                    if (period == 2) {
                        disconnected?.forEach {
                            it.userName?.let {
                                manager.showToastLong(StringFormatter.format(manager.getString(R.string.uplive940_teampk_53), it))
                            }
                        }
                    }
                }
                changeTeamHolder?.onMultiPkChanged()
                connectingHolder?.onMultiPkChanged()
            }

            // Closes every pop, then shows the received apply.
            205 -> {
                dismissAll()
                apply2v2Holder.onReceiveApply(msgModel)
            }

            // The refusal toast appears only when no multi PK or connection is running.
            206 -> {
                msgModel.multiPk?.let { multiPk ->
                    RoomInfoManager.multiPk.applyRefuse(multiPk)
                    type2v2Fragment?.type2v2PrepareHolder?.onApplyRefuse(multiPk)
                    searchMultiHolder?.onApplyRefuse(multiPk)
                    inviteMultiHolder?.onApplyRefuse(multiPk)
                    if (!RoomInfoManager.isMultiPkOrConnecting()) {
                        multiPk.anchorModel?.userName?.let {
                            manager.showToastLong(StringFormatter.format(manager.getString(R.string.uplive940_teampk_15), it))
                        }
                    }
                }
            }

            // Mirrors the invite-accept branch, but calls the apply-accepted handlers.
            207 -> {
                dismissAll()
                msgModel.multiPk?.let { multiPk ->
                    type2v2Fragment?.type2v2PrepareHolder?.onApplyAccept(multiPk)
                    searchMultiHolder?.onApplyAccept(multiPk)
                    inviteMultiHolder?.onApplyAccept(multiPk)
                    connectingHolder?.onMultiPkChanged()
                }
            }

            // Hides the apply pop first, then records the cancel when multiPk is present.
            208 -> {
                apply2v2Holder.dismissPop()
                msgModel.multiPk?.let { multiPk ->
                    RoomInfoManager.multiPk.appliedCancel(multiPk)
                }
            }

            // Team membership is recorded only in show-or-watch mode, but the change-team holder
            // refreshes in either mode.
            209 -> {
                if (RoomInfoManager.isShowOrWatch) {
                    RoomInfoManager.multiPk.onTeamUserChange(msgModel.multiPk)
                }
                changeTeamHolder?.onMultiPkChanged()
            }

            // Records the permission change, then restyles the change-team button.
            210 -> {
                msgModel.multiPk?.let { multiPk ->
                    RoomInfoManager.multiPk.onPermissionChanged(multiPk)
                }
                changeTeamHolder?.setBtnStyle()
            }

            // These three types only close every open pop.
            211, 212, 214 -> {
                dismissAll()
            }

            // Closes every pop; the connection end is recorded only in show-or-watch mode.
            216 -> {
                dismissAll()
                if (RoomInfoManager.isShowOrWatch) {
                    RoomInfoManager.multiPk.onConnectingEnd()
                }
            }

            // Only a message that carries restart data reaches onRestart.
            218 -> {
                msgModel.multiPk.pkReStart?.let { onRestart(it) }
            }
        }
        // Runs after whichever branch was taken, so the 1v1 holder sees every non-null message.
        type1v1PrepareHolder.handlePkMsg(msgModel, isLastId)

    }

    /**
     * Picks at most one toast. With allAccept true: the current user as initiator gets teampk_48,
     * anyone else gets teampk_47 with the initiator name. Otherwise type 3 closes the restart pop
     * and uses teampk_50 or teampk_49, and other types give "" and no toast; e.g. allAccept false,
     * type 2 gives nothing. Exceptions are printed.
     */
    @Suppress("DEPRECATION")
    private fun onRestart(reStart: MultiPkReStart) {
        try {
            val userInfo = reStart.userInfo
            val initiatorUserInfo = reStart.initiatorUserInfo

            val strValue: CharSequence =
                if (reStart.allAccept == true) {
                    if (initiatorUserInfo != null && initiatorUserInfo.uid == LiveConfigs.getCurrentUid()) {
                        manager.getString(R.string.uplive940_teampk_48)
                    } else {
                        StringFormatter.format(
                            manager.getString(R.string.uplive940_teampk_47),
                            initiatorUserInfo?.username
                        )
                    }
                } else {
                    // a one more game request from someone else shows the request pop
                    if (reStart.type == 1 && !(userInfo != null && userInfo.uid == LiveConfigs.getCurrentUid())) {
                        // Shows the request pop and returns without any toast.
                        pkReStartHolder.onReStart(reStart)
                        return
                    }
                    if (initiatorUserInfo != null && initiatorUserInfo.uid == LiveConfigs.getCurrentUid()) {
                        if (reStart.type == 3) {
                            pkReStartHolder.dismissPop()
                            StringFormatter.format(
                                manager.getString(R.string.uplive940_teampk_50), userInfo?.username
                            )
                        } else {
                            ""
                        }
                    } else {
                        if (reStart.type == 3) {
                            pkReStartHolder.dismissPop()
                            StringFormatter.format(
                                manager.getString(R.string.uplive940_teampk_49),
                                userInfo?.username, initiatorUserInfo?.username
                            )
                        } else {
                            ""
                        }
                    }
                }
            // An empty string means there is nothing to announce.
            if (strValue.isNotEmpty()) {
                manager.showToastLong(strValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAcceptInviteResponse(response: ResponseBaseModel?) {
        invitedHolder.onAcceptInviteResponse(response)
    }

    override fun onMultiPkConnectStop() {
        type1v1PrepareHolder.onMultiPkConnectStop()
    }

    fun onDayRankListResponse(response: MutableList<RankingPkHostRank.HostInfo>?) {
        type1v1PrepareHolder.onDayRankListResponse(response)
    }

    fun onFriendsListResponse(response: PkFriendsResponse?) {
        type1v1PrepareHolder.onFriendsListResponse(response)
    }

    fun onInviteResponse(response: ResponseBaseModel?) {
        type1v1PrepareHolder.onInviteResponse(response)
    }

    fun onMatchCancelResponse(response: ResponseBaseModel?) {
        type1v1PrepareHolder.onMatchCancelResponse(response)
    }

    fun onMuiltylLiveStateChange(isMuitlyLive: Boolean, muitlysignal: String?) {
        type1v1PrepareHolder.onMuiltylLiveStateChange(isMuitlyLive, muitlysignal)
    }

    /**
     * Turns off the 1v1 hint and closes it if it is open.
     */
    fun onMultiPkStart() {
        type1v1PrepareHolder.hintActive = false
        type1v1PrepareHolder.dismissHintPop()
    }

    override fun onMultiPkConnectStart() {
        type1v1PrepareHolder.onMultiPkConnectStart()
    }

    /**
     * Checks run in order, so a running multi PK or connection wins over a 1v1 PK. If the 1v1 page
     * was never created, the manager is sent 4057, 4008 and 4098 and the popup is shown; otherwise
     * the 1v1 holder refreshes, and the team page's holder too when tab 1 is selected.
     */
    fun onPkBtnClick() {
        if (RoomInfoManager.isMultiPkOrConnecting()) {
            initConnectingHolder()
            connectingHolder?.show()
        } else if (RoomInfoManager.isPking()) {
            type1v1PrepareHolder.onPkBtnClick()
        } else {
            if (type1v1Fragment == null) {
                sendMsg(4057, true)
                manager.sendEmptyMessage(4008)
                manager.sendEmptyMessage(4098)
                this.show()
            } else {
                type1v1PrepareHolder.onPkBtnClick()
                if (toolbarBinding?.tabLayout?.selectedTabPosition == 1) {
                    type2v2Fragment?.type2v2PrepareHolder?.onPkBtnClick()
                }
            }
        }
    }

    fun onPkHistoryResponse(response: PKHistoryResponse?) {
        type1v1PrepareHolder.onPkHistoryResponse(response)
    }

    fun onPkRankAllResponse(result: Int) {
        type1v1PrepareHolder.onPkRankAllResponse(result)
    }

    fun onRejectInviteResponse(response: ResponseBaseModel?) {
        invitedHolder.onRejectInviteResponse(response)
    }

    /**
     * Rebuilds the tab row from the flag; e.g. allowed with 2 tabs returns at once, while not
     * allowed with 2 tabs rebuilds it down to one tab.
     */
    private fun setAllowMultiPk(allowMultiPk: Boolean) {
        Logger6.debug(tag, "setAllowMultiPk.isCanMultiPk=$allowMultiPk,oldPkTabSize=$oldPkTabSize，contentView=${contentView} toolbarBinding?.tabLayout =${toolbarBinding?.tabLayout}")

        // 已是两个tab且仍允许2v2，或已只有1v1 tab时不再刷新
        if ((allowMultiPk && oldPkTabSize == 2) || oldPkTabSize == 1) {
            return
        }

        // Nothing is built before the content view exists, so oldPkTabSize stays unchanged and a
        // later call retries.
        if (contentView == null) {
            return
        }
        toolbarBinding?.tabLayout?.run {
            removeAllTabs()
            addTab(newTab().setText(R.string.uplive940_1v1))
        }
        // Child 1 of the tab view is styled only when it is a TextView, and oldPkTabSize becomes 1
        // only in that case.
        toolbarBinding?.tabLayout?.getTabAt(0)?.view?.getChildAt(1)?.run {
            if (this is TextView) {
                this.maxLines = 1
                this.isSingleLine = true
                this.minWidth = PixelUtils.dip2px(manager.context, 50f)
                oldPkTabSize = 1
            }
        }
        // INVISIBLE keeps the hidden view's space, so the toolbar height stays the same whichever
        // of tabs or title shows.
        if (allowMultiPk) {
            toolbarBinding?.tabLayout?.visibility = View.VISIBLE
            toolbarBinding?.titleTv?.visibility = View.INVISIBLE
            toolbarBinding?.tabLayout?.run {
                addTab(newTab().setText(R.string.uplive940_teampk_1))
            }
            oldPkTabSize = 2
            toolbarBinding?.tabLayout?.getTabAt(1)?.view?.getChildAt(1)?.run {
                if (this is TextView) {
                    this.maxLines = 1
                    this.isSingleLine = true
                    this.minWidth = PixelUtils.dip2px(manager.context, 50f)
                    // The team tab text direction follows the app language, not the text itself.
                    if (LanguageUtils.isRtlLanguage()) {
                        textDirection = View.TEXT_DIRECTION_RTL
                    } else {
                        textDirection = View.TEXT_DIRECTION_LTR
                    }
                }
            }
        } else {
            toolbarBinding?.tabLayout?.visibility = View.INVISIBLE
            toolbarBinding?.titleTv?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the content to the full height from getHeight.
     */
    override fun setContentHeight(contentView: View?) {
        val layoutParams = contentView?.layoutParams
        layoutParams?.height = getHeight()
        contentView?.layoutParams = layoutParams
    }

    /**
     * Each new room info re-checks the team-tab flag; a null room info changes nothing.
     */
    override fun setCurrentUserRoomInfo(roomInfo: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfo)
        roomInfo?.run {
            setAllowMultiPk(this.isAllowMultiPkFlag())
        }
    }

    override fun setShowOrWatch(flag: Boolean) {
        super.setShowOrWatch(flag)
        type1v1PrepareHolder.setShowOrWatch(flag)
    }

    /**
     * Activity height minus the navigation bar (when needed) minus the status bar, e.g. 2400 - 120
     * - 80 = 2200 px.
     */
    override fun getHeight(): Int {
        return CommonUtils.getActivityHeight(manager.context) - AppDeviceUtils.getNavBarHeightIfNeeded(manager.context).toInt() -
            AppDeviceUtils.getStatusBarHeight(manager.context)
    }

    override fun shouldTakePress(): Boolean {
        return type1v1PrepareHolder.shouldTakePress()
    }

    /**
     * The hint check is posted to the manager and runs later, not inside show; it needs the team
     * tab and the flag not yet recorded for 2, and records it before showing.
     */
    override fun show() {
        super.show()
        manager.post {
            val isCanMultiPk = getCurrentUserRoomInfo()?.isAllowMultiPkFlag() ?: false
            if (isCanMultiPk && oldPkTabSize == 2 && !LiveConfigs.isMultiPkHint(2)) {
                LiveConfigs.setMultiPkHint(2)
                showMultiPKHint()
            }
        }
    }

    /**
     * Exceptions from removing the callback or closing the dialog are only logged.
     */
    private fun dismissHintRemoveRunnable() {
        try {
            manager.removeCallbacks(dismissRunnable)
            dismissHintDialog()
        } catch (e: Exception) {
            Logger6.log("disMiss error $e")
        }
    }

    /**
     * Gives TypeAdapter a way to pass the outer holder to the fragments.
     */
    private fun getLivePkTypeSelectHolder():LivePkTypeSelectHolder{
        return this;
    }
    /**
     * Two pages: position 0 maps to the 1v1 fragment and any other position to the team fragment.
     * Cached instances are returned again and get selectHolder re-set, so the fields and the pager
     * share the same fragments.
     */
    inner class TypeAdapter(fm: FragmentManager, life: Lifecycle) : FragmentStateAdapter(fm, life) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            val fragment =  if (position == 0) {
                if (type1v1Fragment == null) {
                    type1v1Fragment = LivePkType1v1Fragment()
                }
                type1v1Fragment?.selectHolder = getLivePkTypeSelectHolder()
                type1v1Fragment
            } else {
                if (type2v2Fragment == null) {
                    type2v2Fragment = LivePkType2v2Fragment()
                }
                type2v2Fragment?.selectHolder = getLivePkTypeSelectHolder()
                type2v2Fragment
            }
            // The field was assigned just above when null, so it is non-null here.
            return fragment!!
        }
    }
    /**
     * The settings icon shows only on the team page; selecting that page also re-runs its PK
     * button logic.
     */
    private fun onPageSelected(position: Int) {
        toolbarBinding?.tabLayout?.getTabAt(position)?.select()
        if (position == 0) {
            toolbarBinding?.ivSetting?.visibility = View.GONE
        } else {
            toolbarBinding?.ivSetting?.visibility = View.VISIBLE
            type2v2Fragment?.type2v2PrepareHolder?.onPkBtnClick()
        }
    }

    /**
     * A single instance, so removeCallbacks before postDelayed cancels any earlier timer.
     */
    val dismissRunnable = Runnable {
        dismissHintDialog()
    }

    /**
     * Places a bubble just below the tab row: the screen Y is shifted by the status bar and by the
     * tab height, e.g. 300 - 80 + 120 = 340. The arrow points up and sits at the end for RTL
     * languages, at the start otherwise. Tapping the hint or waiting 3000 ms closes it.
     */
    private fun showMultiPKHint() {
        var hintView = LayoutInflater.from(manager.context).inflate(R.layout.bubble_hint_for_pop, null)
        val textView = hintView.findViewById<BubbleTextView>(R.id.popup_bubble)
        textView.setFillColor(manager.getColor(R.color.colorPrimaryDark))
        textView.setTextColor(manager.getColor(R.color.white))
        textView.setText(R.string.uplive940_teampk_82)
        (hintView as LinearLayout).gravity = Gravity.START
        val layoutParams = textView.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = manager.getDimenForPixSize(R.dimen.thirty_dp)
        textView.setArrowDirection(BubbleStyle.ArrowDirection.Up)
        if (LanguageUtils.isRtlLanguage()) {
            textView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfEnd)
        } else {
            textView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfBegin)
        }
        hintView.measure(0, 0)
        var location = IntArray(2)
        val ivIntro = contentView.findViewById<View>(R.id.tabLayout)
        ivIntro.getLocationOnScreen(location)

        textView.setY((location[1] - AppDeviceUtils.getStatusBarHeight(manager.context) + ivIntro.measuredHeight).toFloat())
        textView.setArrowPosDelta(manager.getDimenForPixSize(R.dimen.eighty_two_dp))
        // Replaces any earlier hintDialog reference; it is shown only while the activity is not
        // finishing.
        hintDialog = DialogUtils.createDialog(hintView, manager.context, -1, -1)
        if (!manager.context.isFinishing) hintDialog?.show()
        hintView.setOnClickListener { dismissHintDialog() }
        manager.removeCallbacks(dismissRunnable)
        manager.postDelayed(dismissRunnable, 3000)
    }

    /**
     * Places a bubble above ivIntro at its top minus the bubble and icon heights, with the arrow
     * at half the icon width. The dialog stays local, so dismissHintRemoveRunnable never closes
     * it; only a tap does.
     */
    private fun showIntroClickHint() {
        var hintView = LayoutInflater.from(manager.context).inflate(R.layout.bubble_hint_for_pop, null)
        val textView = hintView.findViewById<BubbleTextView>(R.id.popup_bubble)
        textView.setFillColor(manager.getColor(R.color.live_pop_hint_bg_color))
        textView.setTextColor(manager.getColor(R.color.live_pop_hint_txt_color))
        textView.setText(R.string.pk_intro_hint)
        textView.setArrowDirection(BubbleStyle.ArrowDirection.Down)
        textView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfEnd)
        hintView.measure(0, 0)
        var location = IntArray(2)
        val ivIntro = contentView.findViewById<View>(R.id.ivIntro)
        ivIntro.getLocationOnScreen(location)

        textView.setY((location[1] - hintView.measuredHeight - ivIntro.measuredHeight).toFloat())
        textView.setArrowPosDelta(ivIntro.measuredWidth / 2)
        val dialog = DialogUtils.createDialog(hintView, manager.context, -1, -1)
        if (!manager.context.isFinishing) dialog.show()
        hintView.setOnClickListener { if (!manager.context.isFinishing) dialog.dismiss() }
    }

    private fun dismissHintDialog() {
        try {
            // Any error is only logged.
            if (hintDialog?.isShowing == true) hintDialog?.dismiss()
        } catch (e: Exception) {
            Logger6.log("dismissHintDialog $e")
        }
    }

    /**
     * 收到改变通知
     */
    override fun onGameRoomChange(it: GameRoomChange?) {
        // Passes the room change to the base class first, then to the 1v1 holder.
        super.onGameRoomChange(it)
        type1v1PrepareHolder.onGameRoomChange(it)
    }
    /**
     * Any non-null match response closes this popup after the 1v1 holder has it; a null response
     * leaves the popup open.
     */
    fun onMatchResponse(response: PkMatchResponse?) {
        type1v1PrepareHolder.onMatchResponse(response)
        response?.run {
            disMiss()
        }
    }

    fun setPkIconHolder(mPkGameContainer: BottomIconHolder?) {
        type1v1PrepareHolder.setPkIconHolder(mPkGameContainer)
    }

}
