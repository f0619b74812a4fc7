/*
 * Pairs a room game mode with a room ID; mode defaults to MultiRoomMode, so callers omitting it
 * must name gameRoomId.
 */
package com.ixdevex.uplive.model.event

import com.ixdevex.game.mode.LiveRoomGameMode

data class GameRoomChange(var roomGameMode: LiveRoomGameMode= LiveRoomGameMode.MultiRoomMode,var gameRoomId: String)
