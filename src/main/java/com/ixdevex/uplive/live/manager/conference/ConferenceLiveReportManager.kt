/*
 * Sends debounced conference reports through the manager's message queue. The user-list report
 * waits 500 ms and ignores calls made while one is pending. It then builds entries from the
 * controller's holder and from currentConferenceUidList, and sends them with message 2057. The
 * media-state reports go out as message 2061; the self report waits 300 ms, and a new call cancels
 * and replaces any pending one.
 */
package com.ixdevex.uplive.live.manager.conference

import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMultiReportRequest
import com.ixdevex.uplive.proto.MultiliveUserOuterClass
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus
import unnamed.BaseView as HolderManager
import unnamed.LianMaiController
import unnamed.LiveConfigs
import unnamed.LiveLianMaiHolder
import unnamed.Logger6

class ConferenceLiveReportManager(val manager: HolderManager, val lianMaiController: LianMaiController) {

    private val TAG = "ConferenceLiveReportManager"

    /**
     * This is true from when a list report is scheduled until its runnable finishes, so calls in
     * that window add nothing. Volatile makes the flag's writes visible across threads.
     */
    @Volatile
    private var waitReport = false

    val waitReportTime = 500L

    /**
     * In the non-avatar report, position i becomes seat index i+1. Entries of zero or below are
     * skipped but still use up their position.
     */
    val currentConferenceUidList: ArrayList<Long> = ArrayList()

    /**
     * Puts the caller's own entry at index 0 when the holder has a model for it, then adds the
     * other seats from index 1 up.
     */
    private var waitReportRunnable = Runnable {
        val liveLianMaiHolder: LiveLianMaiHolder? = lianMaiController.dc
        Logger6.d(TAG, "reportMultiUserList.waitReportRunnable run currentUserRoomInfoIsNull=" + (RoomInfoManager.currentUserRoomInfo == null) + " ,liveLianMaiHolder = " + liveLianMaiHolder)
        // The flag must be cleared on this early exit; otherwise every later reportMultiUserList
        // call would be ignored.
        if (manager.context == null || manager.context.isFinishing || liveLianMaiHolder == null) {
            waitReport = false
            return@Runnable
        }
        val request = LiveMultiReportRequest()
        //wo自己
        val multiLiveUsers = ArrayList<MultiliveUserOuterClass.MultiliveUser>()
        val myModel = liveLianMaiHolder.getMyLianMaiModel()
        if (myModel != null) {
            val singleUser = MultiliveUserOuterClass.MultiliveUser.newBuilder()
                    .setUid(LiveConfigs.getCurrentUid()).setVoiceFlag(myModel.isVoiceFlag)
                    .setVideoFlag(myModel.isVideoFlag).setIndex(0).build()
            multiLiveUsers.add(singleUser)
        }

        Logger6.d(TAG, "reportMultiUserList.conferenceMap.size=" + currentConferenceUidList.size + ",maxIndex=" + liveLianMaiHolder.maxIndex)

        if (currentConferenceUidList.size > 0) {//是avatar的话
            if (RoomInfoManager.isAvatarLiveRoom()) {
                val maxIndex = liveLianMaiHolder.maxIndex

                var cloneList = liveLianMaiHolder.cloneList()

                // Element 0 of cloneList is never read. For example, with maxIndex 3 and a clone
                // list of size 2, index 1 takes cloneList[1], and indexes 2 and 3 use blank
                // LiveLianMaiModel instances.
                for (index in 1..maxIndex) {
                    var singleUserModel: LiveLianMaiModel
                    if (cloneList.size > index) {
                        singleUserModel = cloneList.get(index)
                    } else {
                        singleUserModel = LiveLianMaiModel()
                    }
                    val dc = MultiliveUserOuterClass.MultiliveUser.newBuilder()
                    dc.uid = singleUserModel.uid
                    dc.videoFlag = singleUserModel.isVideoFlag
                    dc.voiceFlag = singleUserModel.isVoiceFlag
                    dc.index = index
                    val singleUser = dc.build()
                    multiLiveUsers.add(singleUser)
                }
            } else {
                // For example, the list [11, 0, 22] gives uid 11 at index 1, skips the zero, and
                // gives uid 22 at index 3.
                for (index in 0 until currentConferenceUidList.size) {
                    val lMUid = currentConferenceUidList[index]

                    if (lMUid > 0) {
                        val dc = MultiliveUserOuterClass.MultiliveUser.newBuilder()
                        dc.uid = lMUid
                        dc.index = index + 1
                        val singleUserModel = liveLianMaiHolder.getModelByUid(lMUid)
                        // When the holder has no model for the uid, both flags default to true.
                        dc.videoFlag = singleUserModel?.isVideoFlag ?: true
                        dc.voiceFlag = singleUserModel?.isVoiceFlag ?: true
                        val singleUser = dc.build()
                        multiLiveUsers.add(singleUser)
                    }
                }
            }
        }
        val currentRoomId = RoomInfoManager.getRoomId()
        request.roomId = currentRoomId
        request.multiLiveUsers = multiLiveUsers
        val roomModel = RoomInfoManager.currentUserRoomInfo
        // The request carries the current version and the stored value is then raised by one, so a
        // stored version of 5 is sent as 5 and the next report sends 6. Without room info, the
        // version field is not set.
        if (roomModel != null) {
            request.multiliveMessageVersion = roomModel.multiliveMessageVersion
            roomModel.multiliveMessageVersion = roomModel.multiliveMessageVersion + 1
        }

        Logger6.d(TAG, "reportMultiUserList.version=" + request.multiliveMessageVersion + " users =" + multiLiveUsers)

        manager.sendMessage(manager.obtainMessage(2057, request))

        // The flag is reset only after the send, so a call made during the run is still ignored.
        waitReport = false
    }

