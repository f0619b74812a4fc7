/*
 * Implements the game room data calls over three request paths. Most methods give
 * HttpRequests.sendRequest a protobuf request, a URL and a parser lambda, along with the caller's
 * listeners or callback. Room prepare and room-type changes go to a LiveRoomRequester that is
 * created on first use and kept in chatRoomDao. getGameRoomType builds an encrypted ApiRequest for
 * ApiClient instead and posts its results through TaskExecutor. Each parser takes a payload only
 * after checking that the packed Any has the expected response type, and all except the quit
 * parser also need SC_SUCCESS; otherwise they log and fall back to null or a default model.
 */
package com.ixdevex.uplive.live.game.live.dao

import android.content.Context
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.game.live.model.GameLiveRoomMatchModel
import com.ixdevex.uplive.live.game.model.GameRoomTypeModel
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.RoomTypeModResponse
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.main.model.SliverExchangeConfig
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare
import com.ixdevex.uplive.proto.activity.SilverCoinAuthentClaim
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig
import com.ixdevex.uplive.proto.room.RoomTypeMod
import com.ixdevex.uplive.proto.room.RoomTypeQuery
import com.ixdevex.uplive.proto.shark.SharkGameLiveRoom
import com.ixdevex.uplive.proto.shark.SharkGameQuit
import com.ixdevex.uplive.proto.shark.SharkGameRoomStatus
import java.util.ArrayList
import java.util.UUID
import unnamed.ApiCall
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.DecryptRetryInterceptor
import unnamed.ErrorResponseHandler
import unnamed.Logger6
import unnamed.LiveRoomRequester
import unnamed.RequestUrl
import unnamed.ResponseCallback2
import unnamed.RoomRequestService
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 * mContext is passed to every HttpRequests and ApiClient call and to the LiveRoomRequester built
 * below, so it must stay valid as long as this object sends requests.
 */
