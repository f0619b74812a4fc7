/*
 * Converts an anchor-disabled query reply into a RoomDisableReasonModel. A model is always
 * returned, never null. Its code is set for any Result input. Detail fields such as peoples,
 * moneyTotal, liveTimes, likeNum, disabledDesc and status are copied only when the code is success
 * and the payload unpacks as RoomAnchorDisabledGet.Response. Null or non-Result input yields a
 * model with only its defaults.
 */
package com.ixdevex.uplive.webview.game

import com.ixdevex.uplive.live.model.RoomDisableReasonModel
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet
import com.google.protobuf.InvalidProtocolBufferException

class RoomStatusCallback(request: RoomAnchorDisabledGet.Request) : ProtoResponseCallback(request) {
    override fun onResponse(o: Any?, p1: ResponseHolder): Any {
        val model = RoomDisableReasonModel()
        try {
            if (o != null && o is ResultResponse.Result) {

                model.code = o.code
                if (ResultResponse.Code.SC_SUCCESS == o.code) {

                    val it = o.data

                    if (it.`is`((RoomAnchorDisabledGet.Response::class.java))) {
                        val resp = it.unpack(RoomAnchorDisabledGet.Response::class.java)
                        model.peoples = resp.peoples
                        model.moneyTotal = resp.moneyTotal
                        model.liveTimes = resp.liveTimes
                        model.likeNum = resp.likeNum
                        model.disabledDesc = resp.disabledDesc
                        model.status = resp.status
                    }

                }

            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }

        return model
    }
}
