/*
 * Describes a request to show a user's profile: who the user is (uid or openId), their user info
 * if already known, and flags for the pop-up, loading, anchor view and a follow-up audience
 * pop-up. fromType records where the request came from and decides hideSoftKeyBoard.
 */
package com.ixdevex.uplive.live.model

import android.view.View

import com.ixdevex.garuda.chatroom.proto.Constant

class ProfileRequest(
        var uid: Long = 0,
        var openId: String = ""
) {

    var userInfo: Constant.UserInfo? = null

    var showProfilePop = true

    var isFirstRequestAuthor = false

    var showLoading = true

    var attachedView: View? = null

    /**
     * 是否是直播间，默认为true
     */
    var isInChatRoom = true

    var showAudiencePopAfterPopDismiss = false

    /**
     * 请求的源
     * @constuct FROM_TYPE_MSG_CLICK
     * @constuct FROM_TYPE_PK_VIDEO
     */
    var fromType: Int? = 0

    companion object {
        /**
         * 源于消息点击
         */
        const val FROM_TYPE_MSG_CLICK = 1
        /**
         * FROM_TYPE_MSG_CLICK and FROM_TYPE_PK_VIDEO both make hideSoftKeyBoard true, while a
         * fromType of 0 or null makes it false, because its getter recomputes the value from
         * fromType on every read.
         */
        const val FROM_TYPE_PK_VIDEO = 2
    }

    /**
     * Both secondary constructors delegate with uid only, so openId stays empty and every flag
     * they don't set keeps its default.
     */
    constructor(uid: Long, showProfilePop: Boolean, showLoading: Boolean) : this(uid) {
        this.showProfilePop = showProfilePop
        this.showLoading = showLoading
    }

    constructor(uid: Long, showProfilePop: Boolean, showLoading: Boolean, showAudiencePopAfterPopDismiss: Boolean) : this(uid) {
        this.showProfilePop = showProfilePop
        this.showLoading = showLoading
        this.showAudiencePopAfterPopDismiss = showAudiencePopAfterPopDismiss
    }

    override fun toString(): String {
        return "uid $uid openId $openId showProfilePop $showProfilePop " +
                "showLoading $showLoading showAudiencePopAfterPopDismiss $showAudiencePopAfterPopDismiss " +
                "isInChatRoom $isInChatRoom ,fromType = $fromType ,hideSoftKeyBoard = $hideSoftKeyBoard"
    }

    /**
     * 判断是不是源于消息点击或PK视频
     */
    var hideSoftKeyBoard = false
        get() = fromType == FROM_TYPE_MSG_CLICK || fromType == FROM_TYPE_PK_VIDEO
}
