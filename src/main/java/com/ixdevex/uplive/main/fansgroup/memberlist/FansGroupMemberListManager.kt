/*
 * Drives a fans-group member list screen by passing server responses and user requests through one
 * Android message handler into a display controller. The list is loaded from a group id found at
 * start-up. A first-page response replaces the shown members, while any other page is appended.
 * Subscription and event callbacks reload the first page. Two subscription-config message kinds
 * reuse a cached config when it matches the requested uid, and otherwise ask the engine for it
 * while a loading indicator shows.
 */
package com.ixdevex.uplive.main.fansgroup.memberlist

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.fansgroup.FansGroupEvent
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.main.fansgroup.FansGroupEngine
import com.ixdevex.uplive.profile.fansgroup.FansGroupJoinManager
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.proto.MallFansCancelDiamond
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList

import org.greenrobot.eventbus.ThreadMode

import unnamed.Subscribe
import unnamed.ReferenceUtil

class FansGroupMemberListManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : FansGroupJoinManager(fragment, inflater, group) {

    /**
     * Display controller built in init and also stored as mainDC, so every DC call here is
     * null-safe until init has run.
     */
    private var fansGroupMemberListDC: FansGroupMemberListDC? = null
    private var fansGroupEngine: FansGroupEngine? = null
    /**
     * Stays 0 when neither the intent nor the fragment arguments carry a group id, and 0 is then
     * sent as-is in every member-list request.
     */
    private var groupId = 0L
    /**
     * Uid of the last fans-subscription config requested, so a later request for the same uid can
     * reuse the cached fansSubConfig instead of asking the engine again.
     */
    private var fansSubUid = 0L

