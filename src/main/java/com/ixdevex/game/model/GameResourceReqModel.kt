/*
 * Request holding a game id and current version, both null until assigned.
 */
package com.ixdevex.game.model

class GameResourceReqModel {
    /**
     * 游戏ID
     */
    var gameId: Int? = null

    /**
     * 当前游戏版本
     */
    var appVersion: Int? = null


    /**
     * A plain class gets no generated toString, so this one prints both fields.
     */
    override fun toString(): String {
        return "GameResourceReqModel(gameId=$gameId, appVersion=$appVersion)"
    }


}
