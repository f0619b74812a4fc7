/*
 * Detects rapid repeated taps: ACTION_DOWN events passed to checkFastClick are timed, and a run of
 * closely spaced downs sets a flag and notifies the callback with the current activity name. One
 * shared instance keeps the timing state, and attachActivity updates the name that gets reported.
 */
package com.ixdevex.uplive.utils

import android.app.Activity
import android.view.MotionEvent
import unnamed.DebugConfig
import unnamed.Logger6

/**
 * 检测快速点击的管理类
 */
class FastClickChecker {

    companion object {
        val instance: FastClickChecker = FastClickChecker()
    }
    var tag: String = "FastClickChecker"

    /**
     * Maximum gap in milliseconds between downs that still counts as fast.
     */
    var fastClickCheckStandard = if (DebugConfig.isDebug()) 300 else 100
    val fastClickMaxCount = 3
    var lastClickTime: Long = 0
    var fastClickCheckCount: Int = 0

    var currentActivity: String? = null
    var hasFastClick: Boolean = false

    var fastClickCallBack: FastClickCallBack? = null
        set(value) {
            field = value
            // A callback assigned after detection is notified at once.
            if(hasFastClick && value!=null){
                value.onFastClick(currentActivity)
            }
        }

    fun checkFastClick(event: MotionEvent) {
        // This class never resets the flag, so all later events are ignored.
        if (hasFastClick) {
            return
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastClickTime < fastClickCheckStandard) {
                fastClickCheckCount++
            } else {
                fastClickCheckCount = 0
            }
            lastClickTime = System.currentTimeMillis()
            // The count rises only on short gaps, so with a limit of 3 the fourth quick down
            // triggers.
            if (fastClickCheckCount >= fastClickMaxCount) {
                hasFastClick = true
                Logger6.d(tag, "checkFastClick findFastClick = $hasFastClick currentActivity = $currentActivity")
                fastClickCallBack?.onFastClick(currentActivity)
            }
        }
    }

    fun attachActivity(activity: Activity){
        currentActivity = activity.localClassName
    }

}
