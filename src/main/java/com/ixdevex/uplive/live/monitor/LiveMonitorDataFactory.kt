/*
 * Turns live-room activity into monitoring points, stores them as rows through a DAO, and later
 * bundles stored rows into encrypted report payloads. Every add and on method does nothing unless
 * setCurrentRoomInfo has stored a room, and release clears that room again. Each point is a
 * protobuf builder filled on the caller's thread and passed to buildAndSaveReportModel. That
 * method adds phone-state fields on a background executor, encodes the message as a string and
 * saves the row. aggregateReportData reverses the path: it splits rows by dataType 1–4, decodes
 * each point, groups points by room and history id, and encrypts one request per type.
 */
package com.ixdevex.uplive.live.monitor

import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.monitor.model.LiveMonitorPullStreamModel
import com.ixdevex.uplive.live.monitor.model.LiveMonitorPushStreamModel
import com.ixdevex.uplive.live.monitor.model.LiveMonitorRoomInfo
import com.ixdevex.uplive.live.monitor.model.db.LiveMonitorReportModel
import com.ixdevex.uplive.live.monitor.utils.CpuUtils
import com.ixdevex.uplive.live.monitor.utils.PhoneStateUtils
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils
import com.ixdevex.uplive.livegd.LiveMonitorReportModelDao
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamActionTypeOuterClass.MonitorStreamActionType
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventInto
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventOther
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventPull
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventPush
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventReport
import com.ixdevex.uplive.utils.ByteStringUtils
import com.google.protobuf.ByteString
import com.google.protobuf.Message
import kotlin.math.roundToInt
import unnamed.AesCipher
import unnamed.DebugConfig2
import unnamed.LiveConfigs
import unnamed.LiveTypeUtils
import unnamed.Logger6
import unnamed.ManagerHolder
import unnamed.TaskExecutor

/**
 * Holds per-room state only in curRoomInfo; the cached DAO and the stored rows outlive release.
 */
class LiveMonitorDataFactory {

    private val logTag = "LiveMonitorReport_DataFactory"

    /**
     * Read once at construction, so debug logs gated by this field ignore later changes to the
     * debug setting; the type helpers below call DebugConfig2 on every call instead.
     */
    private val isDev = DebugConfig2.isDebugEnabled()

    /**
     * While null, every point-producing method returns without saving anything. updatePkLiveType
     * and updateRoomType mutate this object in place, so the caller that passed it in sees those
     * changes too.
     */
    private var curRoomInfo: LiveMonitorRoomInfo? = null

    /**
     * Filled lazily by getLiveMonitorDao; stays null, and is asked for again, while ManagerHolder
     * yields no DAO.
     */
    private var liveMonitorDao: LiveMonitorReportModelDao? = null

    /**
     * Shared sink for all four point kinds: dataType 1 is into-room, 2 push, 3 pull, 4 event
     * change, matching the types aggregateReportData splits on. intervalSecond and the row's room
     * fields are read on the calling thread. dataBuilder is finished on the background thread, so
     * callers must not touch it after passing it in.
     */
    private fun buildAndSaveReportModel(dataType: Int, dataBuilder: Message.Builder, roomInfo: LiveMonitorRoomInfo) {
        val intervalSecond = LiveMonitorReportManager.instance.onBuildReportModel()
        val reportModel = buildReportModel(roomInfo, dataType)
        // Phone-state probes, serialization and the database write all run off the caller's thread
        // in this named pool.
        TaskExecutor.getExecutor("live_monitor_pool").executeOnBackgroundThread {
            // event-change points (type 4) carry no phone state
            if (dataType != 4) {
                // spare1 is marked only for voice rooms on the non-event path; event rows never
                // get it.
                if (roomInfo.isVoiceLive) {
                    reportModel.spare1 = "voiceLive"
                }
                // Must run before build() below, or the device fields would be missing from the
                // stored bytes.
                buildPhoneStateInfo(intervalSecond, dataBuilder)
            }
            if (isDev) {
                val dataTypeDesc = getDataTypeDesc(dataType)
                Logger6.debug(logTag, "buildAndSaveReportModel----> dataTypeDesc: $dataTypeDesc ,roomInfo: [$roomInfo] ,dataBuilder: [$dataBuilder]")
            }
            // Serializing here freezes the point; later changes to the builder are not persisted.
            val byteString = dataBuilder.build().toByteString()
            // Stored as text; the convertTo methods turn it back with
            // ByteStringUtils.stringToByteString before parsing.
            val base64String = ByteStringUtils.byteStringToString(byteString)
            reportModel.pointData = base64String
            // With no DAO the point is silently dropped.
            getLiveMonitorDao()?.save(reportModel)
        }
    }

