/*
 * Turns a room-info reply into a RoomM1Response tagged with the requested room's id. It returns
 * null unless the reply is a success Result whose payload holds a RoomNormalMGet.Response.
 */
package com.ixdevex.uplive.webview.game

import com.ixdevex.uplive.live.model.RoomM1Response
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHandler
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomNormalMGet
import com.google.protobuf.InvalidProtocolBufferException

class ChatRoomM1RequestCallback(private val request: RoomNormalMGet.Request) : ResponseHandler<Any> {
    override fun onResponse(o: Any?): RoomM1Response? {
        if (o is ResultResponse.Result) {
            if (ResultResponse.Code.SC_SUCCESS == o.code) {
                try {
                    val it = o.data
                    // The type check comes before unpacking, so a payload of another message type
                    // falls through to null instead of throwing.
                    if (it.`is`(RoomNormalMGet.Response::class.java)) {
                        val resp = it.unpack(RoomNormalMGet.Response::class.java)!!
                        // The room id is taken from the request rather than the reply, so the
                        // caller sees the id it asked for.
                        val ret = RoomM1Response(resp, request.roomId)
                        ret.code = o.code
                        return ret
                    }
                } catch (e: InvalidProtocolBufferException) {
                    e.printStackTrace()
                }

            }
        }
        return null
    }


}
