/*
 * Implements LiveGameConfigInterface by delegating every call to LiveConfigs, which reads and
 * stores game configuration JSON and the game info list.
 */
package com.ixdevex.uplive.live.game.utils

import com.ixdevex.game.service.utils.LiveGameConfigInterface
import unnamed.LiveConfigs

class LiveGameConfigImpl : LiveGameConfigInterface {
    override fun gameConfigs(roomCate: Int): String = LiveConfigs.getGameConfigs(roomCate)

    override fun saveGameConfigs(id: Int, json: String) {
        LiveConfigs.setGameConfigs(id, json)
    }

    override fun getGameInfoList(): String = LiveConfigs.getGameInfoStr()
}
