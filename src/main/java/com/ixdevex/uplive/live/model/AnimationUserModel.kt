/*
 * Carries the data needed to show one user in an animation: name, avatar, receiver, VIP and guard
 * levels, an avatar-frame string and optional protobuf user info. The three argument constructors
 * all fill their fields through init, while the empty constructor keeps the defaults. avatarFrame
 * prefers the stored frame string, then the frame from userInfo, and returns an empty string when
 * neither gives one. showGive logs the new value, sets isGive and returns this, so it can be
 * chained after construction.
 */
package com.ixdevex.uplive.live.model

import android.text.TextUtils
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.widget.AvatarFrameUtils
import unnamed.Logger6
import unnamed.PremiumUtils

class AnimationUserModel {
    var userName: String? = null
    var avatar: String? = null
    var reciever: String? = null
    var vipLevel: Int = 0
    var guardLevel: Int = 0
    var avatarFrameInfo = ""
    var userInfo: Constant.UserInfo? = null
    var playFormTap = false

    constructor()

    constructor(userName: String, avatar: String, rid: Long?, reciever: String?, vipLevel: Int) {
        init(userName, avatar, rid, reciever, vipLevel, "", null)

    }

    constructor(userName: String, avatar: String, rid: Long?, reciever: String?, vipLevel: Int, avatarFrameInfoStr: String) {
        init(userName, avatar, rid, reciever, vipLevel, avatarFrameInfoStr, null)
    }

    constructor(userName: String?, avatar: String?, rid: Long?, reciever: String?, vipLevel: Int, userInfo: Constant.UserInfo?) {
        init(userName, avatar, rid, reciever, vipLevel, "", userInfo)
    }

    fun init(userName: String?, avatar: String?, rid: Long?, reciever: String?, vipLevel: Int, avatarFrameInfoStr: String, userInfo: Constant.UserInfo?) {
        this.userName = userName
        this.avatar = avatar
        this.rid = rid
        this.reciever = reciever
        this.vipLevel = vipLevel
        this.avatarFrameInfo = avatarFrameInfoStr
        this.userInfo = userInfo
    }

    /**
     * Property initializers run before any secondary constructor body, so init overwrites this 0
     * rather than being reset by it.
     */
    var rid: Long? = 0

    var isGive = true
        private set

    fun isMember(): Boolean {
        val info = userInfo
        // A user counts as a member only when userInfo is present and its premium level is not 0.
        return info != null && PremiumUtils.premiumLevel(info.premiumInfo) != 0
    }


    fun avatarFrame(): String {
        return if (!TextUtils.isEmpty(avatarFrameInfo))
            AvatarFrameUtils.getAvatarFrame(avatarFrameInfo) ?: ""
        else
            userInfo?.let { AvatarFrameUtils.getAvatarFrame(it.fixedAvartarFramInfo) } ?: ""

    }

    fun showGive(isGive: Boolean): AnimationUserModel {
        Logger6.d("AnimationUserModel", "showGive=$isGive")
        this.isGive = isGive
        return this
    }

    override fun toString(): String {
        return "" + super.toString() + "username " + userName + " uid " + userInfo?.getUId() + " isGive " + isGive
    }
}
