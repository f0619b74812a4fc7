/*
 * Wraps one friend, followed user or group chat entry together with its list type and position, so
 * list code can ask a single object for its selection state whichever kind it holds. An extension
 * on Gson's JsonObject reads the "multiple" flag.
 */
package com.ixdevex.uplive.webview.model

import com.google.gson.JsonObject
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.model.user.FollowUserModel

open class ManorModel {
    var userInfo: UserInfo? = null
    var groupInfo: GroupInfo? = null
    var followUserModel: FollowUserModel? = null
    var type: ManorModelType? = null
    var position: Int? = null

    enum class ManorModelType {
        FRIEND, ATTENTION, FANS, GROUP_CHAT
    }

    /**
     * Checks userInfo first, then followUserModel, then groupInfo, and returns false when none of
     * them is set.
     */
    fun selectedStatus(): Boolean? {
        return if (userInfo != null) userInfo!!.isSelectedStatus
        else if (followUserModel != null) followUserModel!!.isSelectedStatus
        else if (groupInfo != null) groupInfo!!.isSelectedStatus
        else false
    }

    constructor(userInfo: UserInfo? = null, type: ManorModelType, position: Int) {
        this.userInfo = userInfo
        this.type = type
        this.position = position
    }

    constructor(followUserModel: FollowUserModel? = null, type: ManorModelType, position: Int) {
        this.followUserModel = followUserModel
        this.type = type
        this.position = position
    }

    constructor(groupInfo: GroupInfo? = null, type: ManorModelType, position: Int) {
        this.groupInfo = groupInfo
        this.type = type
        this.position = position
    }
}

/**
 * Returns false when the "multiple" key is absent, otherwise that key's value as a Boolean.
 */
fun JsonObject.isMultiSelected(): Boolean? {
    return if (this.has("multiple")) {
        this.get("multiple").asBoolean
    } else {
        false
    }
}
