/*
 * Runs the fans group benefits dialog. It reads the fragment arguments, builds a FansGroupNewDC as
 * the main view, and creates a FansGroupCommonEngine that fetches the task page, configs and
 * tickets. handleMessage dispatches results by integer code, and event bus handlers refresh the
 * task page or update the DC. Config requests reuse an inherited cached config when it matches,
 * and otherwise show loading and call the engine. init retains this object with ReferenceUtil, and
 * onDestroy recycles it.
 */
package com.ixdevex.uplive.main.fansgroup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Message
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.live.fansgroup.FansGroupCommonEngine
import com.ixdevex.uplive.live.fansgroup.FansGroupEvent
import com.ixdevex.uplive.profile.fansgroup.FansGroupJoinManager
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelShow
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.proto.MallFansCancelDiamond
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil

/**
 * Fans Group 权益弹窗之总管理器
 */
class FansGroupNewManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : FansGroupJoinManager(f, inflater, group) {
    /**
     * Read from the "groupId" argument and defaults to 0. It becomes the DC's hostUid and is the
     * id for every task request and for the renew chain.
     */
    private var groupId = 0L
    /**
     * 开通(first) 的UID
     */
    private var fansSubUid = 0L

    private var fansGroupDc: FansGroupNewDC? = null
    private var fansGroupEngine: FansGroupCommonEngine? = null
    /**
     * One-shot flag set only in init and cleared by the first 4106 message, so that init sends the
     * renew config request at most once.
     */
    private var renew = false


    /**
     * Also hides the DC's loading, so the base and dialog loading states end together.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        fansGroupDc?.dismissLoading()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            //请求的是提供给调用方来展示主播粉丝团权益详情
            4106 -> {
                dismissLoading()
                // The nullable cast lets a null obj through, but a non-null obj of another type
                // throws ClassCastException.
                val rs = msg.obj as FansApiGroupTaskPage.Response?
                if (rs != null) {
                    ReferenceUtil.release(rs)
                } else {
                    // Only a null response clears the DC's task info; a non-null one is passed to
                    // ReferenceUtil.release, and onTaskResponse is what stores task pages.
                    fansGroupDc?.setTaskInfo(null)
                }
                if (renew) {
                    renew = false
                    // Example: init with renew true and groupId 42 leads, on the first 4106, to a
                    // 520004 whose obj is the Long 42, which takes the Long branch below.
                    val message = obtainMessage(520004, groupId)
                    sendMessage(message)
                }

            }
            520004 -> {  //续费FansGroup 请求权益配置
                if (msg.obj is FansApiGroupFollowList.GroupFollowInfo) {
                    val info = msg.obj as FansApiGroupFollowList.GroupFollowInfo
                    // In this branch any cached fansDiamondConfig is reused regardless of its uid,
                    // and it returns before loading or any request.
                    if (fansDiamondConfig != null) {
                        fansDiamondConfig?.let {
                            setFansGroupSubConfigs(it)
                        }
                        return
                    }
                    showNewLoading()

                    getEngine()?.getFansGroupConfigList(info.anchorInfo.uid, info.anchorInfo.username, false)
                } else if (msg.obj is Long) {
                    // A cache hit needs an equal uid. With a cached uid of 42, obj 42 reuses the
                    // cache, while obj 43 shows loading and fetches the list with an empty name.
                    if (fansDiamondConfig != null && fansDiamondConfig?.uid == msg.obj) {
                        fansDiamondConfig?.let {
                            setFansGroupSubConfigs(it)
                        }
                        return
                    }
                    showNewLoading()
                    getEngine()?.getFansGroupConfigList(msg.obj as Long, "", false)
                }
            }

            520017 -> { //开通FansGroup 请求权益配置
                if (msg.obj is FansApiGroupFollowList.GroupFollowInfo) {
                    val info = msg.obj as FansApiGroupFollowList.GroupFollowInfo
                    if (fansSubConfig != null && fansSubUid > 0) {
                        if (msg.obj is Long && fansSubUid == msg.obj as Long) {
                            fansSubConfig?.let {
                                setFansGroupSubConfigs(it, fansSubUid)
                            }
                            return
                        }
                    }
                    // Records the anchor uid before fetching, so a later 520017 carrying the same
                    // Long can reuse fansSubConfig.
                    fansSubUid = info.anchorInfo.uid
                    showNewLoading()
                    getEngine()?.getFansGroupConfig(info.anchorInfo.uid, info.anchorInfo.username)
                } else if (msg.obj is Long) {
                    // Reuse needs a cached config, a recorded uid above 0 and an equal id;
                    // otherwise fansSubUid is overwritten and a fresh config is requested.
                    if (fansSubConfig != null && fansSubUid > 0) {
                        if (msg.obj is Long && fansSubUid == msg.obj as Long) {
                            fansSubConfig?.let {
                                setFansGroupSubConfigs(it, fansSubUid)
                            }
                            return
                        }
                    }
                    fansSubUid = msg.obj as Long
                    showNewLoading()
                    getEngine()?.getFansGroupConfig(msg.obj as Long, "")
                }

            }
            // obj must be a ticket request; any other type throws ClassCastException.
            520023 ->    //Fans Group 赠送配置
                getEngine()?.getFansGroupTicket(msg.obj as FansPopularTicketSendInfo.Request)

            520024 -> {
                // The as? cast hands null to updateTicket when obj is not a ticket response.
                fansGroupDc?.updateTicket(msg.obj as? FansPopularTicketSendInfo.Response)
            }

            520028 -> {    //请求的是FansGroupDialog 自己来展示界面
                // Refetches the task page for the current groupId; unlike init, it does not show
                // loading.
                fansGroupEngine?.getFansGroupTask(groupId, "FansGroupNewManager_REQUEST_FANS_GROUP_INFO")
            }
            else -> super.handleMessage(msg)
        }
    }

    override fun init(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) {
        // Absent arguments fall back to 0, "" and false, and a null fragment gives the same
        // defaults.
        groupId = fragment?.arguments?.getLong("groupId") ?: 0
        var roomId = fragment?.arguments?.getLong("roomId") ?: 0L
        var hostName = fragment?.arguments?.getString("hostName") ?: ""
        renew = fragment?.arguments?.getBoolean("renew") ?: false
        var fromLiveTopLabelDialog = fragment?.arguments?.getBoolean("isFromLiveTopLabelDialog") ?: false
        // The DC is created before the engine request and showNewLoading, because loading and
        // results are routed through fansGroupDc.
        fansGroupDc = FansGroupNewDC(this, inflater, group)
        setMainDC(fansGroupDc)
        fansGroupDc?.hostUid = groupId
        fansGroupDc?.roomId = roomId
        fansGroupDc?.hostName = hostName
        fansGroupDc?.isFromLiveTopLabelDialog = fromLiveTopLabelDialog
        fansGroupEngine = FansGroupCommonEngine(this)
        fansGroupEngine?.getFansGroupTask(groupId, "FansGroupNewManager_Init")
        showNewLoading()
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: FansGroupEvent) {
        // Only type 0 triggers a task page refresh; other types are ignored.
        if (response.type == 0) {
            fansGroupEngine?.getFansGroupTask(groupId, "FansGroupNewManager_FansGroupEvent")

        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskResponse(task: FansApiGroupTaskPage.Response) {
        // Logs the incoming and previous group info before the DC's task info is replaced.
        Logger.d("FanGroupDialog", "task ${task.groupInfo} preTask ${fansGroupDc?.getTaskInfo()?.groupInfo}")
        fansGroupDc?.setTaskInfo(task)
    }


    /**
     * Shows the pay dialog first, then refetches the task page for groupId.
     */
    override fun payForFansSubSuccess() {
        fansGroupDc?.showFansPayDialog()
        fansGroupEngine?.getFansGroupTask(groupId, "FansGroupNewManager_payForFansSubSuccess")
    }

