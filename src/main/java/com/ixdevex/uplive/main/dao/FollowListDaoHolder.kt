/*
 * Keeps the BaseView it is given as a public, reassignable manager property.
 */
package com.ixdevex.uplive.main.dao

import com.ixdevex.uplive.chat.chat.SingleChatDC
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.BaseView

class FollowListDaoHolder (var manager: BaseView) {

    fun request(dc: SingleChatDC?, info: UserInfo?){
    }
}
