package com.ixdevex.uplive.main.dao

import android.content.Context
import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.source.proto.GameUnitySource
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.game.dao.LiveGameDao
import com.ixdevex.uplive.live.game.utils.UnityGameUtils
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.live.model.convertGameInfoModel
import com.ixdevex.uplive.main.home.game.GameResume
import com.ixdevex.uplive.main.home.game.GameResumeModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedEntGameInfo
import com.ixdevex.uplive.proto.feed.FeedLiveGameList
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass
import com.ixdevex.uplive.proto.shark.SharkGameResume
import com.ixdevex.uplive.utils.CommonUtils
import java.util.ArrayList
import java.util.UUID
import unnamed.ApiCall
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.RequestUrl
import unnamed.ResponseCallback2
import unnamed.TaskExecutor
import unnamed.UpUnityManager
import unnamed.UserSession

/**
 * Implements LiveGameDao over the HTTP helpers. Requests pass the context given to setContext,
 * which stays null until that is called.
 */
class LiveGameDaoImpl : LiveGameDao {

    private var context: Context? = null

    override fun setContext(context: Context) {
        this.context = context
    }

    /**
     * The handler always hands the listener a GameResumeModel, even when the payload has another
     * type or parsing throws. Callers must check code and gameResumes instead of expecting null.
     */
    override fun checkMoreGameStateRequest(listener: ResponseCallbacks.SuccessListener<Any>) {
        HttpRequests.sendRequest(
            context, SharkGameResume.Request.newBuilder().build(), APIConfigs.getGameResume(),
            ResponseCallbacks.ResponseHandler({ resultData: ResultResponse.Result ->
                val gameResumeModel = GameResumeModel()
                try {
                    val anyData = resultData.data
                    Logger.log("checkGameRequestReturnData $anyData")
                    gameResumeModel.msg = resultData.msg
                    gameResumeModel.code = resultData.code
                    // If the payload is not a SharkGameResume.Response, gameResumes stays null
                    // rather than empty.
                    if (anyData.`is`(SharkGameResume.Response::class.java)) {
                        val any = anyData.unpack(
                            SharkGameResume.Response::class.java
                        )
                        Logger.log("checkGameRequestReturnData $any")
                        // This is set before the loop, so a valid response with no games gives an
                        // empty list, not null.
                        gameResumeModel.gameResumes = ArrayList<GameResume>()
                        any.userGameListList?.let {
                            for (userInfo in it) {
                                val gameResume = GameResume()
                                gameResume.gameMatchId = userInfo.gameMatchId
                                gameResume.userGameType = userInfo.userGameType
                                gameResume.roomId = userInfo.roomId
                                gameResume.roomType = userInfo.roomType
                                gameResume.raceId = userInfo.raceId
                                gameResume.raceLevel = userInfo.raceLevel

                                gameResume.roomOwner = userInfo.roomOwner
                                gameResume.gameId = userInfo.gameIdValue

                                // 多人游戏的
                                if (userInfo.matchUserInfoCount > 0) {

                                    with(gameResume) {
                                        gameResume.multiUsers = ArrayList<PPGameUserModel>()
                                    }
                                    for (gameUserInfo in userInfo.matchUserInfoList) {
                                        val ppGameUserInfo = PPGameUserModel()
                                        ppGameUserInfo.uid = gameUserInfo.uid
                                        ppGameUserInfo.username = gameUserInfo.username
                                        ppGameUserInfo.avatar = gameUserInfo.avatar
                                        ppGameUserInfo.openId = gameUserInfo.openId
                                        ppGameUserInfo.gender = gameUserInfo.gender
                                        ppGameUserInfo.isRobot = gameUserInfo.isRobot
                                        gameResume.multiUsers?.add(ppGameUserInfo)
                                    }
                                }

                                gameResumeModel.gameResumes?.add(gameResume)
                            }
                        }
                    }
                    Logger.log("checkGameRequestReturnData $gameResumeModel")
                } catch (e: java.lang.Exception) {
                    Logger.logError(e)
                }
                gameResumeModel
            }),
            listener, null)
    }

    /**
     * 游戏列表的数据结构转换
     */
    private fun convertGameInfoList(data: List<FeedEntGameInfo.EntGameInfo>): MutableList<GameInfoModel> {
        val gameInfoList = mutableListOf<GameInfoModel>()
        for (entGameInfo in data) {
            entGameInfo.convertGameInfoModel().let { model ->
                gameInfoList.add(model)
            }
        }
        return gameInfoList
    }

