/*
 * Reports gift animation playback failures as crash reports and debug logs, tagged with the
 * current room context. setParams stores the room id, room type, anchor id and a fresh region
 * code, and onException appends them to each cause. Until setParams runs, the ids are 0, the room
 * type is 1 and the region is the one read when the object was initialised.
 */
package com.ixdevex.uplive.live.base

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.CrashReport

import unnamed.CrashReportBuilder
import unnamed.LiveConfigs
import unnamed.Logger6

object GiftAnimLog {
    const val TYPE_PAG = "Pag"
    const val TYPE_CLEAR_SCREEN = "ClearScreen"
    const val TYPE_CLEAR_SCREENing = "ClearScreening"
    const val TYPE_LAND_SCREEN = "LandScreen"
    const val TYPE_LAND_SCREENing = "LandScreening"
    const val TYPE_DROP = "ClearScreenDrop"
    const val TYPE_CLOSE = "CloseDrop"
    const val TYPE_CLOSED = "Closed"
    const val TYPE_CLOSing = "Closing"
    const val TYPE_NOT_FIND = "UnFind"
    const val TYPE_TIME_SHORT_MP4 = "TooShortMp4"
    const val TYPE_TIME_SHORT_PAG = "TooShortPag"
    const val TYPE_NOT_DOWN = "UnDown"
    const val TYPE_NOT_PERM = "Permission"
    const val TYPE_LOAD_ERROR = "LoadError"
    const val TYPE_CHECK_ERROR = "CheckError"
    const val TYPE_TIME_OUT = "TimeOut"
    const val TYPE_OTHER = "Other"
    private var roomId: Long = 0
    private var roomType = 1
    private var country = LiveConfigs.getRegionCode()
    private var anchorId: Long = 0

    fun onException(type: String, cause: String) {
        // Example: cause "x" with roomId 5 and nothing else set gives "x roomId=5 roomType=1
        // anchorId=0 country=" followed by the region code.
        val log = "$cause roomId=$roomId roomType=$roomType anchorId=$anchorId country=$country"
        // The report title joins GiftPlay with the type, so TYPE_TIME_OUT yields GiftPlayTimeOut.
        val crashReport: Throwable? = CrashReportBuilder.build(AppConfig.appContext, "GiftPlay$type", log, "Exception")
        // The !! throws a NullPointerException if the builder returned null.
        CrashReport.report(crashReport!!)
        Logger6.d("GiftAnimLog", "onException.type=$type,cause=$log")
    }

    fun setParams(type: Int, roomId: Long, hostId: Long) {
        // The region code is read again on each call rather than kept from initialisation.
        country = LiveConfigs.getRegionCode()
        this.roomId = roomId
        roomType = type
        anchorId = hostId
    }
}
