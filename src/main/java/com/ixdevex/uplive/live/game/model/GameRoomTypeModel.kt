/*
 * Holds an optional live room game mode, null until one is assigned.
 */
package com.ixdevex.uplive.live.game.model

import com.ixdevex.game.mode.LiveRoomGameMode

class GameRoomTypeModel {
    var roomGameMode: LiveRoomGameMode? = null
}
