/*
 * Provides an internal debug flag, set to false, and a debugLog extension for any receiver that
 * checks it.
 */
package com.ixdevex.widgets.itemselect

object DebugHelper {
    internal val DEBUG = false

    internal fun <T> T.debugLog(message: String) {
        if (DEBUG) {
            this as Any
        }
    }
}
