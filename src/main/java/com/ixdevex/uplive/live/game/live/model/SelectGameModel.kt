/*
 * Pairs a live room game mode with whether it is currently selected.
 */
package com.ixdevex.uplive.live.game.live.model

import com.ixdevex.game.mode.LiveRoomGameMode

data class SelectGameModel(var mode: LiveRoomGameMode, var isSelect: Boolean)
