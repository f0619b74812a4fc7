/*
 * Station message codes, the Int values that StationMessages carries in its code field and that
 * processors log on receipt.
 */
package com.ixdevex.game.base.protocol

object StationMessagesCodeConstant {
    /**
     * The explicit Int on the first constants matches the type inferred for the rest, so all of
     * them are Int compile-time constants usable in when branches.
     */
    const val GAME_ROOM_START: Int = 1000
    const val GAME_ROOM_END: Int = 1001
    const val CHECK_VIP_ROOM_STATE: Int = 1002
    const val ENTER_ROOM: Int = 1003
    const val CHECK_MATCH_STATE: Int = 1004
    const val GET_FOLLOW_LIST = 1005
    const val DEAL_MATCHING = 1006
    const val ON_GAME_OVER = 1007
    const val UN_FOLLOW = 1008
    const val CANCEL_FOLLOW_SUCCESS = 1009
    const val FOLLOW_SUCCESS = 10010
    const val ADD_FRIEND_CODE = 1011
    const val PAY_ORDER_CODE = 1012
    const val RESPONSE_RECHARGE_CODE = 1013
    const val CHATROOM_ERROR_CODE = 1014
    const val CHAT_ROOM_M1_RESPONSE = 1015
    const val RETRY_MATCH_CODE = 1016
    const val RETRY_ROOM_CODE = 1017
    /**
     * 获取游戏房间用户的数据
     */
    const val GET_GAME_USERS = 1018
    /**
     * 获取openid刷新房间的用户信息
     */
    const val OPENID_SYNC_GAME_USERS = 1019
}
