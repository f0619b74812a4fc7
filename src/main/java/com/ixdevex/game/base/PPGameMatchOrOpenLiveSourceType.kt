/*
 * Sources of a match click, each tagged with its integer code.
 */
package com.ixdevex.game.base

enum class PPGameMatchOrOpenLiveSourceType(val type: Int = 0) {
    // 0 : 其他点击匹配
    CLICK_MATCH_FROM_OTHER(0),
    // 5 : 游戏场6人入座失败
    CLICK_MATCH_FROM_SEAT_FAILURE(5),
}