    /**
     * The body is empty; the refresh after a cancellation is done in cancelDiamondSubSuccess.
     */
    override fun cancelFansGroup(response: MallFansCancelDiamond.Response) {
    }

    override fun setFansGroupSubConfigs(fansSubConfig: MallFansDiamondConfigResponse) {
        fansGroupDc?.setFansGroupSubConfigsData(fansSubConfig)

    }

    /**
     * uid is not used; only the list reaches the DC.
     */
    override fun setFansGroupSubConfigs(list: List<MallFansSubConfigGroupModel>?, uid: Long) {
        fansGroupDc?.setFansGroupSubConfigsData(list)
    }

    override fun showNewLoading() {
        fansGroupDc?.showLoading()
    }

    /**
     * Overrides the base dismiss with no body, so calls to it here have no effect.
     */
    override fun dismiss() {
    }

    override fun getDC(): FansGroupNewDC? {
        return fansGroupDc
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: FansApiAutoPayOpenOrCancelResponse) {
        fansGroupDc?.updateAutoPayStatus()
    }

    /**
     * uid and name are not used; only the list is forwarded.
     */
    override fun setFansGroupSubConfigs(list: List<MallFansSubConfigGroupModel>?, uid: Long, name: String?) {
        fansGroupDc?.setFansGroupSubConfigsData(list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FansApiAutoPayOpenOrCancelShow) {
        // from is assigned before the auto-pay dialog is shown with the event's groupStatus.
        fansGroupDc?.from = event.from
        fansGroupDc?.showAutoPayOrCancelDialog(event.groupStatus)
    }

    override fun cancelDiamondSubSuccess(response: MallFansCancelDiamond.Response) {
        // Reloads the task page for groupId after a successful cancellation.
        fansGroupEngine?.getFansGroupTask(groupId, "FansGroupNewManager_cancelDiamondSubSuccess")
    }

}
