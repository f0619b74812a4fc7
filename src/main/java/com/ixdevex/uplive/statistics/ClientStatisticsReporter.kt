/*
 * Records client analytics events as rows in a local database table and sends them to the server
 * as protobuf ReportAppEvent requests. Callers fill a ClientStatisticsModel or pass EventInfo
 * builders. builderEventBuilder turns a model into an EventInfo, updateModel stamps device,
 * channel, user and time fields, and the serialized event is stored as a ClientReportModel row
 * away from the main thread. Sending goes through report, which groups events by uid, files each
 * group under a report token and hands the request to clientReportBridge; rows that were sent are
 * deleted only when the result is SC_SUCCESS. localDataReport re-sends stored rows, using
 * reportedIds to skip rows already in flight and lastReportTime to space passes apart. All state
 * lives in this singleton object and is reached from several threads.
 */
package com.ixdevex.uplive.statistics

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.text.TextUtils
import com.ixdevex.uplive.TempConfigHelper
import com.ixdevex.uplive.main.dao.ClientReportDao
import com.ixdevex.uplive.main.dao.ClientReportDaoImpl
import com.ixdevex.uplive.model.db.ClientReportModel
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.proto.ReportAppEvent
import com.ixdevex.uplive.proto.ReportAppEventV2
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.utils.StatisticsUtils
import com.ixdevex.uplive.tempgd.ClientReportModelDao
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.AppContextProvider
import unnamed.CrashReportBuilder
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UserSession
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

object ClientStatisticsReporter {

    private var TAG = "ClientStatisticsReporter"

    @Volatile
    var hasReport: Boolean = false
    @Volatile
    var lastReportTime: Long = 0 // 上次上报时间
    /**
     * Minimum gap, in milliseconds, between two local resend passes. With 5000 and a previous
     * stamp at 10000, a pass at 13000 gives a difference of 3000 and returns without sending; a
     * pass at 15000 or later goes ahead.
     */
    var MIN_REPORT_DURATION_TIME: Long = 5000 // 最小的发送时间间隔
    /**
     * Resolved lazily through TempDaoManager by whichever of saveToLocalInThread, deleteOnThread,
     * localDataReport or the batch saveStatistics runs first. While it stays null, the safe calls
     * skip inserts, deletes and queries instead of throwing.
     */
    private var reportModelDao: ClientReportModelDao? = null
    /**
     * Ids of stored rows that a local pass has put into a request whose result has not yet
     * arrived. localDataReport uses the largest id as the lower bound of its query. Ids leave the
     * list when their rows are deleted after success or when a local send fails, and the whole
     * list is cleared once it holds 2000 ids.
     */
    var reportedIds = Collections.synchronizedList(ArrayList<Long>())
    /**
     * Pending batch of login_error events; non-null only between the first reportLoginError call
     * and the delayed send 2000 ms later.
     */
    var loginErrorBuilder: ReportAppEvent.Request.Builder? = null
    /**
     * Created once, on the first call of report(request, ...), with the context from the
     * StatisticsUtils configs.
     */
    private var dao: ClientReportDao? = null


    /**
     * 存入数据库
     */
    fun saveStatistics(model: ClientStatisticsModel?) {
        // Off the main thread the model is stored inline. On the main thread the work moves to the
        // default background executor, so building the protobuf and the database insert never run
        // on the UI looper.
        try {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                TaskExecutor.getDefault().executeOnBackgroundThread {
                    saveStatisticsInThreads(model)
                }
            } else {
                saveStatisticsInThreads(model)
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }

    /**
     * Payment order event: key4 holds the code getChannel returns for productId, with null passed
     * as an empty string, and key5 holds the amount. key1 to key3 and key6 are sent as the text
     * null.
     */
    fun savePayOrderEvent(productId: String?, amount: Int?) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepaynum"
        statistics.key4 = getChannel(productId ?: "")
        statistics.key5 = amount
        saveStatistics(statistics)
    }

