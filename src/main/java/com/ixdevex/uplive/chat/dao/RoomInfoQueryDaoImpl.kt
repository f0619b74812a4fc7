/*
 * Fetches room data for chat through HttpRequests: getRoomStatus sends a room status request and
 * queryRoomInfoAnchor sends a query with no request body. Both copy the Result code into a
 * wrapper. They unpack the typed payload only when the code is SC_SUCCESS, data is present and its
 * type matches. They differ on failure. getRoomStatus always returns its wrapper, which may hold
 * only a code or nothing at all. queryRoomInfoAnchor returns null when parsing throws.
 */
package com.ixdevex.uplive.chat.dao

import android.content.Context

import com.ixdevex.uplive.chat.model.RoomInfoAnchorQueryResponse
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.RoomStatusResponse
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.room.RoomInfoAnchorQuery
import com.ixdevex.uplive.proto.room.RoomStatusGet

import unnamed.EncryptUtils
import unnamed.ContextHolder
import unnamed.Logger6 as Logger

/**chat 查询 roomInfo
 */
class RoomInfoQueryDaoImpl(mContext: Context) : ContextHolder(mContext), RoomInfoQueryDao {
    override fun getRoomStatus(request: RoomStatusGet.Request, listener: ResponseCallbacks.SuccessListener<RoomStatusResponse?>, errorListener: ResponseCallbacks.ErrorListener) {

        // The request is passed through EncryptUtils.buildDefaultRequest before sending, while the
        // unwrapped request is handed to ProtoResponseCallback; the URL comes from LiveAPIConfigs
        // rather than APIConfigs.
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request),
                LiveAPIConfigs.INSTANCE.roomStatusEnv1Url, object : ProtoResponseCallback(request) {
            override fun onResponse(response: Any?, holder: ResponseCallbacks.ResponseHolder): Any {
                // Created before the try, so a response that is not a Result, or an exception
                // while unpacking, still returns this object; in the first case no code is copied
                // into it.
                val data = RoomStatusResponse()
                try {
                    if (response is ResultResponse.Result) {
                        data.code = response.code
                        // hasData is checked before the type test, so a success with no data
                        // leaves data.response unset.
                        if (response.code == ResultResponse.Code.SC_SUCCESS && response.hasData()) {
                            if (response.data.`is`(RoomStatusGet.Response::class.java)) {
                                val roomStatusResponse = response.data.unpack(RoomStatusGet.Response::class.java)
                                data.response = roomStatusResponse
                                // Logs the unpacked roomId so the parsed status can be traced.
                                Logger.info("getRoomStatus response roomId " + data.response?.roomId + "")
                            }
                        }
                    }
                } catch (exception: Exception) {
                    Logger.error(exception)
                }
                return data
            }

        }, listener, errorListener)
    }

    /**
     * No request object is sent; the query is defined only by the URL from getQueryRoomInfoUrl.
     */
    override fun queryRoomInfoAnchor(listener: ResponseCallbacks.SuccessListener<RoomInfoAnchorQueryResponse?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, null,
                APIConfigs.getQueryRoomInfoUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { response ->
                    try {
                        val responseEntity = RoomInfoAnchorQueryResponse()
                        responseEntity.code = response?.code
                        // A null response sets code to null above, then fails the !! here; that
                        // exception lands in the catch, and the handler returns null.
                        if (response!!.code == ResultResponse.Code.SC_SUCCESS
                                && response.hasData()
                                && response.data.`is`(RoomInfoAnchorQuery.Response::class.java)) {
                            val nativeResponse = response.data.unpack(RoomInfoAnchorQuery.Response::class.java)
                            responseEntity.response = nativeResponse
                        }
                        return@ResponseHandler responseEntity
                    } catch (e: Exception) {
                        Logger.error(e)
                        return@ResponseHandler null
                    }
                }, listener, errorListener)
    }
}
