/*
 * Records the elapsed milliseconds at named points after reset, keeps the running trace in the
 * START_UP_REPORT preferences, and sends traces through CrashReportBuilder and CrashReport. reset
 * stamps the start time and loads the trace left by the previous run, and a non-empty leftover
 * sets ANR_STATE to 1. record appends to the trace and rewrites it. clear stores an empty string
 * and blocks further records. report sends the previous and current traces at most once each.
 * shouldInitBackground combines the cached ANR state with the token expiry to pick background
 * initialisation.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import unnamed.CrashReportBuilder
import unnamed.DebugConfig2
import unnamed.PrefsManager
import unnamed.UserSession

/**
 * 负责统计冷启动过程中方法执行的耗时
 */
object MethodExecuteTimesHelper {

    val TAG = "MethodExecuteTimesHelper"

    /**
     * 0 by default. setProcessTypeAfter turns it into 2 unless it already holds 1, and 2 makes
     * isRecord false, which turns off recording, reporting and ANR writes.
     */
    var processType = 0

    /**
     * Set once clear has run. From then on record returns at once, so the stored trace stays
     * empty.
     */
    var hasClear = false

    /**
     * The trace stored by the previous run, loaded by reset. report sends it once and then sets it
     * to null.
     */
    var lastMethodExecuteTimes: String? = null

    /**
     * Stamped by reset. record and the 5-second check in report measure from it, so while it is 0
     * the offsets are whole epoch milliseconds.
     */
    var startTimeMillis: Long = 0

    var currentMethodExecuteTimes: String? = ""

    var anrState = -1 //ANR 状态 ，-1 = 未读取 1 = 发生过ANR 0 = 未发生过ANR

    var tokenExpireTime: Long = -1 //token 过期时间戳

    /**
     * Reads ANR_STATE only on the first call and caches it. A null context or a failed preferences
     * lookup yields 0, and that 0 is cached as well.
     */
    private fun isANRHappened(context: Context?): Boolean {
        if (anrState == -1) {
            val sharedPreferences = getSharedPreferences(context, "START_UP_REPORT")
            anrState = sharedPreferences?.getInt("ANR_STATE", 0) ?: 0
            if (DebugConfig2.isLogEnabled()) {
                log(TAG, "isANRHappened ANR 状态 $anrState")
            }
        }
        return anrState == 1
    }

    /**
     * The expiry is loaded once, and later calls reuse it even if the stored value changes. A
     * stored 0 means no expiry and never counts as expired. Example: expiry 1,000,000 and now
     * 1,005,000 give expire 5,000, which is positive, so the token counts as expired.
     */
    private fun isTokenExpired(context: Context?): Boolean {
        if (tokenExpireTime == -1L) {
            tokenExpireTime = getTokenExpireTime(context)
        }
        val expire = System.currentTimeMillis() - tokenExpireTime
        if (DebugConfig2.isLogEnabled()) {
            log(TAG, "token 距离过期时间 = ${expire / 1000}")
        }
        return tokenExpireTime != 0L && expire > 0
    }

    /**
     * Updates the cache together with the stored value, so isANRHappened needs no further read.
     */
    private fun saveANRHasHappen(context: Context?) {
        if (isRecord()) {
            val sharedPreferences = getSharedPreferences(context, "START_UP_REPORT")
            val editor = sharedPreferences?.edit()
            editor?.putInt("ANR_STATE", 1)
            editor?.apply()
            anrState = 1
        }
    }

    /**
     * Guarded by isClear, which, unlike isRecord, ignores processType, so it still runs when
     * processType is 2.
     */
    fun clear(context: Context?) {
        if (isClear()) {
            putMethodExecuteTimes(context, "")
            log(TAG, "clear")
            hasClear = true
        }
    }

    fun clearANRState(context: Context?) {
        if (isRecord()) {
            val editor = getSharedPreferences(context, "START_UP_REPORT")?.edit()
            editor?.putInt("ANR_STATE", 0)
            editor?.apply()
            log(TAG, "clearANRState")
            anrState = 0
        }
    }