    /**
     * The saveEvent overloads fill only the keys they name. builderEventBuilder still emits all
     * six keys, so each key left out arrives with the value null as text.
     */
    fun saveEvent(eventId: String, key1: Any?, key2: Any?) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = eventId
        statistics.key1 = key1
        statistics.key2 = key2
        saveStatistics(statistics)
    }

    /**
     * Order success event: key4 is the channel code from getChannel, key5 the product id and key6
     * the amount.
     */
    fun savePayOrderSuccessEvent(productId: String?, channel: String, amount: Int?) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepay_show"
        statistics.key4 = getChannel(channel)
        statistics.key5 = productId
        statistics.key6 = amount
        saveStatistics(statistics)
    }

    fun saveEvent(eventId: String, key1: Any?) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = eventId
        statistics.key1 = key1
        saveStatistics(statistics)
    }

    @JvmStatic
    fun saveEvent(eventId: String) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = eventId
        saveStatistics(statistics)
    }

    /**
     * 存入数据库
     */
    fun saveEvent(eventInfos: MutableList<ReportAppEvent.EventInfo.Builder>?) {
        // Stores ready-made EventInfo builders, each as its own row, without sending them. A null
        // list does nothing.
        if (eventInfos != null) {
            try {
                // Each builder is stamped with its own time. A single try surrounds the loop, so
                // an exception on one builder stops the rest of the list, while rows already
                // handed to saveToLocal stay queued.
                for (eventInfoBuilder in eventInfos) {
                    val currentTime = System.currentTimeMillis()
                    updateModel(eventInfoBuilder, currentTime)
                    val statistics = ClientReportModel()
                    // Unlike saveStatisticsInThreads, only the payload and the time are set on
                    // this row; eventId is left as the model has it.
                    statistics.reportData = StatisticsUtils.getIConfigs()?.byteStringToString(eventInfoBuilder.build().toByteString())
                    statistics.eventTime = currentTime
                    saveToLocal(statistics)
                }
            } catch (ex: Exception) {
                Logger6.exception(ex)
            }
        }
    }

    /**
     * 存入数据库
     */
    private fun saveStatisticsInThreads(model: ClientStatisticsModel?) {
        // Runs off the main thread. A null model, or one with an empty eventid, yields no builder,
        // and nothing is stored.
        var builder = builderEventBuilder(model)
        builder?.let {
            val currentTime = System.currentTimeMillis()
            // Stamping must come before build(), so that the common fields and the event_time
            // value end up in the serialized bytes kept in the row.
            updateModel(builder, currentTime)
            // 设置上报数据
            val reportData = ClientReportModel()
            // The payload is the EventInfo serialized and turned into a string by the configs
            // object; with no configs it stays null.
            reportData.reportData = StatisticsUtils.getIConfigs()?.byteStringToString(builder.build().toByteString())
            reportData.eventTime = currentTime
            reportData.eventId = model?.eventid
            // Execution is already off the main thread here, so saveToLocal runs the insert
            // inline.
            saveToLocal(reportData)
        }
    }

    /**
     * Fills the fields shared by every event from the current configs: adjust id, channel, device
     * id, uid, and an event_time value set to currentTime. Values are appended, so two calls on
     * one builder leave two event_time entries; every caller in this object calls it once per
     * builder.
     */
    private fun updateModel(builder: ReportAppEvent.EventInfo.Builder?, currentTime: Long) {
        builder?.let {
            // A missing adjust id becomes an empty string, so the setter always gets a value.
            builder.adjustID = if (StatisticsUtils.getIConfigs()?.adjsutAdid == null) "" else StatisticsUtils.getIConfigs()?.adjsutAdid
            builder.channel = StatisticsUtils.getIConfigs()?.currentChannel
            // The device id lookup has its own try, so a failure there still leaves the other
            // fields set.
            try {
                builder.deviceId = StatisticsUtils.getIConfigs()?.getDeviceId(StatisticsUtils.getIConfigs()?.mContext)
            } catch (ex: Exception) {
                Logger6.exception(ex)
            }
            builder.uid = StatisticsUtils.getIConfigs()?.userIdString
            builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey("event_time").setValue(currentTime.toString()).build())
            var oaId = StatisticsUtils.getIConfigs()?.getoaid()
            // oaid, vaid and aaid are appended only when non-empty, so events from devices without
            // them carry no such keys at all.
            if (!TextUtils.isEmpty(oaId))
                builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey("oaid").setValue(StatisticsUtils.getIConfigs()?.getoaid()).build())
            var vaId = StatisticsUtils.getIConfigs()?.getVaid()
            if (!TextUtils.isEmpty(vaId))
                builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey("vaid").setValue(StatisticsUtils.getIConfigs()?.getVaid()).build())

            if (!TextUtils.isEmpty(StatisticsUtils.getIConfigs()?.getAaid())) {
                builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey("aaid").setValue(StatisticsUtils.getIConfigs()?.getAaid()).build())
            }
        }
    }

    /**
     * 存入数据库
     */
    fun saveStatistics(eventId: String? = null, key1: Any? = null, key2: Any? = null, key3: Any? = null, key4: Any? = null, key5: Any? = null, key6: Any? = null, duration: Int? = null, et: Int? = null) {
        try {
            // A null or empty eventId drops the call silently. Otherwise every parameter, null
            // ones included, is copied into the model, and duration becomes d.
            if (!TextUtils.isEmpty(eventId)){
                val model = ClientStatisticsModel()
                model.eventid = eventId
                model.key1 = key1
                model.key2 = key2
                model.key3 = key3
                model.key4 = key4
                model.key5 = key5
                model.key6 = key6
                model.d = duration
                model.et = et
                saveStatistics(model)
            }
        }catch (ex: Exception){
            Logger6.exception(ex)
        }
    }

    @JvmStatic
    fun saveStatistics(eventId: String? = null, key1: Any? = null) {
        try {
            if (!TextUtils.isEmpty(eventId)){
                val model = ClientStatisticsModel()
                model.eventid = eventId
                model.key1 = key1
                saveStatistics(model)
            }
        }catch (ex: Exception){
            Logger6.exception(ex)
        }
    }

    @JvmStatic
    fun saveStatistics(eventId: String? = null, key1: Any? = null, key2: Any? = null) {
        try {
            if (!TextUtils.isEmpty(eventId)){
                val model = ClientStatisticsModel()
                model.eventid = eventId
                model.key1 = key1
                model.key2 = key2
                saveStatistics(model)
            }
        }catch (ex: Exception){
            Logger6.exception(ex)
        }
    }

    /**
     * key3 has no default value, so callers must pass it, either by position after key1 and key2
     * or by name.
     */
    @JvmStatic
    fun saveStatistics(eventId: String? = null, key1: Any? = null, key2: Any? = null, key3: Any?) {
        try {
            if (!TextUtils.isEmpty(eventId)){
                val model = ClientStatisticsModel()
                model.eventid = eventId
                model.key1 = key1
                model.key2 = key2
                model.key3 = key3
                saveStatistics(model)
            }
        }catch (ex: Exception){
            Logger6.exception(ex)
        }
    }

    /**
     * Duration event: duration is sent as the value d only when it is non-null, and et goes into
     * the EventInfo et field rather than the value list.
     */
    @JvmStatic
    fun saveStatisticsDuration(eventId: String? = null, key1: Any? = null, key2: Any? = null, duration: Int? = null, et: Int? = null) {
        try {
            if (!TextUtils.isEmpty(eventId)){
                val model = ClientStatisticsModel()
                model.eventid = eventId
                model.key1 = key1
                model.key2 = key2
                model.d = duration
                model.et = et
                saveStatistics(model)
            }
        }catch (ex: Exception){
            Logger6.exception(ex)
        }
    }

    /**
     * 存入数据库
     */
    fun saveToLocal(request: ClientReportModel) {
        // Same thread rule as saveStatistics: the insert runs inline off the main thread and is
        // queued on the default background executor otherwise.
        try {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                TaskExecutor.getDefault().executeOnBackgroundThread {
                    saveToLocalInThread(request)
                }
            } else {
                saveToLocalInThread(request)
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }

    private fun saveToLocalInThread(model: ClientReportModel) {
        // If TempDaoManager yields no DAO, reportModelDao stays null and the insert below is
        // skipped without error, so the event is not kept.
        if (reportModelDao == null){
            reportModelDao = TempDaoManager.getInstance(StatisticsUtils.getIConfigs()?.mContext)?.getDaoUpSession(StatisticsUtils.getIConfigs()?.applicationContext)?.clientReportModelDao
        }
        // The returned row id is only logged, and only in debug builds.
        var rowId = reportModelDao?.insert(model)
        if (DebugConfig2.isDebug()) {
            Logger6.d(TAG, "saveToLocal $model rowId $rowId")
        }
    }

    /**
     * 删除已上报的本地记录
     */
    fun deleteOnThread(reportDatas: List<ClientReportModel>? = null) {
        // Deletes rows once the server has accepted them, then drops their ids from reportedIds so
        // that a later local pass stops treating them as in flight. Any exception is only logged.
        try {
            if (reportModelDao == null){
                reportModelDao = TempDaoManager.getInstance(StatisticsUtils.getIConfigs()?.mContext)?.getDaoUpSession(StatisticsUtils.getIConfigs()?.applicationContext)?.clientReportModelDao
            }
            reportModelDao?.deleteInTx(reportDatas)
            Logger6.d(TAG, "report success delete count ${reportDatas?.size} leftCount = ${reportModelDao?.count()}")
            reportDatas?.forEach {
                reportedIds.remove(it.id)
            }
            Logger6.d(TAG, "report success delete reported leftCount = ${reportedIds.size}")
        } catch (ex: Exception) {
            Logger6.d(TAG, "deleteOnThread delete error $ex")
        }
    }

    /**
     * 发送统计数据
     */
    fun report(eventInfos: ReportAppEvent.EventInfo.Builder? = null, infoBuilders: MutableList<ReportAppEvent.EventInfo.Builder>? = null) {
        // Three modes, checked in order: a single builder, a list of builders sent as one request,
        // or, when neither is given and the configs allow it, a pass over stored rows. In the
        // first two modes each event is stored before sending, and its row travels with the
        // request so that a success can delete it.
        try {
            val reportBuilder = ReportAppEvent.Request.newBuilder()
            val reportDatas = mutableListOf<ClientReportModel>()
            //单条记录发送
            if (eventInfos != null) {
                val currentTime = System.currentTimeMillis()
                updateModel(eventInfos, currentTime)
                if (DebugConfig2.isDebug()) Logger6.d(TAG, "save request start $eventInfos")
                // 设置上报数据
                val reportData = ClientReportModel()
                reportData.reportData = StatisticsUtils.getIConfigs()?.byteStringToString(eventInfos.build().toByteString())
                reportData.eventTime = currentTime
                reportDatas.add(reportData)
                // Because the row is stored first, a failed send still leaves it in the table for
                // a later local pass; on success, this same row object is deleted.
                saveToLocal(reportData)
                reportBuilder.addEventInfos(eventInfos.build())
                report(reportBuilder.build(), reportDatas)
            } else if (infoBuilders != null) {
                for (eventBname in infoBuilders) {
                    val currentTime = System.currentTimeMillis()
                    updateModel(eventBname, currentTime)
                    // 设置上报数据
                    val reportData = ClientReportModel()
                    reportData.reportData = StatisticsUtils.getIConfigs()?.byteStringToString(eventBname.build().toByteString())
                    reportData.eventTime = currentTime
                    reportDatas.add(reportData)
                    saveToLocal(reportData)
                    reportBuilder.addEventInfos(eventBname.build())
                }
                report(reportBuilder.build(), reportDatas)
            } else if (StatisticsUtils.getIConfigs()?.canReportStatistics() == true) { //本地数据发送
                localDataReport(reportDatas, reportBuilder)
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }

    /**
     * 发送统计数据
     */
    fun report(reportRequest: ReportAppEvent.Request, reportDatas: List<ClientReportModel>? = null, isLocalReport: Boolean = false) {
        if (dao == null) {
            dao = ClientReportDaoImpl(StatisticsUtils.getIConfigs()?.mContext)
        }
        // An empty request returns before any grouping or network call, so the callback below
        // never runs for it.
        if (reportRequest.eventInfosCount == 0) {
            return
        }
        // 按用户分组
        val eventInfoGroup: MutableMap<Long, ReportAppEventV2.EventBody.Builder> = HashMap()
        // Events are grouped by uid parsed as a number, one EventBody per user. For uids 1001,
        // 1002, 1001 this yields two groups, the first holding two events in their original order.
        for (eventInfo in reportRequest.eventInfosList) {
            var group = eventInfoGroup[(eventInfo.uid ?: "0").toLong()]
            if (group == null) {
                group = ReportAppEventV2.EventBody.newBuilder()
                eventInfoGroup[(eventInfo.uid ?: "0").toLong()] = group
            }
            // Each value pair is copied into the V2 message type field by field, as are the event
            // fields below.
            val valuesCountsList = arrayListOf<ReportAppEventV2.EventValue>()
            for (v in eventInfo.valuesList) {
                valuesCountsList.add(ReportAppEventV2.EventValue.newBuilder().setKey(v.key).setValue(v.value).build())
            }
            group?.addInfos(ReportAppEventV2.EventInfo.newBuilder()
                    .setAdjustID(eventInfo.adjustID)
                    .setAppflyerID(eventInfo.appflyerID)
                    .setChannel(eventInfo.channel)
                    .setDeviceId(eventInfo.deviceId)
                    .setEt(eventInfo.et)
                    .setSmd(eventInfo.smd)
                    .setEventId(eventInfo.eventId)
                    .setUid(eventInfo.uid)
                    .addAllValues(valuesCountsList)
                    .build())
        }
        val reportRequestV2 = ReportAppEventV2.Request.newBuilder()
        val noTokenGroup = ReportAppEventV2.EventBody.newBuilder()
        // Each user group is filed under the report token the bridge gives for that uid. Groups
        // with no token, or all groups when no bridge is configured, are merged into one group
        // that goes under the key 0.
        for (id in eventInfoGroup.keys) {
            val token = TempConfigHelper.INSTANCE.tempConfig?.clientReportBridge?.getTokenForReport(id) ?: ""
            val bodyBuilder = eventInfoGroup[id] ?: continue
            if (TextUtils.isEmpty(token)) {
                noTokenGroup.addAllInfos(bodyBuilder.infosList)
            } else {
                reportRequestV2.putBodyGroup(token, bodyBuilder.build())
            }
        }
        // The 0 group is added only when it holds at least one event.
        if (noTokenGroup.infosCount > 0) {
            reportRequestV2.putBodyGroup("0", noTokenGroup.build())
        }

        val reportRequestV1 = reportRequest.toBuilder()
        reportRequestV1.addAllEventInfos(reportRequest.eventInfosList.filterNotNull())

        Logger6.d(TAG, "report request size " + reportRequest.eventInfosCount + " record size = " + reportDatas?.size + " isLocalReport = " + isLocalReport)
        // The original request and the regrouped V2 request go to the bridge together. With no
        // tempConfig or bridge, nothing is sent, the callback never runs, and the rows stay
        // stored.
        TempConfigHelper.INSTANCE.tempConfig?.clientReportBridge?.reportV2(reportRequest, reportRequestV2.build()) {
            Logger6.d(TAG, "report record response $it")
            try {
                // Only SC_SUCCESS deletes the rows that were sent. With a null row list, as from
                // reportLoginError, there is nothing to delete and the result is just logged.
                if (it == ResultResponse.Code.SC_SUCCESS) { //删除上传成功的本地记录
                    if (reportDatas != null) {
                        try {
                            // Deletion moves to the report pool when the callback arrives on the
                            // main thread, so the database transaction never runs on the UI
                            // looper.
                            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                TaskExecutor.getPool("report_thread_pool_name").executeOnBackgroundThread {
                                    deleteOnThread(reportDatas)
                                }
                            } else {
                                deleteOnThread(reportDatas)
                            }
                        } catch (ex: Exception) {
                            Logger6.d(TAG, "report record delete error $ex")
                        }
                    } else {
                        Logger6.d(TAG, "report record is null")
                    }
                } else if (isLocalReport && CommonUtils.isListNotEmpty(reportDatas) && reportDatas != null) { //移除失败的记录
                    reportDatas.forEach { data ->
                        reportedIds.remove(data.id)
                    }
                }
            } catch (ex: Exception) {
                Logger6.d(TAG, "report record response handle error $ex")
            }
        }
    }

    /**
     * 本地数据发送
     */
    private fun localDataReport(reportDatas: MutableList<ClientReportModel>, reportRequest: ReportAppEvent.Request.Builder) {
        // Runs entirely on the report pool. Each pass follows this order: resolve the DAO, find
        // the highest id in flight, query newer rows, apply the throttle, stamp lastReportTime,
        // then build and send.
        TaskExecutor.getPool("report_thread_pool_name").getExecutor().execute {
            try {
                Logger6.d(TAG, "report local data")
                if (reportModelDao == null){
                    reportModelDao = TempDaoManager.getInstance(StatisticsUtils.getIConfigs()?.mContext)?.getDaoUpSession(StatisticsUtils.getIConfigs()?.applicationContext)?.clientReportModelDao
                }
                // Zero means no lower bound: when reportedIds is empty or max() fails, the query
                // below starts from the first row.
                var maxReportedId = 0L
                try {
                    var leftCount = reportModelDao?.count() ?: 0L
                    Logger6.d(TAG, "report local leftCount $leftCount DURATION $MIN_REPORT_DURATION_TIME")
                } catch (ex: Exception) {
                    Logger6.exception(ex)
                }
                try {
                    // The list's own lock is taken because max() iterates, and a synchronizedList
                    // guards only single calls.
                    var mayCatchMax = synchronized(reportedIds) { reportedIds.max() }
                    if (mayCatchMax != null) {
                        maxReportedId = mayCatchMax
                    }
                    Logger6.d(TAG, "local reported ids max id = $maxReportedId")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Only rows newer than every id in flight are read. With reportedIds holding 5, 6
                // and 7, the query returns rows with id 8 and up.
                var localReportDatas = reportModelDao?.queryBuilder()?.where(ClientReportModelDao.Properties.Id.gt(maxReportedId))?.list()
                // Throttle: a local pass within MIN_REPORT_DURATION_TIME ms of the previous one returns without
                // sending. The query above has already run by then, so its result is thrown away.
                if (Math.abs(System.currentTimeMillis() - lastReportTime) < MIN_REPORT_DURATION_TIME) {
                    Logger6.d(TAG, "report local data time error return")
                    return@execute
                }
                if (DebugConfig2.isDebug()){
                    localReportDatas?.maxBy { it.id }?.let { Logger6.d(TAG, "local report query data max id ${it.id}") }
                    localReportDatas?.minBy { it.id }?.let { Logger6.d(TAG, "local report query data  min id ${it.id}") }
                }
                // Stamped before the request is built, even when it turns out empty, so any local
                // pass within MIN_REPORT_DURATION_TIME is skipped whether or not anything was sent.
                lastReportTime = System.currentTimeMillis()
                if (StatisticsUtils.isNotCollectionEmpty(localReportDatas)) {
                    // Every queried row is kept in reportDatas, so a successful send deletes all
                    // of them.
                    reportDatas.addAll(localReportDatas!!) // 添加需要删除的本地记录
                    reportDatas.forEach {
                        try {
                            // Ids already in flight are skipped, so a row does not go into two
                            // open requests.
                            if (!reportedIds.contains(it.id)) { // 不包含在上传记录中
                                // The stored payload is parsed back, and only adjust id, channel,
                                // device id and uid are refreshed from the current configs.
                                // updateModel is not used here, so the stored event_time, oaid,
                                // vaid and aaid values are kept and not appended a second time.
                                val builder = ReportAppEvent.EventInfo.parseFrom(StatisticsUtils.getIConfigs()?.stringToByteString(it.reportData)).toBuilder()
                                builder.adjustID = if (StatisticsUtils.getIConfigs()?.adjsutAdid == null) "" else StatisticsUtils.getIConfigs()?.adjsutAdid
                                builder.channel = StatisticsUtils.getIConfigs()?.currentChannel
                                try {
                                    builder.deviceId = StatisticsUtils.getIConfigs()?.getDeviceId(StatisticsUtils.getIConfigs()?.mContext)
                                } catch (ex: Exception) {
                                    Logger6.exception(ex)
                                }
                                builder.uid = StatisticsUtils.getIConfigs()?.userIdString
                                reportRequest.addEventInfos(builder.build())
                                // Marking the id here raises the bound for the next pass until the
                                // response deletes the row or releases the id.
                                reportedIds.add(it.id)
                            }
                            // Tracking is capped: once 2000 ids are held, the list is cleared, the
                            // bound drops back to 0, and the next pass reads the table from its
                            // first row.
                            if (reportedIds.size >= 2000) {
                                reportedIds.clear()
                            }
                        } catch (ex: Exception) {
                            Logger6.d(TAG, "local add item error $ex")
                        }
                    }
                }
                Logger6.d(TAG, "report local request count ${reportRequest.eventInfosCount} reported count = ${reportedIds.size}")
                // Sent with isLocalReport set, so that a failed response releases the ids instead
                // of leaving them marked.
                if (reportRequest.eventInfosCount > 0) {
                    report(reportRequest.build(), reportDatas, true)
                } else {
                    Logger6.d(TAG, "report local request list is null")
                }
            } catch (ex: Exception) {
                Logger6.exception(ex)
            }
        }
    }

    /**
     * Turns a model into an EventInfo builder, or returns null for a null model or an empty
     * eventid. key1 to key6 are always added in that order; d is added only when set.
     */
    private fun builderEventBuilder(event: ClientStatisticsModel?): ReportAppEvent.EventInfo.Builder? {
        event?.let {
            if (TextUtils.isEmpty(it.eventid)) return null
            val builder = ReportAppEvent.EventInfo.newBuilder()
            builder.eventId = event.eventid
            // convertValue turns a null key value into the text null. A model with only key1 = 5
            // therefore gives key1 5 and key2 to key6 all null. The key names are never empty, so
            // convertValue never returns null here.
            builder.addValues(convertValue("key1", event.key1)?.build())
            builder.addValues(convertValue("key2", event.key2)?.build())
            builder.addValues(convertValue("key3", event.key3)?.build())
            builder.addValues(convertValue("key4", event.key4)?.build())
            builder.addValues(convertValue("key5", event.key5)?.build())
            builder.addValues(convertValue("key6", event.key6)?.build())
            event.d?.let {
                builder.addValues(convertValue("d", event.d)?.build())
            }
            // et becomes the EventInfo et field, not a value entry; a null et leaves it unset.
            event.et?.let {
                builder.et = event.et ?: 0
            }
            return builder
        }
        return null
    }

    /**
     * 创建统计事件值Builder对象
     */
    private fun convertValue(key: String, value: Any?): ReportAppEvent.EventValue.Builder? {
        // value.toString() on null gives the text null rather than throwing. An empty key returns
        // null, and no value is built.
        val valueString = value.toString()
        return if (!TextUtils.isEmpty(key))
            ReportAppEvent.EventValue.newBuilder().setKey(key).setValue(valueString)
        else null
    }

    /**
     * Maps a channel or product string to an int through the configs, and gives 1 when the configs
     * or their answer are missing.
     */
    private fun getChannel(channel: String): Int = StatisticsUtils.getIConfigs()?.getChannel(channel) ?: 1

    /**
     * Files a throwable named after msg, carrying the current user id, through CrashReport, and
     * then logs it.
     */
    private fun reportError(msg: String) {
        CrashReport.report(CrashReportBuilder.convertToThrowable(AppContextProvider.getContext(), "ClientStatisticsReporter_Error_$msg", "uid=${UserSession.getUserId()}", "report"))
        Logger6.d(TAG, "reportError $msg")
    }

    private fun reportLeftCount(leftCount: Long) {
        // Rounds the count down to the hundred and renders it as text: 347 gives 3 followed by 00,
        // that is 300, and 42 gives 000.
        val countLevel = "${leftCount / 100}00"
        CrashReport.report(CrashReportBuilder.convertToThrowable(AppContextProvider.getContext(), "ClientStatisticsReporter_LeftCount_$countLevel", "uid=${UserSession.getUserId()}", "report"))
        Logger6.d(TAG, "reportLeftCount $leftCount")
    }

    /**
     * 登录错误上报
     */
    fun reportLoginError(isDisable: Boolean, eventValue: String) {
        // Collects login errors into one request over 2000 ms. The first call creates the batch,
        // adds its event and schedules the send; later calls within that window only add their
        // event.
        try {
            if (loginErrorBuilder == null) {
                loginErrorBuilder = ReportAppEvent.Request.newBuilder()
                //单条记录发送
                val builder = ReportAppEvent.EventInfo.newBuilder()
                builder.eventId = "login_error"
                // The value key is forbidden when isDisable is true and token otherwise, with
                // eventValue as the value.
                builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey(if (isDisable) "forbidden" else "token").setValue(eventValue).build())
                updateModel(builder, System.currentTimeMillis())
                loginErrorBuilder?.addEventInfos(builder.build())

                // After 2000 ms the batch is sent through report(request) with no stored rows.
                // Nothing is written to the table, so a failed send is not retried.
                TaskExecutor.getDefault().postDelayed(Runnable {
                    loginErrorBuilder?.build()?.let {
                        report(it)
                        // Clearing the field after sending means the next call starts a new batch
                        // and a new timer.
                        loginErrorBuilder = null
                    }
                }, 2000)

            } else {
                // A batch is still pending, so this event joins it and goes out with the scheduled
                // send.
                val builder = ReportAppEvent.EventInfo.newBuilder()
                builder.eventId = "login_error"
                builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey(if (isDisable) "forbidden" else "token").setValue(eventValue).build())
                updateModel(builder, System.currentTimeMillis())
                loginErrorBuilder?.addEventInfos(builder.build())
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }


    /**
     * 上报注册页申请权限的结果
     */
    fun reportRegisterPermission(permission: Array<out String>?, grant: IntArray) {
        try {
            // Only four permissions map to events; any other is skipped. grant is read at the same
            // index, so it must be at least as long as permission. A shorter array throws, the
            // catch logs it, and the remaining permissions are not reported.
            if ((permission?.size ?: 0) > 0) {
                for (i in 0 until (permission?.size ?: 0)) {
                    val eventId = if (permission?.get(i) == Manifest.permission.ACCESS_FINE_LOCATION) {
                        "permission_location"
                    } else if (permission?.get(i) == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        "permission_storage"
                    } else if (permission?.get(i) == Manifest.permission.READ_PHONE_STATE) {
                        "permission_device"
                    } else if (permission?.get(i) == Manifest.permission.READ_MEDIA_IMAGES) {
                        "permission_storage_android_t"
                    } else ""
                    if (!TextUtils.isEmpty(eventId)) {
                        // key1 is true when the permission was granted and false otherwise.
                        saveStatistics(eventId, (grant[i] == PackageManager.PERMISSION_GRANTED))
                    }
                }
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }

    /**
     * Room leave event, with key1 defaulting to 12. Stream id, duration and start time are stored
     * as strings in key2, key5 and key6.
     */
    fun saveRoomLeave(streamId: Int, duration: Long, startTime: Long, key1: Int? = 12) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "live_recommend_leave_room"
        statistics.key1 = key1
        statistics.key2 = streamId.toString()
        statistics.key5 = duration.toString()
        statistics.key6 = startTime.toString()
        saveStatistics(statistics)
    }

    /**
     * 存入数据库，并尝试发给服务器
     */
    fun reportStatistics(model: ClientStatisticsModel?) {
        // Stores the event and sends it at once in its own request, like the single-builder mode
        // of report. A success deletes the stored row; any other result leaves it for a local
        // pass.
        try {
            val builder = builderEventBuilder(model)
            if (builder != null) {
                val currentTime = System.currentTimeMillis()
                updateModel(builder, currentTime)
                // 设置上报数据
                val reportData = ClientReportModel()
                reportData.reportData = StatisticsUtils.getIConfigs()?.byteStringToString(builder.build().toByteString())
                reportData.eventTime = currentTime
                reportData.eventId = model?.eventid
                saveToLocal(reportData)
                val reportBuilder = ReportAppEvent.Request.newBuilder()
                reportBuilder.addEventInfos(builder.build())
                val reportDatas = mutableListOf<ClientReportModel>()
                reportDatas.add(reportData)
                report(reportBuilder.build(), reportDatas)
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }

    /**
     * 存入数据库，并尝试发给服务器
     */
    fun reportPrivilegeEvent() {
        // Goes through reportStatistics, so this event is sent at once instead of waiting for a
        // local pass.
        val statistics = ClientStatisticsModel()
        statistics.eventid = "privacy_dialog_show"
        reportStatistics(statistics)
    }

    /**
     * 存入数据库，并尝试发给服务器
     */
    fun reportPrivilegeAgreeEvent() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "privacy_dialog_agree"
        reportStatistics(statistics)
    }

    /**
     * These silver events put the user's country code in the key that follows the event's own
     * values.
     */
    fun saveSilverEnterGamesEvent(gameId: String, position: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_enter_games"
        statistics.key1 = gameId
        statistics.key2 = position
        statistics.key3 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    fun saveSilverEntEnterRoomsEvent(gameId: String, position: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_ent_enter_rooms"
        statistics.key1 = gameId
        statistics.key2 = position
        statistics.key3 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    fun saveSilverEnterEntEvent(position: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_enter_ent"
        statistics.key1 = position
        statistics.key2 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    /**
     * 游戏区银币兑换diam
     */
    fun saveSilverExchangeEvent(diam: Int, silver: Int) {
        // key1 is the diamond amount and key2 the silver amount here. The success, history and
        // transfer events use the reverse order.
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_exchange"
        statistics.key1 = diam
        statistics.key2 = silver
        statistics.key3 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    /**
     * 游戏区银币兑换diam
     */
    fun saveSilverExchangeSuccessEvent(diam: Int, silver: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_exchange_success"
        statistics.key1 = silver
        statistics.key2 = diam
        statistics.key3 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    fun saveSilverRecord(diam: Int, silver: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_transfer_history"
        statistics.key1 = silver
        statistics.key2 = diam
        statistics.key3 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    fun saveSilverTransfer(diam: Int, silver: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_transfer"
        statistics.key1 = silver
        statistics.key2 = diam
        statistics.key3 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    /**
     * 游戏区开播
     */
    fun saveSilverStartGamesLiveEvent(gameId: String, position: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "silver_startGameLive"
        statistics.key1 = gameId
        statistics.key2 = position
        statistics.key3 = UserSession.getCountryCode()
        saveStatistics(statistics)
    }

    /**
     * 批量存入数据库
     */
    fun saveStatistics(statistics: List<ClientStatisticsModel>?) {
        // Batch save: builders and payloads are built on the calling thread, then all rows are
        // inserted in one transaction on the default background executor, even when the call comes
        // from off the main thread. The rows carry no eventId.
        try {
            val datas = mutableListOf<ClientReportModel>()
            statistics?.forEach {
                val builder = builderEventBuilder(it)
                // Models with a null or empty eventid are skipped without stopping the batch.
                val dataBuilder = builder ?: return@forEach
                // A time set on the model takes precedence over the current time, so events
                // recorded earlier keep their own event_time.
                val currentTime = it.time ?: System.currentTimeMillis()
                updateModel(builder, currentTime)
                // 设置上报数据
                val reportData = ClientReportModel()
                reportData.reportData = StatisticsUtils.getIConfigs()?.byteStringToString(dataBuilder.build().toByteString())
                reportData.eventTime = currentTime
                datas.add(reportData)
            }
            try {
                // An empty result schedules nothing.
                if (StatisticsUtils.isNotCollectionEmpty(datas)) {
                    TaskExecutor.getDefault().executeOnBackgroundThread {
                        try {
                            if (reportModelDao == null){
                                reportModelDao = TempDaoManager.getInstance(StatisticsUtils.getIConfigs()?.mContext)?.getDaoUpSession(StatisticsUtils.getIConfigs()?.applicationContext)?.clientReportModelDao
                            }
                            reportModelDao?.insertInTx(datas)
                            Logger6.d(TAG, "saveToLocal models ${datas.size}")
                        } catch (ex: Exception) {
                            Logger6.exception(ex)
                        }
                    }
                }
            } catch (ex: Exception) {
                Logger6.exception(ex)
            }
        } catch (ex: Exception) {
            Logger6.exception(ex)
        }
    }

    fun saveEnterFissionActivityByBanner() {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "user_fission_banner"
        saveStatistics(statistics)
    }

    /**
     * 弹窗入口点击事件
     */
    fun saveEnterFissionActivityByPopup(click: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "user_fission_popwindow"
        statistics.key1 = click
        saveStatistics(statistics)
    }

    /**
     * 分享平台点击事件
     */
    fun saveFissionSharePlatform(platform: String) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "user_fission_share_channel"
        statistics.key1 = platform
        saveStatistics(statistics)
    }

    /**
     * 钻石兑换银币事件
     */
    fun saveDiamondExchangeCoinEvent(scoreIndex: Int, scoreVale: Int, scoreRate: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "diamond_exchange_coin"
        statistics.key1 = scoreIndex
        statistics.key2 = scoreVale
        statistics.key3 = scoreRate
        saveStatistics(statistics)
    }

    fun saveNewPersonShow() {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "click_home_newpeople_rank"
        saveStatistics(statistics)
    }

    /**
     * key3 is the country taken from the configs at save time.
     */
    fun saveSplashEvent(eventId:String,index: Int, displayTime: Int, imageUrl: String?, url: String?) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = eventId
        statistics.key1 = index
        statistics.key2 = displayTime
        statistics.key3 = StatisticsUtils.getIConfigs()?.getCountry()
        statistics.key4 = imageUrl
        statistics.key5 = url
        saveStatistics(statistics)
    }

    /**
     * 打开兑换银币弹窗
     */
    fun saveExchangeCoinDialogShowEvent() {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "open_exchange_coin_dialog"
        saveStatistics(statistics)
    }

    /**
     * 房间切换事件
     */
    fun saveChangeRoomTypeEvent(roomType: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "click_change_room"
        statistics.key1 = roomType
        saveStatistics(statistics)
    }


    fun saveFirstChargeBigGiftAlertShow() {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "firstcharge_biggiftalert_show"
        saveStatistics(statistics)
    }

    fun saveFirstChargeRechargeSuccessShow() {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "firstcharge_rechargesuccess_show"
        saveStatistics(statistics)
    }

    /**
     * 首冲-点击背包大礼包弹窗跳转背包
     */
    fun saveFirstRechargeGiftBackpackClick() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "firstcharge_giftbackpack_click"
        saveStatistics(statistics)
    }

    fun saveFirstRechargeBigGiftAlertReceive() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "firstcharge_biggiftalert_receive"
        saveStatistics(statistics)
    }


    /**
     * 首冲-小弹窗页展示
     */
    fun saveFirstRechargeSmallWindowShow() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "firstcharge_smallgiftalert_show"
        saveStatistics(statistics)
    }

    /**
     * 首冲-小弹窗详情
     */
    fun saveFirstRechargeSmallWindowDetail() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "firstcharge_smallgiftalert_detail"
        saveStatistics(statistics)
    }

    /**
     * 首冲小弹窗关闭
     */
    fun saveFirstRechargeSmallWindowClose() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "firstcharge_smallgiftalert_close"
        saveStatistics(statistics)
    }

    fun savePotentialShow() {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "home_potential_click"
        saveStatistics(statistics)
    }

    /**
     * Dropped when module is empty; otherwise module goes in key1.
     */
    fun savePushReceive(module: String?) {
        try {
            if (TextUtils.isEmpty(module)) return
            saveStatistics("push_receive",  module)
        }catch (ex: Exception){
            Logger6.exception(ex)
        }
    }

    /**
     * Same rule as savePushReceive, with the target kept in key2.
     */
    fun savePushClick(module: String?,to: String?) {
        try {
            if (TextUtils.isEmpty(module)) return
            saveStatistics("push_click",  module, to)
        }catch (ex: Exception){
            Logger6.exception(ex)
        }
    }

    /**
     * ludo tab页面展示
     */
    fun saveLeisureTabShowEvent() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "up_ludo_arder_enter"
        saveStatistics(statistics)
    }

    /**
     * 房间切换事件
     */
    fun saveOnRoomChangedEvent(type: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "bullet_change_room"
        statistics.key1 = type
        saveStatistics(statistics)
    }

    /**
     * ludo tab页面隐藏
     */
    fun saveLeisureTabDismissEvent() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "up_ludo_arder_quit"
        saveStatistics(statistics)
    }

    /**
     * 匹配玩家事件
     */
    fun saveLudoGameMatchEvent() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "up_ludo_game_match"
        saveStatistics(statistics)
    }

    /**
     * 进入ludo游戏
     */
    fun saveEnterLudoGameEvent(uidI: Int, source: Int) {
        var statistics = ClientStatisticsModel()
        statistics.eventid = "up_ludo_game_enter"
        statistics.key1 = uidI
        statistics.key2 = source
        saveStatistics(statistics)
    }

    fun saveOpenProfileCardEvent() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "up_ludo_game_open_profile"
        saveStatistics(statistics)
    }

    fun saveGameRechargeDiamondEvent(productId: Int, receiveAmount: Int, amount: Long) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "game_recharge_diamond"
        statistics.key1 = productId
        statistics.key2 = receiveAmount
        statistics.key3 = amount
        saveStatistics(statistics)
    }

    /**
     * key2 is the current user id, read at save time.
     */
    fun saveGreedyEnterEvent(rid: Int) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "greedy_live_enter"
        statistics.key1 = rid
        statistics.key2 = UserSession.getUserId()
        saveStatistics(statistics)
    }

    /**
     * 上报充值页占位页进入人数
     */
    fun savePayFromEvent(pageSource: Int, futureSource: Int, source: Int) {
        // key3 is left unset and arrives as null, while source goes in key4.
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_payfrompage"
        statistics.key1 = pageSource
        statistics.key2 = futureSource
        statistics.key4 = source
        saveStatistics(statistics)
    }

    /**
     * 上报充值页订单请求相关情况
     */
    fun savePayOrderEvent(pageSource: Int, futureSource: Int, amount: Long, channelId: String?) {
        // This overload puts the amount in key3 and the channel code in key4. The overload above
        // uses key5 for the amount and maps productId instead.
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepaynum"
        statistics.key1 = pageSource
        statistics.key2 = futureSource
        statistics.key3 = amount
        statistics.key4 = getChannel(channelId ?: "")
        saveStatistics(statistics)
    }

    /**
     * 上报充值页订单请求相关情况
     */
    fun savePayOrderSuccessEvent(pageSource: Int, futureSource: Int, amount: Long, productId: String?, channel: String) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepay_show"
        statistics.key1 = pageSource
        statistics.key2 = futureSource
        statistics.key3 = amount
        statistics.key4 = getChannel(channel)
        statistics.key5 = productId
        saveStatistics(statistics)
    }

    /**
     * 上报充值页订单请求相关情况
     */
    fun savePaySuccessEvent(pageSource: Int, futureSource: Int, amount: Long, productId: String?, channel: String) {
        val statistics = ClientStatisticsModel()
        // Here key4 holds the product id and key5 the channel code, the reverse of the
        // order-success and cancel events.
        statistics.eventid = "action_payfrom_pagepaysuccess"
        statistics.key1 = pageSource
        statistics.key2 = futureSource
        statistics.key3 = amount
        statistics.key4 = productId
        statistics.key5 = getChannel(channel)
        saveStatistics(statistics)
    }

    /**
     * 上报充值页订单请求相关情况
     */
    fun savePayFailedEvent(pageSource: Int, futureSource: Int, amount: Long, code: String?, channel: String) {
        val statistics = ClientStatisticsModel()
        // The failure code goes in key6, and key5 is not set.
        statistics.eventid = "action_payfrom_pagepay_failed"
        statistics.key1 = pageSource
        statistics.key2 = futureSource
        statistics.key3 = amount
        statistics.key4 = getChannel(channel)
        statistics.key6 = code
        saveStatistics(statistics)
    }

    /**
     * 上报充值页订单请求相关情况
     */
    fun savePayCancelEvent(pageSource: Int, futureSource: Int, amount: Long, productId: String?, channel: String) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepay_cancel"
        statistics.key1 = pageSource
        statistics.key2 = futureSource
        statistics.key3 = amount
        statistics.key4 = getChannel(channel)
        statistics.key5 = productId
        saveStatistics(statistics)
    }

    fun savePayValidateBefore(purchaseReceipt: String?) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepay_request_befor"
        statistics.key1 = purchaseReceipt
        saveStatistics(statistics)
    }

    fun savePayValidateAfter(purchaseReceipt: String?, payProductId: Int) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepay_request_after"
        statistics.key1 = purchaseReceipt
        statistics.key2 = payProductId
        saveStatistics(statistics)
    }

    fun savePayResult(channel: String, channelName: String?, amount: Int) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_payfrom_pagepay_result"
        // key1 holds the channel code from getChannel and key2 the channel name.
        statistics.key1 = getChannel(channel)
        statistics.key2 = channelName
        statistics.key3 = amount
        saveStatistics(statistics)
    }

    /**
     * Banner click event; dataID, channel and bannerName are sent as their toString() text.
     */
    fun saveBannerEvent(source: Int, position: Int, dataID: Any?, channel: Any?, bannerName: Any?) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_banner"
        statistics.key1 = source
        statistics.key2 = position
        statistics.key3 = dataID
        statistics.key4 = channel
        statistics.key5 = bannerName
        saveStatistics(statistics)
    }

    fun saveBannerEventShow(source: Int, position: Int, dataID: Any? = null, channel: Any?, bannerName: Any?) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "action_banner_show"
        statistics.key1 = source
        statistics.key2 = position
        statistics.key4 = channel
        statistics.key5 = bannerName
        // The value 2 goes into the EventInfo et field, not the value list.
        statistics.et = 2
        // A null dataID leaves key3 unset, which builderEventBuilder still sends as null, the same
        // as passing null.
        if (dataID != null){
            statistics.key3 = dataID
        }
        saveStatistics(statistics)
    }

    /**
     * 点击语音厅录音按钮上报
     */
    fun saveVoiceRecordScreenEvent() {
        val statistics = ClientStatisticsModel()
        statistics.eventid = "voice_record_screen"
        saveStatistics(statistics)
    }

    fun saveBindMobileDialog(eventId: String, flag: Int) {
        val statistics = ClientStatisticsModel()
        statistics.eventid = eventId
        // The flag is stored as a string, and the event id comes from the caller.
        statistics.key1 = flag.toString()
        saveStatistics(statistics)
    }
}
