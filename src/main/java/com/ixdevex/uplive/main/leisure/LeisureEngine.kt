/*
 * Turns leisure-screen actions into protobuf requests, hands each to a lazily built LeisureDao
 * with a success lambda and a failure lambda, and reports the outcome through the manager's
 * message queue. Results are posted as a message code with a converted app model attached, or as
 * an empty code on failure. The private convert functions map protobuf types into those models
 * before posting. getHotGameRoomList alone answers through a caller-supplied listener instead of
 * the manager.
 */
package com.ixdevex.uplive.main.leisure

import android.text.TextUtils
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.FeedRelaxationList
import com.ixdevex.uplive.proto.feed.FeedRelaxationRoomList
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoin
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoinConfig
import com.ixdevex.uplive.proto.oauth.OauthV1Authorize
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.UserSession

class LeisureEngine(view: BaseView?) : BaseEngine(view) {
    /**
     * Built on first use from the view's context; with a null view the context passed is null.
     */
    private val dao: LeisureDao by lazy { LeisureDaoImpl(view?.context) }

    companion object {
        /**
         * Posted by getGameCode: the success message carries the code string as its object, the
         * failure message is sent empty.
         */
        const val GET_OAUTH_CODE_SUCCESS = 0x4001
        const val GET_OAUTH_CODE_FAILED = 0x4002
        //获取页面banner的游戏房间列表
        const val BANNER_GAME_ROOM_PAGE_SIZE = 5
        //获取页面房间列表
        const val ROOM_PAGE_SIZE = 50
    }

    /**
     * Copies one banner field by field: the proto's url becomes jump, source becomes type, and the
     * game id enum is stored as its numeric value.
     */
    private fun convertBannerModel(b: FeedRelaxationList.ModuleBannerInfo): BannerModel {
        val bannerModel = BannerModel()
        bannerModel.setImage(b.image)
        bannerModel.rank = b.rank
        bannerModel.title = b.title
        bannerModel.jump = b.url
        bannerModel.type = b.source
        bannerModel.gameId = b.gameId.number
        bannerModel.id = b.metabaseId
        return bannerModel
    }

    private fun convertBannerModelList(relaxation: List<FeedRelaxationList.ModuleBannerInfo>): List<BannerModel> {
        val list = arrayListOf<BannerModel>()
        relaxation.forEach {
            list.add(convertBannerModel(it))
        }
        return list
    }

    /**
     * All eight values are passed by position, so their order must match
     * DiamondExchangeConfigModel's constructor.
     */
    private fun convertDiamondExchangeConfig(config: MallDiamondExchangeCoinConfig.State) =
        DiamondExchangeConfigModel(config.diamond,
            config.coin,
            config.specialOfferTimes,
            config.specialOfferTimesHaveUse,
            config.specialOfferDiamonds,
            config.specialOfferCoin,
            config.diamondExchangeBase,
            config.diamondExchangeCoinNum)

    private fun convertGameInfoList(list: List<FeedRelaxationList.ModuleGameInfo>): List<GameInfoModel> {
        val result = arrayListOf<GameInfoModel>()
        list.forEach {
            result.add(convertGameInfoModel(it))
        }
        return result
    }

    /**
     * The proto's source fills the url argument and its url fills jump, the same crossover
     * convertBannerModel uses.
     */
    private fun convertGameInfoModel(info: FeedRelaxationList.ModuleGameInfo): GameInfoModel {
        val id = info.gameId.number
        val image = info.image
        val title = info.title
        val url = info.source
        val jump = info.url
        val index = info.rank
        val hotScore = info.hotScore
        val color = info.color
        return GameInfoModel(id, image, title, url, jump, index, hotScore, color, 1, 1, "")
    }

    /**
     * Example: type 1 at time 12345 for user 42 gives exchange-coin-12345-42-1.
     */
    private fun generateTransactionId(type: Int) = "exchange-coin-${System.currentTimeMillis()}-${UserSession.getUserId()}-${type}"

    private fun getMockRoomList(): List<LiveListModel> = LiveConfigs.liveListB

    /**
     * Posts the empty code 8210 and records a statistics event with status 2; type 1 is reported
     * as 0 and any other type as 1, the same mapping the success path uses with status 1.
     */
    private fun handleExchangeCoinFailed(type: Int, diamond: Long) {
        manager.sendEmptyMessage(8210)
        ClientStatisticsReporter.saveDiamondExchangeCoinEvent(2,
            diamond.toInt(),
            if (type == 1) 0 else 1)
    }

