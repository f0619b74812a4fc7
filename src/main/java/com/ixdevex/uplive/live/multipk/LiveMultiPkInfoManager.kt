/*
 * Tracks the local anchor's multi-anchor connection and PK session: invitations and applications
 * in flight, the shared pkInfo snapshot, and the room type before and during the session. Server
 * events come in through the invite, apply, invited and applied handlers and the PK start, stop,
 * fight, team and permission updates. Several of these drop stale data with checkMultiId and
 * checkVersion before merging fields into pkInfo. The accept paths all lead to onConnectingStart,
 * which fills pkInfo, switches the room type and passes stream info to LiveMultiPkSdkUtils. That
 * helper exists only after setConference, and onConnectingEnd restores the saved room type and
 * clears the session.
 */
package com.ixdevex.uplive.live.multipk

import com.ixdevex.uplive.live.base.LiveStreamConstant
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface
import com.ixdevex.uplive.proto.multipk.MultiPkSetting
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

import unnamed.DebugConfig2
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger

class LiveMultiPkInfoManager {

    private val tag = LiveMultiPkInfoManager::class.java.simpleName

    /**
     * 连线PK 数据管理
     */
    val pkInfo: MultiPkResponse = MultiPkResponse()

    /**
     * 邀请的用户
     */
    private var inviteMap = HashMap<Long, MultiPkAnchorModel>()
    /**
     * 申请连线的用户
     */
    private var applyMap = HashMap<Long, MultiPkAnchorModel>()

    /**
     * 申请中连线的用户
     */
    private var appliedMap = HashMap<Long, Int>()

    /**
     * 邀请我连线的用户
     */
    private var invitedUid = 0L

    /**
     * 连线流管理器
     */
    private var pkSdkUtils: LiveMultiPkSdkUtils? = null

    /**
     * 连线前的房间类型
     */
    private var roomTypeNormal = 0

    /**
     * Held for callers; nothing in this class reads it, and only release resets it to null.
     */
    var settingResponse: MultiPkSetting.Setting? = null
    /**
     * Held for callers; only release resets it to false.
     */
    var showContribution = false
    /**
     * 邀请连线
     */
    fun invite(model: MultiPkAnchorModel): Boolean {
        // A second invite to the same uid overwrites the earlier model; invitedAccept and
        // invitedRefuse read the entry for statistics and then remove it.
        inviteMap[model.uid] = model
        return true
    }

    fun inviteAccept(response: MultiPkResponse): Boolean {
        // Returns true even when onConnectingStart rejects the response because data is missing.
        onConnectingStart(response)
        return true
    }

    private fun onConnectingStart(response: MultiPkResponse) {
        // All three parts are required; if any is missing, neither pkInfo nor the room type
        // changes.
        if (response.sdkParams == null || response.anchorList.isNullOrEmpty() || response.pkStatus == null) {
            Logger.d(tag, "onConnectingStart----> error data! .response=$response")
            return
        }
        // Runs before pkInfo is filled, so the room type before the session is saved and the type
        // is set to 10.
        updateRoomType(false)
        Logger.d(tag, "onConnectingStart.response=$response,RoomInfoManager.currentUserRoomInfo=${RoomInfoManager.currentUserRoomInfo}")
        pkInfo.multiId = response.multiId
        pkInfo.multiVersion = response.multiVersion
        pkInfo.sdkParams = response.sdkParams
        pkInfo.anchorList = response.anchorList

        // The receiver here is the incoming status, so the writes below copy the previous round's
        // result fields onto the new object before it replaces the stored one.
        response.pkStatus?.run {
            if (pkInfo.pkStatus == null) {
                pkInfo.pkStatus = response.pkStatus
            } else {
                // 保留上一轮的结果信息
                val oldStatus = pkInfo.pkStatus
                if (oldStatus != null) {
                    showLastResult = oldStatus.showLastResult
                    lastResultInfo = oldStatus.lastResultInfo
                    lastContribution = oldStatus.lastContribution
                }
                pkInfo.pkStatus = response.pkStatus

            }
        }

        response.sdkParams?.run {
            // The SDK connection is started only when the stream manager is not already in a
            // multi-PK; without pkSdkUtils the default is false, but the call is then skipped
            // anyway.
            val isMultiPking = pkSdkUtils?.sdkManager?.isMultiPking() ?: false
            if (!isMultiPking) {
                pkSdkUtils?.onConnectingStart(this)
            }
        }
        // The team layout is pushed on every accepted snapshot, including when the SDK was already
        // connected.
        pkSdkUtils?.onTeamUserChange(pkInfo.toStreamInfoModelList())
        updateVideoResolution()
    }