    /**
     * Reads device state once, then copies the shared values into whichever of the three builder
     * kinds was passed. Any other builder, such as OtherStreamData, matches no branch and is left
     * unchanged. Unavailable readings are reported as -1 rather than omitted.
     */
    private fun buildPhoneStateInfo(intervalSecond: Int, dataBuilder: Message.Builder) {
        val networkType = getNetworkType()
        // 1 when charging, 2 otherwise.
        val charge = if (PhoneStateUtils.isCharging()) 1 else 2
        val battery = PhoneStateUtils.getBatteryLevel()
        val memoryAppUsed = PhoneStateUtils.getAppUsedMemory()
        val phoneTotalMemory = PhoneStateUtils.getTotalMemory()
        val phoneAvailableMemory = PhoneStateUtils.getAvailableMemory()
        // Percent of total memory used by the app, rounded. Example: 300 used of 4000 total gives
        // 7.5, which roundToInt makes 8. A non-positive total gives -1 instead of dividing by
        // zero.
        val memoryAppUsage = if (phoneTotalMemory > 0) (100.0 * memoryAppUsed / phoneTotalMemory).roundToInt() else -1
        // Percent of total memory in use, from total minus available. Example: 4000 total and 1000
        // available gives 75. Either value non-positive gives -1.
        val memoryTotalUsage = if (phoneTotalMemory > 0 && phoneAvailableMemory > 0) (100.0 * (phoneTotalMemory - phoneAvailableMemory) / phoneTotalMemory).roundToInt() else -1
        // Any result of zero or below becomes -1. Example: 0.4 rounds to 0 and is reported as -1,
        // so a true zero is not distinguishable from a failed reading.
        val cpuAppUsage = CpuUtils.getCpuUsage().roundToInt().let { if (it > 0) it else -1 }
        // Same zero-or-below to -1 mapping, applied to the device-wide figure.
        val cpuTotalUsage = PhoneStateUtils.getCpuUsage().let { if (it > 0) it else -1 }
        if (isDev) {
            Logger6.debug(logTag, "buildPhoneStateInfo----> Common: " +
                    "{ networkType = $networkType ,charge = $charge ,battery = $battery ,memoryAppUsed = $memoryAppUsed " +
                    ",phoneTotalMemory = $phoneTotalMemory ,phoneAvailableMemory = $phoneAvailableMemory " +
                    ",memoryAppUsage = $memoryAppUsage ,memoryTotalUsage = $memoryTotalUsage " +
                    ",cpuAppUsage = $cpuAppUsage ,cpuTotalUsage = $cpuTotalUsage }")
        }
        when (dataBuilder) {
            is MonitorStreamEventInto.IntoStreamData.Builder -> {
                // Only into-room points carry carrier name, free disk and app disk usage.
                dataBuilder.setNetworkType(networkType)
                val carrierName = PhoneStateUtils.getNetworkOperatorName()
                dataBuilder.setCarrierName(carrierName)
                dataBuilder.setCharge(charge)
                dataBuilder.setBattery(battery)
                val freeDiskAvailable = PhoneStateUtils.getDataAvailableMb()
                // Non-positive free space is reported as -1; positive values are narrowed to Int
                // as-is.
                if (freeDiskAvailable > 0L) {
                    dataBuilder.setFreeDisk(freeDiskAvailable.toInt())
                } else {
                    dataBuilder.setFreeDisk(-1)
                }
                // App cache in KB becomes MB with integer division. Example: 5000 KB gives 4.
                // Anything from 1 up to 1024 KB reports 1, so a small but present cache never
                // shows as 0. Zero or less gives -1.
                val cacheSize = PhoneStateUtils.getCacheSizeKb().toInt()
                if (cacheSize > 1024) {
                    dataBuilder.setAppUseDisk(cacheSize / 1024)
                } else if (cacheSize > 0) {
                    dataBuilder.setAppUseDisk(1)
                } else {
                    dataBuilder.setAppUseDisk(-1)
                }
                dataBuilder.setMemoryAppUsed(memoryAppUsed)
                dataBuilder.setMemoryAppUsage(memoryAppUsage)
                dataBuilder.setMemoryTotalUsage(memoryTotalUsage)
                dataBuilder.setCpuAppUsage(cpuAppUsage)
                dataBuilder.setCpuTotalUsage(cpuTotalUsage)
                // GPU usage is never measured and is always sent as -1 in all three branches.
                dataBuilder.setGpu(-1)
                if (isDev) {
                    Logger6.debug(logTag, "buildPhoneStateInfo----> IntoStreamData: " +
                            "{ carrierName = $carrierName ,freeDisk = ${dataBuilder.freeDisk} ,appUseDisk = ${dataBuilder.appUseDisk} }")
                }
            }
            is MonitorStreamEventPush.PushPointData.Builder -> {
                // Only push and pull points carry the interval obtained in
                // buildAndSaveReportModel; into-room points do not.
                dataBuilder.setIntervalSecond(intervalSecond)
                dataBuilder.setNetworkType(networkType)
                dataBuilder.setCharge(charge)
                dataBuilder.setBattery(battery)
                dataBuilder.setMemoryAppUsed(memoryAppUsed)
                dataBuilder.setMemoryAppUsage(memoryAppUsage)
                dataBuilder.setMemoryTotalUsage(memoryTotalUsage)
                dataBuilder.setCpuAppUsage(cpuAppUsage)
                dataBuilder.setCpuTotalUsage(cpuTotalUsage)
                dataBuilder.setGpu(-1)
            }
            is MonitorStreamEventPull.PullPointData.Builder -> {
                dataBuilder.setIntervalSecond(intervalSecond)
                dataBuilder.setNetworkType(networkType)
                dataBuilder.setCharge(charge)
                dataBuilder.setBattery(battery)
                // Battery temperature is sent only with pull points; toInt drops any fraction.
                val temperature = PhoneStateUtils.getBatteryTemperature()
                dataBuilder.setTemperature(temperature.toInt())
                dataBuilder.setMemoryAppUsed(memoryAppUsed)
                dataBuilder.setMemoryAppUsage(memoryAppUsage)
                dataBuilder.setMemoryTotalUsage(memoryTotalUsage)
                dataBuilder.setCpuAppUsage(cpuAppUsage)
                dataBuilder.setCpuTotalUsage(cpuTotalUsage)
                dataBuilder.setGpu(-1)
                if (isDev) {
                    Logger6.debug(logTag, "buildPhoneStateInfo----> PullPointData: { temperature = $temperature }")
                }
            }
        }
    }

