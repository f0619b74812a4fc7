/*
 * Parcelable config holding an on/off switch plus optional icon and url strings, defaulting to off
 * and empty.
 */
package com.ixdevex.uplive.model.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 贪心猜配置信息
 */
@Parcelize
class GreedyConfigInfo(
    var switch: Boolean = false,
    var icon: String? = "",
    var url: String? = ""
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }
}
