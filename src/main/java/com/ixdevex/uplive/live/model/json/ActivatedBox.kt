/*
 * Copies one activated treasure box from the RoomNormalInfoGet protobuf message into mutable
 * fields when constructed, so later code can read and change them; toString prints every field.
 */
package com.ixdevex.uplive.live.model.json

import com.ixdevex.uplive.proto.RoomNormalInfoGet

class ActivatedBox(box: RoomNormalInfoGet.ActivatedBox) {
    /**
     * Not filled from the protobuf box, so it stays null until set after construction.
     */
    var sid: Long? = null
    var treasureBoxId: String? = null
    var level = 0
    var diamond = 0 // 倒计时完成后可以领奖的砖石数
    var progress = 0
    var status: Int? = 0
    var fullCount: Int = 0
    var currentFullCount: Int = 0
    var remainderCriticalTime: Long = 0

    init {
        treasureBoxId = box.treasureBoxId
        level = box.level
        diamond = box.diamond.toInt()
        progress = box.progress
        status = box.status
        fullCount = box.fullCount
        currentFullCount = box.currentFullCount
        remainderCriticalTime = box.remainderCriticalTime
    }

    override fun toString(): String {
        return "ActivatedBox(sid=$sid, treasureBoxId=$treasureBoxId, level=$level, diamond=$diamond, progress=$progress, status=$status, fullCount=$fullCount, currentFullCount=$currentFullCount, remainderCriticalTime=$remainderCriticalTime)"
    }


}
