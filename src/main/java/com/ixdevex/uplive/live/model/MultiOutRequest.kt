/*
 * Pairs a RoomNormalMultiliveout request with arg1 and two flags, both initially false.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.RoomNormalMultiliveout

class MultiOutRequest(var reqeust: RoomNormalMultiliveout.Request, var arg1: Int) {

    var isStopByAuthor = false
    var isStopByAuthorWhenPermentAsAudenice = false
}
