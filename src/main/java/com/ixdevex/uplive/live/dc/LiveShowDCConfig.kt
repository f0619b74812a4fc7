/*
 * Holds a LiveShowHolder and answers one room flag, which is fixed at false.
 */
package com.ixdevex.uplive.live.dc

import unnamed.LiveShowHolder

class LiveShowDCConfig(private val liveShowDC: LiveShowHolder) {
    //主播是否开启多人连麦
    fun isMultiLiveRoom(): Boolean {
        return false
    }
}
