/*
 * Holds the progress state of an anniversary treasure box and moves on to the next queued
 * activated box. countDown takes 500 off remainderCriticalTime on each call. next builds a fresh
 * message from the first entry of activatedBox. setMaxFullCount then drops that entry from the
 * shared list and raises fullCount to the largest value among boxes of the same level.
 */
package com.ixdevex.uplive.live.model.json

import kotlin.math.max

class AnniversaryProgressMsg {
    var sid: Long? = null
    var treasureBoxId: String? = null
    var progress = 0
    var treasureBoxReady: List<AnniversaryBox>? = null
    var waitTime = 0
    var diamond = 0 // 倒计时完成后可以领奖的砖石数
    var fullCount = 0
    var currentFullCount = 0
    var level = 0
    var status: Int? = 0
    var activatedBox: List<ActivatedBox>? = null
    var remainderCriticalTime: Long = 0

    /**
     * Clamps at zero: for example, 700 becomes 200 and then 0, never -300.
     */
    fun countDown() {
        if (remainderCriticalTime > 0) { // 自动取宝箱倒计时
            remainderCriticalTime -= 500
            if (remainderCriticalTime < 0) {
                remainderCriticalTime = 0
            }
        }
    }


    /**
     * Returns null when activatedBox is null or empty; the new message points at this same list,
     * so the removal in setMaxFullCount shrinks this message's list too.
     */
    fun next(): AnniversaryProgressMsg? {
        return if (activatedBox != null && activatedBox!!.isNotEmpty()) {
            val anniversaryBox = activatedBox!![0]
            if (anniversaryBox != null) {
                val msg = AnniversaryProgressMsg()
                msg.treasureBoxId = anniversaryBox.treasureBoxId
                msg.progress = anniversaryBox.progress

                msg.treasureBoxReady = ArrayList()

                msg.waitTime = 0
                msg.diamond = anniversaryBox.diamond
                msg.fullCount = anniversaryBox.fullCount
                msg.currentFullCount = anniversaryBox.currentFullCount
                msg.level = anniversaryBox.level
                msg.remainderCriticalTime = anniversaryBox.remainderCriticalTime
                msg.status = anniversaryBox.status
                msg.activatedBox = activatedBox
                // Must run after level and fullCount are copied, since the comparison uses the new
                // message's level and the maximum starts from the first box's fullCount.
                msg.setMaxFullCount(anniversaryBox, activatedBox)
                msg
            } else {
                null
            }
        } else {
            null
        }
    }

    // 从列表中移除当前宝箱，并取同等级宝箱中最大的fullCount
    fun setMaxFullCount(anniversaryBox: ActivatedBox?, actives: List<ActivatedBox>?) {
        val it = (actives as MutableList<ActivatedBox>?)?.iterator() ?: return
        while (it.hasNext()) {
            val box = it.next()
            if (anniversaryBox?.treasureBoxId == box?.treasureBoxId) {
                it.remove()
            } else if (level == box.level) {
                fullCount = max(fullCount, box.fullCount)
            }
        }
    }

    override fun toString(): String {
        return "AnniversaryProgressMsg(sid=$sid, treasureBoxId=$treasureBoxId, progress=$progress, treasureBoxReady=$treasureBoxReady, waitTime=$waitTime, diamond=$diamond, fullCount=$fullCount, currentFullCount=$currentFullCount, level=$level, status=$status, activatedBox=$activatedBox, remainderCriticalTime=$remainderCriticalTime)"
    }


}
