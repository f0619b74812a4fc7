/*
 * Sends match and greet protobuf requests and turns the decoded replies into app-side models. Each
 * method builds or takes a request message, wraps it with EncryptUtils.buildDefaultRequest, and
 * posts it through HttpRequests.sendRequest to its MainApiConfig URL with the caller's success and
 * error listeners. A ProtoResponseCallback built from the unwrapped request converts the decoded
 * object in onResponse. The greet methods yield a value only on SC_SUCCESS, while the match
 * methods build a model for any ResultResponse.Result and copy as many fields as unpacking allows.
 * No state is kept between calls.
 */
package com.ixdevex.uplive.match

import android.content.Context
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.main.api.MainApiConfig
import com.ixdevex.uplive.main.model.InviteEnterRoomConfig
import com.ixdevex.uplive.main.model.InviteEnterRoomInfo
import com.ixdevex.uplive.main.model.InviteIMFlashInfo
import com.ixdevex.uplive.main.model.InviteImGreetConfig
import com.ixdevex.uplive.main.model.InviteImGreetInfo
import com.ixdevex.uplive.main.model.InviteRoomSeatUser
import com.ixdevex.uplive.main.model.MatchActionResponse
import com.ixdevex.uplive.main.model.MatchConfigResponse
import com.ixdevex.uplive.main.model.MatchTriggResponse
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.match.InviteGreetProfileGet
import com.ixdevex.uplive.proto.match.InviteGreetRemove
import com.ixdevex.uplive.proto.match.InviteMatchAction
import com.ixdevex.uplive.proto.match.InviteMatchConfigGet
import com.ixdevex.uplive.proto.match.InviteMatchTrigg
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.DebugConfig
import unnamed.EncryptUtils
import unnamed.Logger6 as Logger

class MatchDaoImpl(context: Context?) : MatchDao {

