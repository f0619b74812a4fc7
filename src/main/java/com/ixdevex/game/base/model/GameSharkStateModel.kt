package com.ixdevex.game.base.model

import com.ixdevex.game.model.PPGameResponseState

/**
 * userGameType 5 and 6, the seat-selection states, satisfy none of isIdle, isMatching,
 * isWaitingStart or isPlaying. Callers must check those values directly.
 */
class GameSharkStateModel {

    /** station告知的用户状态 **/
    var state: PPGameResponseState? = null

    /** 用户游戏类型
     *  0-空闲
     *  1-随便玩玩, 2-双人竞技, 3-等待开始, 4-游戏中 , 5-随便玩玩选座状态, 6-双人竞技选座状态
     */
    var userGameType = 0

    /** 游戏每一小局撮合的唯一id */
    var gameMatchId: String? = null

    /** 房间ID */
    var roomId: Long = 0

    /**
     * 房间类型
     * 0-单人, 1-多人
     */
    var roomType = 0

    /**
     * 当前赛道id，
     *  1-沙拉盘，
     *  2-椟，
     *  3-音屏，
     *  4-落棋局，
     *  5-快声，
     *  6-pvp特殊赛道
     */
    var raceId: String? = null

    /**
     * 1 : 0 ~ 40硬币
     * 2 : 41 ~ 80硬币
     * 3 : 150 ~ 300硬币
     * 10000 : 单人模式
     */
    var raceLevel: String? = null

    /**
     * 房主ID
     */
    var roomOwner: Long? = null

    /**
     * 游戏类型 pk -- pvp pve --- pve
     */
    var gameType: String? = null

    /**
     * 如果有多人，存储在这里
     */
    var multiUsers: MutableList<PPGameUserModel>? = null

    /**
     * true -- 空闲状态 ---可以点击单个或者组队匹配
     */
    val isIdle: Boolean
        get() = userGameType == 0

    /**
     * 匹配中
     */
    val isMatching: Boolean
        get() = userGameType == 1 || userGameType == 2

    /**
     * true -- 等待游戏开始 ---可以退出组队房间
     */
    val isWaitingStart: Boolean
        get() = userGameType == 3

    /**
     * true -- 游戏中 ---不能点击单个或者组队匹配
     */
    val isPlaying: Boolean
        get() = userGameType == 4

    /**
     * Appends each multiUser as [uid,openId,name,avatar,isRobot]. When multiUsers is null, users
     * stays empty and its size prints as null. state, roomType and gameType are omitted.
     */
    override fun toString(): String {
        var users = ""
        if (multiUsers != null) {
            for (userModel in multiUsers!!) {
                users = users.plus("[uid=" + userModel.uid + ",openId=" + userModel.openId + ",name=" + userModel.username + ",avater=" + userModel.avatar + ",isRobot=" + userModel.isRobot + "]")
            }
        }
        return super.toString() + ":userGameType=" + userGameType + ",gameMatchId=" + gameMatchId + ",roomId=" + roomId + ",raceId=" + raceId + ",raceLevel=" + raceLevel + ",roomOwner=" + roomOwner + ",multiUsersSize = " + multiUsers?.size + ",users=" + users
    }

}
