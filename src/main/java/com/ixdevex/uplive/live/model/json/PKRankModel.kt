/*
 * Holds one row of a PK contribution ranking. Each of the three overloaded parseFromRank methods
 * fills the row in place from a different source record and returns the same instance, so a call
 * can be chained onto construction. getShowAvatar then chooses between the real and invisible
 * avatar for display. The overloads differ in what else they set: the Contribution one sets
 * isLastPkResult to true, the multi-PK one sets it to false and records ouid, and the PkRank one
 * leaves both untouched.
 */
package com.ixdevex.uplive.live.model.json

import com.ixdevex.uplive.live.model.Contribution
import com.ixdevex.uplive.proto.multipk.MultiPkContributionInfo
import com.ixdevex.uplive.proto.pk.PkRank

class PKRankModel {
    var uid: Long = 0
    var username: String? = null
    var avatar: String? = null
    var rank = 0
    var count: Long = 0
    var ext: String? = null
    var gender = 0
    var grade = 0
    var premiumInfo: String? = null
    var vipLevel = 0
    var isInvisible = false
    var defaultAvatarResId: Int? = null
    var rankBgResId: Int? = null

    /**
     * Starts empty rather than null, and it is what other viewers see when isInvisible is true.
     */
    var invisibleAvatar = ""

    /**
     * Only the multi-PK overload assigns this, so it stays at 0 or keeps an earlier value
     * otherwise.
     */
    var ouid: Long = 0

    var isLastPkResult = false

    /**
     *  Returns the real avatar unless the user is invisible and [isSelf] is false.
     */
    fun getShowAvatar(isSelf: Boolean): String? {
        // For example, with isInvisible true and isSelf false this returns invisibleAvatar; in
        // every other case it returns avatar.
        return if (isInvisible) {
            if (isSelf) {
                avatar
            } else {
                invisibleAvatar

            }
        } else {
            avatar
        }
    }

    /**
     * The uid and count fields are widened to Long here, and ouid and isLastPkResult are not
     * written, so reusing an instance keeps their earlier values.
     */
    fun parseFromRank(rankData: PkRank.RankData): PKRankModel {
        uid = rankData.uid.toLong()
        username = rankData.username
        avatar = rankData.avatar
        rank = rankData.rank
        count = rankData.count.toLong()
        ext = rankData.ext
        gender = rankData.gender
        grade = rankData.grade
        vipLevel = rankData.vipLevel
        premiumInfo = rankData.premiumInfo
        isInvisible = rankData.isInvisible
        invisibleAvatar = rankData.invisibleAvatar
        return this
    }

    fun parseFromRank(rankData: Contribution): PKRankModel {
        uid = rankData.uid
        username = rankData.username
        avatar = rankData.avatar
        rank = rankData.rank
        count = rankData.count
        ext = rankData.ext
        gender = rankData.gender
        grade = rankData.grade
        vipLevel = rankData.vipLevel
        premiumInfo = rankData.premiumInfo
        isInvisible = rankData.isInvisible
        // There is no separate invisible avatar in this source, so the real avatar is copied,
        // falling back to an empty string when it is null.
        invisibleAvatar = rankData.avatar ?: ""
        isLastPkResult = true
        return this
    }

    /**
     * Unlike the PkRank overload, this one also records ouid and explicitly clears isLastPkResult.
     */
    fun parseFromRank(rankData: MultiPkContributionInfo.ContributionDetail): PKRankModel {
        uid = rankData.uid.toLong()
        username = rankData.username
        avatar = rankData.avatar
        rank = rankData.rank
        count = rankData.count.toLong()
        ext = rankData.ext
        gender = rankData.gender
        grade = rankData.grade
        vipLevel = rankData.vipLevel
        premiumInfo = rankData.premiumInfo
        isInvisible = rankData.isInvisible
        invisibleAvatar = rankData.invisibleAvatar
        ouid = rankData.ouid.toLong()
        isLastPkResult = false
        return this
    }

    override fun toString(): String {
        return "uid $uid userName $username avatar $avatar invisibleAvatar $invisibleAvatar"
    }
}
