/*
 * Sends protobuf requests for several live-room feeds (country, discover-new, language label,
 * nearby) and a recommended-rooms list, and turns the server's `ResultResponse.Result` envelope
 * into app models. It also sends the first-recharge treasure-box show and open requests. Each feed
 * callback follows the same path: copy the result code, and only on `SC_SUCCESS` with a payload of
 * the expected type unpack it. It then records the page, works out whether more pages exist, and
 * hands the items to `updateLiveListModels`. That method converts each item to a `LiveListModel`,
 * decrypts its message when a user token exists, and keeps only items that pass `filterLiveList`.
 * The treasure-box calls go through `HttpRequests.sendRequest`, with handler lambdas that delegate
 * to the two private parse methods.
 */
package com.ixdevex.uplive.live.dao

import android.content.Context
import android.text.TextUtils
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.FirstRechargeTask
import com.ixdevex.uplive.live.model.MallRechargeModel
import com.ixdevex.uplive.live.model.RoomPageResponse
import com.ixdevex.uplive.live.model.RoomRecommendResponse
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.RoomPageInfo
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.RequestPBModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.CountryLiveList
import com.ixdevex.uplive.proto.FeedLableList
import com.ixdevex.uplive.proto.FeedMergeList
import com.ixdevex.uplive.proto.FeedNearList
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList
import com.ixdevex.uplive.proto.mall.MallFirstRechargeTreasureBoxOpen
import com.ixdevex.uplive.proto.mall.MallFirstRechargeTreasureBoxShow
import com.ixdevex.uplive.utils.CommonUtils
import com.google.protobuf.Message
import unnamed.DebugConfig
import unnamed.KeyedStringCipher
import unnamed.Logger6 as Logger
import unnamed.LiveRoomUtils

/**
 * Implements `LiveRoomListDao`. The nullable context is used only by the two treasure-box calls,
 * which pass it to `sendRequest`; the feed and recommend calls never read it.
 */
internal class LiveRoomListDaoImpl(val mContext: Context?) : LiveRoomListDao {

    /**
     * 针对上报协议打包
     */
    private fun buildRequestPbModel(url: String, message: Message): RequestPBModel {
        // Every request queued with `enqueueWithoutParams` from this class gets the same
        // `REQUEST_TAG`. Any tag-based lookup therefore matches all of this class's feed and
        // recommend requests together, not one call alone.
        val model = RequestPBModel()
        model.tag = REQUEST_TAG
        model.message = message
        model.url = url
        return model
    }

    //放入filter后需要展示的item
    private fun filterLiveList(liveType: Int, isGameFilter: Boolean, filterValue: String, liveListModels: MutableList<LiveListModel>, liveListModel: LiveListModel, infos: LiveDetailInfoOuterClass.LiveDetailInfo) {
        // A `liveType` of zero or below skips filtering and adds every model. For positive types,
        // `isGameFilter` compares `gameId` with `filterValue`; otherwise only types 3, 4, 6, 8 and
        // 9 have a rule. Any other positive type, such as 5 or 7, adds nothing, so the page comes
        // back empty. `filterValue` is used only by the game and type-3 checks.
        if (liveType > 0) {
            if (isGameFilter) {
                //筛选不同游戏
                if (infos.gameId == filterValue) {
                    liveListModels.add(liveListModel)
                }
            } else {
                if (liveType == 3) {
                    // Type 3 keeps the room when any entry in its live label list has a
                    // `labelValue` equal to the filter string. A room with no labels is dropped.
                    if (CommonUtils.isListNotEmpty(infos.liveLabelsList)) {
                        // The first matching label adds the model once; later labels are not checked.
                        for (v in infos.liveLabelsList) {
                            if (v.labelValue.equals(filterValue)) {
                                liveListModels.add(liveListModel)
                                break
                            }
                        }
                    }
                } else if (liveType == 4) {
                    // Type 4 leaves the decision entirely to `LiveRoomUtils.matchesLiveType`,
                    // based on the model alone.
                    if (LiveRoomUtils.matchesLiveType(liveListModel)) {
                        liveListModels.add(liveListModel)
                    }
                } else if (liveType == 6) {
                    if (liveListModel.isRechargeLive) {
                        liveListModels.add(liveListModel)
                    }
                } else if (liveType == 8) {
                    // Type 8 searches the comma-wrapped number 8 in the model's `labels` string.
                    // For example, ",2,8," contains ",8," and is kept, but a bare "8" or "2,8" has
                    // no surrounding commas and is dropped.
                    if (!TextUtils.isEmpty(liveListModel.labels)) {
                        val labels = liveListModel.labels
                        if (labels.contains(",$liveType,")) {
                            liveListModels.add(liveListModel)
                        }
                    }
                } else if (liveType == 9) {
                    // Type 9 keeps only rooms whose `qualityAuth` is exactly 0. Any other value,
                    // positive or negative, excludes the room.
                    if (liveListModel.qualityAuth == 0) {
                        liveListModels.add(liveListModel)
                    }
                }
            }
        } else {
            liveListModels.add(liveListModel)
        }

    }