    fun inviteRefuse(response: MultiPkResponse): Boolean {
        // If no anchors are connected, the whole snapshot is dropped, including a multiId stored
        // earlier by invited.
        invitedUid = 0L
        if (pkInfo.getAnchorIdList().isEmpty()) {
            pkInfo.release()
        }
        return true
    }

    fun inviteCancel(response: MultiPkResponse): Boolean {
        // Only the inviteMap entry is removed; invitedUid is left unchanged.
        inviteMap.remove(response.uid)
        if (pkInfo.getAnchorIdList().isEmpty()) {
            pkInfo.release()
        }
        return true
    }

    /**
     * 申请连线
     */
    fun apply(model: MultiPkAnchorModel): Boolean {
        if (DebugConfig2.isDebug())
            Logger.d(tag, "apply----> model.uid = ${model.uid} ,applyMap.keys = ${applyMap.keys}")
        applyMap[model.uid] = model
        return true
    }

    fun applyAccept(response: MultiPkResponse): Boolean {
        val applyUid = response.uid
        if (DebugConfig2.isDebug())
            Logger.d(tag, "applyAccept----> applyUid = $applyUid ,applyMap.keys = ${applyMap.keys}")
        // A uid that is not in applyMap is only logged; the connection still starts below.
        if (!applyMap.containsKey(applyUid)) {
            Logger.d(tag, "applyAccept.response.uid=${applyUid}" + " ,appliedUid=${applyMap.keys}")
        }
        val model = applyMap[applyUid]
        if (model != null) {
            // key2 is 2 on the apply path and 1 on the invite path; key3 falls back to "0" when
            // the response has no multiId.
            ClientStatisticsReporter.saveStatistics(
                ClientStatisticsModel()
                    .buildEventId("multipk_invite_success")
                    .buildKey1(getStatKey1(model))
                    .buildKey2(2)
                    .buildKey3(response.multiId ?: "0")
            )
        }
        // The pending application is removed even when onConnectingStart later rejects the data.
        applyMap.remove(applyUid)
        onConnectingStart(response)
        return true
    }

    fun applyRefuse(response: MultiPkResponse): Boolean {
        val anchorUid = response.uid
        val model = applyMap[anchorUid]
        if (model != null) {
            ClientStatisticsReporter.saveStatistics(
                ClientStatisticsModel()
                    .buildEventId("multipk_invite_failure")
                    .buildKey1(getStatKey1(model))
                    .buildKey2(2)
                    .buildKey3(response.multiId ?: "0")
            )
        }
        applyMap.remove(anchorUid)

        // An empty anchor list means this refusal ends all contact, so the stale snapshot is
        // released.
        val anchorSize = pkInfo.getAnchorIdList().size
        Logger.d(tag, "申请被拒绝,无人连线则清空垃圾数据，pkInfo.getAnchorIdList().size=$anchorSize")
        if (anchorSize == 0) {
            pkInfo.release()
        }
        return true
    }

    fun applyCancel(response: MultiPkResponse): Boolean {
        if (DebugConfig2.isDebug())
            Logger.d(tag, "applyCancel----> response.uid = ${response.uid} ,applyMap = $applyMap")
        applyMap.remove(response.uid)
        if (pkInfo.getAnchorIdList().isEmpty()) {
            pkInfo.release()
        }
        return true
    }

