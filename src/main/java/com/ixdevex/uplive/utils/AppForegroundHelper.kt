/*
 * Holds shared, mutable foreground state as static fields so Java callers can reach it.
 */
package com.ixdevex.uplive.utils

object AppForegroundHelper {
    /**
     * app是否在后台
     */
    @JvmStatic
    var isBackGround: Boolean = true

    @JvmStatic
    var appcount: Int = 0

    @JvmStatic
    var startBackGroundTime: Long = 0L
}
