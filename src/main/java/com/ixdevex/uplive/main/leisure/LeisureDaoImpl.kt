/*
 * Implements LeisureDao by sending protobuf requests for the leisure feed, leisure and game room
 * lists, search recommendations, diamond-to-coin exchange and an OAuth code, then turning each
 * ResultResponse.Result envelope into app models. Most methods give HttpRequests.sendRequest a
 * handler that checks the result, unpacks the packed Any payload into the expected response type
 * and returns the converted object, or null on any mismatch or exception. The two exchange calls
 * also write coin and diamond balances into UserSession, and the leisure room call stores a task
 * URL in UserConfigs. The OAuth call uses ApiClient directly and posts its listener calls through
 * TaskExecutor. Private helpers map LiveDetailInfo and RecommendTopUser protos to list models, and
 * two mock builders are not called by any request method.
 */
package com.ixdevex.uplive.main.leisure

import android.content.Context
import android.text.TextUtils
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.RoomUserListResponse
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.user.SearchRecommendModel
import com.ixdevex.uplive.model.user.SearchTopUserModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.FeedRelaxationList
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedRelaxationRoomList
import com.ixdevex.uplive.proto.feed.FeedSearchRecommend
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoin
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoinConfig
import com.ixdevex.uplive.proto.oauth.OauthV1Authorize
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import java.util.UUID
import unnamed.ApiCall
import unnamed.ResponseCallback2
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.LiveListFeedManager
import unnamed.LiveListResponse
import unnamed.LiveRoomUtils
import unnamed.Logger6 as LogUtils
import unnamed.RequestUrl
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 * mContext may be null; it is passed unchanged to every request.
 */
class LeisureDaoImpl(val mContext: Context?) : LeisureDao {

    /**
     * Builds one LiveListModel per proto, in input order, with the user token. It then attaches at
     * most one home-list label icon to each model.
     */
    private fun convertLiveListModelList(
        list: List<LiveDetailInfoOuterClass.LiveDetailInfo>,
        token: String
    ): List<LiveListModel> {
        val result = ArrayList<LiveListModel>()
        for (info in list) {
            val model = LiveListFeedManager.buildLiveListModel(info, true, true, token)
            // Runs for every model before the label checks below read isRechargeLive and labels.
            model.parseChatAndLiveRoomJsonInfo()
            // liveLabelList is always set, and is left empty when the live-label setting is off or
            // no case matches.
            val labelList = ArrayList<Int>()
            if (UserConfigs.isLiveLabelEnabled()) {
                // A recharge room gets only the money icon, so it never also gets the multi-guest
                // or sound icon.
                if (model.isRechargeLive) {
                    labelList.add(R.mipmap.home_icon_money)
                } else {
                    val labels = model.labels
                    // label 8 marks a multi-guest room
                    if (labels != null && labels.contains(",8,")) {
                        labelList.add(R.mipmap.home_icon_multiple)
                    } else if (LiveRoomUtils.isSoundLive(model)) {
                        labelList.add(R.mipmap.home_icon_sound)
                    }
                }
            }
            model.liveLabelList = labelList
            result.add(model)
        }
        return result
    }

    /**
     * A null or empty input gives an empty list, never null. Each user is copied field by field:
     * uid, name, avatar, room id and follow flag.
     */
    private fun convertTopUserList(list: List<FeedSearchRecommend.RecommendTopUser>?): List<SearchTopUserModel> {
        val result = ArrayList<SearchTopUserModel>()
        if (!list.isNullOrEmpty()) {
            for (user in list) {
                result.add(SearchTopUserModel(user.uid, user.userName, user.avatar, user.roomId, user.isFollow))
            }
        }
        return result
    }

    // Sample leisure data, not referenced by the request methods.
    private fun getMockLeisureData(): FeedRelaxationList.Response {
        return FeedRelaxationList.Response.newBuilder()
            .addAllGames(
                listOf(
                    FeedRelaxationList.ModuleGameInfo.newBuilder()
                        .setGameId(SharkGameIdOuterClass.SharkGameId.G0010001)
                        .setHotScore(137)
                        .setTitle("\u7ea2A")
                        .setSource(5)
                        .setImage("https://cdn.example/2021/11/11/6a426a31fcf4099207197488540cb4c9.jpg")
                        .build()
                )
            )
            .addAllBanners(
                listOf(
                    FeedRelaxationList.ModuleBannerInfo.newBuilder()
                        .setTitle("123")
                        .setImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F017b2a5938c8bca8012193a37db72c.jpg%402o.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640226858&t=aa77db3ecf8df80dc0ffb594f6c12f2e")
                        .build(),
                    FeedRelaxationList.ModuleBannerInfo.newBuilder()
                        .setTitle("321")
                        .setImage("https://img2.baidu.com/it/u=3859611566,3207148908&fm=26&fmt=auto")
                        .build()
                )
            )
            .build()
    }