    fun invited(response: MultiPkResponse): Boolean {
        // Returns false so the caller can ignore an invitation while a session or connection is
        // active.
        if (RoomInfoManager.isMultiPkOrConnecting()) {
            Logger.d(tag, "收到邀请时，在连线PK中，忽略")
            return false
        }
        Logger.d(tag, "收到邀请时，不在连线PK中")
        // The old snapshot is wiped and only the new multiId is kept, so later checkMultiId calls
        // accept only messages for this invitation.
        pkInfo.release()
        pkInfo.multiId = response.multiId
        invitedUid = response.uid
        return true
    }

    fun invitedCancel(response: MultiPkResponse): Boolean {
        invitedUid = 0L
        if (pkInfo.getAnchorIdList().isEmpty()) {
            pkInfo.release()
        }
        return true
    }

    fun invitedRefuse(response: MultiPkResponse): Boolean {
        // This local shadows the field invitedUid; the field is not touched here.
        val invitedUid = response.uid
        val model = inviteMap[invitedUid]
        if (model != null) {
            ClientStatisticsReporter.saveStatistics(
                ClientStatisticsModel()
                    .buildEventId("multipk_invite_failure")
                    .buildKey1(getStatKey1(model))
                    .buildKey2(1)
                    .buildKey3(RoomInfoManager.multiPk.pkInfo.multiId ?: "0")
            )
        }
        inviteMap.remove(invitedUid)

        if (pkInfo.getAnchorIdList().isEmpty()) {
            pkInfo.release()
        }
        return true
    }

    fun invitedAccept(response: MultiPkResponse): Boolean {
        val invitedUid = response.uid
        if (DebugConfig2.isDebug())
            Logger.d(tag, "invitedAccept----> invitedUid = $invitedUid ,inviteMap.keys = ${inviteMap.keys}")
        val model = inviteMap[invitedUid]
        if (model != null) {
            ClientStatisticsReporter.saveStatistics(
                ClientStatisticsModel()
                    .buildEventId("multipk_invite_success")
                    .buildKey1(getStatKey1(model))
                    .buildKey2(1)
                    .buildKey3(response.multiId ?: "0")
            )
        }
        inviteMap.remove(invitedUid)
        onConnectingStart(response)
        return true
    }

    /**
     * Unlike applyAccept, no map entry is removed and no statistics are saved; it only logs a uid
     * missing from applyMap before connecting.
     */
    fun appliedAccept(response: MultiPkResponse): Boolean {
        val applyUid = response.uid

        if (!applyMap.containsKey(applyUid)) {
            Logger.d(tag, "applyAccept.response.uid=${applyUid}" + ",appliedUid=${applyMap.keys}")
        }
        onConnectingStart(response)
        return true
    }

    fun appliedCancel(response: MultiPkResponse): Boolean {
        appliedMap.remove(response.uid)
        return true
    }

    fun applied(response: MultiPkResponse): Boolean {
        // The stored 1 is only a marker; this class reads only the keys, and only in toString.
        appliedMap[response.uid] = 1
        return true
    }

    /**
     * Passes when no session id is stored yet or the ids are equal. With stored "a", an incoming
     * "b" or null fails; with a stored null, any id passes.
     */
    fun checkMultiId(multiId: String?): Boolean {
        var checkSuccess = true
        if (pkInfo.multiId != null && multiId != pkInfo.multiId) {
            checkSuccess = false
            Logger.d(tag, "checkVersion 过时消息new=$multiId old=${pkInfo.multiId}")
        }
        return checkSuccess
    }

    /**
     * Accepts only a non-negative version strictly newer than the stored one. With stored 5: 5
     * fails, 6 passes, and -1 always fails.
     */
    fun checkVersion(version: Long): Boolean {
        var checkSuccess = false
        if (version <= -1 || pkInfo.multiVersion >= version) {
            Logger.d(tag, "checkVersion 过时版本号new=$version old=${pkInfo.multiVersion}")
        } else {
            checkSuccess = true
        }
        return checkSuccess
    }

