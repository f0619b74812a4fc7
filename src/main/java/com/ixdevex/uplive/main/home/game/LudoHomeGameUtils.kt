/*
 * Turns a game request into an `EnterGameModel` and passes it to `ReferenceUtil.release`. The
 * `Int` overload first maps codes 1 to 4 to jump-type strings, and any other code falls back to
 * "jump_type_match".
 */
package com.ixdevex.uplive.main.home.game

import unnamed.ReferenceUtil

object LudoHomeGameUtils {

    fun enterGame(gameType: String, autoEnter: Boolean = false) {
        ReferenceUtil.release(EnterGameModel(gameType, autoEnter))
    }

    fun enterGame(type: Int, autoEnter: Boolean = false) {
        val gameType = when (type) {
            1 -> "jump_type_vip_room"
            2 -> "jump_type_face"
            3 -> "jump_type_rice"
            4 -> "jump_type_game_live_room"
            else -> "jump_type_match"
        }
        ReferenceUtil.release(EnterGameModel(gameType, autoEnter))
    }
}