    /**
     * New rows start with reportStatus 0. getReportFailedModels selects only status 1, so another
     * status can appear only after updateReportModels writes one. pointData is filled in later by
     * the background task.
     */
    private fun buildReportModel(roomInfo: LiveMonitorRoomInfo, dataType: Int): LiveMonitorReportModel {
        val reportModel = LiveMonitorReportModel()
        reportModel.roomId = roomInfo.roomId
        reportModel.userRoomHisId = roomInfo.userRoomHisId
        reportModel.anchorUid = roomInfo.anchorUid
        reportModel.liveModel = roomInfo.liveModel
        reportModel.dataType = dataType
        reportModel.reportStatus = 0
        return reportModel
    }

    /**
     * Decodes each stored into-room point and groups the points under one SingleIntoStreamData per
     * room and history id. The grouped request is encrypted and wrapped as ReportData type 1.
     */
    private fun convertToIntoReportData(reportModels: List<LiveMonitorReportModel>): MonitorStreamEventReport.ReportData {
        val requestBuilder = MonitorStreamEventInto.Request.newBuilder()
        val mapBuilders: MutableMap<String, MonitorStreamEventInto.SingleIntoStreamData.Builder> = HashMap()
        for (reportModel in reportModels) {
            try {
                var streamData: MonitorStreamEventInto.IntoStreamData? = null
                val pointData = reportModel.pointData
                // A row with blank pointData still creates or joins its group, adding room fields
                // but no point.
                if (!pointData.isNullOrBlank()) {
                    val byteString = ByteStringUtils.stringToByteString(reportModel.pointData)
                    byteString?.let {
                        streamData = MonitorStreamEventInto.IntoStreamData.parseFrom(byteString)
                    }
                }
                // Example key: roomId 123 with userRoomHisId 456 gives "123_456", so rows sharing
                // both ids merge.
                val key = "" + reportModel.roomId + "_" + reportModel.userRoomHisId
                var singleIntoStreamDataBuilder = mapBuilders[key]
                // Group-level fields come from the first row seen for that key; later rows with
                // the same key do not change them.
                if (singleIntoStreamDataBuilder == null) {
                    singleIntoStreamDataBuilder = MonitorStreamEventInto.SingleIntoStreamData.newBuilder()
                    singleIntoStreamDataBuilder.roomId = reportModel.roomId
                    singleIntoStreamDataBuilder.userRoomHisId = reportModel.userRoomHisId
                    singleIntoStreamDataBuilder.anchorUid = reportModel.anchorUid
                    singleIntoStreamDataBuilder.liveModelValue = reportModel.liveModel
                    singleIntoStreamDataBuilder.isVoiceFlag = reportModel.isVoiceLive
                    mapBuilders[key] = singleIntoStreamDataBuilder
                }
                streamData?.let {
                    singleIntoStreamDataBuilder.addIntoStreamDatas(it)
                }
            } catch (e: Exception) {
                Logger6.debug("LiveMonitorReport", "convertToIntoReportData----> $e")
            }
        }
        // HashMap iteration order is unspecified, so groups may appear in any order in the
        // request.
        for ((_, value) in mapBuilders) {
            requestBuilder.addIntoStreamDatas(value.build())
        }
        if (isDev) {
            Logger6.debug("LiveMonitorReport", "convertToIntoReportData----> $requestBuilder")
        }
        // The whole request is encrypted as one block, so the receiver must decrypt before
        // parsing.
        val byteArray = requestBuilder.build().toByteArray()
        val byteString = getEncryptionByteString(byteArray)
        return MonitorStreamEventReport.ReportData.newBuilder()
            .setType(1)
            .setByteDatas(byteString).build()
    }

    /**
     * Same grouping as the into-room version, for event-change points sent as ReportData type 4.
     * Groups here carry only room, history id and anchor, without live model or voice flag.
     */
    private fun convertToOtherReportData(reportModels: List<LiveMonitorReportModel>): MonitorStreamEventReport.ReportData {
        val requestBuilder = MonitorStreamEventOther.Request.newBuilder()
        val mapBuilders: MutableMap<String, MonitorStreamEventOther.SingleOtherStreamData.Builder> = HashMap()
        for (reportModel in reportModels) {
            try {
                var streamData: MonitorStreamEventOther.OtherStreamData? = null
                val pointData = reportModel.pointData
                if (!pointData.isNullOrBlank()) {
                    val byteString = ByteStringUtils.stringToByteString(reportModel.pointData)
                    byteString?.let {
                        streamData = MonitorStreamEventOther.OtherStreamData.parseFrom(byteString)
                    }
                }
                val key = "" + reportModel.roomId + "_" + reportModel.userRoomHisId
                var singleOtherStreamDataBuilder = mapBuilders[key]
                if (singleOtherStreamDataBuilder == null) {
                    singleOtherStreamDataBuilder = MonitorStreamEventOther.SingleOtherStreamData.newBuilder()
                    singleOtherStreamDataBuilder.roomId = reportModel.roomId
                    singleOtherStreamDataBuilder.userRoomHisId = reportModel.userRoomHisId
                    singleOtherStreamDataBuilder.anchorUid = reportModel.anchorUid
                    mapBuilders[key] = singleOtherStreamDataBuilder
                }
                streamData?.let {
                    singleOtherStreamDataBuilder.addOtherStreamDatas(it)
                }
            } catch (e: Exception) {
                Logger6.debug("LiveMonitorReport", "convertToOtherReportData----> $e")
            }
        }
        for ((_, value) in mapBuilders) {
            requestBuilder.addOtherStreamDatas(value.build())
        }
        if (isDev) {
            Logger6.debug("LiveMonitorReport", "convertToOtherReportData----> $requestBuilder")
        }
        val byteArray = requestBuilder.build().toByteArray()
        val byteString = getEncryptionByteString(byteArray)
        return MonitorStreamEventReport.ReportData.newBuilder()
            .setType(4)
            .setByteDatas(byteString).build()
    }

