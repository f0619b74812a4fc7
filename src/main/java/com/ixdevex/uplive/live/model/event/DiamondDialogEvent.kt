/*
 * Parcelable event with a show-or-hide flag, price and uid, plus options that callers set after
 * building it.
 */
package com.ixdevex.uplive.live.model.event

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiamondDialogEvent(var showOrHide: Boolean, var price: Long, var uid: Long) : Parcelable {
    var isMultiLive = false
    var isSendAllMul = false
    var isSendToAuthor = false
    var rechargeAmount = 0L
    var requestType = 0
    var from: String = ""
    var fromType: Int = -1
    var isAutoJump = true
    val FROM_DAY_RECHARGE_WARD = "from_day_recharge_ward"
    var type: Int = 0
    constructor(showOrHide: Boolean, price: Long, uid: Long, from: String) : this(showOrHide, price, uid) {
        this.from = from
    }
    /**
     * A three-argument call picks the primary constructor, because Kotlin prefers the overload
     * that needs no default value.
     */
    constructor(showOrHide: Boolean, price: Long, uid: Long, type: Int = 0) : this(showOrHide, price, uid) {
        this.type = type
    }
}