    /**
     * The stored version moves forward only when the check passes.
     */
    private fun checkVersionThenSet(version: Long): Boolean {
        val checkSuccess = checkVersion(version)
        if (checkSuccess) {
            pkInfo.multiVersion = version
        }
        return checkSuccess
    }

    /**
     * Handles a full snapshot. The multiId is checked, but the version is not.
     */
    fun pkInfoSuccess(data: MultiPkResponse): Boolean {
        var isSuccess = false
        checkMultiId(data.multiId).run {
            if (this) {
                val period = data.pkStatus?.period
                // Period 2 or 3 ends with room type 11. If the SDK is already connected, pkInfo is
                // overwritten as a whole; otherwise the connection starts first, setting 10, and
                // is then raised to 11.
                if (period == 2 || period == 3) {
                    if (pkSdkUtils?.isMultiPkOrConnecting() == true) {
                        updatePkInfoByPkInfoGet(data)
                    } else {
                        onConnectingStart(data)
                        updateRoomType(true)
                    }
                } else {
                    //连线中，沿用已有的videoView
                    data.getAnchorInfoList()?.forEach {
                        // onConnectingStart replaces anchorList, so video views already bound to
                        // the same uids are moved onto the incoming models first.
                        pkInfo.getAnchorInfo(it.uid)?.let { anchorInfo ->
                            anchorInfo.videoView?.let { view ->
                                it.videoView = view
                            }
                        }
                    }
                    onConnectingStart(data)
                }
                // Set even if onConnectingStart dropped the data as incomplete; only a multiId
                // mismatch returns false.
                isSuccess = true
            }
        }
        return isSuccess
    }

    /**
     * Takes the id, version and status without stale checks and clears per-team results. Room type
     * goes back to 10, but the connection stays.
     */
    fun onPkFinish(response: MultiPkResponse) {
        pkInfo.multiId = response.multiId
        pkInfo.multiVersion = response.multiVersion
        pkInfo.pkStatus = response.pkStatus
        pkInfo.ourTeamIndex = -1
        pkInfo.ourTeamSize = 0
        pkInfo.anchorList?.forEach {
            it.teamFightInfo = null
            it.pkResult = -1
            it.connectAnchorList?.forEach { anchor ->
                anchor.fight = 0
                anchor.isOurSideUser = false
            }
        }
        updateRoomType(false)
        Logger.d(tag, "onPkEnd.response=$response,RoomInfoManager.currentUserRoomInfo=${RoomInfoManager.currentUserRoomInfo}")
    }

    /**
     * Returns whether a PK countdown should start. A repeated start message does not restart it:
     * if the stored status is already at period 2 with the same multiPkUuid, nothing is copied and
     * false is returned. A different uuid causes a copy and returns true.
     */
    fun updatePkInfoByPkStart(response: MultiPkResponse): Boolean {
        var startCount = false
        pkInfo.multiId = response.multiId
        pkInfo.multiVersion = response.multiVersion
        pkInfo.ourTeamIndex = response.ourTeamIndex

        when {
            // With no stored status, the response status is taken as is, even if null, and true is
            // returned.
            pkInfo.pkStatus == null -> {
                pkInfo.pkStatus = response.pkStatus
                startCount = true
            }
            (response.pkStatus != null && pkInfo.pkStatus != null) -> {
                response.pkStatus?.let { newStatus ->
                    pkInfo.pkStatus?.run {
                        if (period != 2 || multiPkUuid != newStatus.multiPkUuid) {
                            pkModel = newStatus.pkModel
                            period = newStatus.period
                            multiId = newStatus.multiId
                            multiPkUuid = newStatus.multiPkUuid
                            startedUid = newStatus.startedUid
                            pkLeftTime = newStatus.pkLeftTime
                            isRevenge = newStatus.isRevenge
                            showLastResult = newStatus.showLastResult
                            lastResultInfo = newStatus.lastResultInfo
                            lastContribution = newStatus.lastContribution
                            startCount = true
                        }
                    }
                }
            }
        }
        // Border entries are looked up by anchor uid, and only anchors with an entry are updated;
        // others keep their previous border.
        response.pkStatus?.videoBorderInfoArray?.let { items ->
            if (items.size() > 0) {
                val anchors = pkInfo.anchorList
                anchors?.forEach {
                    it.connectAnchorList?.forEachIndexed { _, anchorModel ->
                        val item = items.get(anchorModel.uid)
                        item?.let {
                            anchorModel.videoBorderInfo = item
                        }
                    }
                }
            }
        }
        // Room type becomes 11 even when no status was merged.
        updateRoomType(true)
        return startCount
    }

