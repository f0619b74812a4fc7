package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice

/**
 * 上麦应答
 */
class BroadCastSetResponse (var request: RoomAnchorChangeNotice.Request, var code: ResultResponse.Code)
