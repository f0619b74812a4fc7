/*
 * Tracks a string of concatenated keys in memory, persists it to preferences on save, and on
 * report turns any non-empty stored value into a crash report tagged with the user id, then wipes
 * it. Each public action does nothing unless isRecord() is true.
 */
package com.ixdevex.uplive.live.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.CrashReportBuilder
import unnamed.DebugConfig
import unnamed.DebugConfig2
import unnamed.Logger6 as Logger
import unnamed.PrefsManager
import unnamed.UserSession

object LiveMethodRecorder {

    const val TAG = "LiveMethodRecorder"
    const val LIVE_ROOM_KEY = "live_room_key"

    @Volatile
    var currentState: String = ""

    @Volatile
    var savedState: String = ""

    fun record(key: String) {
        if (isRecord()) {
            currentState += key
            // Past 100 characters everything is wiped, including the key just appended and the
            // stored value; e.g. a 98-character state plus a 5-character key ends up empty.
            if (currentState.length > 100) {
                clear()
            }
            if (DebugConfig.isDebug()) {
                Logger.d(TAG, "record key = $key after currentState = $currentState")
            }
        }
    }

    fun remove(key: String) {
        if (isRecord()) {
            try {
                // Removes every occurrence, case-sensitively, and keys have no separators, so
                // state "abb" after remove("b") becomes "a".
                currentState = currentState.replace(key, "", false)
                if (DebugConfig.isDebug()) {
                    Logger.d(TAG, "remove key = $key after currentState = $currentState")
                }
            } catch (e: Exception) {
            }
        }
    }

    fun save() {
        if (isRecord()) {
            try {
                // apply() writes asynchronously; savedState is updated as soon as the write is
                // queued, so repeating save with the same state does nothing.
                if (currentState != savedState) {
                    getSharePreference()?.edit()?.putString(LIVE_ROOM_KEY, currentState)?.apply()
                    savedState = currentState
                    if (DebugConfig.isDebug()) {
                        Logger.d(TAG, "save currentState = $currentState")
                    }

                }
            } catch (e: Exception) {
            }
        }
    }

    fun report(context: Context?) {
        if (isRecord()) {
            try {
                // Only the persisted value is read, so keys recorded but never saved are not
                // reported; a null preferences object skips the whole report.
                getSharePreference()?.getString(LIVE_ROOM_KEY, "")?.let {
                    if (!TextUtils.isEmpty(it)) {
                        Logger.d(TAG, "report state = $it")
                        val report = CrashReportBuilder.convertToThrowable(context, "LiveMethodRecorder_$it", "uid=${UserSession.getUserId()}", "report")
                        CrashReport.report(report)
                        // Clearing after sending stops the same stored state from being reported
                        // again on the next call.
                        clear()
                    } else {
                        if (DebugConfig.isDebug()) {
                            Logger.d(TAG, "report 无异常")
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    fun clear() {
        if (isRecord()) {
            currentState = ""
            savedState = ""
            getSharePreference()?.edit()?.putString(LIVE_ROOM_KEY, "")?.apply()
            if (DebugConfig.isDebug()) {
                Logger.d(TAG, "clear")
            }

        }
    }

    fun getSharePreference(): SharedPreferences? {
        return try {
            // Returns null instead of throwing, so callers' safe calls turn a failure into a
            // silent no-op.
            PrefsManager.getInstance().getPreferences("LIVE_ROOM_REPORT")
        } catch (e: Exception) {
            null
        }
    }

    fun isRecord(): Boolean {
        // True on any non-release build, or whenever the debug flag is set.
        return !(DebugConfig2.isRelease()) || DebugConfig.isDebug()
    }
}