    /**
     * 兑换金币
     * @param type 兑换类型
     * @param diamond 兑换的钻石
     */
    fun exchangeCoin(type: Int, diamond: Long) {
        val request = MallDiamondExchangeCoin.Request.newBuilder()
            .setType(type)
            .setDiamond(diamond)
            .setTransactionId(generateTransactionId(type))
            .build()
        // A null response takes the same path as a request error, so the screen sees 8210 either
        // way; on success the returned config is posted with 8209.
        dao.exchangeCoin(request, {
            if (it != null) {
                manager.sendMessage(manager.obtainMessage(8209, convertDiamondExchangeConfig(it.config)))
                ClientStatisticsReporter.saveDiamondExchangeCoinEvent(1,
                    diamond.toInt(),
                    if (type == 1) 0 else 1)
            } else {
                //失败
                handleExchangeCoinFailed(type, diamond)
            }

        }, {
            handleExchangeCoinFailed(type, diamond)
        })
    }

    fun getExchangeCoinConfig() {
        val request = MallDiamondExchangeCoinConfig.Request
            .newBuilder()
            .build()
        // The config must be non-null before conversion; otherwise 8200 is posted, the same code
        // as a request error.
        dao.getExchangeCoinConfig(request, {
            if (it != null && it.config != null) {
                manager.sendMessage(manager.obtainMessage(8199, convertDiamondExchangeConfig(it.config)))
            } else {
                //获取失败
                manager.sendEmptyMessage(8200)
            }
        }, {
            //获取失败
            manager.sendEmptyMessage(8200)
        })
    }

    /**
     * Always asks for page 1 with at most BANNER_GAME_ROOM_PAGE_SIZE (5) rooms for one game id.
     * The listener gets null for an empty list, a null response and a request error alike.
     */
    fun getHotGameRoomList(roomType: String, listener: ResponseCallbacks.SuccessListener<List<LiveListModel>?>) {
        val request = FeedRelaxationRoomList.Request
            .newBuilder()
            .setCountryCode(UserSession.getCountryCode())
            .setPage(1)
            .setPageSize(BANNER_GAME_ROOM_PAGE_SIZE)
            .setGameId(roomType)
            .build()
        dao.getGameRoomList(request, {
            if (it != null && CommonUtils.isListNotEmpty(it.liveListModels)) {
                listener.onResponse(it.liveListModels)
            } else {//列表为空
                listener.onResponse(null)
            }
        }, {
            //获取失败
            listener.onResponse(null)
        })
    }

    fun getLeisureList() {
        dao.getLeisureList(FeedRelaxationList.Request
            .newBuilder()
            .setCountryCode(UserSession.getCountryCode())
            .build(), {
            // A null response posts 8197, while a request error posts 10000. When either list is
            // present, banners (8196) are posted before games (8195), and a present but empty list
            // is still posted.
            if (it == null) {
                //获取失败
                manager.sendEmptyMessage(8197)
            } else {
                if (it.bannersList == null && it.gamesList == null) {
                    //获取失败
                    manager.sendEmptyMessage(8197)
                } else {
                    if (it.bannersList != null) {
                        manager.sendMessage(manager.obtainMessage(8196, convertBannerModelList(it.bannersList)))
                    }
                    if (it.gamesList != null) {
                        manager.sendMessage(manager.obtainMessage(8195, convertGameInfoList(it.gamesList)))
                    }
                }
            }
        }, {
            //获取失败
            manager.sendEmptyMessage(10000)
        })
    }

    /**
     * An empty or null result on page 1 posts 8215, the same code as a request error on any page;
     * on later pages it posts 8216, so an empty later page is reported apart from an empty first
     * page.
     */
    fun getLeisureRoomList(page: Int, pageSize: Int = ROOM_PAGE_SIZE) {
        dao.getLeisureRoomList(FeedRelaxationRoomList.Request
            .newBuilder()
            .setCountryCode(UserSession.getCountryCode())
            .setPage(page)
            .setPageSize(pageSize)
            .build(), { list ->
            if (list == null || list.isEmpty()) {
                //第一页的时候
                if (page == 1) {
                    //获取失败
                    manager.sendEmptyMessage(8215)
                } else {
                    manager.sendEmptyMessage(8216)
                }
            } else {
                manager.sendMessage(manager.obtainMessage(8214, list))
            }
        }, {
            //获取失败
            manager.sendEmptyMessage(8215)
        })
    }

    fun getGameCode() {
        val request = OauthV1Authorize.Request
            .newBuilder()
            .build()
        dao.getOauthCodeRequest(request, {
            // TextUtils.isEmpty treats null and an empty string alike, so both post
            // GET_OAUTH_CODE_FAILED.
            if (!TextUtils.isEmpty(it)) {
                manager.sendMessage(manager.obtainMessage(GET_OAUTH_CODE_SUCCESS, it))
            } else {
                //获取失败
                manager.sendEmptyMessage(GET_OAUTH_CODE_FAILED)
            }
        }, {
            //获取失败
            manager.sendEmptyMessage(GET_OAUTH_CODE_FAILED)
        })

    }
}
