package com.ixdevex.uplive.game

/**
 * String event keys for game profile clicks, follows, end-of-game follows and room changes.
 */
object PPGameMobConstant {
    const val CLICK_GAME_BASICINFO = "game_click_Perfile"

    const val CLICK_GAME_FOLLOW = "game_follow"

    const val GAME_END_FOLLOW = "game_end_follow"

    //点击更换房间按钮
    const val BULLET_CHANGE_ROOM = "bullet_change_room"


}
