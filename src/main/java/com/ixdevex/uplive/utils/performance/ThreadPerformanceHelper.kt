/*
 * Reads the device brand and model from Build once, when the object is first accessed, and offers
 * a static init entry point that takes the Application.
 */
package com.ixdevex.uplive.utils.performance

import android.app.Application
import android.os.Build

object ThreadPerformanceHelper {
    private val brand = Build.BRAND //手机品牌
    private val model = Build.MODEL //手机型号
    @JvmStatic
    fun init(application: Application) {

    }

    private fun initLeakMonitor() {
    }

    private fun initThreadLeakMonitor() {

    }

    private fun initOOMMonitor() {
    }
}
