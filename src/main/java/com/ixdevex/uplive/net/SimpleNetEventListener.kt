/*
 * Logs each stage of an API request, from start, controller creation and interceptors to success,
 * failure and end. In debug builds it also times each request by tag and records which controller
 * handled it. callStart and createController fill two synchronized maps, and callEnd empties both
 * for that tag and logs the elapsed time under TIME_TAG. When a request is moved to another
 * client, exceptionConvertClient or normalConvertClient reports a reason code through
 * saveTcpToHttp under the event id tcp_to_http. Every other callback only writes logs.
 */
package com.ixdevex.uplive.net

import com.ixdevex.net.core.exception.ConnectionException
import com.ixdevex.net.core.exception.ConnectionShutdownException
import com.ixdevex.net.core.exception.ConnectionTimeoutException
import com.ixdevex.net.core.exception.SendTimeoutException
import com.ixdevex.net.im.ResponseException
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.ApiCall
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.NetEventListener
import unnamed.RequestFactory
import unnamed.ResponseResult
import java.util.Collections
import java.util.HashMap

class SimpleNetEventListener : NetEventListener {
    private val TAG = "NetClientManager:NET"
    private val TIME_TAG = "NetClientManager:TIME"
    /**
     * Maps a request tag to its start time. It is filled only in debug builds and emptied in
     * callEnd.
     */
    private val costTimeMap: MutableMap<String, Long> = Collections.synchronizedMap(HashMap<String, Long>())
    /**
     * Maps a request tag to the name of the controller created for it. It is debug-only and is
     * removed in callEnd.
     */
    private val controllerNameMap: MutableMap<String, String> = Collections.synchronizedMap(HashMap<String, String>())


    override fun callStart(request: ApiRequest<*>) {
        Logger.d(TAG, " callStart request tag=${request.tag},url=${request.requestUrl?.url},path=${request.requestUrl?.path},module=${request.requestUrl?.module},encrypt=${request.requestUrl?.encrypt},group= ${request.group}")
        if (DebugConfig.isDebug()) {
            // In release builds no start time is stored, and callEnd also skips its timing block,
            // so the map stays empty.
            costTimeMap[request.tag] = System.currentTimeMillis()
        }
    }

    override fun callSuccess(mq: ApiCall<*, *>?, yd: ApiResponse2<*>?) {
        val b = yd?.request
        Logger.d(TAG, " callSuccess request tag= ${b?.tag},url=${b?.requestUrl?.url},controller name: ${mq?.name},controller: $mq")
    }

    override fun createController(request: ApiRequest<*>, controller: ApiCall<*, *>) {
        Logger.d(TAG, " createController request tag= ${request.tag},url=${request.requestUrl?.url},path=${request.requestUrl?.path},controller name: ${controller.name},controller: $controller")

        if (DebugConfig.isDebug()) {
            Logger.d(TIME_TAG, "form createController tag: ${request.tag} controller name: ${controller.name}")
            // A later controller for the same tag replaces the name recorded earlier.
            controllerNameMap[request.tag] = controller.name
        }
    }

    override fun callFailed(wd: ApiRequest<*>?, e: Throwable?) {
        Logger.d(TAG, " callFailed request tag=${wd?.tag},url=${wd?.requestUrl?.url},path=${wd?.requestUrl?.path}, e: ${e?.message}")
    }

    override fun callEnd(request: ApiRequest<*>) {
        val tag = request.tag
        if (DebugConfig.isDebug()) {
            val curTime = System.currentTimeMillis()
            // If no start time was stored, the current time is used instead, so the cost comes out
            // near 0 rather than the whole epoch. For example, a start of 5000 and an end of 5200
            // give 200, and a missing start gives 0.
            val costTime = curTime - (costTimeMap.remove(tag) ?: System.currentTimeMillis())
            // Removing the name here keeps the map from growing. The log shows null if
            // createController never ran for this tag.
            Logger.d(TIME_TAG, "form callEnd controller name:${controllerNameMap.remove(tag)} tag: $tag costTime: $costTime")
        }
        Logger.d(TAG, " callEnd request tag= ${request.tag},url=${request.requestUrl?.url},path=${request.requestUrl?.path},group= ${request.group}")
    }

    /**
     * 请求前拦截
     */
    override fun executeWithInterceptorStart(wd: ApiRequest<*>?) {
        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " executeWithInterceptorStart request: $wd")
        }
    }

    /**
     * 请求后拦截
     */
    override fun executeWithInterceptorEnd(request: ApiRequest<*>, gh: ResponseResult?) {
        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " executeWithInterceptorEnd request: $request,statusCode code ${gh?.code}, message ${gh?.message}")
        }
    }

    /**
     * 异常处理
     * @param wd ApiRequest<*>
     * @param from String
     * @param e Throwable?
     */
    override fun onException(wd: ApiRequest<*>?, from: String, e: Throwable?) {
        Logger.d(TAG, " onException from: $from,request tag= ${wd?.tag},url=${wd?.requestUrl?.url},path=${wd?.requestUrl?.path},throwable: ${e?.message}")
    }

    /**
     * 异常转换 client
     * @param request ApiRequest<*>
     * @param mq ApiCall<*, *>?
     * @param e Throwable?
     */
    override fun exceptionConvertClient(request: ApiRequest<*>, mq: ApiCall<*, *>?, e: Throwable?) {
        val tag = request.tag
        // An empty path takes the place of a missing URL, so saveTcpToHttp always gets a non-null
        // String.
        val path = request.requestUrl?.path ?: ""
        if (e != null) {
            // Reason codes are 1 for ConnectionException or ConnectionShutdownException, 2 for a
            // connection or send timeout, and 3 for a ResponseException. A null or other throwable
            // is only logged, with no record.
            if (e is ConnectionException) {
                saveTcpToHttp(1, tag, path)
            } else if (e is ConnectionShutdownException) {
                saveTcpToHttp(1, tag, path)
            } else if (e is ConnectionTimeoutException || e is SendTimeoutException) {
                saveTcpToHttp(2, tag, path)
            } else if (e is ResponseException) {
                saveTcpToHttp(3, tag, path)
            }
        }
        Logger.d(TAG, " exceptionConvertClient request tag= ${request.tag},url=${request.requestUrl?.url},path=${request.requestUrl?.path},controller name: ${mq?.name}, currentController: $mq,throwable:${e?.message}")
    }

    /**
     * 自然转换client
     * @param request ApiRequest<*>
     * @param controllerAdapter RequestFactory<*, *, *>
     * @param code Int
     */
    override fun normalConvertClient(request: ApiRequest<*>, controllerAdapter: RequestFactory<*, *, *>, code: Int) {
        val tag = request.tag
        val path = request.requestUrl?.path ?: ""
        // Always reports reason 4, whatever the code parameter holds; that code is only logged.
        saveTcpToHttp(4, tag, path)
        Logger.d(TAG, " normalConvertClient request tag= ${request.tag},url=${request.requestUrl?.url},path=${request.requestUrl?.path},controller name: ${controllerAdapter.name}, code: $code")
    }

    /**
     * Fills key1 with the reason code, key2 with the tag and key3 with the path. Unlike the IM
     * timing record, it carries no duration.
     */
    fun saveTcpToHttp(i: Int, msgId: String, path: String) {
        val data = ClientStatisticsModel()
        data.key1 = i
        data.key2 = msgId
        data.key3 = path
        data.eventid = "tcp_to_http"
        ClientStatisticsReporter.saveStatistics(data)
    }
}
