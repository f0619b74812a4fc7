/*
 * Loads the entertainment feed and its check-in silver-coin data by sending protobuf requests
 * through HttpRequests, then turning each unpacked Result into the app models that reach the
 * success listener. getFeedEntList builds an ordered list of rows: a balance header, the game
 * title and game list, then per-game sections of live rooms, with a banner row placed inside the
 * gameId 0 section or at the end. It also writes shared state along the way: the activity popup in
 * UserConfigs, the balance in UserSession and the supported game list in LiveConfigs. The other
 * requests map a page of more live rooms, the check-in popup config, or only a result code.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.live.model.convertGameInfoModel
import com.ixdevex.uplive.main.api.MainApiConfig
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.db.EntBalanceInfoModel
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.utils.avaBlackBox
import com.ixdevex.uplive.proto.CheckinSilverCoinsConfig
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedEntGameInfo
import com.ixdevex.uplive.proto.feed.FeedEntIndex
import com.ixdevex.uplive.proto.feed.FeedEntMoreLive

import unnamed.AppUtils
import unnamed.ContextHolder
import unnamed.LiveConfigs
import unnamed.LiveListFeedManager
import unnamed.LiveListResponse
import unnamed.Logger6
import unnamed.UpUnityManager
import unnamed.UserSession

/**
 * Every request here is sent with mContext, inherited from ContextHolder.
 */
class EntertainmentDaoImpl(context: Context?) : ContextHolder(context), EntertainmentDao {

