/*
 * Builds a new UserInfo2 from a login JSON object each time userInfoModel is read.
 */
package com.ixdevex.uplive.model.event

import com.google.gson.JsonObject

import unnamed.UserInfo2

class TelegramLoginResult(
        private val jsonObj: JsonObject) {

    val userInfoModel: UserInfo2
        get() {
            val userInfo = UserInfo2()
            userInfo.setUid(jsonObj.get("id").asString)
            userInfo.setOpenId(userInfo.getUid())
            val nick = if (jsonObj.has("username")) jsonObj.get("username").asString else null
            // The nick name prefers username and falls back to first_name; id and first_name must
            // be present, because a missing key makes get return null and the call throw.
            userInfo.setNickName(nick ?: jsonObj.get("first_name").asString)
            userInfo.setAvatar(if (jsonObj.has("photo_url")) jsonObj.get("photo_url").asString else "")
            userInfo.setRawJson(jsonObj.toString())
            return userInfo
        }
}