    // Sample top users, not referenced by the request methods.
    private fun getMockTopUsers(): List<SearchTopUserModel> {
        val list = ArrayList<SearchTopUserModel>()
        // Adds ten identical entries (i = 1..10) built from the current session's name and avatar.
        for (i in 1 until 11) {
            list.add(SearchTopUserModel(6101683L, UserSession.userName, UserSession.userAvatar, 123L, false))
        }
        return list
    }

    // Attaches the icon of the game label whose game mode matches the room's game mode.
    private fun parseLiveListGameModel(
        info: LiveDetailInfoOuterClass.LiveDetailInfo,
        token: String,
        gameLabels: List<FeedRelaxationRoomList.GameLabel>?
    ): LiveListModel? {
        // Unlike convertLiveListModelList, this passes false as the third flag and does not parse
        // JSON or set labels.
        val model: LiveListModel? = LiveListFeedManager.buildLiveListModel(info, true, false, token)
        if (model != null && !gameLabels.isNullOrEmpty()) {
            // The first label wins when its game id, mapped to a game mode, equals the mode
            // derived from the room's roomType. Later labels with the same mode are ignored.
            val label = gameLabels.firstOrNull {
                LiveRoomGameMode.Modes.gameId2GameMode(it.gameId.number) ==
                    LiveRoomGameMode.Modes.getRoomGameMode(info.roomType)
            }
            if (label != null) {
                model.gameIcon = label.labelIcon
            }
            // If no label matches, gameIcon keeps whatever value the builder gave it.
            return model
        }
        // Also reached when the builder returns null, and the caller skips null models.
        return model
    }

