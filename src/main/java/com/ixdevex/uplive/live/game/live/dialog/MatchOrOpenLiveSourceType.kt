/*
 * Lists the places a game match or live start can come from, each with a numeric type and a
 * display name. Callers read them through type() and getSourceTypeName(), and getLiveSourceType
 * maps a stored number back to a constant.
 */
package com.ixdevex.uplive.live.game.live.dialog

/**
 * Both parameters have defaults, but every constant passes its own; the type numbers run 0 to 11
 * with none repeated.
 */
enum class MatchOrOpenLiveSourceType(private val type: Int = 0, private val typeName: String = "") {
    CLICK_MATCH_FROM_OTHER(type = 0, typeName = "其他"),//    0-其他(默认来源）,
    CLICK_MATCH_FROM_BATTLE_TYPE(type = 1, typeName = "点击首页快速匹配"),//    1-点击首页快速匹配,
    CLICK_MATCH_FROM_PARTY_TYPE(type = 2, typeName = "派对页-更多游戏中的匹配"),//    2-派对页-更多游戏中的匹配,
    CLICK_MATCH_FROM_NOW_TYPE(type = 3, typeName = "派对页-立即匹配语音"),//    3-派对页-立即匹配语音,
    CLICK_MATCH_FROM_MY_ROOM(type = 4, typeName = "派对页-我的房间"),//    4-派对页-我的房间,
    CLICK_MATCH_FROM_SEAT_FAILURE(type = 5, typeName = "加入游戏落座失败-换个房间"),//    5-加入游戏落座失败-换个房间,
    CLICK_HOME_TOP_OPEN_LIVE_BTN(type = 6, typeName = "首页顶部开播按钮"),//    6-首页顶部开播按钮,
    CLICK_HOT_LIST_OPEN_LIVE_BTN(type = 7, typeName = "热门列表开播按钮"),//    7-热门列表开播按钮,
    CLICK_LEISURE_ENTER_GAME_BTN(type = 8, typeName = "休闲页面"),//    8-休闲页面,
    CLICK_LEISURE_ENTER_GAME_START_MATCH(type = 9, typeName = "半屏游戏实现一键匹配+开播"),//    9-半屏游戏实现一键匹配+开播
    CLICK_WATCH_CHANGE_ROOM_TYPE(type = 10, typeName = "观众在游戏房间中切换游戏"),// 观众在游戏房间中切换游戏
    DEEP_LINK_MATCH(type = 11, typeName = "深联跳转")// 深联跳转

    ;

    fun type(): Int {
        return type
    }

    fun getSourceTypeName(): String {
        return typeName
    }

    companion object {
        /**
         * Linear scan over values(). The first constant whose type matches is returned, and a
         * number with no match, such as 12 or -1, falls back to CLICK_MATCH_FROM_OTHER.
         */
        @JvmStatic
        fun getLiveSourceType(type: Int): MatchOrOpenLiveSourceType {
            MatchOrOpenLiveSourceType.values().forEach { source ->
                if (source.type == type) {
                    return source
                }
            }
            return CLICK_MATCH_FROM_OTHER
        }
    }
}
