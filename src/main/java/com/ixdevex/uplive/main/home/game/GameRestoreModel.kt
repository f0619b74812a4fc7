/*
 * Bundles a live room game mode with game type, room type, owner and room id; each number defaults
 * to zero.
 */
package com.ixdevex.uplive.main.home.game

import com.ixdevex.game.mode.LiveRoomGameMode

data class GameRestoreModel (
        var liveRoomGameMode: LiveRoomGameMode,
        var gameType: Int = 0,
        var roomType: Int = 0,
        var roomOwner: Long = 0L,
        var roomId : Long = 0L
)
