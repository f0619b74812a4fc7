package com.ixdevex.uplive.live.fansgroup

import android.os.Message
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import org.greenrobot.eventbus.ThreadMode
import unnamed.PageManager
import unnamed.UserSession
import unnamed.Subscribe
import unnamed.LiveBaseHolder
import unnamed.Logger6 as LogUtils
import unnamed.BaseManager
import unnamed.EventBusUtils
import unnamed.DataController

/**
 *粉丝团任务管理器
 */
class FansGroupTaskHolder(manager: BaseManager) : LiveBaseHolder(manager, false) {

    private val TAG = "FansGroupTaskHolder"

    private val MESSAGE_WATCH_LIVE: Int = 100

    private val fansGroupTaskManager = FansGroupTaskManager(manager.context)


    private var lastRequestUid: Long = 0

    //fansGroup响应信息
    private var taskResponse: FansApiGroupTaskPage.Response? = null

    //粉丝团是否已关闭
    var isGroupClosed: Boolean = false


    init {
        EventBusUtils.register(this)
    }


    override fun release() {
        super.release()

        // This drops a pending watch report so it cannot fire for a room already left.
        fansGroupTaskManager.removeMessages(MESSAGE_WATCH_LIVE)

        // setTaskResponse(null) sets isGroupClosed to true, so the reset to false must come after
        // it.
        setTaskResponse(null)

        isGroupClosed = false

        lastRequestUid = 0
    }

    override fun setCurrentUserRoomInfo(model: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(model)

        val authorUid = authorUid
        // A request is sent only when the host changes, so repeated room info for the same host
        // sends none. release() resets this to 0 so the next room requests again.
        if (lastRequestUid != authorUid) {
            lastRequestUid = authorUid

            requestTaskInfo(authorUid, "FansGroupTaskHolder_setCurrentUserRoomInfo")
        }
    }

    override fun onRoomChange(liveListModel: LiveListModel) {
        super.onRoomChange(liveListModel)
    }

    /**
     * 设置任务信息
     */
    private fun setTaskResponse(response: FansApiGroupTaskPage.Response?) {
        taskResponse = response
        response?.let {
            if (it.groupStatus != 3) {
                // 正常处理任务
                LogUtils.d(TAG, "任务接口响应")
                it.taskListList.forEach {
                    // This is reported again on every response until the server marks it finished.
                    if (it.type == FansGroupTaskInfo.GroupTaskInfo.Type.JOIN_LIVE_ROOM &&
                            !it.isFinish) {
                        reportTask(it.type)
                    }
                    if (it.type == FansGroupTaskInfo.GroupTaskInfo.Type.WATCH_LIVE) {
                        if (!it.isFinish) {
                            // Only one watch timer is pending at a time, so each refreshed
                            // response neither restarts nor stacks it. taskInterval is in seconds:
                            // 300 gives a delay of 300000 ms.
                            if (!fansGroupTaskManager.hasMessages(MESSAGE_WATCH_LIVE)) {
                                fansGroupTaskManager.sendMessageDelayed(
                                        fansGroupTaskManager.obtainMessage(MESSAGE_WATCH_LIVE),
                                        it.taskInterval * 1000L)
                            }
                        }
                    }
                    if (it.type == FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT) {
                        fansGift = FansGiftModel(it.exclusiveGiftId, null,
                                it.exclusiveGiftIcon,
                                it.typeValue)
                    }
                }
            } else {
                ////不是粉丝团不进行任务相关处理
                taskResponse = null

                if (it.groupStatus == 3) {
                    isGroupClosed = true
                }
            }
        } ?: run {
            // A null response, including the one passed from release(), also marks the group as
            // closed.
            isGroupClosed = true
        }
    }

    /**
     * 对外接口：获取任务
     */
    fun requestTaskInfo(authorUid: Long, callFrom: String) {
        sendMsg(4105, "requestTaskInfo_$callFrom")
    }

    /**
     * 对外接口：完成任务上报
     */
    fun reportTask(taskType: FansGroupTaskInfo.GroupTaskInfo.Type) {
        sendMsg(4527, taskType)
    }

    /**
     * 任务接口响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskResponse(response: FansApiGroupTaskPage.Response) {
        roomConfig.fansGroupInfo = response
        // The open flag is set from the raw status before setTaskResponse decides whether to keep
        // the response.
        roomConfig.baseLiveDC.onFansGroupOpenStatusResponse(response.groupStatus != 3)
        setTaskResponse(response)
    }

    /**
     * 粉丝团送礼结果
     */
    var fansGift: FansGiftModel? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendFansGift(event: FansGiftSendEvent) {
        // The balance is checked only for a positive price. A missing model or price counts as 0
        // and skips the check. On too low a balance it returns before the task is reported.
        if ((event.fansGift?.diamond ?: 0) > 0 && (event.fansGift?.diamond
                        ?: 0) > UserSession.getDiamond()) {
            //余额不足
            manager.showToastShort(R.string.gift_buy_error_no_recharge)
            //跳出充值页
            EventBusUtils.post(DiamondDialogEvent(true, 0L, authorUid))
            return
        }
        event.fansGift?.let {
            fansGift = it
            if (it.isShowFansGiftDialog) {
                ClientStatisticsReporter.saveStatistics("love_group_active_click_1", 0)
            } else {
                ClientStatisticsReporter.saveStatistics("love_group_active_click_1", 1)
            }
        }
        // This is reported even when the event carries no gift model.
        reportTask(FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT)

    }

    /**
     * 点击粉丝团专属礼物（点击礼物页面后，点击粉丝团专属礼物图标）
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFansGift(event: FansGiftModel) {
        // 将FansGiftModel的id替换成礼物model
        var gift = roomConfig.baseLiveDC.getGiftMap()[event.giftId] as GiftModel?
        if (gift != null) {
            event.name = gift.name
            event.diamond = gift.price
            event.giftModel = gift
        }
        if (event.isShowFansGiftDialog) {
            FansGiftDialog().apply {
                fansGift = event
            }.show(manager.context.supportFragmentManager, "")
        } else {
            EventBusUtils.post(FansGiftSendEvent(event))
        }
    }


    /**
     * 粉丝团任务回调
     */
    fun onFansGroupTaskResponse(event: FansGroupTaskResponse) {
        LogUtils.d(TAG, "onFansGroupTaskResponse----> code = ${event.code} ,taskType = ${event.type}")
        //刷新任务信息
        sendMsg(4105, "onFansGroupTaskResponse")
    }


    /**
     * POSTING runs this on the poster's thread, not necessarily the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefreshData(event: FansGroupEvent) {

        if (event.type == 0) {
            requestTaskInfo(authorUid, "FansGroupTaskHolder_onRefreshData_event_${event.tag}")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in init. Without it the bus keeps this holder after
        // destroy.
        EventBusUtils.unregister(this)
    }

    inner class FansGroupTaskManager(activity: BaseActivity) : PageManager(activity) {
        override fun getDC(): DataController? {
            return null
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MESSAGE_WATCH_LIVE -> {
                    reportTask(FansGroupTaskInfo.GroupTaskInfo.Type.WATCH_LIVE)
                }
                else -> {
                }
            }
        }
    }
}
