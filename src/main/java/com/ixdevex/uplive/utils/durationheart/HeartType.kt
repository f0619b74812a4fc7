/*
 * Says whether a heartbeat comes from entering a live room directly or indirectly.
 */
package com.ixdevex.uplive.utils.durationheart

enum class HeartType {

    /**
     * 直接进入直播间的打点
     */
    TYPE_LIVE_ROOM,

    /**
     * 间接类型进入直播间的
     */
    TYPE_OTHER_FUNCTION
}