    /**
     * Returns the unpacked open response, or null in any of these cases: a null result, a code
     * other than `SC_SUCCESS`, missing data, data of another message type, or an exception thrown
     * while unpacking. Any exception is logged and swallowed here, not passed on to the caller.
     */
    private fun parseMallFirstRechargeTreasureOpen(result: ResultResponse.Result?): Any? {
        var response: MallFirstRechargeTreasureBoxOpen.Response? = null
        try {
            if (result != null) {
                if (result.code == ResultResponse.Code.SC_SUCCESS) {
                    if (result.data != null) {
                        // Checking the packed type first makes a mismatched payload yield null
                        // instead of throwing from `unpack`.
                        if (result.data.`is`(MallFirstRechargeTreasureBoxOpen.Response::class.java)) {
                            response = result.data.unpack(MallFirstRechargeTreasureBoxOpen.Response::class.java)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

        return response
    }

    /**
     * Copies the show response into a `MallRechargeModel`: diamond, status, total diamond, time
     * limit, and one `FirstRechargeTask` per task holding its number, diamond and status. The null
     * rules are the same as for the open parser.
     */
    private fun parseMallFirstRechargeTreasureShow(result: ResultResponse.Result?): Any? {
        var response: MallRechargeModel? = null
        try {
            if (result != null) {
                if (result.code == ResultResponse.Code.SC_SUCCESS) {
                    if (result.data != null) {
                        if (result.data.`is`(MallFirstRechargeTreasureBoxShow.Response::class.java)) {
                            val protoBuf = result.data.unpack(MallFirstRechargeTreasureBoxShow.Response::class.java)
                            response = MallRechargeModel()
                            response.setDiamond(protoBuf.diamond)
                            response.setStatus(protoBuf.status)
                            response.totalDiamond = protoBuf.totalDiamond
                            response.timeLimit = protoBuf.timeLimit
                            // On success, `tasks` is always assigned. When the server sends no
                            // tasks it is an empty list, never null.
                            val tasks = ArrayList<FirstRechargeTask>()
                            if (protoBuf.tasksList != null && protoBuf.tasksList.size > 0) {
                                var tasksIndex = 0
                                val tasksSize = protoBuf.tasksList.size
                                while (tasksIndex < tasksSize) {
                                    val taskData = protoBuf.tasksList[tasksIndex] as MallFirstRechargeTreasureBoxShow.FirstRechargeTreasureBoxTask
                                    if (taskData != null) {
                                        tasks.add(FirstRechargeTask(taskData.number, taskData.diamond, taskData.status))
                                    }
                                    tasksIndex++
                                }
                            }
                            response.tasks = tasks
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
            // Resetting to null stops a half-filled model from being returned when a later field
            // or task throws.
            response = null
        }
        return response
    }

    /**
     * Returns nothing; the result is written into `baseResponse` through `setDatas`. With an empty
     * `liveList`, `setDatas` is never called, so `baseResponse` keeps whatever data it already
     * had. With a null `info`, no item passes the filter step, and an empty list is set.
     */
    fun updateLiveListModels(info: RoomPageInfo?, liveList: List<LiveDetailInfoOuterClass.LiveDetailInfo>, baseResponse: RoomPageResponse, token: String) {
        if (CommonUtils.isListNotEmpty(liveList)) {
            val modelList = ArrayList<LiveListModel>()
            for (liveListItem in liveList) {
                val liveListModel = LiveListModel()
                liveListModel.parseLiveListModel(liveListItem, true, false)
                // Builds the display form of the viewer count through
                // `CommonUtils.formatCountI18n`, widening the count to Long first.
                liveListModel.onlineTotalStr = CommonUtils.formatCountI18n(liveListItem.onlineTotal.toLong())
                // An empty token means the plain `liveMsg` is used. Otherwise `enLiveMsg` is
                // decrypted with the token taken from the response holder.
                if (TextUtils.isEmpty(token)) {
                    liveListModel.liveMsg = liveListItem.liveMsg
                } else {
                    //消息解密
                    liveListModel.liveMsg = KeyedStringCipher.decryptToString(liveListItem.enLiveMsg, token)
                }
                liveListModel.parseChatAndLiveRoomJsonInfo()
                //根据feed中配置的筛选类型进行相应的过滤添加
                info?.apply {
                    // Both the filter type and the filter value come from the page info. Game
                    // filtering is always off on this path, so only the label-type branches of
                    // `filterLiveList` apply.
                    filterLiveList(labelSelectLabelType, false, labelSelectLabel, modelList, liveListModel, liveListItem)
                }
            }
            baseResponse.setDatas(modelList)
        }
    }

    /**
     * feedCountryLiveList feed流国家热门直播房间列表接口
     */
    override fun feedCountryLiveList(info: RoomPageInfo?, request: CountryLiveList.Request, successListener: ResponseCallbacks.SuccessListener<RoomPageResponse>?, errorListener: ResponseCallbacks.ErrorListener?) {
        val requestUrl = APIConfigs.getFeedHotListByCountryUrl()
        HttpRequests.enqueueWithoutParams(buildRequestPbModel(requestUrl, request), object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, holder: ResponseCallbacks.ResponseHolder): Any? {
                // A null server result leaves the response null. An exception while parsing also
                // ends in null, so the listeners may receive no `RoomPageResponse` at all.
                var response: RoomPageResponse? = null
                if (result != null) {
                    try {
                        response = RoomPageResponse()
                        // The code is copied before the success check, so a non-success result
                        // still yields a response that carries the server's code but has no page
                        // or data set.
                        response.code = result.code
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            //有数据的情况
                            if (result.data.`is`(CountryLiveList.Response::class.java)) {
                                val respPb = result.data.unpack(CountryLiveList.Response::class.java)
                                Logger.debug("LiveRoomListDaoImpl.feedCountryLiveList", "roomPage page " + request.page + " infosSize " + respPb.infosCount)
                                response.setPage(request.page)
                                //数据量小于分页加载的三分之一代表已经加载完毕
                                response.setCanLoadMore(respPb.infosCount > request.pageSize / 3)
                                // The token read from the holder decides whether each room message
                                // is decrypted inside `updateLiveListModels`.
                                updateLiveListModels(info, respPb.infosList, response, holder.userToken)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.info("InterfaceMethod feedCountryLiveList ResponseException -->" + e.message)
                        response = null
                    }

                }
                return response
            }

            // This overload always returns null; only the result-and-holder overload builds a
            // response.
            override fun onResponse(response: kotlin.Any): Any? {
                return null
            }
        }, successListener, errorListener)
    }


    /**
     * feedDiscoverNewListUrl发现最新直播feed接口
     */
    override fun feedDiscoverNewLiveList(info: RoomPageInfo?, request: FeedMergeList.Request, successListener: ResponseCallbacks.SuccessListener<RoomPageResponse>?, errorListener: ResponseCallbacks.ErrorListener?) {
        // Follows the same parse path as `feedCountryLiveList`, but the payload is unpacked as
        // `FeedMergeList.Response`.
        val requestUrl = APIConfigs.getFeedDiscoverNewListUrl()
        HttpRequests.enqueueWithoutParams(buildRequestPbModel(requestUrl, request), object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, holder: ResponseCallbacks.ResponseHolder): Any? {
                var response: RoomPageResponse? = null
                if (result != null) {
                    try {
                        response = RoomPageResponse()
                        response.code = result.code
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            //有数据的情况
                            if (result.data.`is`(FeedMergeList.Response::class.java)) {
                                val respPb = result.data.unpack(FeedMergeList.Response::class.java)
                                Logger.debug("LiveRoomListDaoImpl.feedDiscoverNewLiveList", "roomPage page " + request.page + " infosSize " + respPb.infosCount)
                                response.setPage(request.page)
                                //数据量小于分页加载的三分之一代表已经加载完毕
                                response.setCanLoadMore(respPb.infosCount > request.pageSize / 3)
                                updateLiveListModels(info, respPb.infosList, response, holder.userToken)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.info("InterfaceMethod feedDiscoverNewLiveList ResponseException -->" + e.message)
                        response = null
                    }

                }
                return response
            }

            override fun onResponse(response: kotlin.Any): Any? {
                return null
            }
        }, successListener, errorListener)
    }


    /**
     * feedLanguageLiveList feed流语言频道直播房间列表筛选接口
     */
    override fun feedLanguageLiveList(info: RoomPageInfo?, request: FeedLableList.Request, successListener: ResponseCallbacks.SuccessListener<RoomPageResponse>?, errorListener: ResponseCallbacks.ErrorListener?) {
        // Follows the same parse path as `feedCountryLiveList`, but the payload is unpacked as
        // `FeedLableList.Response`.
        val requestUrl = APIConfigs.getFeedLabelUrl()
        HttpRequests.enqueueWithoutParams(buildRequestPbModel(requestUrl, request), object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, holder: ResponseCallbacks.ResponseHolder): Any? {
                var response: RoomPageResponse? = null
                if (result != null) {
                    try {
                        response = RoomPageResponse()
                        response.code = result.code
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            //有数据的情况
                            if (result.data.`is`(FeedLableList.Response::class.java)) {
                                val respPb = result.data.unpack(FeedLableList.Response::class.java)
                                Logger.debug("LiveRoomListDaoImpl.feedLanguageLiveList", "roomPage page " + request.page + " infosSize " + respPb.infosCount)
                                response.setPage(request.page)
                                //数据量小于分页加载的三分之一代表已经加载完毕
                                response.setCanLoadMore(respPb.infosCount > request.pageSize / 3)
                                updateLiveListModels(info, respPb.infosList, response, holder.userToken)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.info("InterfaceMethod feedLanguageLiveList ResponseException -->" + e.message)
                        response = null
                    }

                }
                return response
            }

            override fun onResponse(response: kotlin.Any): Any? {
                return null
            }
        }, successListener, errorListener)
    }

    /**
     * feedNearbyLiveList feed流附近直播房间列表筛选接口
     */
    override fun feedNearbyLiveList(info: RoomPageInfo?, request: FeedNearList.Request, successListener: ResponseCallbacks.SuccessListener<RoomPageResponse>?, errorListener: ResponseCallbacks.ErrorListener?) {
        // Follows the same parse path as `feedCountryLiveList`, but the request and unpacked
        // payload are `FeedNearList` messages.
        val requestUrl = APIConfigs.getFeedHotListByCountryUrl()
        HttpRequests.enqueueWithoutParams(buildRequestPbModel(requestUrl, request), object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, holder: ResponseCallbacks.ResponseHolder): Any? {
                var response: RoomPageResponse? = null
                if (result != null) {
                    try {
                        response = RoomPageResponse()
                        response.code = result.code
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            //有数据的情况
                            if (result.data.`is`(FeedNearList.Response::class.java)) {
                                val respPb = result.data.unpack(FeedNearList.Response::class.java)
                                Logger.debug("LiveRoomListDaoImpl.feedNearbyLiveList", "roomPage page " + request.page + " infosSize " + respPb.infosCount)
                                response.setPage(request.page)
                                //数据量小于分页加载的三分之一代表已经加载完毕
                                response.setCanLoadMore(respPb.infosCount > request.pageSize / 3)
                                updateLiveListModels(info, respPb.infosList, response, holder.userToken)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.info("InterfaceMethod feedNearbyLiveList ResponseException -->" + e.message)
                        response = null
                    }

                }
                return response
            }

            override fun onResponse(response: kotlin.Any): Any? {
                return null
            }
        }, successListener, errorListener)
    }

    override fun getMallFirstRechargeTreasureOpen(successListener: ResponseCallbacks.SuccessListener<MallFirstRechargeTreasureBoxOpen.Response>?, errorListener: ResponseCallbacks.ErrorListener?) {
        // The open request carries no fields and is built empty; the server response is parsed by
        // `parseMallFirstRechargeTreasureOpen`.
        val requestModel = MallFirstRechargeTreasureBoxOpen.Request.newBuilder().build()
        val requestUrl = APIConfigs.getMallFirstRechargeTreasureOpen()
        HttpRequests.sendRequest(mContext, requestModel, requestUrl, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            parseMallFirstRechargeTreasureOpen(result)
        }, successListener, errorListener)
    }

    override fun getMallFirstRechargeTreasureShow(vuid: Long, successListener: ResponseCallbacks.SuccessListener<MallRechargeModel>?, errorListener: ResponseCallbacks.ErrorListener?) {
        // The user id `vuid` is the only field set on the show request.
        val requestModel = MallFirstRechargeTreasureBoxShow.Request.newBuilder()
                .setVuid(vuid).build()
        val requestUrl = APIConfigs.getMallFirstRechargeTreasureShow()
        HttpRequests.sendRequest(mContext, requestModel, requestUrl, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            parseMallFirstRechargeTreasureShow(result)
        }, successListener, errorListener)
    }

    /**
     * getRoomRecommendList Feed推荐关注房间列表接口
     */
    override fun getRoomRecommendList(request: FeedRoomRecommendList.Request, successListener: ResponseCallbacks.SuccessListener<RoomRecommendResponse>?, errorListener: ResponseCallbacks.ErrorListener?) {
        val requestUrl = APIConfigs.getRoomRecommendtListUrl()
        HttpRequests.enqueueWithoutParams(buildRequestPbModel(requestUrl, request), object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, holder: ResponseCallbacks.ResponseHolder): Any? {
                // Unlike the feed calls, the response object is created up front, so a null result
                // or a parse exception still returns a non-null `RoomRecommendResponse`. After an
                // exception it keeps whatever code and models were set before the failure.
                val response = RoomRecommendResponse()
                if (result != null) {
                    try {
                        response.setCode(result.code)
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            //有数据的情况
                            if (result.data.`is`(FeedRoomRecommendList.Response::class.java)) {
                                val respPb = result.data.unpack(FeedRoomRecommendList.Response::class.java)
                                val modelList = ArrayList<LiveListModel>()
                                // No label filtering and no formatted online count are applied
                                // here. Every item in the server list becomes a model, in server
                                // order.
                                for (itemIndex in respPb.infosList.indices) {
                                    val listModel = LiveListModel()
                                    val liveListItem = respPb.infosList[itemIndex]
                                    // The two boolean flags are the reverse of those used in
                                    // `updateLiveListModels`.
                                    listModel.parseLiveListModel(liveListItem, false, true)
                                    if (TextUtils.isEmpty(holder.userToken)) {
                                        listModel.liveMsg = liveListItem.liveMsg
                                    } else {
                                        //消息解密
                                        listModel.liveMsg = KeyedStringCipher.decryptToString(liveListItem.enLiveMsg, holder.userToken)
                                    }
                                    // `position` holds the zero-based index within this response's
                                    // list, so the first recommended room is 0.
                                    listModel.position = itemIndex
                                    modelList.add(listModel)
                                    // Per-item logging runs only in dev builds; the total size is
                                    // logged in every build.
                                    if (DebugConfig.isDev()) {
                                        Logger.info("getRoomRecommendList single item listModel = $listModel")
                                    }
                                }
                                Logger.info("getRoomRecommendList response size = " + modelList.size)
                                response.models = modelList
                            }
                        }
                    } catch (e: Exception) {
                        Logger.info("InterfaceMethod feedDiscoverNewLiveList ResponseException -->" + e.message)
                    }

                }
                return response
            }

            override fun onResponse(response: kotlin.Any): Any? {
                return null
            }
        }, successListener, errorListener)
    }

    /**
     * `REQUEST_TAG` is the shared tag applied by `buildRequestPbModel` to every queued feed and
     * recommend request.
     */
    companion object {

        /** 请求的tag */
        const val REQUEST_TAG = "LiveRoomListDaoImpl"
    }
}
