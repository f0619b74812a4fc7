/*
 * Declares host-supplied formatting of durations and timestamps into display strings for
 * countdowns, remaining times and relative times.
 */
package com.ixdevex.uplive.utils.callback

import android.content.Context

interface UtilsTimeCallback {
    /**
     * Every member returns a nullable String, and those taking a Context accept null for it, so
     * callers must handle a null result.
     */
    fun getLeftTime(context: Context?,leftTime: Long):String?
    fun getMins(time: Long, needExtra: Boolean):String?
    fun getHours(time: Long): String?
    fun getDays(time: Long): String?
    fun getFormatTime(time:Long):String?
    fun getRemainTimeForLivePack(context: Context?,startTime: Long, expireTime: Long):String?
    fun getRemainTime(context: Context?,startTime: Long, expireTime: Long):String?
    fun getRemainTomeForLive(context: Context?,time:Long):String?
    fun getRemainTimeForInputHint(context: Context?,time: Long):String?
    fun getRemainTimeForInputBadge(context: Context?,time: Long):String?
    fun getTimeStrWithDay(context: Context?,time:Long):String?
    fun createRelativeTimeStringByRelativeTime(context: Context?,relativeTime: Long):String?
    fun createCommentRelativeTime(context: Context?,serverTime: Long):String?
    fun createReadableTimeString(context: Context?,time: Long): String?
}
