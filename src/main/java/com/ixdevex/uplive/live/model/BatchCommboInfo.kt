/*
 * Mutable combo state for a room: repeat count and enlargement ratio, all defaulting to 0 and
 * printed by toString.
 */
package com.ixdevex.uplive.live.model

class BatchCommboInfo(var rid: Long = 0, //房间id
                      var comboTimes: Int = 0, //连送次数
                      var biggerRatio: Int = 0) { //放大倍数
    override fun toString(): String {
        return super.toString() + " rid = " + rid + " ,comboTimes = " + comboTimes + " ,biggerRatio = " + biggerRatio
    }
}