    /**
     * Asks the server to remove the relation with the given uid. onResponse yields the whole
     * Result only when its code is SC_SUCCESS, and null for any other code, a non-Result object or
     * null input.
     */
    override fun disconnectRelation(disconnected:Long,listener: ResponseCallbacks.SuccessListener<ResultResponse.Result>, error: ResponseCallbacks.ErrorListener?) {
        val req = InviteGreetRemove.Request.newBuilder().setRemoveUid(disconnected).build()
        val proto = EncryptUtils.buildDefaultRequest(req)
        HttpRequests.sendRequest(AppConfig.appContext,
                proto,
                MainApiConfig.getInviteGreetRemoveUrl(),
                object : ProtoResponseCallback(req) {
                    override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                        var result: ResultResponse.Result? = null
                        try {
                            if (null != o && o is ResultResponse.Result
                                    && o.code == ResultResponse.Code.SC_SUCCESS) {
                                result = o
                            }
                        } catch (e: Exception) {
                            Logger.exception(e)
                        }
                        // An exception during the check is logged and leaves result null.
                        return result
                    }
                },
                listener,
                error
        )
    }

    /**
     * Fetches the greet profile for vuid. The payload is unpacked only after checking for success,
     * for data being present, and for the packed Any holding an InviteGreetProfileGet.Response, so
     * a mismatch yields null rather than an unpack error.
     */
    override fun getInviteGreetProfileGet(vuid: Long, listener: ResponseCallbacks.SuccessListener<InviteGreetProfileGet.Response>, error: ResponseCallbacks.ErrorListener?) {

        val request = InviteGreetProfileGet.Request.newBuilder().setVuid(vuid).build()
        val req = EncryptUtils.buildDefaultRequest(request)

        HttpRequests.sendRequest(AppConfig.appContext,
                req,
                MainApiConfig.getInviteGreetProfileGetUrl(),
                object : ProtoResponseCallback(request) {
                    override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                        var result: InviteGreetProfileGet.Response? = null
                        try {
                            if (null != o && o is ResultResponse.Result
                                    && o.code == ResultResponse.Code.SC_SUCCESS && o.hasData() && o.data.`is`(InviteGreetProfileGet.Response::class.java)) {
                                // unpack is protobuf Any's typed extraction; it throws if the
                                // packed type differs, which the is check above rules out here.
                                result = o.data.unpack(InviteGreetProfileGet.Response::class.java)
                            }
                        } catch (e: Exception) {
                            Logger.exception(e)
                        }
                        return result
                    }
                },
                listener,
                error
        )
    }

    /**
     * Unlike the greet calls, this builds a MatchConfigResponse for every Result, whatever its
     * code, so callers must check response.code themselves.
     */
    override fun getMatchConfig(request: InviteMatchConfigGet.Request, listener: ResponseCallbacks.SuccessListener<MatchConfigResponse>, error: ResponseCallbacks.ErrorListener?) {

        val req = EncryptUtils.buildDefaultRequest(request)

        HttpRequests.sendRequest(AppConfig.appContext,
                req,
                MainApiConfig.getMatchConfigUrl(),
                object : ProtoResponseCallback(request) {
                    override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                        try {
                            if (null != o && o is ResultResponse.Result) {
                                val response = MatchConfigResponse()
                                // The code is copied before unpacking so it survives a payload
                                // that fails to unpack.
                                response.code = o.code
                                // A failure anywhere in this block is logged and the partly filled
                                // response is still returned. If unpack throws, for example, only
                                // code is set and the rest stays as MatchConfigResponse's
                                // constructor leaves it.
                                try {
                                    o.data.`is`(InviteMatchConfigGet.Response::class.java)
                                    val rawResponse = o.data.unpack(InviteMatchConfigGet.Response::class.java)
                                    response.onFlag = rawResponse.onFlag
                                    response.curMatchUUID = rawResponse.curMatchUUID
                                    // Protobuf getters return default instances for unset
                                    // sub-messages, so a reply without inviteImGreet or
                                    // inviteEnterRoom copies zeros and empty strings rather than
                                    // throwing.
                                    val inviteImGreet = InviteImGreetConfig()
                                    inviteImGreet.loginSecMin = rawResponse.inviteImGreet.loginSecMin
                                    inviteImGreet.loginSecMax = rawResponse.inviteImGreet.loginSecMax
                                    inviteImGreet.intervalSecMin = rawResponse.inviteImGreet.intervalSecMin
                                    inviteImGreet.intervalSecMax = rawResponse.inviteImGreet.intervalSecMax
                                    inviteImGreet.matchMaxNum = rawResponse.inviteImGreet.matchMaxNum
                                    inviteImGreet.maxMatchNumDay = rawResponse.inviteImGreet.maxMatchNumDay
                                    inviteImGreet.anchorGreetDefaultWords = rawResponse.inviteImGreet.anchorGreetDefaultWords
                                    inviteImGreet.matchNumToday = rawResponse.inviteImGreet.matchNumToday
                                    response.inviteImGreet = inviteImGreet

                                    // Enter-room settings go into a separate model; the stay-tab
                                    // and cancel seconds exist only in this one, not in the greet
                                    // config.
                                    val inviteEnterRoom = InviteEnterRoomConfig()
                                    inviteEnterRoom.intervalSecMin = rawResponse.inviteEnterRoom.intervalSecMin
                                    inviteEnterRoom.intervalSecMax = rawResponse.inviteEnterRoom.intervalSecMax
                                    inviteEnterRoom.maxMatchNumDay = rawResponse.inviteEnterRoom.maxMatchNumDay
                                    inviteEnterRoom.stayTab1SecMin = rawResponse.inviteEnterRoom.stayTab1SecMin
                                    inviteEnterRoom.stayTab1SecMax = rawResponse.inviteEnterRoom.stayTab1SecMax
                                    inviteEnterRoom.cancelSec = rawResponse.inviteEnterRoom.cancelSec
                                    inviteEnterRoom.matchNumToday = rawResponse.inviteEnterRoom.matchNumToday
                                    response.inviteEnterRoom = inviteEnterRoom

                                } catch (e: Exception) {
                                    Logger.exception(e)
                                }

                                return response
                            }
                        } catch (e: Exception) {
                        }

                        // This is reached when o is null or not a Result, or when the outer block
                        // throws.
                        return null
                    }
                },
                listener,
                error
        )
    }

    /**
     * Reports a match action. The returned MatchActionResponse carries two codes: the outer Result
     * code in code, and the inner reply's own code in responseCode, which is set only when
     * unpacking succeeds.
     */
    override fun getMatchAction(request: InviteMatchAction.Request, listener: ResponseCallbacks.SuccessListener<MatchActionResponse>, error: ResponseCallbacks.ErrorListener?) {
        val req = EncryptUtils.buildDefaultRequest(request)
        HttpRequests.sendRequest(AppConfig.appContext,
                req,
                MainApiConfig.getMatchActionUrl(),
                object : ProtoResponseCallback(request) {
                    override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                        try {
                            if (null != o && o is ResultResponse.Result) {
                                val response = MatchActionResponse()
                                response.code = o.code
                                try {
                                    o.data.`is`(InviteMatchAction.Response::class.java)
                                    val rawResponse = o.data.unpack(InviteMatchAction.Response::class.java)
                                    response.responseCode = rawResponse.code
                                } catch (e: Exception) {
                                    Logger.exception(e)
                                }

                                return response
                            }
                        } catch (e: Exception) {
                        }

                        return null
                    }
                },
                listener,
                error
        )
    }

    /**
     * Triggers a match and maps the reply into MatchTriggResponse with im greet, enter room and IM
     * flash sections. Like getMatchConfig, it returns a response for any Result code and keeps
     * whatever fields were set before an exception.
     */
    override fun getMatchTrigg(request: InviteMatchTrigg.Request, listener: ResponseCallbacks.SuccessListener<MatchTriggResponse>, error: ResponseCallbacks.ErrorListener?) {
        val req = EncryptUtils.buildDefaultRequest(request)
        HttpRequests.sendRequest(AppConfig.appContext,
                req,
                MainApiConfig.getMatchTriggUrl(),
                object : ProtoResponseCallback(request) {
                    override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                        try {
                            if (null != o && o is ResultResponse.Result) {
                                val response = MatchTriggResponse()
                                response.code = o.code
                                try {
                                    o.data.`is`(InviteMatchTrigg.Response::class.java)
                                    val rawResponse = o.data.unpack(InviteMatchTrigg.Response::class.java)
                                    response.responseCode = rawResponse.code
                                    response.responseModule = rawResponse.reponseModule
                                    response.matchResponseId = rawResponse.matchReponseID

                                    // Each nested proto section is copied field by field into a
                                    // new app model and attached to the response before the next
                                    // is built. An exception therefore leaves earlier sections set
                                    // and later ones unset.
                                    val imGreetInfo = InviteImGreetInfo()
                                    imGreetInfo.matchNum = rawResponse.imGreetInfo.matchNum
                                    imGreetInfo.curLoginMatchNum = rawResponse.imGreetInfo.curLoginMatchNum
                                    imGreetInfo.matchNumToday =  rawResponse.imGreetInfo.matchNumToday
                                    response.imGreetInfo = imGreetInfo

                                    val enterRoomInfo = InviteEnterRoomInfo()
                                    enterRoomInfo.roomId =  rawResponse.enterRoomInfo.roomId
                                    enterRoomInfo.roomTitle =  rawResponse.enterRoomInfo.roomTitle
                                    enterRoomInfo.anchorUid =  rawResponse.enterRoomInfo.anchorUid
                                    enterRoomInfo.matchNumToday =  rawResponse.enterRoomInfo.matchNumToday

                                    // The seat list starts empty and gets one InviteRoomSeatUser
                                    // per proto entry, in the same order, so
                                    // enterRoomInfo.seatUsers is a non-null list even when the
                                    // reply has no seat users.
                                    val seatUsers = ArrayList<InviteRoomSeatUser>()
                                    val userList = rawResponse.enterRoomInfo.seatUserList
                                    if (CommonUtils.isListNotEmpty(userList)) {
                                        for (user in userList) {
                                            val seatUser = InviteRoomSeatUser()
                                            seatUser.userId = user.uid
                                            seatUser.userName = user.avatar
                                            seatUsers.add(seatUser)
                                        }
                                    }
                                    enterRoomInfo.seatUsers = seatUsers
                                    response.enterRoomInfo = enterRoomInfo

                                    val imFlashInfo = InviteIMFlashInfo()
                                    imFlashInfo.anchorUid =  rawResponse.imFlashInfo.anchorUid
                                    response.imFlashInfo = imFlashInfo

                                    // The assembled response is logged only when
                                    // DebugConfig.isDebug() is true, after all sections are
                                    // filled.
                                    if(DebugConfig.isDebug()){
                                        Logger.d("HAYA_MATCH", "response:$response")
                                    }

                                } catch (e: Exception) {
                                    Logger.exception(e)
                                }

                                return response
                            }
                        } catch (e: Exception) {
                        }

                        return null
                    }
                },
                listener,
                error
        )
    }

}
