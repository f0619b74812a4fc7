/*
 * Forwards crash-reporting calls to a CrashReportInterface installed by init; before init runs,
 * report and setUserId do nothing because the delegate is null.
 */
package com.ixdevex.uplive.utils

object CrashReport {

    private var crashReportInterface: CrashReportInterface? = null

    fun init(crashReportInterface: CrashReportInterface, config: String) {
        this.crashReportInterface = crashReportInterface
        this.crashReportInterface?.init(config)
    }

    fun report(throwable: Throwable) {
        crashReportInterface?.report(throwable)
    }

    fun setUserId() {
        crashReportInterface?.setUserId()
    }
}
