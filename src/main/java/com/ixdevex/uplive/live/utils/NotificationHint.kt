/*
 * Shows a reminder dialog asking the user to turn on the app's notifications, and opens the
 * matching system settings screen when they agree. showOpenNotificationDialogIfClosed builds and
 * shows the dialog and keeps it in dialog, which dismiss later closes. The open button goes
 * through jumpToOpenNotification, which falls back to goToSet when the notification settings
 * screen cannot be started.
 */
package com.ixdevex.uplive.live.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.LiveConfigs

class NotificationHint constructor(private val context: Activity) {


    private var dialog: Dialog? = null

    /**
     * start setting activity
     */
    private fun goToSet() {
        val intent = Intent()
        // Opens this app's details page in system settings; it is used only as the fallback when
        // the notification settings intent fails.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", context.application.packageName, null)
        context.startActivity(intent)
    }

    /**
     * jump to open notification setting
     */
    private fun jumpToOpenNotification(activity: Activity?) {
        val intent = Intent()
        try {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // Android 8.0 and later read the package from EXTRA_APP_PACKAGE, while earlier
            // versions read the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.application?.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity?.application?.applicationInfo?.uid)
                //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                activity?.startActivity(intent)
            } else {
                //这种方案适用于 API 26 以下的版本
                intent.putExtra("app_package", activity?.application?.packageName)
                intent.putExtra("app_uid", activity?.application?.applicationInfo?.uid)
                activity?.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any exception from startActivity, such as no activity handling the action, sends the
            // user to the app details page instead.
            e.printStackTrace()
            goToSet()
        }
    }

    fun dismiss() {
        // Dismissal happens whenever the dialog is showing, including while the activity is finishing.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun showOpenNotificationDialogIfClosed() {
        val notificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
        val isOpened = notificationManagerCompat.areNotificationsEnabled()

        // The dialog appears only when notifications are off and LiveConfigs reports that the
        // reminder interval has passed.
        if (isOpened || !LiveConfigs.isNotificationTimeExpired()) {
            return
        }
        // Each call builds a new Dialog and overwrites the field, so dismiss only reaches the most
        // recent one.
        dialog = Dialog(context, R.style.dialog_trans)
        val view = LayoutInflater.from(context).inflate(R.layout.notification_open_hint, null)
        view.findViewById<View>(R.id.btnOpen).setOnClickListener {
            jumpToOpenNotification(context)
            dialog?.dismiss()
        }
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dialog?.dismiss() }
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(true)
        // The width is 80 percent of the safe activity width; for example, 1080 px gives 864 px.
        dialog?.window?.attributes?.width = CommonUtils.getSafeActivityWidth(context) * 80 / 100
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Returning here also skips markNotificationTime, so no reminder time is recorded for a
        // dialog that never appeared.
        if (context.isFinishing) {
            return
        }
        dialog?.show()
        // The reminder time is recorded only after the dialog is actually shown, which restarts
        // the interval checked by isNotificationTimeExpired.
        LiveConfigs.markNotificationTime()
    }

}