    /**
     * Only the stop-related fields are merged; pkLeftTime, multiId and the last-result fields are
     * left as they were.
     */
    fun updatePkInfoByPkStopMsg(response: MultiPkResponse) {
        if (pkInfo.pkStatus == null) {
            pkInfo.pkStatus = response.pkStatus
        } else {
            response.pkStatus?.let { newStatus ->
                pkInfo.pkStatus?.run {
                    multiPkUuid = newStatus.multiPkUuid
                    startedUid = newStatus.startedUid
                    pkModel = newStatus.pkModel
                    hasPunish = newStatus.hasPunish
                    punishLeftTime = newStatus.punishLeftTime
                    period = newStatus.period
                    pkResults = newStatus.pkResults
                }
            }
        }
    }

    /**
     * Overwrites pkInfo as a whole without calling the SDK connect path; the caller has already
     * checked that the stream is connected.
     */
    private fun updatePkInfoByPkInfoGet(data: MultiPkResponse) {
        pkInfo.multiId = data.multiId
        pkInfo.multiVersion = data.multiVersion
        pkInfo.sdkParams = data.sdkParams
        pkInfo.anchorList = data.anchorList
        pkInfo.pkStatus = data.pkStatus
        pkInfo.ourTeamIndex = data.ourTeamIndex
        updateRoomType(true)
        updateVideoResolution()
        Logger.d(tag, "onPkStart.response=$data,RoomInfoManager.currentUserRoomInfo=${RoomInfoManager.currentUserRoomInfo}")
    }

    fun hasAnchor(anchorUid: Long): Boolean {
        return pkInfo.hasAnchorUid(anchorUid)
    }

    /**
     * Rebuilds each team's connectAnchorList in response order, reusing existing anchor objects
     * matched by uid so their other fields survive. Teams are matched by index, and uids that
     * pkInfo did not already know are dropped.
     */
    fun onTeamUserChange(response: MultiPkResponse) {
        // The version is stored after the multiId check.
        if (!checkVersion(response.multiVersion)) return
        if (!checkMultiId(response.multiId)) return
        pkInfo.multiVersion = response.multiVersion
        pkInfo.multiId = response.multiId
        // Taken before the lists are cleared below; every lookup in the loop resolves against this
        // snapshot.
        val anchors = pkInfo.getAnchorInfoArray()
        pkInfo.anchorList?.forEach {
            it.connectAnchorList?.clear()
        }
        response.anchorList?.forEachIndexed { index, multiPkAnchorModel ->
            //主播列表
            multiPkAnchorModel.connectAnchorList?.forEach { anchor ->
                //主播连接列表
                val item = anchors.get(anchor.uid)
                item?.let {
                    item.allowStartPk = anchor.allowStartPk
                    pkInfo.anchorList?.getOrNull(index)?.connectAnchorList?.plusAssign(item)
                }
            }
        }
    }

    /**
     * Unlike release, this keeps pkSdkUtils and settingResponse and tells the SDK to disconnect.
     */
    fun onConnectingEnd() {
        Logger.f(tag, "onConnectingEnd.roomTypeNormal=$roomTypeNormal")
        RoomInfoManager.currentUserRoomInfo?.run { roomType = roomTypeNormal }
        updateRoomTypeForLiveMonitor(roomTypeNormal)
        pkInfo.release()
        inviteMap.clear()
        applyMap.clear()
        appliedMap.clear()
        invitedUid = 0L
        pkSdkUtils?.onDisconnect()
    }

