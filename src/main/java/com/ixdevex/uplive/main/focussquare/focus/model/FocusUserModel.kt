/*
 * One entry of the focus list: it can carry a followed user, a live room's details, or both.
 * isConnectMode and isInLiveMode only check which of the two is set. moreFlag marks the entry as a
 * "more" item.
 */
package com.ixdevex.uplive.main.focussquare.focus.model

import android.os.Parcelable

import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.user.FollowUserModel

import kotlinx.android.parcel.Parcelize

@Parcelize
class FocusUserModel : Parcelable {

    var followUser: FollowUserModel? = null
    var liveDetailInfo: LiveListModel? = null
    var isDetailBtn: Boolean = false
    /**
     * Setting an unknown value, such as 5, stores MORE_FLAG_LIVE_TYPY (1). The initial value skips
     * this setter.
     */
    var moreFlag: Int = MORE_FLAG_DEFAULT_TYPY
        set(moreType) {
            // unknown types fall back to the live type
            field = when (moreType) {
                MORE_FLAG_DEFAULT_TYPY,
                MORE_FLAG_LIVE_TYPY,
                MORE_FLAG_MIKE_TYPY -> {
                    moreType
                }
                else -> {
                    MORE_FLAG_LIVE_TYPY
                }
            }
        }

    companion object {
        const val MORE_FLAG_DEFAULT_TYPY: Int = 0x00 //默认类型
        const val MORE_FLAG_LIVE_TYPY: Int = 0x01
        const val MORE_FLAG_MIKE_TYPY: Int = 0x02
    }

    fun isConnectMode() = followUser != null

    fun isInLiveMode() = liveDetailInfo != null

    /**
     * Returns true for both the live and the mike flag.
     */
    fun isMore() = moreFlag != MORE_FLAG_DEFAULT_TYPY
}
