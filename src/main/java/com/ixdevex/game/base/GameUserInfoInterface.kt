package com.ixdevex.game.base

import com.ixdevex.game.base.model.PPGameUserModel

/**
 * All lookups are nullable, so callers must handle an unknown openId or uid.
 */
interface GameUserInfoInterface {

    /**
     * 在web那边存 openId
     */
    fun saveInfoMapOpenId(openId: String, gameUserModel: PPGameUserModel)

    /**
     * 清除user的openid
     */
    fun clearInfoMapOpenId()

    /**
     * 在web那边获取 gameUser 的信息
     */
    fun getGameUserModel(openId: String): PPGameUserModel?

    /**
     * 根据uid 拿到 openid
     */
    fun getOpenidByUid(uid: Long): String?

    /**
     * 根据openid 拿到 uid
     */
    fun getUidByOpenid(openId: String): Long?

}