    override fun getFeedEntList(request: FeedEntIndex.Request, listener: ResponseCallbacks.SuccessListener<LiveListResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, MainApiConfig.getFeedEnEntIndex(), object : ResponseCallbacks.ContextCallback<ResultResponse.Result?> {
	    // Yields a LiveListResponse. It yields null when rr is null, when the unpack gives
	    // nothing, or when any exception is caught and logged. A non-success code, or a payload of
	    // another type, still returns entries with only the code set.
	    override fun onResponse(rr: ResultResponse.Result?, extra: ResponseCallbacks.ResponseHolder): Any? {
		try {
		    rr?.let { result ->
			Logger6.d("ENTERTAINMENT_TAG", "code--------" + result.code)
			val entries: LiveListResponse = LiveListResponse()
			entries.code = rr.code
			if (result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(FeedEntIndex.Response::class.java)) {
			    val toResponse: FeedEntIndex.Response? = result.data.unpack(FeedEntIndex.Response::class.java)
			    // Because let is inline, this return leaves onResponse itself, not just the
			    // lambda.
			    val response = toResponse ?: return null
			    val entIconInfos: List<FeedEntIndex.EntIconInfo> = response.entIconInfosList
			    val banner: List<FeedEntIndex.EntBanner>? = response.bannersList
			    val ewBalanceInfo: FeedEntIndex.EntBalanceInfo = response.balanceInfo
			    val gameInfos: List<FeedEntGameInfo.EntGameInfo>? = response.gameInfosList
			    val resultLives: List<FeedEntIndex.EntGameInfos>? = response.entGameInfosList
			    Logger6.d("ENTERTAINMENT_TAG", "code:SC_SUCCESS----banners:" + banner?.size + "-------balanceInfo: diamond:" + ewBalanceInfo.diamond + "---silverCoin:" + ewBalanceInfo.silverCoin + "-------gameInfos:" + gameInfos?.size + "--------entGameInfos:" + resultLives?.size + "--------")
			    // When the response has no popup, the stored model is cleared to null, so a popup
			    // from an earlier load does not stay in UserConfigs.
			    response.entPop?.takeIf { response.hasEntPop() }?.let { mEntPop ->
				val model = EntPopupModel().apply {
				    dialogImage = mEntPop.image
				    floatImage = mEntPop.icon
				    jumpUrl = mEntPop.jumpUrl
				    type = EntPopupType.ENT_POPUP_ACTIVITY//活动弹窗/悬浮窗
				}
				UserConfigs.entActivityPopupModel = model
			    } ?: run { UserConfigs.entActivityPopupModel = null }

			    val lives: ArrayList<LiveListModel> = ArrayList<LiveListModel>()
			    val model = LiveListModel()
			    // balance header with the reward and mall entries
			    model.viewType = 63
			    val entmainBalanceParam = EntBalanceInfoModel().apply {
				diamond = ewBalanceInfo.diamond
				silverCoin = ewBalanceInfo.silverCoin
			    }
			    // Icon module 2 fills the reward entry and module 3 the mall entry; other modules
			    // are ignored, and a repeated module overwrites the earlier values.
			    response.entIconInfosList?.forEach {
				if (it.module == 2) {
				    entmainBalanceParam.rewardUrl = it.url
				    entmainBalanceParam.rewardIcon = it.icon
				} else if (it.module == 3) {
				    entmainBalanceParam.mallUrl = it.url
				    entmainBalanceParam.mallIcon = it.icon
				}
			    }
			    model.balanceInfo = entmainBalanceParam
			    // Each successful feed load pushes the server balance into UserSession, so the
			    // values shown in the header and the session match.
			    UserSession.setDiamond(ewBalanceInfo.diamond, "getFeedEntList_response")
			    UserSession.setSliver(ewBalanceInfo.silverCoin)
			    lives.add(model)
			    // The title row's hint is on only for more than three games; for example 4 games
			    // gives true and 3 gives false.
			    if (AppUtils.isListNotEmpty(gameInfos)) {
				// game list title, then the game list itself
				lives.add(LiveListModel().apply { viewType = 64; shouldShowHint = (gameInfos?.size ?: 0) > 3 })
				lives.add(LiveListModel().apply { viewType = 65; this.gameInfos = parseEntGameInfoList(gameInfos) })
			    }
			    // This runs even when gameInfos is null or empty, so the saved game list is still
			    // rebuilt from the enabled configs alone.
			    setLocalSupportGameList(gameInfos)

			    if (AppUtils.isListNotEmpty(resultLives)) {
				resultLives?.forEach { entGameInfos ->
				    if (AppUtils.isListNotEmpty(entGameInfos.livesList)) {
					// section title of one game, followed by its live rooms
					lives.add(LiveListModel().apply {
					    viewType = 66
					    entGameInfoModel = parseEntGameInfoModel(entGameInfos.gameInfo)
					    shouldShowHint = entGameInfos.livesList.size > 3
					})
					// The banner row goes right after the gameId 0 section title and before its
					// live rooms. Each gameId 0 section adds one banner row.
					if (entGameInfos.gameInfo.gameId == 0) {
					    parseBannerData(banner!!, lives)
					}
					entGameInfos.livesList.forEach {
					    // Each room row is built with the userToken from the response holder, and
					    // viewType 67 overrides whatever type the builder set.
					    val liveListModel = LiveListFeedManager.buildLiveListModel(it, true, false, extra.userToken)
					    liveListModel.viewType = 67
					    liveListModel.parseChatAndLiveRoomJsonInfo()
					    lives.add(liveListModel)
					}
				    } else if (entGameInfos.gameInfo.gameId == 0) {
					parseBannerData(banner!!, lives)
				    }
				}

			    } else {
				// Without any game sections, the banner falls to the end of the list, after the
				// balance and game rows.
				parseBannerData(banner!!, lives)
			    }
			    entries.setEntListModels(lives)
			}
			return entries
		    }
		} catch (e: Exception) {
		    Logger6.d("ENTERTAINMENT_TAG", "ResponseException -->" + e)
		}

		return null
	    }

	    override fun onResponse(data: Any?): Any? = null

	}, listener, errorListener)
    }

    /**
     * Adds nothing when the list is empty, so no empty banner row is shown.
     */
    private fun parseBannerData(banner: List<FeedEntIndex.EntBanner>, lives: ArrayList<LiveListModel>) {
	if (AppUtils.isListNotEmpty(banner)) {
	    lives.add(LiveListModel().apply {
		// banner row
		viewType = 5
		bannerModels = parseBanner(banner)
	    })
	}
    }

    //支持的游戏列表，本地
    private fun setLocalSupportGameList(gameInfoList: List<FeedEntGameInfo.EntGameInfo>?) {
	// Server games come first, in their order, followed by every enabled config game of type 1.
	// The combined list is saved to LiveConfigs, and the Unity game data is then marked not
	// loaded. Any exception is logged and swallowed, so the feed response still goes on.
	try {
	    Logger6.log("娱乐返回的gameInfoList: $gameInfoList")
	    val localGameList = mutableListOf<GameInfoModel>()
	    if (gameInfoList?.isNotEmpty() == true) localGameList.addAll(gameInfoList.map {
		it.convertGameInfoModel()
	    })
	    LiveConfigs.getEnableGameList().forEach {
		if (it.type == 1)
		    localGameList.add(it)
	    }
	    LiveConfigs.saveGameInfoList(localGameList)

	    Logger6.log("拼装后的支持的游戏列表: $localGameList")
	    UpUnityManager.getInstance().unityGameData.setLoaded(false)
	} catch (e: Exception) {
	    Logger6.log("setLocalSupportGameListError: ${e.message}")
	}
    }

    /**
     * Copies only gameId, gameName, image and type from the protobuf game into the model.
     */
    private fun parseEntGameInfoModel(gameInfo: FeedEntGameInfo.EntGameInfo) = EntGameInfoModel().apply {
	this.gameId = gameInfo.gameId
	this.gameName = gameInfo.gameName
	this.image = gameInfo.image
	this.type = gameInfo.type
    }

    override fun getFeedEntGameLiveList(request: FeedEntMoreLive.Request, listener: ResponseCallbacks.SuccessListener<LiveListResponse>, errorListener: ResponseCallbacks.ErrorListener) {
	    HttpRequests.sendRequest(mContext, request, MainApiConfig.getFeedEnEntLiveList(), object : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
		    // Works like the main feed callback but maps only live rooms. A non-success code
		    // returns entries with the code set and no list set.
		    override fun onResponse(rr: ResultResponse.Result?, extra: ResponseCallbacks.ResponseHolder): Any? {
			    try {
				    rr?.let { result ->
					    Logger6.d("ENTERTAINMENT_TAG", "更多code--------" + result.code)
					    val entries: LiveListResponse = LiveListResponse()
					    entries.code = rr.code
					    if (result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(FeedEntMoreLive.Response::class.java)) {
						    val toResponse: FeedEntMoreLive.Response? = result.data.unpack(FeedEntMoreLive.Response::class.java)
						    val response = toResponse ?: return null
						    val lives: List<LiveDetailInfoOuterClass.LiveDetailInfo>? = response.livesList
						    Logger6.d("ENTERTAINMENT_TAG", "更多code:SC_SUCCESS----livesList:" + lives?.size + "--------")
						    val livelists = mutableListOf<LiveListModel>()
						    if (AppUtils.isListNotEmpty(lives)) {
							    lives?.forEach {
								    val liveListModel = LiveListFeedManager.buildLiveListModel(it, true, false, extra.userToken)
								    liveListModel.viewType = 67
								    liveListModel.parseChatAndLiveRoomJsonInfo()
								    livelists.add(liveListModel)
							    }
						    }
						    // When the response has no rooms this still sets an empty list, so on
						    // success the list is never left unset.
						    entries.setLiveListModels(livelists)
					    }
					    return entries
				    }
			    } catch (e: Exception) {
				    Logger6.d("ENTERTAINMENT_TAG", "ResponseException -->" + e)
			    }

			    return null
		    }

		    override fun onResponse(data: Any?): Any? = null

	    }, listener, errorListener)
    }


    //签到银币数
    override fun getSilverCoinsConfig(request: CheckinSilverCoinsConfig.Request, listener: ResponseCallbacks.SuccessListener<EntPopupModel>, errorListener: ResponseCallbacks.ErrorListener) {
	HttpRequests.sendRequest(mContext, request, APIConfigs.getSilverCoinsConfig(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
	    // Never returns null: with a null rr the model keeps its default code. Images, type, coin
	    // count and canReceive are filled only when the code is success and the payload unpacks.
	    override fun onResponse(rr: ResultResponse.Result?): Any? {
		val entPopupModel = EntPopupModel()

		rr?.let { ent ->
		    Logger6.d("ENTERTAINMENT_TAG", "code--------" + ent.code)
		    entPopupModel.code = rr.code
		    if (ent.code == ResultResponse.Code.SC_SUCCESS && ent.data.`is`(CheckinSilverCoinsConfig.Response::class.java)) {
			val toResponse: CheckinSilverCoinsConfig.Response? = ent.data.unpack(CheckinSilverCoinsConfig.Response::class.java)
			toResponse?.let { response ->
			    entPopupModel.apply {
				dialogImage = response.url
				floatImage = response.icon
				type = EntPopupType.ENT_POPUP_REWARD//奖励弹窗
				silverCoins = response.silverCoins
				canReceive = response.canReceive
			    }
			}
		    }
		}
		return entPopupModel
	    }
	}, listener, errorListener)
    }

    //签到奖励领取汇报
    override fun getSilverCoinsReveive(listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>, errorListener: ResponseCallbacks.ErrorListener) {
	// The request is built here with only the black-box field set, so callers pass no request of
	// their own.
	HttpRequests.sendRequest(mContext, CheckinSilverCoinsConfig.Request.newBuilder().setNewBlackBox(avaBlackBox).build(), APIConfigs.getSilverCoinsReveive(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result?> {
	    override fun onResponse(rr: ResultResponse.Result?): Any? {
		val baseModel = ResponseBaseModel()
		rr?.let { ent ->
		    Logger6.d("ENTERTAINMENT_TAG", "code--------" + ent.code)
		    // Only the result code is copied; the response payload is not read.
		    baseModel.code = rr.code
		}
		return baseModel
	    }
	}, listener, errorListener)
    }

    fun parseBanner(banners: List<FeedEntIndex.EntBanner>?): List<BannerModel> {
	val list = mutableListOf<BannerModel>()
	// Null or empty input gives a new empty list rather than null.
	if (banners.isNullOrEmpty()) return list
	banners.forEach {
	    val bannerModel = BannerModel()
	    bannerModel.setImage(it.image)
	    bannerModel.rank = it.rank
	    bannerModel.jump = it.jumpUrl
	    // The banner id is taken from metabaseId, while rank and jump come over unchanged.
	    bannerModel.id = it.metabaseId
	    list.add(bannerModel)
	}
	return list
    }

    /**
     * Keeps the server order and returns an empty list for null or empty input.
     */
    fun parseEntGameInfoList(gameInfos: List<FeedEntGameInfo.EntGameInfo>?): MutableList<EntGameInfoModel> {
	val list = mutableListOf<EntGameInfoModel>()
	if (gameInfos.isNullOrEmpty()) return list
	gameInfos.forEach {
	    list.add(parseEntGameInfoModel(it))
	}
	return list
    }

}
