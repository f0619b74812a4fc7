/*
 * Holds a room-entry request with an optional fee (default 0) and gift (default null), all
 * appended in toString.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.RoomConf
import com.ixdevex.uplive.proto.RoomNormalInto

class RoomIntoRequest(var roomNormalInto: RoomNormalInto.Request, var fee: Long? = 0, var gift: RoomConf.Gift? = null) {
    override fun toString(): String {
        return super.toString() + "roomNormalInto = " + roomNormalInto + "," +
                "fee = " + fee + ",gift = " + gift
    }
}
