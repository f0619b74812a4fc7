/*
 * Holds one process-wide availability flag, true by default, written by NetworkStatusManager.
 */
package com.ixdevex.uplive.utils

import kotlin.jvm.JvmField

class NetworkUtils {

    companion object {
        @JvmField
        var networkIsValiable: Boolean = true
    }
}
