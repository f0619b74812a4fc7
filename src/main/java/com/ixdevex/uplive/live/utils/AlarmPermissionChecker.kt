/*
 * Shows or hides a clickable hint inside a given view, depending on whether the app may schedule
 * exact alarms, and ties an exact-alarm permission broadcast receiver to an activity's lifetime.
 * Construction registers the receiver on API level S and above, fills the hint's title and message
 * from string resources, and on API level Q and above hooks the hosting activity's lifecycle so
 * the receiver is unregistered when that activity is destroyed. Nothing in the class calls
 * showOrHideAlarmPermissionHint, so callers must invoke it whenever the hint should be refreshed.
 * The receiver reference is the only mutable state, and it keeps registration and unregistration
 * from running twice.
 */
package com.ixdevex.uplive.live.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.ixdevex.uplive.live.AlarmReceiver
import com.ixdevex.uplive.live.R

import unnamed.DebugConfig
import unnamed.Logger6 as Logger

/**
 * On Q or later, context must be the Activity that hosts view, because init casts it. hintTitle
 * and hintMessage are string resource ids passed to TextView.setText(Int).
 */
class AlarmPermissionChecker(
    var context: Context,
    var view: View,
    var hintTitle: Int,
    var hintMessage: Int,
) {
    /**
     * This is non-null only while a receiver is registered, and the null checks in
     * registerAlarmReceiver and unRegisterAlarmReceiver rely on that.
     */
    private var alarmReceiver: BroadcastReceiver? = null
    val TAG = "AlarmPermissionChecker"

    // Declared before init so it is set when registered with the activity
    private val callBack: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        // Activity-level registration reports only the hosting activity's events, so the receiver
        // is released when that activity is destroyed.
        override fun onActivityDestroyed(activity: Activity) {
            unRegisterAlarmReceiver()
        }

    }

    init {
        registerAlarmReceiver()

        // If either id is missing from view, the exception is only printed, and construction
        // continues without the hint text.
        try {
            view.findViewById<TextView>(R.id.tvAlarmHintTitle).setText(hintTitle)
            view.findViewById<TextView>(R.id.tvAlarmHintMsg).setText(hintMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The receiver is only registered on S and above, and those versions always pass this
        // check too. A context that is not an Activity throws ClassCastException here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (context as Activity).registerActivityLifecycleCallbacks(callBack)
        }
    }

    private fun hideAlarmPermissionHint() {
        try {
            view.findViewById<View>(R.id.clAlarmHint).visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun showAlarmPermissionHint() {
        // The click listener is reattached each time the hint is shown. Tapping opens the system
        // screen for granting exact-alarm scheduling, using an intent with no data or package set.
        try {
            val alarmHint = view.findViewById<View>(R.id.clAlarmHint)
            alarmHint.setOnClickListener {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                context.startActivity(intent)
            }
            alarmHint.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Below S this does nothing and leaves the hint's visibility as it was. On S and above,
     * AlarmManager.canScheduleExactAlarms chooses between hiding and showing the hint. Any
     * exception is printed and swallowed.
     */
    fun showOrHideAlarmPermissionHint() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                if (am.canScheduleExactAlarms()) {
                    if (DebugConfig.isDebug()) {
                        Logger.d(TAG, "showOrHideAlarmPermissionHint hideAlarmPermissionHint")
                    }
                    hideAlarmPermissionHint()
                } else {
                    showAlarmPermissionHint()
                    if (DebugConfig.isDebug()) {
                        Logger.d(TAG, "showOrHideAlarmPermissionHint showAlarmPermissionHint")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is called from init. The null check makes a repeated call a no-op, so only one receiver
     * is ever registered per instance.
     */
    private fun registerAlarmReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmReceiver == null) {
                alarmReceiver = AlarmReceiver()
                context.registerReceiver(
                    alarmReceiver,
                    IntentFilter(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED)
                )
                Logger.d(TAG, "registerAlarmReceiver")
            }
        }
    }

    /**
     * This is called from the destroy callback and may also be called directly. After the first
     * call alarmReceiver is null, so later calls only log.
     */
    fun unRegisterAlarmReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmReceiver != null) {
                context.unregisterReceiver(alarmReceiver)
                alarmReceiver = null
            }
            Logger.d(TAG, "unRegisterAlarmReceiver")
        }
    }
}
