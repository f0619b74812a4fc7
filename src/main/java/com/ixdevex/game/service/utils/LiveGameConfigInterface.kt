/*
 * Saves and reads game configuration strings keyed by an Int gameType, and returns the game info
 * list as one string.
 */
package com.ixdevex.game.service.utils

/**
 *  读取游戏信息的
 */
interface LiveGameConfigInterface {

    /**
     * 保存游戏配置文件
     */
    fun saveGameConfigs(gameType: Int, gameConfigs: String)

    /**
     * 通过gameType 获取配置文件
     */
    fun gameConfigs(gameType: Int): String

    fun getGameInfoList(): String
}
