/*
 * Carries a single on/off flag announcing that game mode was switched.
 */
package com.ixdevex.uplive.live.game.live.model

data class GameSwitchEvent(val switch: Boolean)
