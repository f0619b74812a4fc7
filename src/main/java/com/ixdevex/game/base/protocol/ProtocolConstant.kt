/*
 * Protocol name strings kept as constants so that every caller uses identical key text.
 */
package com.ixdevex.game.base.protocol

object ProtocolConstant {
    const val GAME_ROOM_CHAT = "game_room_chat"

    const val GAME_ROOM_VOICE = "game_room_voice"
    /**
     * 房间协议
     */
    const val GVP_ROOM = "gvp_room"
    /**
     * 关注协议
     */
    const val FOLLOW = "follow"
    const val OPENID_2_UID = "openid_2_uid"


}