    /**
     * Same grouping for pull points, wrapped as ReportData type 3.
     */
    private fun convertToPullReportData(reportModels: List<LiveMonitorReportModel>): MonitorStreamEventReport.ReportData {
        val requestBuilder = MonitorStreamEventPull.Request.newBuilder()
        val mapBuilders: MutableMap<String, MonitorStreamEventPull.SinglePullPointData.Builder> = HashMap()
        for (reportModel in reportModels) {
            try {
                var streamData: MonitorStreamEventPull.PullPointData? = null
                val pointData = reportModel.pointData
                if (!pointData.isNullOrBlank()) {
                    val byteString = ByteStringUtils.stringToByteString(reportModel.pointData)
                    byteString?.let {
                        streamData = MonitorStreamEventPull.PullPointData.parseFrom(byteString)
                    }
                }
                val key = "" + reportModel.roomId + "_" + reportModel.userRoomHisId
                var singlePullPointDataBuilder = mapBuilders[key]
                if (singlePullPointDataBuilder == null) {
                    singlePullPointDataBuilder = MonitorStreamEventPull.SinglePullPointData.newBuilder()
                    singlePullPointDataBuilder.roomId = reportModel.roomId
                    singlePullPointDataBuilder.userRoomHisId = reportModel.userRoomHisId
                    singlePullPointDataBuilder.anchorUid = reportModel.anchorUid
                    singlePullPointDataBuilder.liveModelValue = reportModel.liveModel
                    singlePullPointDataBuilder.isVoiceFlag = reportModel.isVoiceLive
                    mapBuilders[key] = singlePullPointDataBuilder
                }
                streamData?.let {
                    singlePullPointDataBuilder.addPullPointDatas(it)
                }
            } catch (e: Exception) {
                Logger6.debug("LiveMonitorReport", "convertToPullReportData----> $e")
            }
        }
        for ((_, value) in mapBuilders) {
            requestBuilder.addPullPointDatas(value.build())
        }
        if (isDev) {
            Logger6.debug("LiveMonitorReport", "convertToPullReportData----> $requestBuilder")
        }
        val byteArray = requestBuilder.build().toByteArray()
        val byteString = getEncryptionByteString(byteArray)
        return MonitorStreamEventReport.ReportData.newBuilder()
            .setType(3)
            .setByteDatas(byteString).build()
    }

    /**
     * Same grouping for push points, wrapped as ReportData type 2.
     */
    private fun convertToPushReportData(reportModels: List<LiveMonitorReportModel>): MonitorStreamEventReport.ReportData {
        val requestBuilder = MonitorStreamEventPush.Request.newBuilder()
        val mapBuilders: MutableMap<String, MonitorStreamEventPush.SinglePushPointData.Builder> = HashMap()
        for (reportModel in reportModels) {
            try {
                var streamData: MonitorStreamEventPush.PushPointData? = null
                val pointData = reportModel.pointData
                if (!pointData.isNullOrBlank()) {
                    val byteString = ByteStringUtils.stringToByteString(reportModel.pointData)
                    byteString?.let {
                        streamData = MonitorStreamEventPush.PushPointData.parseFrom(byteString)
                    }
                }
                val key = "" + reportModel.roomId + "_" + reportModel.userRoomHisId
                var singlePushPointDataBuilder = mapBuilders[key]
                if (singlePushPointDataBuilder == null) {
                    singlePushPointDataBuilder = MonitorStreamEventPush.SinglePushPointData.newBuilder()
                    singlePushPointDataBuilder.roomId = reportModel.roomId
                    singlePushPointDataBuilder.userRoomHisId = reportModel.userRoomHisId
                    singlePushPointDataBuilder.anchorUid = reportModel.anchorUid
                    singlePushPointDataBuilder.liveModelValue = reportModel.liveModel
                    singlePushPointDataBuilder.isVoiceFlag = reportModel.isVoiceLive
                    mapBuilders[key] = singlePushPointDataBuilder
                }
                streamData?.let {
                    singlePushPointDataBuilder.addPushPointDatas(it)
                }
            } catch (e: Exception) {
                Logger6.debug("LiveMonitorReport", "convertToPushReportData----> $e")
            }
        }
        for ((_, value) in mapBuilders) {
            requestBuilder.addPushPointDatas(value.build())
        }
        if (isDev) {
            Logger6.debug("LiveMonitorReport", "convertToPushReportData----> $requestBuilder")
        }
        val byteArray = requestBuilder.build().toByteArray()
        val byteString = getEncryptionByteString(byteArray)
        return MonitorStreamEventReport.ReportData.newBuilder()
            .setType(2)
            .setByteDatas(byteString).build()
    }

