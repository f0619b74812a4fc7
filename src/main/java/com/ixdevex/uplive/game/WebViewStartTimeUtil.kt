/*
 * Logs WebView startup timing under the WebViewStartTime tag: start records a base uptime, and
 * progressPoint and finish log the milliseconds elapsed since it.
 */
package com.ixdevex.uplive.game

import android.os.SystemClock
import unnamed.Logger6

object WebViewStartTimeUtil {

    /**
     * Stays 0 until start runs, so a progress point logged before that shows the raw uptime
     * instead of an elapsed time.
     */
    private var startTime = 0L

    @JvmStatic fun start(startLocation: String) {
        Logger6.d("WebViewStartTime","--------------------------------------------开始--------------------------------------------")

        startTime = SystemClock.uptimeMillis()
        Logger6.d("WebViewStartTime","$startLocation start time = $startTime")
    }


    @JvmStatic fun progressPoint(key: String) {

        Logger6.d("WebViewStartTime"," $key time = ${SystemClock.uptimeMillis() - startTime}")
    }


    @JvmStatic
    fun finish() {
        progressPoint("finish")
        Logger6.d("WebViewStartTime","--------------------------------------------结束--------------------------------------------")
    }
}
