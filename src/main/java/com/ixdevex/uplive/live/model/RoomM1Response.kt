/*
 * Response model pairing a RoomNormalMGet response with a room id.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.RoomNormalMGet

class RoomM1Response(var roomM1Response : RoomNormalMGet.Response,var  roomId:Long) : ResponseBaseModel()