    /**
     * String.toByteArray encodes the key as UTF-8. ByteString.copyFrom copies the encrypted bytes
     * into an immutable ByteString for the ReportData field.
     */
    private fun getEncryptionByteString(byteArray: ByteArray): ByteString {
        // AES under the key from LiveConfigs.
        val encryptData = AesCipher.getInstance().encrypt(byteArray, LiveConfigs.getPayMallDecodeKey().toByteArray())
        return ByteString.copyFrom(encryptData)
    }

    /**
     * Caches the first non-null DAO from ManagerHolder; every storage method goes through here and
     * does nothing when it returns null.
     */
    private fun getLiveMonitorDao(): LiveMonitorReportModelDao? {
        if(null == liveMonitorDao){
            liveMonitorDao = ManagerHolder.getDefaultInstance().getLiveMonitorReportModelDao()
        }
        return liveMonitorDao
    }

    /**
     * Starting builder for every event-change point. Room-derived fields are filled only while a
     * room is set, and the network type is read live. pointTime and actionType are always set.
     * Callers then add event-specific fields.
     */
    private fun getOtherStreamDataBuilder(actionType: MonitorStreamActionType): MonitorStreamEventOther.OtherStreamData.Builder {
        val dataBuilder = MonitorStreamEventOther.OtherStreamData.newBuilder()
        curRoomInfo?.let {
            dataBuilder.liveModelValue = it.liveModel
            dataBuilder.roomType = it.roomType
            dataBuilder.sdkType = getRoomSdkType()
            dataBuilder.isVoiceFlag = it.isVoiceLive
            dataBuilder.networkType = getNetworkType()
        }
        dataBuilder.pointTime = System.currentTimeMillis()
        dataBuilder.actionType = actionType
        return dataBuilder
    }

    /**
     * Classifies how the stream is played, returning 1, 2, 3 or -1. An existing SDK manager with
     * an empty stream object short-circuits to 3. During a PK with a known status, the PK
     * parameters and pkLiveType are used. Type A maps to speaker 1, fast 2, otherwise 3. Types B
     * and C map to non-CDN 1, CDN fast 2, otherwise 3. Any other type gives -1.
     */
    private fun getPlayStreamType(): Int {
        var type = -1
        val roomInfoManager = RoomInfoManager
        val roomConfig = roomInfoManager.roomConfig
        val streamSdkManager = roomConfig?.baseLiveDC?.streamSdkManager
        if (streamSdkManager != null && streamSdkManager.isSteamObjectEmpty) {
            type = 3
            return type
        }
        val sdkParams = if (roomInfoManager.isPking() && roomInfoManager.pkStatus != null) streamSdkManager?.pkSdkParams else streamSdkManager?.sdkParams
        val liveType = if (roomInfoManager.isPking() && roomInfoManager.pkStatus != null) curRoomInfo?.pkLiveType else curRoomInfo?.liveType
        // With no room set or no live type, 0 is classified; it matches whichever branch
        // LiveTypeUtils assigns to 0.
        val streamLiveType = liveType ?: 0
        if(DebugConfig2.isDebugEnabled()){
            Logger6.error("getPlayStreamType sdkParams=$sdkParams , liveType=$streamLiveType")
        }
        if(LiveTypeUtils.isLiveTypeA(streamLiveType)){
            type = if (sdkParams?.isSpeaker ==true) {
                1
            }else if(sdkParams?.isFastLive ==true){
                2
            }
            else {
                 3
            }
        }else if(LiveTypeUtils.isLiveTypeB(streamLiveType) || LiveTypeUtils.isLiveTypeC(streamLiveType)){
            // The "!= true" test treats a missing SDK manager like non-CDN mode, so type B with no
            // manager yields 1.
            type = if (streamSdkManager?.isCdnMode !=true) {
                1
            }else if(sdkParams?.isFastLive ==true){
                2
            }
            else {
                3
            }
        }

        return type
    }

    /**
     * Maps the current live type to a player code: empty stream object 1, type A 2, type B 3, type
     * C 4, anything else -1. The PK live type is chosen under the same condition as in
     * getPlayStreamType.
     */
    private fun getRoomPlayerType(): Int {
        var type = -1
        val roomInfoManager = RoomInfoManager
        val roomConfig = roomInfoManager.roomConfig
        val streamSdkManager = roomConfig?.baseLiveDC?.streamSdkManager
        if (streamSdkManager != null && streamSdkManager.isSteamObjectEmpty) {
            type = 1
            return type
        }
        val liveType = if (roomInfoManager.isPking() && roomInfoManager.pkStatus != null) curRoomInfo?.pkLiveType else curRoomInfo?.liveType
        val streamLiveType = liveType ?: 0
        if(DebugConfig2.isDebugEnabled()){
            Logger6.error("getRoomPlayerType liveType=$streamLiveType")
        }
        if(LiveTypeUtils.isLiveTypeA(streamLiveType)){
            type = 2
        }else if(LiveTypeUtils.isLiveTypeB(streamLiveType)){
            type = 3
        }else if(LiveTypeUtils.isLiveTypeC(streamLiveType)){
            type = 4
        }
        return type
    }

