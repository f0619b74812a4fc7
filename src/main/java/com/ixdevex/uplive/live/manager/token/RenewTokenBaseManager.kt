/*
 * Base for token renewal: subclasses build the timer task, and startRenewTimer and stopRenewTimer
 * add it to or remove it from the manager, doing nothing while timer is null; the other hooks are
 * empty.
 */
package com.ixdevex.uplive.live.manager.token

import com.ixdevex.uplive.live.utils.LiveTimerManager
import unnamed.BaseLiveManager

open class RenewTokenBaseManager(val manager: BaseLiveManager) {

    var currentCDNUrl: String? = null

    var timer: LiveTimerManager.LiveTimerTask? = null

    open fun requestToken(force: Boolean) {

    }

    open fun startAudienceRenewTimer() {

    }

    open fun startConferenceRenewTimer() {

    }

    open fun startRenewTimer() {
        timer?.apply {
            manager.addTimerTask(this)
        }
    }

    open fun stopRenewTimer() {
        timer?.apply {
            manager.removeTimerTask(this)
        }
    }
}
