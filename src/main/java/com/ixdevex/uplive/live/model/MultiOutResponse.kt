/*
 * Holds the same request, arg1 and two stop flags as MultiOutRequest, plus a result that stays
 * null until assigned.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomNormalMultiliveout

class MultiOutResponse(var reqeust: RoomNormalMultiliveout.Request, var arg1: Int) {
    var response: ResultResponse.Result? = null

    var isStopbyAuthor = false
    var isStopByAuthorWhenPermentAsAudenice = false
}