    /**
     * Chooses the PK live type only when pkStatus reports a PK, then defers to the Int overload.
     */
    private fun getRoomSdkType(): Int {
        val liveType = if (RoomInfoManager.pkStatus?.isPking() == true) curRoomInfo?.pkLiveType else curRoomInfo?.liveType
        return getRoomSdkType(liveType ?: 0)
    }

    /**
     * Into-room point for a broadcaster, recording the configured video settings and the room's
     * own liveType.
     */
    fun addIntoRoomPointDataForShow(videoFps: Int, videoBitrate: Int, videoDpiW: Int, videoDpiH: Int) {
        curRoomInfo?.let {
            val dataBuilder = MonitorStreamEventInto.IntoStreamData.newBuilder()
            dataBuilder.pointTime = System.currentTimeMillis()
            dataBuilder.setConfigVideoFPS(videoFps)
            dataBuilder.setConfigVideoBitrate(videoBitrate)
            dataBuilder.setConfigVideoDpiW(videoDpiW)
            dataBuilder.setConfigVideoDpiH(videoDpiH)
            dataBuilder.setLiveType(it.liveType)
            buildAndSaveReportModel(1, dataBuilder, it)
        }
    }

    /**
     * Into-room point for a viewer; the live type comes from the argument rather than from
     * curRoomInfo.
     */
    fun addIntoRoomPointDataForWatch(liveType: Int) {
        curRoomInfo?.let {
            val dataBuilder = MonitorStreamEventInto.IntoStreamData.newBuilder()
            dataBuilder.pointTime = System.currentTimeMillis()
            dataBuilder.setLiveType(liveType)
            buildAndSaveReportModel(1, dataBuilder, it)
        }
    }

    /**
     * Copies the pull model and its list of stream samples into a pull point; phone state is added
     * later in the background.
     */
    fun addPullStreamPointData(pullStreamModel: LiveMonitorPullStreamModel) {
        curRoomInfo?.let {
            val dataBuilder = MonitorStreamEventPull.PullPointData.newBuilder()
            dataBuilder.pointTime = System.currentTimeMillis()
            dataBuilder.sdkType = pullStreamModel.sdkType
            dataBuilder.playStreamType = pullStreamModel.playStreamType
            dataBuilder.playerType = pullStreamModel.playerType
            dataBuilder.addAllPullStramDatas(pullStreamModel.pullStreamDataList)
            buildAndSaveReportModel(3, dataBuilder, it)
        }
    }

    /**
     * Copies every push statistic field by field into a push point; fields not set here keep
     * protobuf defaults.
     */
    fun addPushStreamPointData(pushStreamModel: LiveMonitorPushStreamModel) {
        curRoomInfo?.let {
            val dataBuilder = MonitorStreamEventPush.PushPointData.newBuilder()
            dataBuilder.pointTime = System.currentTimeMillis()
            dataBuilder.sdkType = pushStreamModel.sdkType
            dataBuilder.pushCdnType = pushStreamModel.pushCdnType
            dataBuilder.sendVideoFPS = pushStreamModel.sendVideoFPS
            dataBuilder.sendVideoDpiW = pushStreamModel.sendVideoDpiW
            dataBuilder.sendVideoDpiH = pushStreamModel.sendVideoDpiH
            dataBuilder.sendVideoBitrate = pushStreamModel.sendVideoBitrate
            dataBuilder.sendVideoBitrateMax = pushStreamModel.sendVideoBitrateMax
            dataBuilder.sendAudioBitrate = pushStreamModel.sendAudioBitrate
            dataBuilder.sendAudioBitrateMax = pushStreamModel.sendAudioBitrateMax
            dataBuilder.sendVideoLostRate = pushStreamModel.sendVideoLostRate
            dataBuilder.sendAudioLostRate = pushStreamModel.sendAudioLostRate
            dataBuilder.sendVideoLostRateMax = pushStreamModel.sendVideoLostRateMax
            dataBuilder.sendAudioLostRateMax = pushStreamModel.sendAudioLostRateMax
            dataBuilder.rtt = pushStreamModel.rtt
            dataBuilder.captureVideoFPS = pushStreamModel.captureVideoFPS
            dataBuilder.encodeVideoFPS = pushStreamModel.encodeVideoFPS
            buildAndSaveReportModel(2, dataBuilder, it)
        }
    }

    /**
     * Buckets rows by dataType and converts each non-empty bucket, so the output order is always
     * into, push, pull, other. Example: rows of types 3, 1 and 3 give two entries, type 1 then
     * type 3. Rows with other dataType values are dropped, and empty input gives an empty list.
     */
    fun aggregateReportData(reportModels: List<LiveMonitorReportModel>): List<MonitorStreamEventReport.ReportData> {
        val dataList: MutableList<MonitorStreamEventReport.ReportData> = ArrayList()
        var modelList1: ArrayList<LiveMonitorReportModel>? = null
        var modelList2: ArrayList<LiveMonitorReportModel>? = null
        var modelList3: ArrayList<LiveMonitorReportModel>? = null
        var modelList4: ArrayList<LiveMonitorReportModel>? = null
        for (reportModel in reportModels) {
            when (reportModel.dataType) {
                1 -> {
                    if (modelList1 == null) {
                        modelList1 = ArrayList()
                    }
                    modelList1.add(reportModel)
                }
                2 -> {
                    if (modelList2 == null) {
                        modelList2 = ArrayList()
                    }
                    modelList2.add(reportModel)
                }
                3 -> {
                    if (modelList3 == null) {
                        modelList3 = ArrayList()
                    }
                    modelList3.add(reportModel)
                }
                4 -> {
                    if (modelList4 == null) {
                        modelList4 = ArrayList()
                    }
                    modelList4.add(reportModel)
                }
            }
        }

        modelList1?.run {
            dataList.add(convertToIntoReportData(this))
        }
        modelList2?.run {
            dataList.add(convertToPushReportData(this))
        }
        modelList3?.run {
            dataList.add(convertToPullReportData(this))
        }
        modelList4?.run {
            dataList.add(convertToOtherReportData(this))
        }
        return dataList
    }

