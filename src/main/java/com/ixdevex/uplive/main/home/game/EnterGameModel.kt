/*
 * Pairs a game type string with whether a game is running.
 */
package com.ixdevex.uplive.main.home.game

data class EnterGameModel(
        // 游戏类型
        var gameType: String,
        var gaming: Boolean
)