    /**
     * callFrom is used only for logging.
     */
    fun reportMultiUserList(callFrom: String) {
        Logger6.f(TAG, "reportMultiUserList.waitReport : $waitReport" + " ,callFrom = " + callFrom)
        if (!waitReport) {
            waitReport = true
            manager.postDelayed(waitReportRunnable, waitReportTime)
        }
    }

    /**
     * A null switch leaves its flag unset; true sends 1 and false sends 2. Nothing is sent while
     * roomConfig is null.
     */
    fun reportOtherMediaState(source: String, uid: Long, voiceSwitch: Boolean? = null, videoSwitch: Boolean? = null) {
        if (RoomInfoManager.roomConfig != null) {
            val request = RoomChangeMultiliveStatus.Request.newBuilder()
                    .setRoomId(RoomInfoManager.getRoomId())
                    .setUid(uid)

            if (voiceSwitch != null) request.voiceFlag = if (voiceSwitch) 1 else 2
            if (videoSwitch != null) request.videoFlag = if (videoSwitch) 1 else 2

            val message = manager.obtainMessage(2061, request.build())
            manager.sendMessage(message)
            Logger6.d(TAG, "reportOtherMediaState source $source , videoSwitch $videoSwitch , voiceSwitch = $voiceSwitch")
        }
    }

    private var waitReportSelfMediaStateRunnable: Runnable? = null

    fun reportSelfMediaState(source: String) {
        //检查入参 ，isPking = true时，id 不能为 0
        if (RoomInfoManager.isPking() && (RoomInfoManager.pkStatus?.enemyRoomId ?: 0L) <= 0) {
            Logger6.d(TAG, "reportSelfMediaState source $source , isPking true,pkRoomId 0 is parameter exception！")
            return
        }
        //防抖动
        if (waitReportSelfMediaStateRunnable != null) {
            manager.removeCallbacks(waitReportSelfMediaStateRunnable)
        }
        waitReportSelfMediaStateRunnable = Runnable {
            val currentRoomInfo = RoomInfoManager
            val roomConfig = currentRoomInfo.roomConfig
            // roomConfig is checked again when the runnable runs, because it may have become null
            // during the delay.
            if (RoomInfoManager.roomConfig != null) {
                val mediaStateManager = roomConfig?.baseLiveDC?.mediaStateManager
                val videoSwitch = mediaStateManager?.isVideoSwitch() ?: false
                val voiceSwitch = mediaStateManager?.isVoiceSwitch() ?: false
                // When not in a PK, the other-room id is sent as 0.
                val pkRoomId = if (currentRoomInfo.isPking()) currentRoomInfo.pkStatus?.enemyRoomId ?: 0L else 0L
                val request = RoomChangeMultiliveStatus.Request.newBuilder()
                        .setRoomId(currentRoomInfo.getRoomId())
                        .setOnPkOtherRoomId(pkRoomId)
                        .setUid(LiveConfigs.getCurrentUid())
                        .setVoiceFlag(if (voiceSwitch) 1 else 2)
                        .setVideoFlag(if (videoSwitch) 1 else 2)

                val message = manager.obtainMessage(2061, request.build())
                manager.sendMessage(message)
                Logger6.d(TAG, "reportSelfMediaState source $source , videoSwitch $videoSwitch , voiceSwitch = $voiceSwitch")
            }
        }
        manager.postDelayed(waitReportSelfMediaStateRunnable, 300)
    }

    fun clearCurrentConferenceUidList() {
        currentConferenceUidList.clear()
    }

    fun getCurrentConferenceUidListSize(): Int {
        return currentConferenceUidList.size
    }

    fun isCurrentConferenceUidListContains(uid: Long): Boolean {
        return currentConferenceUidList.contains(uid)
    }

    /**
     * Removes only the first matching uid and returns whether one was found.
     */
    fun removeCurrentConferenceUid(uid: Long): Boolean {
        return currentConferenceUidList.remove(uid)
    }
}
