/*
 * Holds one friend's profile and invite fields; most default to null, while langue, viewType and
 * titleName get non-null defaults.
 */
package com.ixdevex.uplive.main.invite.model

/**
 * Equality and hashCode cover all these mutable vars, so changing one breaks lookups in hashed
 * collections.
 */
data class FriendInfoModel(
    var uid: Long? = null,
    var username: String? = null,
    var avatar: String? = null,
    var gender: Int? = null,
    var grade: Int? = null,
    var upliveCode: String? = null,
    var officialAuth: Int? = null,
    var officialAuthContent: String? = null,
    var vipLevel: Int? = null,
    var premiumInfo: String? = null,
    var fixedAvartarFramInfo: String? = null,
    var userMemberCollection: String? = null,
    var isOnline: Int? = null,
    var isCanInvite: Int? = null,
    var lastSharedTime: Long? = null,
    var langue: String = "en-US",
    var viewType: Int = 0,
    var titleName: String = "",

    )
