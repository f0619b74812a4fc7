/*
 * Ludo user settings with per-game on/off switches keyed by integer id.
 */
package com.ixdevex.uplive.model.user

data class LudoUserConfigModel(var openConfig: String? = null, var mslUserRight: Int? = null, var gameSwitch: Map<Int, Boolean>?=null)