    override fun getLeisureList(
        request: FeedLiveGameList.Request,
        listener: ResponseCallbacks.SuccessListener<FeedLiveGameList.Response?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Every call gets a fresh random request id, so ids never repeat across retries.
        val requestId = UUID.randomUUID().toString()
        val wd = ApiRequest.RequestBuilder<Any?>()
            .setRequestId(requestId) //请求的唯一id
            .setRequestUrl(
                RequestUrl.Builder()
                    .setUrl(APIConfigs.getLiveGameList())
                    .setPath("/feed/live_game/list")
                    .setModule("4")
                    .build()
            ) //请求路径
            .setBody(request)
            .build()
        ApiClient.getInstance().newCall<Any?, Any>(
            context,
            wd
        ).enqueue(object : ResponseCallback2<Any?, ApiResponse2<*>?> {
            override fun onResponse(
                call: ApiCall<*, Any?>?,
                netResponse: ApiResponse2<*>?
            ) {
                try {
                    val body = netResponse?.body
                    // A non-success code or a body of another type falls through to
                    // onResponse(null) further down.
                    if (body is ResultResponse.Result && body.code == ResultResponse.Code.SC_SUCCESS) {
                        if (body.data.`is`(FeedLiveGameList.Response::class.java)) {
                            val response = body.data.unpack(FeedLiveGameList.Response::class.java)
                            val gameList = response.gameInfosList
                            Logger.logTag(
                                "getLeisureGameList",
                                "gameList: ${gameList}\nLeisureOpen: ${UserSession.isShowLeisure()} EntOpen: ${UserSession.isShowEntertainment()}"
                            )
                            // currencyType 1 entries are gated only by canShowThirdOrSelfGame.
                            // Other entries are kept for type 1 if leisure is shown, or for type 0
                            // if silver-diamond games are allowed. Any other type is dropped.
                            var supportList = mutableListOf<FeedEntGameInfo.EntGameInfo>()
                            if (CommonUtils.isListNotEmpty(gameList)) {
                                for (info in gameList) {
                                    if (info.currencyType == 1) {
                                        if (UserSession.canShowThirdOrSelfGame("LiveGameDaoImpl_getLeisureList")) {
                                            supportList.add(info)
                                        }
                                    } else {
                                        // 休闲
                                        if (info.type == 1) {
                                            if (UserSession.isShowLeisure()) {
                                                supportList.add(info)
                                            }
                                        } else if (info.type == 0) {
                                            if (UserSession.isSilverDiamondGameAllowed()) {
                                                supportList.add(info)
                                            }
                                        }
                                    }
                                }
                            }
                            Logger.logTag("getLeisureGameList", "supportList: ${supportList}")
                            // Only the cached list is filtered; the listener below receives the
                            // full unfiltered response.
                            LiveConfigs.saveGameInfoList(convertGameInfoList(supportList))
                            // Callbacks are posted to the main thread. The return keeps the null
                            // callback below from also firing.
                            TaskExecutor.getInstance()
                                .postToMain { listener.onResponse(response) }
                            return
                        }
                    }
                }catch (e:Exception){
                    // A parse exception ends in onResponse(null), not in errorListener.
                    Logger.logTag("getLeisureGameListError: ","exception====${e.message}")
                }
                TaskExecutor.getInstance()
                    .postToMain { listener.onResponse(null) }

            }

            // Only transport failures reach errorListener.
            override fun onFailure(call: ApiCall<*, Any?>?, e: Throwable?) {
                TaskExecutor.getInstance().postToMain { errorListener.onErrorResponse(e) }
            }
        })
    }


    /**
     * 获取Unity游戏资源
     */
    override fun getUnityGameResource() {
        val builder = GameUnitySource.Request.newBuilder()
        // One try covers the whole loop, so a failure stops adding the remaining games. The
        // request is still sent with whatever ids were added, possibly none.
        try {
            GameResourceInfo.Games.list.forEach {
                builder.addGameSourceReq(
                    GameUnitySource.GameSourceReq.newBuilder()
                        .setGameId(SharkGameIdOuterClass.SharkGameId.forNumber(it.gameId)).build()
                )
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        HttpRequests.sendRequest(context, builder.build(),
            APIConfigs.getUnityGameSource(),
            ResponseCallbacks.ResponseHandler({ resultData: ResultResponse.Result ->
                try {
                    // Configs are only loaded on a success code.
                    if (resultData.code == ResultResponse.Code.SC_SUCCESS) {
                        val any = resultData.data
                        if (any.`is`(GameUnitySource.Response::class.java)) {
                            val resp = any.unpack(GameUnitySource.Response::class.java)
                            Logger.log("getUnityGameResource: size====== ${resp.getGameSourceMapMap().size}")
                            resp.getGameSourceMapMap().forEach { resource ->
                                val info = resource.value
                                UnityGameUtils.gameLoadDataConfigs(
                                    resource.key, info.gameScene, info.catelogUrl,
                                    info.appVersion, info.gameVersion
                                )
                            }
                        }
                        // The reset runs on any success code, even when the payload type did not
                        // match and no config was loaded.
                        UpUnityManager.getInstance().unityGameData.reset()
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }),
            ResponseCallbacks.SuccessListener { },
            null
        )
    }

}
