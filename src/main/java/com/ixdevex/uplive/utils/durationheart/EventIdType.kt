/*
 * Maps each heartbeat kind, live room or non-room feature page, to its event id string.
 */
package com.ixdevex.uplive.utils.durationheart

enum class EventIdType(val eventId: String = "") {

    /**
     * 在直播间 心跳打点
     *
     */
    HEARTBEAT_LIVEROOM("liveroom_heartbeat"),

    /**
     * 非直播间的功能职能 心跳打点
     *
     */
    HEARTBEAT_FUNCTIONPAGE("functionpage_heartbeat")
}
