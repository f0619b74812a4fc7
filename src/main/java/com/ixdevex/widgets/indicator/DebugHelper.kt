/*
 * Holds the DEBUG flag that turns on debug drawing in DrawableIndicatorView.
 */
package com.ixdevex.widgets.indicator

object DebugHelper {

    internal val DEBUG: Boolean = false

    internal fun <T> T.debugLog(message: String) {
        if (!DEBUG)
            return
        this as Any
    }
}
