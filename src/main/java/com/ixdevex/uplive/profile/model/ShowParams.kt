/*
 * Display parameters: show type (PRO 0 or gift 1), expiry flag and optional server time.
 */
package com.ixdevex.uplive.profile.model

class ShowParams(var type: Int, val isExpired: Boolean) {

    // 0是PRO 1是礼物
    companion object {
        const val SHOW_TYPE_PRO = 0
        const val SHOW_TYPE_GIFT = 1
    }

    var currentServerTime: Long? = 0
}