    companion object {
        /**
         * Message codes handled in handleMessage; arg1 carries the page number for both.
         */
        const val MEMBER_LIST_RESPONSE = 1000
        const val MEMBER_LIST_REQUEST = 1001
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MEMBER_LIST_RESPONSE -> {
                dismissLoading()
                val response = msg.obj as FansApiGroupMemberList.Response?
                if (response != null) {
                    // arg1 is the page number, so only page 1 (the value init and every reload
                    // send) replaces the data; for example, arg1 = 2 appends the second page's
                    // members to the list already shown.
                    if (msg.arg1 == 1) { // List刷新
                        fansGroupMemberListDC?.setData(response)
                        response.groupInfo?.let { ReferenceUtil.release(it) }
                    } else { // 加载更多
                        fansGroupMemberListDC?.appendMembers(response.memberInfosList)
                    }
                }
            }
            MEMBER_LIST_REQUEST -> {
                showloading()
                // Forwards arg1 as the page, so a request with arg1 = 3 fetches the third page.
                fansGroupEngine?.getFansGroupMemberList(groupId, msg.arg1)
            }
            // network error
            4090 -> {
                dismissLoading()
                showToastShort(R.string.net_error)
            }
            // diamond subscription config requested
            520022 -> {
                when(msg.obj) {
                    is FansApiGroupFollowList.GroupFollowInfo -> {
                        val groupFollowInfo = msg.obj as FansApiGroupFollowList.GroupFollowInfo
                        val fansSubConfig = fansDiamondConfig
                        if (fansSubConfig != null) {
                            fansDiamondConfig?.let { setFansGroupSubConfigs(it) }
                        } else {
                            showNewLoading()
                            getEngine()?.getFansGroupConfigList(groupFollowInfo.anchorInfo.uid, groupFollowInfo.anchorInfo.username, false)
                        }
                    }
                    is Long -> {
                        val fansSubConfig = fansDiamondConfig
                        // Reuses the cached diamond config only when its uid equals the Long in
                        // the message; for example, cached uid 42 with message 42 shows it at
                        // once, while message 7 triggers a fresh request.
                        if (fansSubConfig != null && fansSubConfig?.uid == msg.obj) {
                            fansDiamondConfig?.let { setFansGroupSubConfigs(it) }
                        } else {
                            showNewLoading()
                            getEngine()?.getFansGroupConfigList(msg.obj as Long, "", false)
                        }
                    }
                }

            }
            // fans subscription config requested
            520017 -> {
                when(msg.obj) {
                    is FansApiGroupFollowList.GroupFollowInfo -> {
                        val groupFollowInfo = msg.obj as FansApiGroupFollowList.GroupFollowInfo
                        val fansSubConfig = this.fansSubConfig
                        if (fansSubConfig != null && fansSubUid > 0 && fansSubUid == msg.obj as? Long) {
                            setFansGroupSubConfigs(fansSubConfig, fansSubUid)
                        } else {
                            // Stored before the request, so the next Long message for this same
                            // uid can take the cached branch once fansSubConfig is set.
                            fansSubUid = groupFollowInfo.anchorInfo.uid
                            showNewLoading()
                            getEngine()?.getFansGroupConfig(groupFollowInfo.anchorInfo.uid, groupFollowInfo.anchorInfo.username)
                        }
                    }
                    is Long -> {
                        val fansSubConfig = this.fansSubConfig
                        // The cache is reused only for a positive stored uid equal to the
                        // message's uid.
                        if (fansSubConfig != null && fansSubUid > 0 && fansSubUid == msg.obj as? Long) {
                            setFansGroupSubConfigs(fansSubConfig, fansSubUid)
                        } else {
                            fansSubUid = msg.obj as Long
                            showNewLoading()
                            getEngine()?.getFansGroupConfig(msg.obj as Long, "")
                        }
                    }
                }
            }
            else -> super.handleMessage(msg)
        }
    }

    override fun init(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) {
        // The activity intent takes priority, and the fragment's arguments are read only when the
        // intent gives 0.
        groupId = context.intent.getLongExtra("groupId", 0L)
        if (groupId == 0L) {
            groupId = fragment?.arguments?.getLong("groupId", 0L) ?: 0L
        }
        val isFromLiveTopLabelDialog = fragment?.arguments?.getBoolean("isFromLiveTopLabelDialog") ?: false
        fansGroupMemberListDC = FansGroupMemberListDC(this, inflater, group).apply {
            this.isFromLiveTopLabelDialog = isFromLiveTopLabelDialog
        }
        mainDC = fansGroupMemberListDC
        // The group id also serves as the controller's host uid.
        fansGroupMemberListDC?.hostUid = groupId
        fansGroupEngine = FansGroupEngine(this)
        fansGroupEngine?.getFansGroupMemberList(groupId, 1)
        showloading()
    }

    /**
     * Calls to dismiss have no effect on this manager.
     */
    override fun dismiss() {}

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefreshData(event: FansGroupEvent) {
        // Only type 0 events reload, and without showing the loading indicator that the other
        // reload paths show.
        if (event.type == 0) {
            fansGroupEngine?.getFansGroupMemberList(groupId, 1)
        }
    }

    override fun payForFansSubSuccess() {
        fansGroupMemberListDC?.payForFansSubSuccess()
        showloading()
        fansGroupEngine?.getFansGroupMemberList(groupId, 1)
    }

    /**
     * Only the config list reaches the controller; fansuid and imageUrl are not used here.
     */
    override fun setFansGroupSubConfigs(result: List<MallFansSubConfigGroupModel>?, fansuid: Long, imageUrl: String?) {
        fansGroupMemberListDC?.setFansGroupSubConfigsData(result)
    }

    override fun getDC(): FansGroupBaseDC? {
        return fansGroupMemberListDC
    }

    override fun setFansGroupSubConfigs(fansSubConfig: MallFansDiamondConfigResponse) {
        fansGroupMemberListDC?.setFansGroupSubConfigsData(fansSubConfig)
    }

    override fun cancelDiamondSubSuccess(response: MallFansCancelDiamond.Response) {
        // The response is not read; the list is simply refetched from page 1 so it reflects the
        // cancellation.
        fansGroupEngine?.getFansGroupMemberList(groupId, 1)
    }

}
