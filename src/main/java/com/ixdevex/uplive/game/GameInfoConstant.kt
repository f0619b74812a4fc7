package com.ixdevex.uplive.game

/**
 * 声明一个存储游戏信息的常量类
 */
object GameInfoConstant {
    /**
     * Shared, mutable, nullable strings that start empty and can be read or overwritten by any
     * caller.
     */
    var MODEL_TYPE: String? = ""
    var PEOPLES: String? = ""
    var AMOUNT: String? = ""
    var IS_PROP: String? = ""
    var RACE_ID: String? = ""
    var RACE_LEVEL: String? = ""
}
