/*
 * Tracks each IM socket call from start to end so its round-trip time can be reported to client
 * statistics, and logs every call, connect and send event in debug builds. callStart stores a
 * start time under the request tag in a shared synchronized map. callEnd or callFailed later
 * removes that entry and passes the elapsed time to saveTcpResTime. A success is reported with
 * status 200, a connection or send timeout with 0, and a ResponseException with its own code. The
 * connection and send-message callbacks only forward to the base class and log.
 */
package com.ixdevex.uplive.net

import com.ixdevex.net.core.exception.ConnectionTimeoutException
import com.ixdevex.net.core.exception.SendTimeoutException
import com.ixdevex.net.im.ResponseException
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.Call
import unnamed.Connection
import unnamed.DebugConfig
import unnamed.EventListener
import unnamed.Logger6 as Logger
import unnamed.Request
import java.util.Collections
import java.util.HashMap

// Tcp Socket
class SimpleIMEventListener : EventListener() {
    var TAG = "NetClientManager:IM"
    /**
     * Maps a request tag to its start time in milliseconds, and is synchronized so callbacks on
     * different threads can use it together. An entry lives from callStart until callEnd or
     * callFailed removes it. A second callStart with the same tag overwrites the earlier time.
     */
    private val costTimeMap: MutableMap<String, Long> = Collections.synchronizedMap(HashMap<String, Long>())


    override fun callStart(call: Call) {
        super.callStart(call)
        val tag = call.request().tag
        // Recorded in every build, not only debug ones, so timings are reported in release builds
        // too.
        costTimeMap[tag] = System.currentTimeMillis()

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " callStart ,request: " + call.request())
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        val ds = call.request<Any>()
        val tag = ds.tag
        val path = ds.path
        // Removing the entry, rather than reading it, means each start is reported at most once
        // and the map does not grow. If callStart never stored this tag, nothing is reported.
        val startTime = costTimeMap.remove(tag)

        if (startTime != null) {
            // For example, a start at 1000 ms and an end at 1350 ms gives 350, which is saved with
            // status 200.
            val costTime = System.currentTimeMillis() - startTime
            saveTcpResTime(200, tag, path, costTime)
        }

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " callEnd ,request: " + call.request())
        }
    }

    override fun callFailed(call: Call, e: Exception?) {
        super.callFailed(call, e)

        val ds = call.request<Any>()
        val tag = ds.tag
        val path = ds.path
        val startTime = costTimeMap.remove(tag)

        if (startTime != null) {
            val costTime = System.currentTimeMillis() - startTime
            // The start entry is already gone at this point. A null exception, or any type not
            // matched below, therefore leaves the call with no statistics record at all.
            if (e != null) {
                if (e is ConnectionTimeoutException || e is SendTimeoutException) {
                    // Timeouts use status 0 so they stay apart from the 200 used for success and
                    // from real response codes.
                    saveTcpResTime(0, tag, path, costTime)
                } else if (e is ResponseException) {
                    // The server's error code becomes the reported status.
                    val code = e.code
                    saveTcpResTime(code, tag, path, costTime)
                }
            }
        }

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " callFailed:" + e?.message + " ,request: " + call.request())
        }
    }

    override fun connectionBroken(request: Request<*>) {
        super.connectionBroken(request)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " connectionBroken ,request: " + request)
        }
    }

    override fun connectionException(request: Request<*>, e: Throwable?) {
        super.connectionException(request, e)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " connectionException $e,request: $request")
        }
    }

    override fun connectStart(request: Request<*>) {
        super.connectStart(request)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " connectStart ,request: " + request)
        }
    }

    override fun connectSuccess(request: Request<*>) {
        super.connectSuccess(request)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " connectSuccess ,request: " + request)
        }
    }

    override fun connectFailed(request: Request<*>, e: Exception?) {
        super.connectFailed(request, e)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " connectFailed," + e?.message + " ,request: " + request)
        }
    }

    override fun sendMsgEnd(call: Call) {
        super.sendMsgEnd(call)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " sendMsgEnd ,request: " + call.request())
        }
    }

    override fun sendMsgStart(call: Call) {
        super.sendMsgStart(call)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " sendMsgStart ,request: " + call.request())
        }
    }

    override fun sendMsgFailed(call: Call) {
        super.sendMsgFailed(call)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " sendMsgFailed ,request: " + call.request())
        }
    }

    override fun connectionReleased(request: Request<*>, lp: Connection?) {
        super.connectionReleased(request, lp)

        if (DebugConfig.isDebug()) {
            Logger.d(TAG, " connectionReleased ,request: $request")
        }
    }

    /**
     * Fills key1 with the status, key2 with the request tag, key3 with the path and key4 with the
     * duration in milliseconds, under the event id tcp_res_time.
     */
    fun saveTcpResTime(i: Int, msgId: String, path: String, costTime: Long) {
        val data = ClientStatisticsModel()
        data.key1 = i
        data.key2 = msgId
        data.key3 = path
        data.key4 = costTime
        data.eventid = "tcp_res_time"
        ClientStatisticsReporter.saveStatistics(data)
    }
}
