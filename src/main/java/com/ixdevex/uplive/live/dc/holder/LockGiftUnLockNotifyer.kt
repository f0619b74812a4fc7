/*
 * Shows gift-unlock toast texts one after another and skips text already queued or currently
 * showing. showToast adds to the list and calls showNext when idle. showNext shows the head as a
 * long toast and reposts itself every 3000 ms. When a tick finds the list empty, it clears the
 * current text, and the next tick goes idle. stop empties the list and cancels the pending post.
 */
package com.ixdevex.uplive.live.dc.holder

import android.text.TextUtils
import java.util.Collections
import unnamed.AppUtils
import unnamed.BaseView
import unnamed.Logger6 as Logger

/**
 * Description  : 直播间礼物的解锁通知toast
 */
class LockGiftUnLockNotifyer(var manager: BaseView) {

    private val TAG = "LockGiftUnLockNotifyer"

    /**
     * A single instance, so removeCallbacks in stop can find and cancel the posted one.
     */
    private val runnable = Runnable {
        showNext()
    }

    /**
     * Last shown text; used to reject a repeat while it is on screen.
     */
    private var currentShowingToast: String? = null

    private var isShowingToast = false

    fun stop() {
        try {
            toastList.clear()
            manager.removeCallbacks(runnable)
        } catch (exception: Exception) {
        }
    }

    /**
     * Synchronized because the list is read and changed from showToast and from posted runs.
     */
    private var toastList: MutableList<String> = Collections.synchronizedList(ArrayList())

    /**
     * Trace: with only A queued, the first run shows A and posts. The next run finds the list
     * empty, nulls the current text, sets isShowingToast false and does not post.
     */
    private fun showNext() {
        if (AppUtils.isListNotEmpty(toastList)) {
            val toast = toastList.removeAt(0)
            currentShowingToast = toast
            manager.showToastLong(toast)
            isShowingToast = true
            Logger.d(TAG, "showNext $toast")
        } else {
            currentShowingToast = null
        }
        if (!AppUtils.isListNotEmpty(toastList) &&
                TextUtils.isEmpty(currentShowingToast)) {
            isShowingToast = false
        } else {
            // 3000 ms spaces consecutive toasts and also delays the idle check after the last one.
            manager.postDelayed(runnable, 3000)
        }
    }

    fun showToast(toast: String) {
        try {
            // Example: while A is showing, showToast(A) adds nothing, and B queues behind any
            // waiting texts.
            if (toastList.contains(toast) ||
                    toast == currentShowingToast) {
                Logger.d(TAG, "showToast is showing same toast return")
            } else {
                toastList.add(toast)
            }
            if (!isShowingToast) {
                showNext()
            }
            Logger.d(TAG, "showToast $toast")
        } catch (exception: Exception) {
            Logger.d(TAG, "showToast error $exception")
        }
    }


}