    /**
     * response.anchorList lists the users who are still connected. Every known anchor with a
     * positive uid that is absent from it is removed from its team and returned. For example, with
     * teams [A,B],[C] and a response of A and C, B is removed and [B] is returned. Returns null on
     * a multiId mismatch or an empty list.
     */
    fun onUserDisconnect(response: MultiPkResponse): MutableList<MultiPkAnchorModel>? {
        if (pkInfo.multiId == response.multiId) {
            val mutableList = response.anchorList
            if (mutableList.isNullOrEmpty()) return null
            var isOwnDisconnect = false
            val fullResList = mutableListOf<MultiPkAnchorModel>()
            pkInfo.anchorList?.forEachIndexed { _, multiPkAnchorModel ->
                val connectAnchor = multiPkAnchorModel.connectAnchorList
                if (connectAnchor.isNullOrEmpty()) return@forEachIndexed
                // 移除已断开的用户
                val iterator = connectAnchor.iterator()
                while (iterator.hasNext()) {
                    val anchor = iterator.next()
                    // Entries with a uid of 0 or below are never matched or removed.
                    if (anchor.uid > 0) {
                        val findModel = mutableList.find { per -> per.uid == anchor.uid }
                        if (findModel == null) {
                            fullResList.add(anchor)
                            iterator.remove()
                        } else {
                            if (anchor.uid == LiveConfigs.getCurrentUid()) {
                                isOwnDisconnect = true
                            }
                            anchor.allowStartPk = findModel.allowStartPk
                        }
                    }
                }
            }

            // When isShowOrWatch is set, the connection ends unless the current user is still
            // listed. Otherwise it ends only when no stream info remains.
            if (RoomInfoManager.isShowOrWatch) {
                if (isOwnDisconnect) {
                    pkSdkUtils?.onTeamUserChange(pkInfo.toStreamInfoModelList())
                } else {
                    onConnectingEnd()
                }
            } else {
                if ((pkInfo.toStreamInfoModelList()?.size ?: 0) > 0) {
                    pkSdkUtils?.onTeamUserChange(pkInfo.toStreamInfoModelList())
                } else {
                    onConnectingEnd()
                }
            }
            // Runs even after onConnectingEnd, so the resolution is recalculated from the emptied
            // pkInfo.
            updateVideoResolution()
            return fullResList
        }
        return null
    }

    fun onPkFightUpdate(response: MultiPkResponse): Boolean {
        var hasUpdate = false
        // Both checks must pass before the new version is stored.
        if (!checkVersion(response.multiVersion)) return hasUpdate
        if (!checkMultiId(response.multiId)) return hasUpdate
        pkInfo.multiVersion = response.multiVersion
        if (pkInfo.pkStatus == null) {
            pkInfo.pkStatus = response.pkStatus
        } else {
            // If the response has no status, the stored fight array is kept and can still report
            // an update.
            response.pkStatus?.let { item ->
                pkInfo.pkStatus?.teamFightInfoArray = item.teamFightInfoArray
            }
        }
        pkInfo.pkStatus?.teamFightInfoArray?.apply {
            if (size() > 0) {
                hasUpdate = true
                pkInfo.anchorList?.forEachIndexed { index, anchorModel ->
                    val info = get(index)
                    info?.let {
                        anchorModel.teamFightInfo = info
                    }
                }
            }
        }
        return hasUpdate
    }

    fun onPermissionChanged(response: MultiPkResponse) {
        // Unlike onPkFightUpdate, the multiId is checked before the version, and the version is
        // stored in the same step.
        if (!checkMultiId(response.multiId)) return
        if (!checkVersionThenSet(response.multiVersion)) return
        pkInfo.startPkOwnerUid = response.startPkOwnerUid
        pkInfo.getAnchorInfoList()?.forEach {
            // The owner always gets permission; the current user's flag follows type == 1, and
            // other anchors are unchanged. If the current user is the owner, the first branch
            // applies.
            if (it.uid == response.startPkOwnerUid) {
                it.allowStartPk = true
            } else if (it.uid == LiveConfigs.getCurrentUid()) {
                it.allowStartPk = response.type == 1
            }
        }
    }

