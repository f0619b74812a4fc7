/*
 * Holds an optional, mutable list of UserInfo. The no-argument form leaves it null.
 */
package com.ixdevex.uplive.chat.groupedit

import com.ixdevex.uplive.chat.model.UserInfo

class AdminAddEvent {
    var userInfoList: MutableList<UserInfo> ?= null

    constructor(userInfoList: MutableList<UserInfo>? = null) {
        this.userInfoList = userInfoList
    }
}
