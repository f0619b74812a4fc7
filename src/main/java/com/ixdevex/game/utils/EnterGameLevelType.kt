/*
 * Lists the ways a player can enter a game level, each carrying the string exposed to Java as
 * value().
 */
package com.ixdevex.game.utils

enum class EnterGameLevelType(@get:JvmName("value") val value: String) {
    /**
     * 快速匹配
     */
    MATCH("match"),

    /**
     * VIP房间
     */
    VIP("vip"),

    /**
     * 好友房间
     */
    FRIEND("friend"),

    /**
     * 赛事
     */
    RACE("race"),

    /**
     * 房间内
     */
    LIVE("live")

}
