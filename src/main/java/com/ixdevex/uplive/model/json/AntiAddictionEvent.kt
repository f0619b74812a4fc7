/*
 * Carries an anti-addiction event type, one of the companion constants.
 */
package com.ixdevex.uplive.model.json

/**
 * 防沉迷事件
 *
 */
class AntiAddictionEvent(var eventType: Int) {
    companion object {
        //看播累积达标
        const val TYPE_WATCH_TIME = 0

        //整点提示
        const val TYPE_ON_THE_HOUR = 1
    }
}
