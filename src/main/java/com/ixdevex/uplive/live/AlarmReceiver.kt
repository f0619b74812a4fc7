package com.ixdevex.uplive.live

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixdevex.uplive.live.model.event.AlarmReceiverSuccess
import unnamed.ReferenceUtil

/**
 * Registered by AlarmPermissionChecker while the live room waits for the exact-alarm permission:
 * when the permission's state changes, it tells the screens (AlarmReceiverSuccess), which check
 * the permission again.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) {
            ReferenceUtil.release(AlarmReceiverSuccess())
        }
    }
}
