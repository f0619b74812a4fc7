/*
 * Implements the balloon game's data access by sending protobuf requests to the game endpoints and
 * turning the responses into balloon model objects for the caller's listener. Each public method
 * builds a request, sends it, and in a response handler checks for a success code and a payload of
 * the expected type, then unpacks it and maps it through one of the private info2model overloads.
 * `getGameSwitch` uses the lower-level ApiClient and delivers through TaskExecutor. The other
 * methods go through HttpRequests.sendRequest and post their failure callback on the main thread
 * through the shared `handler`.
 */
package com.ixdevex.uplive.live.balloon.dao

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.balloon.model.BalloonBallRankModel
import com.ixdevex.uplive.live.balloon.model.BalloonConfigModel
import com.ixdevex.uplive.live.balloon.model.BalloonDrawModel
import com.ixdevex.uplive.live.balloon.model.BalloonMemberModel
import com.ixdevex.uplive.live.balloon.model.BalloonPrizeModel
import com.ixdevex.uplive.live.balloon.model.BalloonPrizePoolModel
import com.ixdevex.uplive.live.balloon.model.BalloonRecordModel
import com.ixdevex.uplive.live.balloon.model.BalloonRoomModel
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS
import com.ixdevex.uplive.proto.game.GameBallList
import com.ixdevex.uplive.proto.game.GameConfig
import com.ixdevex.uplive.proto.game.GameLuckDraw
import com.ixdevex.uplive.proto.game.GameLuckDrawList
import com.ixdevex.uplive.proto.game.GameOpen
import com.ixdevex.uplive.proto.game.GameSkyList
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.ApiCall
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.NumberStrings
import unnamed.Logger6
import unnamed.RequestUrl
import unnamed.ResponseCallback2
import unnamed.TaskExecutor
import java.util.UUID

/**
 * Holds only the Context passed to every network call and a main-thread handler, so the methods
 * share no other state and can be called in any order.
 */
class BalloonDaoImpl(val mContext: Context) : BalloonDao {

    /**
     * Bound to the main looper, so the `handler.post` failure callbacks below run
     * `listener.onResponse(null)` on the UI thread; it overrides nothing and is used only for
     * posting.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {

    }

    /**
     * Maps a config gift into a prize model, including its price, expiry and special flag; it sets
     * neither giftId nor giftCount, so those keep the model's initial values.
     */
    private fun info2model(info: GameConfig.GiftInfo, model: BalloonPrizeModel) {
        model.giftName = info.name
        model.giftUrl = info.url
        model.diamonds = info.price
        model.expTime = info.goodsexptime
        model.isSpecial = info.ispecial
    }

    /**
     * Maps one draw result into a prize model; giftId and count are needed here because
     * `getGameLuckDraw` reads them to detect the not-winning entry.
     */
    private fun info2model(data: GameLuckDraw.Data2, model: BalloonPrizeModel) {
        model.giftId = data.giftId
        model.giftName = data.giftName
        model.giftUrl = data.giftUrl
        model.giftCount = data.gitCount
        model.diamonds = data.price
    }

    /**
     * Maps one gift from a draw-history record; unlike the draw result, it copies no price into
     * diamonds.
     */
    private fun info2model(gifts: GameLuckDrawList.gifts, model: BalloonPrizeModel) {
        model.giftId = gifts.giftId
        model.giftName = gifts.giftName
        model.giftUrl = gifts.giftUrl
        model.giftCount = gifts.gitCount
    }

    /**
     * Copies a room from the balloon sky list into a room model; the living flag goes through
     * `setLiving`, not a property.
     */
    private fun info2model(room: GameSkyList.Room, model: BalloonRoomModel) {
        model.uid = room.uid
        model.roomId = room.roomId
        model.roomName = room.nickName
        model.avatar = room.avatar
        model.setLiving(room.isLiving)
        model.giftUrl = room.giftUrl
        model.gitCount = room.gitCount
    }

    /**
     * Copies a ranked member into a member model; rankNo is not set here, because
     * `getGameBallList` assigns it from list position.
     */
    private fun info2model(member: GameBallList.Member, model: BalloonMemberModel) {
        model.uid = member.uid
        model.avatar = member.avatar
        model.nickName = member.nickName
        model.gender = member.gender
        model.grade = member.grade
        model.vipLevel = member.vipLevel
        model.giftUrl = member.giftUrl
        model.gitCount = member.gitCount
        model.setLiving(member.isLiving)
        model.roomId = member.roomId
    }