class GameRoomDaoImpl(var mContext: Context) : GameRoomDao {
    /**
     * Stays null until getRoomPrepare or modifyRoomTypeMod first runs; after that both methods
     * reuse the same instance. Because it is a public var, an instance set from outside is used
     * instead of creating one.
     */
    var chatRoomDao: RoomRequestService? = null
    override fun getSliverExchangeConfig(
        request: MallDiamondExchangeSilverConfig.Request,
        listener: ResponseCallbacks.SuccessListener<SliverExchangeConfigModel?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // The parser returns a SliverExchangeConfigModel only for a successful Result whose data
        // packs a config Response. A wrong type, a failure code or a thrown exception all fall
        // through to null.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getExchangeSliverConfigUrl(),
            { it: Any? ->
                try {
                    val result = it as ResultResponse.Result?
                    if (result != null && result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(
                            MallDiamondExchangeSilverConfig.Response::class.java
                        )
                    ) {
                        val response: MallDiamondExchangeSilverConfig.Response? =
                            result.data.unpack(MallDiamondExchangeSilverConfig.Response::class.java)
                        Logger6.debug("getSliverExchangeConfig", "getExchangeCoinConfig${response?.configCount}")
                        val configList = ArrayList<SliverExchangeConfig>()
                        // The empty branch means a missing or empty config list still produces a
                        // model with an empty list, not null.
                        if (response?.configList == null || response.configList.isEmpty()) {
                        } else {
                            // Each server SilverConfig becomes one SliverExchangeConfig in the
                            // same order, so three entries of diamond/silver pairs give a
                            // three-element list.
                            for (config: MallDiamondExchangeSilverConfig.SilverConfig in response.configList) {
                                configList.add(SliverExchangeConfig(config.diamond, config.silver))
                            }
                        }
                        // The first constructor argument is always the constant 1000, whatever
                        // code the server returned.
                        return@sendRequest SliverExchangeConfigModel(1000, configList)
                    }
                } catch (e: Exception) {
                    Logger6.error(e)
                }
                null
            }, listener, errorListener
        )
    }

    override fun exchangeSliver(
        request: MallDiamondExchangeSilver.Request,
        listener: ResponseCallbacks.SuccessListener<MallDiamondExchangeSilver.Response?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getExchangeSliverUrl(),
            { it: Any? ->
                try {
                    val result = it as ResultResponse.Result?
                    if (result != null && result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(
                            MallDiamondExchangeSilver.Response::class.java
                        )
                    ) {
                        val response: MallDiamondExchangeSilver.Response =
                            result.data.unpack(MallDiamondExchangeSilver.Response::class.java)
                        Logger6.debug("exchangeSliver", "exchangeSliver" + response)
                        // The session's diamond and silver balances are overwritten with the
                        // server's post-exchange values before the response is returned to the
                        // listener. The second string is a source label passed to setDiamond.
                        UserSession.setDiamond(response.diamond, "GameRoomDaoIMple_exchangeSliver")
                        UserSession.setSliver(response.silver)
                        return@sendRequest response
                    }
                } catch (e: Exception) {
                    Logger6.error(e)
                }
                null
            }, listener, errorListener
        )
    }

    override fun getSilvercoinConfig(
        request: SilverCoinAuthentClaim.Request,
        callBack: (SilverCoinAuthentClaim.Response?) -> Unit
    ) {
        Logger6.info("GameRoomDaoImpl getSilvercoinConfig request roomAnchorUid = ${request.roomAnchorUid} , isVideoRoom = ${request.isVideoRoom}")
        // This parser checks the payload type before the result code. A typed Response with a
        // non-success code only logs result.msg and yields null.
        HttpRequests.sendRequest(
            mContext, request, LiveAPIConfigs.INSTANCE.getSilvercoinConfigUrl(),
            { it: Any? ->
                try {
                    // The success lambda below uses a safe cast, so a null parser result reaches
                    // callBack as null rather than throwing.
                    val result = it as ResultResponse.Result?
                    if (result != null) {
                        if (result.data.`is`(SilverCoinAuthentClaim.Response::class.java)) {
                            if (result.code == ResultResponse.Code.SC_SUCCESS) {
                                return@sendRequest result.data.unpack(
                                    SilverCoinAuthentClaim.Response::class.java
                                )
                            } else {
                                Logger6.info("GameRoomDaoImpl getSilvercoinConfig response msg = ${result.msg}")
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Logger6.error(e)
                }
                null
            },
            { result: Any? ->
                callBack(result as? SilverCoinAuthentClaim.Response)
            },
            {
                // Transport errors also become callBack(null), so the caller sees the same null
                // for a rejected request and a failed one.
                callBack(null)
            })
    }


    override fun getRoomPrepare(
        request: RoomAnchorLivePrepare.Request,
        callBack: (result: RoomInfoModel?) -> Unit
    ) {

        Logger6.info("GameRoomDaoImpl getRoomPrepare request")
        // The requester is created lazily with mContext and then shared with modifyRoomTypeMod.
        if (chatRoomDao == null)
            chatRoomDao = LiveRoomRequester(mContext)
        // The success and error paths both resolve to the single callBack, with null standing for
        // any error.
        chatRoomDao?.prepareLiveRoom(request, {
            callBack(it)
        }, {
            callBack(null)

        })
    }


    override fun modifyRoomTypeMod(
        request: RoomTypeMod.Request,
        callBack: (result: RoomTypeModResponse?) -> Unit
    ) {

        Logger6.info("GameRoomDaoImpl getRoomPrepare request = ${request.roomType}")
        if (chatRoomDao == null)
            chatRoomDao = LiveRoomRequester(mContext)
        // Same pattern as getRoomPrepare: the requester's response is forwarded directly, and an
        // error is turned into null.
        chatRoomDao?.modifyRoomType(request, {
            callBack(it)
        }, {
            callBack(null)
        })
    }

    override fun gameRoomStatus(request: SharkGameRoomStatus.Request, callBack: (status: Int?) -> Unit) {
        Logger6.info("GameRoomDaoImpl gameRoomState request roomId = ${request.roomId} , gameId = ${request.gameId}")
        // The parser yields the Int roomStatus, or null when the code, the payload type or
        // unpacking fails.
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getGameRoomStatus(), { it: Any? ->
            try {
                val result = it as ResultResponse.Result?
                if (result != null) {
                    if (result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(
                            SharkGameRoomStatus.Response::class.java
                        )
                    ) {
                        val response: SharkGameRoomStatus.Response? =
                            result.data.unpack(SharkGameRoomStatus.Response::class.java)
                        Logger6.debug("gameRoomStatus", "gameRoomStatus${response?.roomStatus}")
                        // A null parser result, or a non-Int result, is reported as 0 by the
                        // success lambda. The error lambda also reports 0, so callers cannot tell
                        // a failure from a status of 0.
                        return@sendRequest response?.roomStatus
                    }

                }
            } catch (e: java.lang.Exception) {
                Logger6.error(e)
            }
            null
        }, { result: Any? ->
            callBack((result as? Int) ?: 0)
        }, {
            callBack(0)
        })
    }

    override fun getGameRoomLive(
        tag: String,
        gameId: Int,
        listener: ResponseCallbacks.SuccessListener<GameLiveRoomMatchModel?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // The request is built from the logged-in user's id in UserSession plus the given gameId.
        val uid: Long = UserSession.getUserId()
        val request: SharkGameLiveRoom.Request? = SharkGameLiveRoom.Request.newBuilder()
            .setGameIdValue(gameId)
            .setUid(uid).build()
        Logger6.debug("getGameRoomLive", "request = $request")
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGameLiveRoomMatch(),
            { it: Any? ->
                val model = GameLiveRoomMatchModel()
                try {
                    val result = it as ResultResponse.Result?
                    if (result != null && result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(
                            SharkGameLiveRoom.Response::class.java
                        )
                    ) {
                        val gameLiveRoom: SharkGameLiveRoom.Response =
                            result.data.unpack(SharkGameLiveRoom.Response::class.java)
                        Logger6.debug("GameRoomLiveMatch", "gameLiveRoom = $gameLiveRoom ")
                        // Only roomId, roomUid and gameMatchId are copied from the server
                        // response.
                        model.roomId = gameLiveRoom.roomId
                        model.roomUid = gameLiveRoom.roomUid
                        model.gameMatchId = gameLiveRoom.gameMatchId
                    }
                } catch (e: Exception) {
                    Logger6.error(e)
                }
                return@sendRequest model
            }, listener, errorListener
        )
    }

    override fun gameQuitRequest(gameId: Int, userIds: List<Long>, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel?>, errorListener: ResponseCallbacks.ErrorListener) {
        // If building or sending the request throws, the exception is logged and neither listener
        // is called.
        try {
            val request = SharkGameQuit.Request.newBuilder().addAllUids(userIds).setGameType(gameId).build()
            HttpRequests.sendRequest(mContext, request, APIConfigs.getGameQuitUrl(),
                { it: Any? ->
                    val model = ResponseBaseModel()
                    try {
                        Logger6.info("gameQuitRequest it = $it ")
                        // The code and msg are copied whatever the outcome, so success is not
                        // checked here and the listener must inspect model.code. If the reply is
                        // not a Result, both fields are null.
                        model.msg = (it as? ResultResponse.Result)?.msg
                        model.code = (it as? ResultResponse.Result)?.code
                    } catch (e: Exception) {
                        Logger6.error(e)
                    }
                    return@sendRequest model
                }, listener, errorListener
            )
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    override fun getGameRoomType(roomId: Long, listener: ResponseCallbacks.SuccessListener<GameRoomTypeModel?>, errorListener: ResponseCallbacks.ErrorListener) {
        val request = RoomTypeQuery.Request.newBuilder().setRoomId(roomId).build()
        // Each call gets a fresh random UUID as its request id. The RequestUrl carries both the
        // HTTP and the TCP endpoint, the module name and an encryption flag.
        val wd = ApiRequest.Builder<Any>()
            .setRequestId(UUID.randomUUID().toString())
            .setRequestUrl(RequestUrl.Builder()
                .setUrl(LiveAPIConfigs.INSTANCE.getRoomTypeQueryEnv1Url())
                .setTcpUrl(LiveAPIConfigs.INSTANCE.getRoomTypeQueryEnv1TPCUrl())
                .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                .setEncrypt(true)
                .build())
            .setBody(request)
            .build()
        // A DecryptRetryInterceptor is attached to the call. ErrorResponseHandler is built with
        // false, and the enqueued callback receives either the decoded response or a failure.
        ApiClient.getInstance().newCall<Any, Any>(mContext, wd)
            .setInterceptor(DecryptRetryInterceptor())
            .setErrorHandler(ErrorResponseHandler(false))
            .enqueue(object : ResponseCallback2<Any, ApiResponse2<*>> {
                override fun onResponse(call: ApiCall<*, Any>?, response: ApiResponse2<*>) {
                    try {
                        val result = response.body as? ResultResponse.Result
                        if (result != null) {
                            // The model starts as an empty GameRoomTypeModel. A Result with a
                            // non-success code or a different payload type therefore still
                            // delivers a non-null model with the default roomGameMode; only a body
                            // that is not a Result gives null.
                            var model1: GameRoomTypeModel? = GameRoomTypeModel()
                            try {
                                Logger6.debug("getGameRoomType", "response : $result ")
                                if (result.code === ResultResponse.Code.SC_SUCCESS) {
                                    val any = result.data
                                    if (any.`is`(RoomTypeQuery.Response::class.java)) {
                                        model1 = GameRoomTypeModel()
                                        val response11: RoomTypeQuery.Response = any.unpack(RoomTypeQuery.Response::class.java)
                                        // The server's roomType is turned into a game mode through
                                        // LiveRoomGameMode.Modes.getRoomGameMode.
                                        model1?.roomGameMode = LiveRoomGameMode.Modes.getRoomGameMode(response11.roomType)
                                    }
                                }
                            } catch (e: Exception) {
                                // An unpack or mapping exception is only logged, and whatever
                                // model1 holds is still delivered below.
                                Logger6.debug("getGameRoomType", "get  error ")
                            }
                            val finalModel = model1
                            // The listener runs through TaskExecutor.post rather than directly on
                            // the ApiClient callback. The return stops the null delivery further
                            // down from also firing.
                            TaskExecutor.getInstance().post { listener.onResponse(finalModel) }
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This is reached when the body is not a ResultResponse.Result or the outer
                    // block throws; the listener then gets null.
                    TaskExecutor.getInstance().post { listener.onResponse(null) }
                }

                override fun onFailure(call: ApiCall<*, Any>?, t: Throwable) {
                    // Transport failures go to errorListener through the same TaskExecutor
                    // posting, with the original Throwable.
                    TaskExecutor.getInstance().post { errorListener.onErrorResponse(t) }
                }
            })
    }

    /**
     * The tag is cancelled on both HttpRequests and ApiClient, because this class sends requests
     * through both clients.
     */
    override fun cancelRequest(tag: String) {
        HttpRequests.cancelByTag(tag)
        ApiClient.getInstance().cancel(tag)
    }

}