    /**
     * 更新连线视频数据
     */
    fun updateVideoResolution() {
        if (RoomInfoManager.isShowOrWatch) {
            val myAnchorInfo = pkInfo.getAnchorInfo(LiveConfigs.getCurrentUid())
            // The quarter profile is used only with exactly 4 anchors when the local anchor is
            // found and not enlarged. For example, 3 anchors, or an enlarged local tile, use the
            // half profile.
            val resolutionBean = if (myAnchorInfo != null && !myAnchorInfo.isEnlarged && pkInfo.getAnchorIdList().size == 4) {
                LiveStreamConstant.getConfigMultiPkQuarter()
            } else {
                LiveStreamConstant.getConfigMultiPkHalf()
            }
            // The same profile goes to both the room's capture config and the SDK, so they stay in
            // step.
            RoomInfoManager.roomConfig?.baseLiveDC?.setVideoSize(resolutionBean.resolutionX, resolutionBean.resolutionY)

            pkSdkUtils?.sdkManager?.updateVideoResolution(resolutionBean.resolutionX, resolutionBean.resolutionY, resolutionBean.bitRate, resolutionBean.frameNum)
        }
    }

    override fun toString(): String {
        return super.toString() + " inviteMap=${inviteMap.keys} invitedUid=$invitedUid " +
                "applyMap=${applyMap.keys} appliedMap=${appliedMap.keys} pkSdkUtils= $pkSdkUtils roomTypeNormal=$roomTypeNormal pkInfo=$pkInfo"
    }

    fun setConference(sdkManager: IStreamSdkManagerInterface) {
        // A new helper is created only when the manager instance changes; passing the same manager
        // keeps the existing helper.
        if (pkSdkUtils?.sdkManager != sdkManager) {
            pkSdkUtils = LiveMultiPkSdkUtils(sdkManager)
        }
    }


    /**
     * Unlike onConnectingEnd, this does not restore the room type or disconnect the SDK, and it
     * leaves appliedMap, invitedUid and roomTypeNormal as they are.
     */
    fun release() {
        pkInfo.release()
        inviteMap.clear()
        applyMap.clear()
        pkSdkUtils = null
        settingResponse = null
        showContribution = false
    }

    private fun updateRoomTypeForLiveMonitor(roomType: Int) {
        // Nothing is reported unless live monitoring is enabled.
        if (LiveMonitorReportManager.instance.isLiveMonitorEnabled) {
            LiveMonitorReportManager.instance.dataFactory.updateRoomType(roomType)
        }
    }

    /**
     * 更新房间类型，开始-PK，否则-连线
     */
    fun updateRoomType(isStart: Boolean) {
        // The pre-session room type is saved only while the room info does not report multi-PK or
        // connecting, so the switch from 10 to 11 does not overwrite it. For example, type 3 is
        // saved on the first call and restored by onConnectingEnd. Missing room info saves 0.
        val isPk = RoomInfoManager.currentUserRoomInfo?.isMultiPkingOrConnecting() ?: false
        roomTypeNormal = if (isPk) roomTypeNormal else RoomInfoManager.currentUserRoomInfo?.roomType ?: 0
        val roomType = if (isStart) 11 else 10
        RoomInfoManager.currentUserRoomInfo?.roomType = roomType
        updateRoomTypeForLiveMonitor(roomType)
    }

    /**
     * The team layout is pushed again only when the SDK reports that re-authentication succeeded;
     * without a helper, nothing happens.
     */
    fun reAuth(token: String?, appId: String?, channel: String?) {
        pkSdkUtils?.run {
            if (reAuth(token, appId, channel)) {
                pkSdkUtils?.onTeamUserChange(pkInfo.toStreamInfoModelList())
            }
        }
    }

    /**
     * Types 1, 2 and 3 map to 2, 3 and 4; any other type, including 0, maps to 1.
     */
    fun getStatKey1(data: MultiPkAnchorModel): Int {
        when (data.type) {
            1 -> return 2
            2 -> return 3
            3 -> return 4
        }
        return 1
    }

}
