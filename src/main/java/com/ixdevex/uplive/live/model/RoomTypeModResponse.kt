/*
 * Pairs a proto result code with a room type value.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.ResultResponse

class RoomTypeModResponse(var code: ResultResponse.Code, var roomType: Int) {
}