    /**
     * Asks whether the ball game is open for a user in a room; the listener gets the unpacked
     * GameOpen.Response on success and null in every other case.
     */
    override fun getGameSwitch(uid: Long, roomId: Long, listener: ResponseCallbacks.SuccessListener<GameOpen.Response?>) {

        // A fresh random UUID gives each call its own request id; the request goes to the switch
        // URL and path unencrypted, with a GameOpen.Request body carrying the uid and room id.
        val wd = ApiRequest.Builder<Any>()
                .setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(RequestUrl.Builder()
                        .setUrl(APIConfigs.getBallGameSwitchUrl())
                        .setPath(LiveAPIConfigs.INSTANCE.getBallGameSwitchUrlPath())
                        .setModule(NumberStrings.NUMBER_20)
                        .setEncrypt(false)
                        .build()
                )
                .setBody(GameOpen.Request.newBuilder().setUid(uid).setRoomId(roomId).build())
                .build()

        ApiClient.getInstance().newCall<Any, Any>(mContext, wd).enqueue(object : ResponseCallback2<Any, ApiResponse2<*>> {
            override fun onResponse(call: ApiCall<*, Any>?, response: ApiResponse2<*>) {
                try {
                    // A safe cast, so a body that is not a ResultResponse.Result gives null, fails
                    // the check below and falls through to the null delivery.
                    val result = response.body as? ResultResponse.Result
                    // All three checks must pass before unpacking: success code, a data field
                    // present, and a payload whose type matches GameOpen.Response.
                    if (result?.code == SC_SUCCESS && result.hasData() && result.data.`is`(GameOpen.Response::class.java)) {
                        // The listener is called through TaskExecutor, not the main-thread
                        // handler, and its own exceptions are caught so they cannot reach the
                        // network callback.
                        TaskExecutor.getInstance().execute {
                            try {
                                listener.onResponse(result.data.unpack(GameOpen.Response::class.java))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Returning here is what keeps the listener from also receiving the null
                        // delivery below, so each response yields exactly one callback.
                        return
                    }
                } catch (e: Exception) {
                    // An exception while checking or unpacking is printed and then handled like a
                    // failed response, so the caller still gets null.
                    e.printStackTrace()
                }

                TaskExecutor.getInstance().execute {
                    try {
                        listener.onResponse(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A transport failure also reaches the listener as null, so callers cannot tell a
            // failed request from a closed or invalid reply.
            override fun onFailure(call: ApiCall<*, Any>?, t: Throwable) {
                TaskExecutor.getInstance().execute {
                    try {
                        listener.onResponse(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Loads the balloon ranking: the current user plus the ranked member list; the last argument
     * posts null on the main thread when the request fails.
     */
    override fun getGameBallList(listener: ResponseCallbacks.SuccessListener<BalloonBallRankModel?>) {
        HttpRequests.sendRequest(mContext,
                GameBallList.Request.newBuilder().build(),
                APIConfigs.getGameBallListUrl(),
                ResponseCallbacks.ResponseHandler { result ->
                    try {
                        // On a success code a model is returned even without a payload, in which
                        // case it has no current member and no members.
                        if (result!!.code == SC_SUCCESS) {
                            val model = BalloonBallRankModel()
                            if (result.hasData() && result.data.`is`(GameBallList.Response::class.java)) {
                                val response = result.data.unpack(GameBallList.Response::class.java)
                                // The current member is mapped first so the loop below can fill in
                                // its rank when it appears in the list.
                                if (response.currentMember != null) {
                                    val curMemberModel = BalloonMemberModel()
                                    info2model(response.currentMember, curMemberModel)
                                    model.curMemberModel = curMemberModel
                                }
                                if (response.membersList != null) {
                                    for ((i, member) in response.membersList.withIndex()) {
                                        // Ranks are 1-based from list order: the member at index 2
                                        // gets rankNo 3.
                                        val rankNo = i + 1
                                        val memberModel = BalloonMemberModel()
                                        memberModel.rankNo = rankNo
                                        info2model(member, memberModel)

                                        val memberModel1 = model.curMemberModel
                                        // A uid of 0 never matches, so an empty current member is
                                        // never ranked; if the current user is absent from the
                                        // list, their rankNo keeps its initial value.
                                        if (memberModel1 != null && memberModel.uid != 0L && memberModel.uid == memberModel1.uid) {
                                            memberModel1.rankNo = memberModel.rankNo
                                        }

                                        model.memberModels.add(memberModel)
                                    }
                                }
                            }
                            return@ResponseHandler model
                        }
                        null
                    } catch (e: Exception) {
                        Logger6.printException(e)
                    }
                },
                listener,
                { o -> handler.post { listener.onResponse(null) } }
        )
    }

    /**
     * Loads the user's draw history as one record per entry, each with a date, a count and an
     * optional list of won gifts.
     */
    override fun getGameLuckDrawList(listener: ResponseCallbacks.SuccessListener<List<BalloonRecordModel>?>) {
        HttpRequests.sendRequest(mContext,
                GameLuckDrawList.Request.newBuilder().build(),
                APIConfigs.getGameLuckDrawListUrl(),
                ResponseCallbacks.ResponseHandler { result ->
                    try {
                        if (result!!.code == SC_SUCCESS) {
                            if (result.hasData() && result.data.`is`(GameLuckDrawList.Response::class.java)) {
                                // A success with a payload of the right type but zero records
                                // gives an empty list, while any other failure gives null.
                                val recordList: MutableList<BalloonRecordModel> = ArrayList()

                                val response = result.data.unpack(GameLuckDrawList.Response::class.java)
                                if (response.dataCount > 0) {
                                    for (record in response.dataList) {
                                        val recordModel = BalloonRecordModel()
                                        recordModel.date = record.date
                                        recordModel.count = record.count

                                        // prizeList is assigned only when the record has gifts, so
                                        // a record without gifts keeps the model's initial
                                        // prizeList.
                                        if (record.ftsCount > 0) {
                                            val prizeList: MutableList<BalloonPrizeModel> = ArrayList()
                                            for (gifts in record.ftsList) {
                                                val prizeModel = BalloonPrizeModel()
                                                info2model(gifts, prizeModel)

                                                prizeList.add(prizeModel)
                                            }

                                            recordModel.prizeList = prizeList
                                        }

                                        recordList.add(recordModel)
                                    }
                                }
                                return@ResponseHandler recordList
                            }
                        }
                        null
                    } catch (e: Exception) {
                        Logger6.printException(e)
                    }
                },
                listener,
                { o -> handler.post { listener.onResponse(null) } }
        )
    }

    /**
     * Loads the game config for a room and builds one or two prize pools; only anchorId is sent,
     * as the request uid, and roomId is just stored on each pool.
     */
    override fun getGameConfig(roomId: Long, anchorId: Long, listener: ResponseCallbacks.SuccessListener<BalloonConfigModel?>) {
        HttpRequests.sendRequest(mContext,
                GameConfig.Request.newBuilder().setUid(anchorId.toLong()).build(),
                APIConfigs.getBallGameConfigUrl(),
                ResponseCallbacks.ResponseHandler { result ->
                    try {
                        if (result!!.code == SC_SUCCESS && result.hasData() && result.data.`is`(GameConfig.Response::class.java)) {
                            val model = BalloonConfigModel()

                            val response = result.data.unpack(GameConfig.Response::class.java)
                            // This flag decides below whether the high pool is built at all.
                            model.isHaveHighPrizePool = response.haveHighConfig
                            model.msgList = response.winmessageList

                            // The normal pool is always added first with type 0, so index 0 of
                            // prizePoolList is always the normal pool on success.
                            val poolList: MutableList<BalloonPrizePoolModel> = ArrayList()
                            // 普通奖池
                            val poolModel = BalloonPrizePoolModel()
                            poolModel.roomId = roomId
                            poolModel.anchorId = anchorId
                            poolModel.prizePoolType = 0
                            // Each pool gets its own buy config and poke-count options; the high
                            // pool reads the ForHigh variants of the same fields.
                            poolModel.buyConfig = response.getBuyconfig()
                            poolModel.pokeConfigs = response.pokeTimesConfigList

                            if (response.giftInfoCount > 0) {
                                val prizeList: MutableList<BalloonPrizeModel> = ArrayList()
                                for (info in response.giftInfoList) {
                                    val prizeModel = BalloonPrizeModel()
                                    info2model(info, prizeModel)
                                    prizeList.add(prizeModel)
                                }
                                poolModel.prizeList = prizeList
                            }
                            poolList.add(poolModel)

                            // 高级奖池
                            if (model.isHaveHighPrizePool) {
                                // The high pool, type 1, is added second only when haveHighConfig
                                // is true, so the list holds either one pool or two.
                                val poolHighModel = BalloonPrizePoolModel()
                                poolHighModel.roomId = roomId
                                poolHighModel.anchorId = anchorId
                                poolHighModel.prizePoolType = 1
                                poolHighModel.buyConfig = response.getBuyconfigForHigh()
                                poolHighModel.pokeConfigs = response.pokeTimesConfigForHighList

                                if (response.getGiftInfoForHighCount() > 0) {
                                    val prizeHighList: MutableList<BalloonPrizeModel> = ArrayList()
                                    for (info in response.giftInfoForHighList) {
                                        val prizeHighModel = BalloonPrizeModel()
                                        info2model(info, prizeHighModel)
                                        prizeHighList.add(prizeHighModel)
                                    }
                                    poolHighModel.prizeList = prizeHighList
                                }

                                poolList.add(poolHighModel)
                            }

                            model.prizePoolList = poolList

                            return@ResponseHandler model
                        }
                        null
                    } catch (e: Exception) {
                        Logger6.printException(e)
                    }
                },
                listener,
                { o -> handler.post { listener.onResponse(null) } }
        )
    }

    /**
     * Performs a draw with the caller's request and reports the prizes; unlike the other calls, it
     * returns a model even when the draw fails, carrying the server code.
     */
    override fun getGameLuckDraw(request: GameLuckDraw.Request, listener: ResponseCallbacks.SuccessListener<BalloonDrawModel?>) {
        HttpRequests.sendRequest(mContext,
                request,
                APIConfigs.getGameLuckDrawUrl(),
                ResponseCallbacks.ResponseHandler { result ->
                    val model = BalloonDrawModel()
                    // The code is stored before any check so the caller can read why a draw
                    // failed; pokeTimes is taken from the request, not the reply.
                    model.code = result!!.code
                    model.pokeTimes = request.times

                    if (result.code == SC_SUCCESS && result.hasData() && result.data.`is`(GameLuckDraw.Response::class.java)) {
                        val response = result.data.unpack(GameLuckDraw.Response::class.java)
                        Logger6.log("Diamond be bound up with：getGameLuckDraw diamondNum=${response.diamondNum},dataCount=${response.dataCount} ,refresh=${response.refresh} ")
                        // The diamond balance returned by the draw is pushed into the global live
                        // config, tagged with this method's name, and also logged.
                        LiveConfigs.updateDiamondNum(response.diamondNum, "getGameLuckDraw")

                        // The server's refresh flag is passed to the caller unchanged; this class
                        // does nothing else with it.
                        model.refresh = response.refresh
                        if (response.dataCount > 0) {
                            for (info in response.dataList) {
                                val prizeModel = BalloonPrizeModel()
                                info2model(info, prizeModel)
                                // An entry with giftId -999 carries the number of draws that won
                                // nothing in its giftCount; it still goes into prizeList like any
                                // other entry.
                                if (prizeModel.giftId == -999L) {
                                    model.notWinningCount = prizeModel.giftCount
                                }

                                model.prizeList.add(prizeModel)
                            }

                            // For example, 10 pokes with a -999 entry of count 7 leaves 3 winning
                            // draws, so the flag is set; with count 10 it stays as it was. Without
                            // a -999 entry, notWinningCount keeps the model's initial value.
                            if ((model.pokeTimes - model.notWinningCount) > 0) {
                                // The flag is only ever set to true here and is never cleared by
                                // this class.
                                LiveRoomUtils.luckDrawWon = true
                            }
                        }
                    }

                    // The model is returned even on a failure code or a missing payload, with an
                    // empty prize list in that case.
                    model
                },
                listener,
                { o -> handler.post { listener.onResponse(null) } }
        )
    }

    /**
     * Loads the rooms shown in the balloon sky list.
     */
    override fun getGameSkyList(listener: ResponseCallbacks.SuccessListener<List<BalloonRoomModel>?>) {
        HttpRequests.sendRequest(mContext,
                GameSkyList.Request.newBuilder().build(),
                APIConfigs.getGameSkyListUrl(),
                ResponseCallbacks.ResponseHandler { result ->
                    try {
                        if (result!!.code == SC_SUCCESS) {
                            // Any success code gives a list, which is empty when the payload is
                            // missing, of the wrong type or has no rooms; only a non-success code
                            // gives null.
                            val roomList: MutableList<BalloonRoomModel> = ArrayList()
                            if (result.hasData() && result.data.`is`(GameSkyList.Response::class.java)) {
                                val response = result.data.unpack(GameSkyList.Response::class.java)
                                if (response.roomsCount > 0) {
                                    for (room in response.roomsList) {
                                        val roomModel = BalloonRoomModel()
                                        info2model(room, roomModel)
                                        roomList.add(roomModel)
                                    }
                                }
                            }
                            return@ResponseHandler roomList
                        }
                        null
                    } catch (e: Exception) {
                        Logger6.printException(e)
                    }
                },
                listener,
                { o -> handler.post { listener.onResponse(null) } }
        )
    }

}
