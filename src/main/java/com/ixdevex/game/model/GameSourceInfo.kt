/*
 * Holds a game's version numbers, an old and a new build value; id stays null until set.
 */
package com.ixdevex.game.model

data class GameSourceInfo(
    var id: Long? = null,
    var gameId: Int = 0,
    var appVersion: Int = 0,
    var buildVersion: Int = 0,
    var buildVersionNew: Int = 0
)