    /**
     * Returns at most reportSize rows whose reportStatus is 1, or null when there is no DAO.
     */
    fun getReportFailedModels(reportSize: Int): MutableList<LiveMonitorReportModel>? {
        return getLiveMonitorDao()?.queryBuilder()
                ?.where(LiveMonitorReportModelDao.Properties.ReportStatus.eq(1))
                ?.limit(reportSize)?.build()?.list()
    }

    /**
     * Event point with only the base fields; no player or stream type is attached.
     */
    fun onAllUserLeaveMic() {
        curRoomInfo?.let {
            buildAndSaveReportModel(4, getOtherStreamDataBuilder(MonitorStreamActionType.MIC_NO_ONE), it)
        }
    }

    fun onAppActiveStateChanged(appActiveState: Int) {
        curRoomInfo?.let {
            // APP_DESK event carrying the app activity state passed by the caller.
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.APP_DESK)
            dataBuilder.appActiveState = appActiveState
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onAudioSwitchChanged(audioState: Int) {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.AUDIO_SWITCH)
            dataBuilder.audioState = audioState
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    /**
     * Each event below that sets playerType and playStreamType reads the live room and PK state at
     * call time, not at save time.
     */
    fun onLiveFinish() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.LIVE_OVER)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    /**
     * LIVE_START carries the caller's CDN type.
     */
    fun onLiveStart(cdnType: Int) {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.LIVE_START)
            dataBuilder.cdnType = cdnType
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeAgree() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_AGREE)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeApply() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_APPLY)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeCancelApply() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_CANCLE_APPLY)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeFailed() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_FAIL)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeNotAgree() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_NOT_AGREE)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeOff() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_OFF)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeOn() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_ON)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onMikeSuccess() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.MIKE_SUCCESS)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    /**
     * The debug log runs even with no room set; networkType then overwrites the value the base
     * builder read from the device.
     */
    fun onNetworkChanged(networkType: Int) {
        if (isDev) {
            Logger6.debug(logTag, "onNetworkChanged----> networkType: $networkType")
        }
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.CHANGE_NET)
            dataBuilder.networkType = networkType
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onPKEnd() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.PK_OVER)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onPKStart() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.PK_START)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onPullStreamFailed() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.PULL_FAIL)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onQuitRoom() {
        if (isDev) {
            Logger6.debug(logTag, "onQuitRoom----> curRoomInfo: $curRoomInfo")
        }
        curRoomInfo?.let {
            buildAndSaveReportModel(4, getOtherStreamDataBuilder(MonitorStreamActionType.QUIT), it)
        }
    }

    /**
     * One-shot: LiveWatchTimeUtils.firstFrameStatus gates it across calls, and the status is set
     * only when a room exists, so a call with no room does not use up the report.
     */
    fun onReceiveFirstFrame(firstPlayUseTime: Int) {
        // status 2: the first frame has already been reported
        if (LiveWatchTimeUtils.firstFrameStatus == 2) {
            Logger6.debug(logTag, "onReceiveFirstFrame----> firstFrameStatus = ${LiveWatchTimeUtils.firstFrameStatus}")
            return
        }
        curRoomInfo?.let {
            LiveWatchTimeUtils.firstFrameStatus = 2
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.RECEIVE_FIRST_FRAME)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            dataBuilder.firstPlayUseTime = firstPlayUseTime
            // A non-positive into-request time becomes -1.
            val intoRequestUsedTime = LiveWatchTimeUtils.intoRequestUsedTime.toInt()
            dataBuilder.intoUseTime = if (intoRequestUsedTime > 0) intoRequestUsedTime else -1
            // Only the path that led to the room is reported. On a slide, both click times are -1.
            // Otherwise slideFrameTime is -1. Example: clickFrameTime 850 is sent as 850, while 0
            // becomes -1. Long values are narrowed to Int.
            if (LiveWatchTimeUtils.hasSlidePage) {
                dataBuilder.clickFrameTime = -1
                dataBuilder.clickPageTime = -1
                dataBuilder.slideFrameTime = (if (LiveWatchTimeUtils.slideFrameTime > 0L) LiveWatchTimeUtils.slideFrameTime else -1L).toInt()
            } else {
                dataBuilder.clickFrameTime = (if (LiveWatchTimeUtils.clickFrameTime > 0L) LiveWatchTimeUtils.clickFrameTime else -1L).toInt()
                dataBuilder.clickPageTime = (if (LiveWatchTimeUtils.clickPageTime > 0L) LiveWatchTimeUtils.clickPageTime else -1L).toInt()
                dataBuilder.slideFrameTime = -1
            }
            if (isDev) {
                Logger6.debug(logTag, "onReceiveFirstFrame----> hasSlidePage = ${LiveWatchTimeUtils.hasSlidePage}, dataBuilder = $dataBuilder")
            }
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    /**
     * CHANGE_ROLE carries the new role type.
     */
    fun onRoleTypeChanged(roleType: Int) {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.CHANGE_ROLE)
            dataBuilder.roleType = roleType
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onSdkChanged() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.CHANGE_SDK)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onSdkIntoFailed() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.SDK_INTO_FAIL)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onSdkIntoStart() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.SDK_INTO)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    /**
     * SDK_INTO_SUCCESS adds the caller-measured time to the usual player and stream type.
     */
    fun onSdkIntoSuccess(usedTime: Int) {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.SDK_INTO_SUCCESS)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            dataBuilder.usedTime = usedTime
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onSendAudioFirstFrameSuccess() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.SEND_AUDIO_FIRST_FRAME)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    fun onSendVideoFirstFrameSuccess() {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.SEND_VIDEO_FIRST_FRAME)
            dataBuilder.playerType = getRoomPlayerType()
            dataBuilder.playStreamType = getPlayStreamType()
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    /**
     * VIDEO_SWITCH carries the new video state, as AUDIO_SWITCH does for audio.
     */
    fun onVideoSwitchChanged(videoState: Int) {
        curRoomInfo?.let {
            val dataBuilder = getOtherStreamDataBuilder(MonitorStreamActionType.VIDEO_SWITCH)
            dataBuilder.videoState = videoState
            buildAndSaveReportModel(4, dataBuilder, it)
        }
    }

    /**
     * Only detaches the room. Tasks already queued still save their points, since
     * buildAndSaveReportModel captured the room info.
     */
    fun release() {
        curRoomInfo = null
        if (isDev) {
            Logger6.debug(logTag, "release---->")
        }
    }

    /**
     * Logged unconditionally, unlike most logs here; replaces any previous room without emitting
     * an event.
     */
    fun setCurrentRoomInfo(roomInfo: LiveMonitorRoomInfo) {
        Logger6.debug(logTag, "setCurrentRoomInfo----> $roomInfo")
        curRoomInfo = roomInfo
    }

    /**
     * Maps a live type to an SDK code: A 1, B 2, C 3, otherwise -1. A zero type is replaced by 61
     * before classification when LivePlayerDelegate has a non-blank dataSource.
     */
    private fun getRoomSdkType(liveType: Int): Int {
        if(DebugConfig2.isDebugEnabled()){
            Logger6.error("getRoomSdkType liveType=$liveType")
        }
        var live = liveType
        if(live == 0) {
            if (!LivePlayerDelegate.dataSource.isNullOrBlank()) {
                live = 61
            }
        }
        return when {
            LiveTypeUtils.isLiveTypeA(live) -> 1
            LiveTypeUtils.isLiveTypeB(live) -> 2
            LiveTypeUtils.isLiveTypeC(live) -> 3
            else -> -1
        }
    }

    /**
     * Labels used only in the debug log of buildAndSaveReportModel; types outside 1–4 get no
     * label.
     */
    private fun getDataTypeDesc(dataType: Int): String {
        return when (dataType) {
            1 -> "进房打点"
            2 -> "推流打点"
            3 -> "拉流打点"
            4 -> "事件变更打点"
            else -> ""
        }
    }

    /**
     * Converts the PhoneStateUtils enum to report codes 0–5; any other value, such as an unknown
     * network, gives -1.
     */
    private fun getNetworkType(): Int {
        return when (PhoneStateUtils.getNetworkType()) {
            PhoneStateUtils.NetworkType.NETWORK_NO -> 0
            PhoneStateUtils.NetworkType.NETWORK_WIFI -> 1
            PhoneStateUtils.NetworkType.NETWORK_2G -> 2
            PhoneStateUtils.NetworkType.NETWORK_3G -> 3
            PhoneStateUtils.NetworkType.NETWORK_4G -> 4
            PhoneStateUtils.NetworkType.NETWORK_5G -> 5
            else -> -1
        }
    }

    /**
     * Removes the given rows in one transaction; used once rows no longer need to be kept.
     */
    fun deleteReportModels(reportModels: List<LiveMonitorReportModel>) {
        getLiveMonitorDao()?.deleteInTx(reportModels)
    }

    /**
     * Row count across all statuses; 0 when there is no DAO.
     */
    fun getReportModelsCount(): Long {
        return getLiveMonitorDao()?.count() ?: 0L
    }

    /**
     * Up to reportSize rows of any status, in the DAO's default order; null when there is no DAO.
     */
    fun loadReportModels(reportSize: Int): MutableList<LiveMonitorReportModel>? {
        return getLiveMonitorDao()?.queryBuilder()?.limit(reportSize)?.list()
    }

    /**
     * Takes effect for later points that read the PK live type during a PK, such as
     * getPlayStreamType.
     */
    fun updatePkLiveType(pkLiveType: Int) {
        curRoomInfo?.pkLiveType = pkLiveType
    }

    /**
     * Writes changed rows back in one transaction, such as a new reportStatus that
     * getReportFailedModels filters on.
     */
    fun updateReportModels(reportModels: MutableList<LiveMonitorReportModel>) {
        getLiveMonitorDao()?.updateInTx(reportModels)
    }

    /**
     * Changes the roomType that getOtherStreamDataBuilder puts on later event points.
     */
    fun updateRoomType(roomType: Int) {
        curRoomInfo?.roomType = roomType
    }

}
