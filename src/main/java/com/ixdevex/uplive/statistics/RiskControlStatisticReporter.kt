/*
 * Turns event ids into risk-control event records. reportStatisticsByEventId wraps an id in a
 * ClientStatisticsModel and passes it to reportStatistics. buildEventInfo fills a
 * ReportAppEvent.EventInfo builder from the model, AppConfig and UserConfigs. report sends a
 * finished ReportAppEvent.Request through a ClientReportDao that is created on first use, and it
 * only logs the result code.
 */
package com.ixdevex.uplive.statistics

import android.text.TextUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.dao.ClientReportDao
import com.ixdevex.uplive.main.dao.ClientReportDaoImpl
import com.ixdevex.uplive.proto.ReportAppEvent
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.DeviceUtils2
import unnamed.Logger6 as Logger

object RiskControlStatisticReporter {

    private const val TAG = "RiskControlStatisticReporter"

    //app 启动
    const val APPLICATION_START_EVENT = "pos-grid"

    //主页展示
    const val MAIN_PAGE_START_EVENT = "pos-longitude"

    //活动入口
    const val FISSION_ACTIVITY_START_EVENT = "pos-latitude"

    /**
     * Stays null until the first report call creates it, then is reused for later reports.
     */
    private var dao: ClientReportDao? = null

    /**
     * Use this for events that carry only an id; every other model field keeps its
     * ClientStatisticsModel default.
     */
    fun reportStatisticsByEventId(eventId: String) {
        reportStatistics(ClientStatisticsModel().apply {
            this.eventid = eventId
        })
    }

    fun reportStatistics(model: ClientStatisticsModel?) {

    }

    /**
     * 将ClientStatisticsModel 转换为 ReportAppEvent.EventInfo.Builder
     */
    private fun buildEventInfo(model: ClientStatisticsModel?): ReportAppEvent.EventInfo.Builder? {
        // A missing model or an empty event id yields no builder, so callers must handle null
        // instead of sending an event without an id.
        if (model == null || TextUtils.isEmpty(model.eventid)) {
            return null
        }

        val eventInfo = ReportAppEvent.EventInfo.newBuilder()
        eventInfo.eventId = model.eventid
        // A null primaryUaParam becomes an empty string, because protobuf setters reject null.
        eventInfo.adjustID = AppConfig.primaryUaParam ?: ""
        eventInfo.channel = AppConfig.userAgentBase
        try {
            // If the device id lookup fails, the error is logged and deviceId keeps its proto
            // default, so the event is still built.
            eventInfo.deviceId = DeviceUtils2.getDeviceId3(AppConfig.appContext)
        } catch (e: Exception) {
            Logger.error(e)
        }

        eventInfo.uid = UserConfigs.getUidSuffix()
        // event_time is always added, as milliseconds since the epoch written as decimal text.
        eventInfo.addValues(
            ReportAppEvent.EventValue.newBuilder()
                .setKey("event_time")
                .setValue(System.currentTimeMillis().toString())
                .build()
        )
        // The oaid, vaid and aaid entries are each added only when the matching AppConfig field is
        // non-empty, so any of these keys may be absent.
        if (!TextUtils.isEmpty(AppConfig.uaSuffix)) {
            eventInfo.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("oaid")
                    .setValue(AppConfig.uaSuffix)
                    .build()
            )
        }
        if (!TextUtils.isEmpty(AppConfig.uaSeparator)) {
            eventInfo.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("vaid")
                    .setValue(AppConfig.uaSeparator)
                    .build()
            )
        }
        if (!TextUtils.isEmpty(AppConfig.uaTail)) {
            eventInfo.addValues(
                ReportAppEvent.EventValue.newBuilder()
                    .setKey("aaid")
                    .setValue(AppConfig.uaTail)
                    .build()
            )
        }
        return eventInfo
    }

    private fun report(request: ReportAppEvent.Request) {
        // The DAO is created before the empty check, so even an empty request creates it.
        if (dao == null) {
            dao = ClientReportDaoImpl(AppConfig.appContext)
        }

        // A request with no event infos is dropped before any call to the DAO.
        if (request.eventInfosCount == 0) {
            return
        }

        Logger.d(TAG, "risk control report $request")

        // The outcome is only logged; a failure is neither retried nor reported back to the
        // caller.
        dao?.reportRiskControlData(request) { code ->
            if (code == ResultResponse.Code.SC_SUCCESS) {
                Logger.d(TAG, "risk control report success===== $request")
            } else {
                Logger.d(TAG, "risk control report failed===== $request")
            }
        }
    }
}