    /**
     * Appends the key, a dash, the elapsed milliseconds and a semicolon. With startTimeMillis
     * 1,000 and now 1,250, key onCreate adds onCreate-250;. The whole string is rewritten on each
     * call, so the last stored point survives the process.
     */
    fun record(context: Context?, key: String) {
        if (hasClear || !isRecord()) return
        currentMethodExecuteTimes += "$key-${System.currentTimeMillis() - startTimeMillis};"
        // With a null context the entry stays only in memory until a later call with a context
        // rewrites the full string.
        if (context != null) {
            putMethodExecuteTimes(context, currentMethodExecuteTimes)
        }
    }

    fun report(context: Context?) {
        if (!isRecord()) return
        // The previous run's trace is sent with the user id appended, then cleared so repeated
        // calls skip it.
        if (!TextUtils.isEmpty(lastMethodExecuteTimes)) {
            val lastCrash = lastMethodExecuteTimes?.let { methodExecuteTimes ->
                CrashReportBuilder.build(context, "MethodExecuteTimesLast", methodExecuteTimes + "uid=" + UserSession.getUserId(), "report")
            }
            if (lastCrash != null) {
                CrashReport.report(lastCrash)
            }
            lastMethodExecuteTimes = null
        }
        // The current trace is sent only once more than 5,000 ms have passed since reset. Earlier
        // calls leave it in place for a later report.
        if (!TextUtils.isEmpty(currentMethodExecuteTimes) && System.currentTimeMillis() - startTimeMillis > 5 * 1000) {
            val currentCRash = currentMethodExecuteTimes?.let { currentMethodExecuteTimes ->
                CrashReportBuilder.build(context, "MethodExecuteTimesCurrent", currentMethodExecuteTimes + "uid=" + UserSession.getUserId(), "report")
            }
            if (currentCRash != null) {
                CrashReport.report(currentCRash)
            }
            currentMethodExecuteTimes = null
        }
    }

    fun reset(context: Context?) {
        if (!isRecord()) return
        startTimeMillis = System.currentTimeMillis()
        // Read before any record call in this run overwrites it. A non-empty value means the
        // previous run stored points without clear emptying them afterwards.
        lastMethodExecuteTimes = getMethodExecuteTimes(context)
        if (!TextUtils.isEmpty(lastMethodExecuteTimes)) {
            log(TAG, "reset init lastMethodExecuteTimes = $lastMethodExecuteTimes")
            saveANRHasHappen(context)
        }
    }

    fun setProcessTypeAfter() {
        if (processType != 1) {
            processType = 2
        }
    }

    /**
     * Token expiry is checked first and regardless of isRecord. The ANR state is consulted only
     * while recording is on.
     */
    fun shouldInitBackground(context: Context?): Boolean {
        return when {
            isTokenExpired(context) -> {
                log(TAG, "shouldInitBackground 异步初始化三方")
                return true
            }
            isRecord() && isANRHappened(context) -> {
                log(TAG, "shouldInitBackground Haya 异步初始化三方")
                return true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Keyed per user by appending the user id. A missing entry or unavailable preferences yield 0.
     */
    fun getTokenExpireTime(context: Context?): Long {
        val sharedPreferences = getSharedPreferences(context, "preInfo")
        return sharedPreferences?.getLong("TokenExpireTime" + UserSession.getUserId(), 0) ?: 0L
    }

    private fun getMethodExecuteTimes(context: Context?): String? {
        val sharedPreferences = getSharedPreferences(context, "START_UP_REPORT")
        return sharedPreferences?.getString("method_execute_times", null)
    }

    /**
     * Returns null for a null context or when the lookup throws. Every caller then falls back to
     * its default or skips its write.
     */
    private fun getSharedPreferences(context: Context?, key: String): SharedPreferences? {
        return context?.let {
            try {
                PrefsManager.getInstance().getPreferences(it, key)
            } catch (e: Throwable) {
                null
            }
        }
    }

    private fun isClear(): Boolean {
        return DebugConfig2.isStartupReportEnabled() && DebugConfig2.isMethodTraceEnabled()
    }

    private fun isRecord(): Boolean {
        return DebugConfig2.isStartupReportEnabled() && DebugConfig2.isMethodTraceEnabled() && (processType != 2)
    }

    private fun putMethodExecuteTimes(context: Context?, methodExecuteTimes: String?) {
        var editor = getSharedPreferences(context, "START_UP_REPORT")?.edit()
        editor?.putString("method_execute_times", methodExecuteTimes)
        editor?.apply()
    }

    fun log(tag: String, message: String) {
        DebugConfig2.isLogEnabled()
    }
}
