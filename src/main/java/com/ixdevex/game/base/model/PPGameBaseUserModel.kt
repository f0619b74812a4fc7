/*
 * Plain mutable holder of a user's profile fields; each property starts at zero, false or null, so
 * an instance can be created empty and filled in field by field.
 */
package com.ixdevex.game.base.model

open class PPGameBaseUserModel {
    var uid: Long = 0
    var avatar: String? = null
    var signature: String? = null
    var username: String? = null
    var isOnlineFlag: Boolean = false
    var gender: Int = 0
    var brand: String? = null
    var countryCode: String? = null
    var roomId: Long = 0
    var vipLevel: Int = 0
    var grade: Int = 0
    var memberShip: Int = 0
    var gvpMember: Int = 0
    var qualityAuth: Int = 0
    var officialAuth: Int = 0
    var upliveCode: String? = null
    var officialAuthContent: String? = null
    var avatarFrame: String? = null
}
