/*
 * Holds the process-wide APM config and sends monitor requests through one lazily built singleton.
 * initApmConfig fetches the config at most once until it is reset, and a failed login check resets
 * it. After each outcome, networkManager.updateReportConfig is called so it can pick up the
 * current apmConfig. report forwards straight to the DAO.
 */
package com.ixdevex.uplive.montor

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmConfig
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmReport

class MonitorReportUtils {


    companion object {
        @Volatile
        @JvmStatic
        var apmConfig: MonitorApmConfig.Response? = null
        @Volatile
        private var instance: MonitorReportUtils? = null
        val REPORT_IM_URL="im/tcp"
        val REPORT_CHATROOM_URL="chatroom/tcp"
        /**
         * -1 means no fetch issued and 0 means one was issued. The reply never changes it, so
         * another fetch happens only after resetApmConfigs.
         */
        var requestStatus = -1

        @JvmStatic
        fun get(): MonitorReportUtils {
            // Double-checked locking: the volatile instance lets other threads see the built
            // object without entering the lock.
            if (instance == null) {
                synchronized(MonitorReportUtils::class.java) {
                    if (instance == null) {
                        instance = MonitorReportUtils()
                    }
                }
            }
            return instance!!
        }
    }

    val networkManager: MonitorNetworkManager by lazy { MonitorNetworkManager() }

    private val monitorDao: MonitorDao by lazy {
        MonitorDaoImpl(AppConfig.appContext)
    }

    private fun resetApmConfigs() {
        apmConfig = null
        requestStatus = -1
        networkManager.updateReportConfig()
    }

    /**
     * 初始化网络监控模块服务器配置开关
     */
    fun initApmConfig() {

        if (!UserConfigs.isLoginTokenValid()) {
            resetApmConfigs()
            return
        }
        // Skips the request when one is already in flight or done, so repeated calls send one
        // request.
        if (requestStatus != -1) {
            return
        }
        requestStatus = 0
        val request = MonitorApmConfig.Request.newBuilder().build()

        monitorDao.getApmConfig(request, ResponseCallbacks.SuccessListener { response ->
            if (response != null) {
                apmConfig = response
            }
            networkManager.updateReportConfig()
        })

    }

    /**
     * 网络模块数据上报
     * @param listener 数据上报回调
     */
    fun report(
        request: MonitorApmReport.Request,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Result>
    ) {
        monitorDao.report(request, listener)
    }

}
