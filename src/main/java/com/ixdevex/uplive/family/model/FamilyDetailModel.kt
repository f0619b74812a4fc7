package com.ixdevex.uplive.family.model

import android.os.Parcelable

import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.model.ResponseBaseModel

import kotlinx.android.parcel.Parcelize

/**
 * A family's page: the family, its owner, rank, group chat, tasks, top contributors and levels.
 * familyStatus tells the user's place in it (1 and 2: a member). isNewApply and isDonateEnable
 * are flags, 1 for on.
 */
@Parcelize
class FamilyDetailModel(
        var familyStatus: Int = 0,
        var familyInfo: FamilyModel? = null,
        var parentInfo: UserInfo? = null,
        var familyRank: FamilyRankModel? = null,
        var imGroupInfo: IMGroupModel? = null,
        var taskList: MutableList<FamilyTaskModel> = ArrayList(),
        var contributes: MutableList<FamilyMemberModel> = ArrayList(),
        var avatars: MutableList<String> = ArrayList(),
        var auditIngAvatar: String? = null,
        var avatarStatus: Int = 0,
        var taskEndTime: Long = 0,
        var totalPointToday: Long = 0,
        var secondsLeft: Long = 0,
        var isNewApply: Int = 0,
        var memberNumberLimit: Int = 0,
        var familyLevelInfo: FamilyLevelInfoModel? = null,
        var familyMemberLevelInfo: FamilyMemberLevelInfo? = null,
        var familyMemberInfo: FamilyMemberInfo? = null,
        var isDonateEnable: Int = 0
) : ResponseBaseModel(), Parcelable