    override fun exchangeCoin(
        request: MallDiamondExchangeCoin.Request,
        listener: ResponseCallbacks.SuccessListener<MallDiamondExchangeCoin.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Asks the server to exchange diamonds for coins. On success it refreshes the local
        // balances from the returned config.
        HttpRequests.sendRequest(
            mContext, request, APIConfigs.getExchangeCoinUrl(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
                try {
                    // The payload is unpacked only for a success code with a payload of the
                    // matching type. Any other result falls through to null.
                    if (result != null && result.code == ResultResponse.Code.SC_SUCCESS &&
                        result.data.`is`(MallDiamondExchangeCoin.Response::class.java)
                    ) {
                        val response = result.data.unpack(MallDiamondExchangeCoin.Response::class.java)
                        LogUtils.d("exchangeCoin", "exchangeCoin" + response)
                        if (response.config != null) {
                            // Diamond is updated before coin, with a source tag naming this call.
                            // Both are skipped when config is null.
                            UserSession.updateDiamond(response.config.diamond, "exchangeCoin_response")
                            UserSession.updateCoin(response.config.coin)
                        }
                        return@ResponseHandler response
                    }
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
                // Returned for a non-success code, a wrong payload type or a caught exception. The
                // exception is only logged.
                null
            }, listener, errorListener
        )
    }

    override fun getExchangeCoinConfig(
        request: MallDiamondExchangeCoinConfig.Request,
        listener: ResponseCallbacks.SuccessListener<MallDiamondExchangeCoinConfig.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Fetches the exchange configuration and, like exchangeCoin, syncs the balances in
        // UserSession from the returned config.
        HttpRequests.sendRequest(
            mContext, request, APIConfigs.getExchangeCoinConfigUrl(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
                try {
                    if (result != null && result.code == ResultResponse.Code.SC_SUCCESS &&
                        result.data.`is`(MallDiamondExchangeCoinConfig.Response::class.java)
                    ) {
                        val response = result.data.unpack(MallDiamondExchangeCoinConfig.Response::class.java)
                        LogUtils.d("getExchangeCoinConfig", "getExchangeCoinConfig" + response)
                        if (response.config != null) {
                            // Here coin is updated before diamond, and the diamond update carries
                            // a different source tag than in exchangeCoin.
                            UserSession.updateCoin(response.config.coin)
                            UserSession.updateDiamond(response.config.diamond, "getExchangeCoinConfig_update")
                        }
                        return@ResponseHandler response
                    }
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
                null
            }, listener, errorListener
        )
    }

    override fun getGameRoomList(
        request: FeedRelaxationRoomList.Request,
        listener: ResponseCallbacks.SuccessListener<LiveListResponse>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // A ContextCallback is used so the handler gets extra.userToken for building each room
        // model.
        HttpRequests.sendRequest(
            mContext, request, APIConfigs.getGameRoomList(),
            object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
                override fun onResponse(
                    result: ResultResponse.Result?,
                    extra: ResponseCallbacks.ResponseHolder
                ): Any? {
                    if (result != null) {
                        try {
                            val liveListResponse = LiveListResponse()
                            // The code is copied whether or not it signals success, so a
                            // non-success result still yields a LiveListResponse.
                            liveListResponse.code = result.code
                            result.data.`is`(FeedRelaxationRoomList.Response::class.java)
                            // The boolean from the type check above is not used. Unpacking a
                            // payload of another type throws, and the catch then returns null.
                            val infosList = result.data.unpack(FeedRelaxationRoomList.Response::class.java).infosList
                            // For an empty room list, no models are set, but the response carrying
                            // the code is still returned.
                            if (CommonUtils.isNotEmpty(infosList)) {
                                val list = ArrayList<LiveListModel>()
                                val size = infosList.size
                                for (i in 0 until size) {
                                    val model = LiveListFeedManager.buildLiveListModel(infosList[i], true, false, extra.userToken)
                                    list.add(model)
                                }
                                liveListResponse.setLiveListModels(list)
                            }
                            return liveListResponse
                        } catch (e: Exception) {
                            LogUtils.e("InterfaceMethod getGameRoomList ResponseException -->" + e.message)
                            return null
                        }
                    }
                    return null
                }

                // This overload without the holder always returns null.
                override fun onResponse(response: Any): Any? {
                    return null
                }
            }, listener, errorListener
        )
    }

    override fun getLeisureList(
        request: FeedRelaxationList.Request,
        listener: ResponseCallbacks.SuccessListener<FeedRelaxationList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Fetches the leisure page's games and banners and returns the raw proto response
        // unchanged.
        HttpRequests.sendRequest(
            mContext, request, APIConfigs.getLeisureListUrl(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
                try {
                    if (result != null && result.code == ResultResponse.Code.SC_SUCCESS &&
                        result.data.`is`(FeedRelaxationList.Response::class.java)
                    ) {
                        val response = result.data.unpack(FeedRelaxationList.Response::class.java)
                        LogUtils.d(
                            "getLeisureList",
                            "getLeisureGameList" + response.gamesList + "getLeisureBannerList" + response.bannersList
                        )
                        return@ResponseHandler response
                    }
                } catch (e: Exception) {
                    // Failures are logged at debug level, and the handler then returns null.
                    LogUtils.d("getLeisureGameList", "exception====" + e.message)
                }
                null
            }, listener, errorListener
        )
    }

    override fun getLeisureRoomList(
        request: FeedRelaxationRoomList.Request,
        listener: ResponseCallbacks.SuccessListener<List<LiveListModel>>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Loads leisure rooms and tags each one with a matching game icon from the response's
        // gameLabels.
        HttpRequests.sendRequest(
            mContext, request, APIConfigs.getLeisureRoomList(),
            object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
                override fun onResponse(
                    result: ResultResponse.Result?,
                    extra: ResponseCallbacks.ResponseHolder
                ): Any? {
                    if (result != null) {
                        try {
                            result.data.`is`(FeedRelaxationRoomList.Response::class.java)
                            // Qualified reference to the outer instance, used to call its private
                            // parseLiveListGameModel from inside the anonymous callback.
                            val impl = this@LeisureDaoImpl
                            val response: FeedRelaxationRoomList.Response? =
                                result.data.unpack(FeedRelaxationRoomList.Response::class.java)
                            if (response != null) {
                                val gameLabelsList = response.gameLabelsList
                                val infosList = response.infosList
                                // The task URL is saved whenever it is non-empty, even if the room
                                // list turns out empty.
                                if (!TextUtils.isEmpty(response.taskUrl)) {
                                    UserConfigs.setTaskUrl(response.taskUrl)
                                }
                                // An empty room list returns null, not an empty list.
                                if (CommonUtils.isNotEmpty(infosList)) {
                                    val list = ArrayList<LiveListModel>()
                                    for (info in infosList) {
                                        val model = impl.parseLiveListGameModel(info, extra.userToken, gameLabelsList)
                                        if (model != null) {
                                            list.add(model)
                                        }
                                    }
                                    return list
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.e("InterfaceMethod getLeisureRoomList ResponseException -->" + e.message)
                        }
                    }
                    return null
                }

                override fun onResponse(response: Any): Any? {
                    return null
                }
            }, listener, errorListener
        )
    }

    override fun getOauthCodeRequest(
        request: OauthV1Authorize.Request,
        listener: ResponseCallbacks.SuccessListener<String>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Each call gets a fresh random request id.
        val requestId = UUID.randomUUID().toString()
        val apiRequest = ApiRequest.Builder<Any>()
            .setRequestId(requestId)
            .setUrl(
                RequestUrl.Builder()
                    .setUrl(APIConfigs.getOauthCodeUrl())
                    .setPath("/oauth/v1/authorize")
                    .setModule("6")
                    .build()
            )
            .setBody(request)
            .build()
        // The call runs asynchronously. Both outcomes reach the caller's listeners only through
        // TaskExecutor posts.
        ApiClient.getInstance().newCall<Any, Any>(mContext, apiRequest).enqueue(object : ResponseCallback2<Any, ApiResponse2<*>> {
            override fun onResponse(call: ApiCall<*, Any>?, response: ApiResponse2<*>?) {
                try {
                    val body = response?.body
                    if (body is ResultResponse.Result) {
                        RoomUserListResponse().code = body.code
                        if (ResultResponse.Code.SC_SUCCESS == body.code) {
                            val data = body.data
                            if (data.`is`(OauthV1Authorize.Response::class.java)) {
                                val authResponse = data.unpack(OauthV1Authorize.Response::class.java)
                                // The early return keeps the null delivery below from also firing
                                // after a code was found.
                                TaskExecutor.getInstance().post { listener.onResponse(authResponse.authCode) }
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The success listener receives null when the body is not a Result, the code is
                // not success, the payload type differs or an exception occurs. The error listener
                // is not used in these cases.
                TaskExecutor.getInstance().post { listener.onResponse(null) }
            }

            override fun onFailure(call: ApiCall<*, Any>?, e: Throwable?) {
                // Only transport-level failures reach errorListener, with the throwable as given,
                // which may be null.
                TaskExecutor.getInstance().post { errorListener.onErrorResponse(e) }
            }
        })
    }

    override fun getSearchRecommendList(
        request: FeedSearchRecommend.Request,
        listener: ResponseCallbacks.SuccessListener<SearchRecommendModel>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Loads the search page's recommended live rooms and top users into a single
        // SearchRecommendModel.
        HttpRequests.sendRequest(
            mContext, request, APIConfigs.getMostPopularSearchList(),
            object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
                override fun onResponse(
                    result: ResultResponse.Result?,
                    extra: ResponseCallbacks.ResponseHolder
                ): Any? {
                    if (result != null) {
                        try {
                            val impl = this@LeisureDaoImpl
                            if (result.code == ResultResponse.Code.SC_SUCCESS &&
                                result.data.`is`(FeedSearchRecommend.Response::class.java)
                            ) {
                                val response: FeedSearchRecommend.Response? =
                                    result.data.unpack(FeedSearchRecommend.Response::class.java)
                                if (response != null) {
                                    LogUtils.d(
                                        "getSearchRecommendList",
                                        "info===:" + response.infosCount + "==topUser===" + response.topUsersCount
                                    )
                                    val infosList = response.infosList
                                    // Live rooms go through the labelled conversion, which parses
                                    // room JSON and attaches home-list icons.
                                    val liveList = impl.convertLiveListModelList(infosList, extra.userToken)
                                    val topUsers = impl.convertTopUserList(response.topUsersList)
                                    // Both lists may be empty, but they are never null here.
                                    return SearchRecommendModel(liveList, topUsers)
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.d("getSearchRecommendList", "exception====" + e.message)
                        }
                    }
                    // Returned for a null result, a non-success code, a wrong payload type or a
                    // caught exception.
                    return null
                }

                override fun onResponse(response: Any?): Any? {
                    return null
                }
            }, listener, errorListener
        )
    }
}
