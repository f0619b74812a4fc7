package com.ixdevex.uplive.base.utils

import unnamed.PushDialogListener

/**
 * Holds the handler that shows a push message as a notification or dialog over the current
 * screen. The app sets it once at start (UPApplication); screens hand it their push events.
 */
object PushShowNotificationHelper {
    private var pushShowNotificationCallback: PushDialogListener? = null

    fun getPushShowNotificationCallback(): PushDialogListener? {
        return pushShowNotificationCallback
    }

    fun setPushShowNotificationCallback(callback: PushDialogListener?) {
        pushShowNotificationCallback = callback
    }
}
