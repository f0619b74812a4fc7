package com.ixdevex.uplive.montor

import android.os.Build
import com.ixdevex.uplive.common.UserCenter
import com.ixdevex.uplive.net.RequestPBModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmHttpMsgOuterClass
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmReport
import com.ixdevex.uplive.utils.AppForegroundHelper
import okhttp3.Call
import okhttp3.Response
import unnamed.ApiCallback2
import unnamed.Logger6
import unnamed.NetworkRecordStore
import unnamed.UserSession
import java.io.IOException

/**
 * The network part of the APM monitor (MonitorReportUtils.networkManager). Every HTTP request and
 * chat connection is timed as a NetworkRecord (NetworkMonitorListener, ChatRoomIMMonitorReporter);
 * while the server has given an APM config, each finished record is stamped with the network type,
 * the app state and the device, and sent in batches of REPORT_BATCH.
 */
class MonitorNetworkManager : NetworkRecordStore.RecordListener {

    companion object {
        private const val TAG = "MonitorNetworkManager"
        const val REPORT_BATCH = 20
    }

    /**
     * Set from the APM config: records are kept and sent only while there is one.
     */
    @Volatile
    var reportEnabled = false
        private set

    /**
     * The cellular or wifi type that NetworkStatusManager reports (0 before the first report).
     */
    @Volatile
    var networkType = 0
        private set

    private val pending = ArrayList<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>()

    init {
        NetworkRecordStore.getInstance().setRecordListener(this)
        updateReportConfig()
    }

    fun updateReportConfig() {
        reportEnabled = MonitorReportUtils.apmConfig != null
        if (!reportEnabled) {
            synchronized(pending) { pending.clear() }
        }
    }

    fun onNetworkChanged(type: Int) {
        networkType = type
    }

    override fun onRecordSubmitted(message: MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg) {
        if (!reportEnabled) {
            return
        }
        val stamped = message.toBuilder()
            .setNetworkType(networkType)
            .setIsBackground(AppForegroundHelper.isBackGround)
            .setOsVersion(Build.VERSION.RELEASE ?: "")
            .setDevice(Build.MODEL ?: "")
            .setVersion(UserCenter.getVersionName())
            .setUid(UserSession.getUid())
            .build()
        val batch: List<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>
        synchronized(pending) {
            pending.add(stamped)
            if (pending.size < REPORT_BATCH) {
                return
            }
            batch = ArrayList(pending)
            pending.clear()
        }
        val request = MonitorApmReport.Request.newBuilder()
            .addAllHttpMsg(batch.map { it.toByteString() })
            .build()
        MonitorReportUtils.get().report(request, ResponseCallbacks.SuccessListener { result ->
            Logger6.d(TAG, "report " + batch.size + " records: " + result?.code)
        })
    }

    /**
     * Handed to the HTTP layer (NetConfig.setNetworkMonitorListener): a record per request, keyed
     * by the request's tid, from its start to its answer or failure.
     */
    class NetworkMonitorListener : ApiCallback2 {

        override fun callRequestParams(url: String, headers: MutableMap<String, String>?, requestParam: RequestPBModel) {
            val record = NetworkRecordStore.getInstance().getNetworkRecord(url, true)
            record.newBuilder()
                .setTid(url)
                .setUrl(requestParam.url ?: "")
                .setRequestParamSize((requestParam.message?.serializedSize ?: 0).toLong())
        }

        override fun onResponse(url: String, call: Call, response: Response, date: ResultResponse.Result?) {
            val record = NetworkRecordStore.getInstance().getRecord(url, false) ?: return
            val now = System.currentTimeMillis()
            record.setEndTime(now)
            record.updateTotalUseTime(now)
            record.newBuilder().setRemoteAddress(call.request().url.host)
            record.errorType().setType(0).setCode(response.code)
            if (date != null) {
                record.setBusinessCode(date.codeValue)
                record.newBuilder().setResponseParamSize(date.serializedSize.toLong())
            }
            NetworkRecordStore.getInstance().submitRecord(record)
        }

        override fun onFailure(url: String, call: Call, e: IOException) {
            val record = NetworkRecordStore.getInstance().getRecord(url, false) ?: return
            val now = System.currentTimeMillis()
            record.setEndTime(now)
            record.updateTotalUseTime(now)
            record.errorType().setType(1).setDesc(e.toString())
            NetworkRecordStore.getInstance().submitRecord(record)
        }

        /**
         * The request is sent again to another domain: it stays the same record, on the new URL.
         */
        override fun switchDomain(requestPath: String, preDomain: String?, curDomain: String?) {
            val record = NetworkRecordStore.getInstance().getRecord(requestPath, false) ?: return
            record.newBuilder().setIsRotate(true).setUrl(curDomain ?: "")
        }
    }
}
