package com.ixdevex.uplive.family.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One member of a family, as the member list, the apply list and the contribution ranks show it.
 * giftPoints and taskPoints stay -1 until the rank detail of the member is loaded.
 */
@Parcelize
class FamilyMemberModel(
        var uid: Long = 0,
        var username: String? = null,
        var avatar: String? = null,
        var gender: Int = 0,
        var grade: Int = 0,
        var vipLevel: Int = 0,
        var officialAuth: Int = 0,
        var officialAuthContent: String? = null,
        var qualityAuth: Int = 0,
        var premiumInfo: String? = null,                                   // json格式
        var point: Long = 0,
        var roomId: Long = 0,
        var applyStatus: Int = 0,                                          // 0 待审核
        var timeStr: String? = null,
        var timeEnd: Long = 0,                                             // 审核剩余秒数
        var inviteId: Long = 0,
        var rankNo: Int = 0,
        var rankType: Int = 0,
        var cycle: Int = 0,
        var giftPoints: Long = -1,
        var taskPoints: Long = -1,
        var isShowMore: Boolean = false
) : Parcelable
