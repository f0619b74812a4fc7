/*
 * Turns feed responses into ready-to-show game screen rows and reports deep-link silver-game
 * events, both over HttpRequests.sendRequest with a ResponseHandler that unpacks the protobuf Any
 * inside a ResultResponse.Result. getGameList walks the merged module list once, sorting each
 * module into a check item (free, happy, events, silver, farm) or a game-list row. It then builds
 * one check-label row at the head of the list. As a side effect it updates the badge and happy
 * timestamps in UserConfigs and may hand a GameBadgeHideEvent to ReferenceUtil.release.
 * parseBannerModel is the only helper and maps a module's banners for its game-list row.
 */
package com.ixdevex.uplive.main.dao

import android.content.Context
import android.util.SparseArray
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.GameModuleInfoModel
import com.ixdevex.uplive.main.api.MainApiConfig
import com.ixdevex.uplive.main.model.GameBadgeHideEvent
import com.ixdevex.uplive.main.model.GameCheckItem
import com.ixdevex.uplive.main.model.GameItem
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.FeedGameMergeList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.DeepLinkSilverGameReport
import com.ixdevex.uplive.utils.CommonUtils
import java.util.Random
import unnamed.ContextHolder
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.ReferenceUtil

/**
 * The context goes to ContextHolder and is read back as mContext when each request is sent.
 */
class GameDaoImpl(context: Context?) : ContextHolder(context), GameDao {

    override fun executeDeepLinkSilverGameReport(
        request: DeepLinkSilverGameReport.Request,
        listener: ResponseCallbacks.SuccessListener<DeepLinkSilverGameReport.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // The handler yields the unpacked response only when the result code is SC_SUCCESS and the
        // Any holds a DeepLinkSilverGameReport.Response; in every other case, including a thrown
        // exception, it yields null.
        val handler = ResponseCallbacks.ResponseHandler<ResultResponse.Result?> handler@{ result ->

            try {
                if (result?.code == ResultResponse.Code.SC_SUCCESS) {
                    val anyProto = result.data
                    if (anyProto.`is`(DeepLinkSilverGameReport.Response::class.java)) {
                        return@handler anyProto.unpack(DeepLinkSilverGameReport.Response::class.java)
                    }

                }
            } catch (e: Exception) {
                Logger6.error(e)

            }
            null
        }
        // The handler's return value, null included, is what sendRequest works with before the
        // listener or errorListener is involved.
        HttpRequests.sendRequest(mContext, request, MainApiConfig.getDeepLinkSilverGameReportUrl(), handler, listener, errorListener)
    }

    override fun getGameList(
        request: FeedGameMergeList.Request,
        listener: ResponseCallbacks.SuccessListener<List<GameItem?>>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {

        // The handler builds the whole row list. Any exception inside it is logged and turns the
        // result into null.
        val handler = ResponseCallbacks.ResponseHandler<ResultResponse.Result?>{ result ->
            try {
                if (result?.code == ResultResponse.Code.SC_SUCCESS) {
                    val anyProto = result.data
                    anyProto.`is`(FeedGameMergeList.Response::class.java)
                }

                val anyProto = result!!.data
                val response = anyProto.unpack(FeedGameMergeList.Response::class.java)
                val gameItemList: MutableList<GameItem?> = arrayListOf<GameItem?>()

                // The recently played row is added before the module loop, so it sits right after
                // the check-label row inserted at index 0 at the end.
                if (CommonUtils.isListNotEmpty(response.lastPlayGamesList)) {
                    val gameItem = GameItem()
                    gameItem.lastPlayGame = response.lastPlayGamesList
                    gameItem.viewType = GameItem.GAME_PLAY_RECENT
                    gameItemList.add(gameItem)

                }

                Logger6.info("getGameList gameModelInfo response moduleInfosCount = ${response.moduleInfosCount}")
                // Each slot keeps one check item per kind. Events are the exception, since every
                // event of a single module becomes its own item.
                var freeItem: GameCheckItem? = null
                var sliverItem: GameCheckItem? = null
                var farmItem: GameCheckItem? = null
                var happyItem: GameCheckItem? = null
                val eventsItemList = arrayListOf<GameCheckItem>()
                val checkGameItemList = arrayListOf<GameCheckItem>()
                // Set when any module with tasks is found, even one after the free item already
                // exists. It decides which badge branch runs after the loop.
                var isFree = false
                if (CommonUtils.isListNotEmpty(response.moduleInfosList)) {

                    var isFirstGameList = true
                    val random = Random()

                    val size = response.moduleInfosList.size
                    for (i in 0 until size) {
                        val gameModelInfo = (response.moduleInfosList[i])
                        // A module counts as empty only if it has no events, tasks or happy
                        // treasures and both its farm and silver images are empty. An empty module
                        // goes straight to game-list handling.
                        val isEmpty = gameModelInfo.eventsCount <= 0 && gameModelInfo.tasksCount <= 0 && gameModelInfo.happyTreasureCount <= 0 && gameModelInfo.farm.image.isEmpty() && gameModelInfo.silver.image.isEmpty()
                        if (!isEmpty) {
                            Logger6.info("getGameList gameModelInfo response farm = ${gameModelInfo.farm} silver = ${gameModelInfo.silver} happyTreasureCount = ${gameModelInfo.happyTreasureCount} eventsCount = ${gameModelInfo.eventsCount} tasksCount = ${gameModelInfo.tasksCount}")
                            // Only the first module with tasks becomes the free item and sets
                            // isFree; a later one falls through to the remaining checks.
                            if (gameModelInfo.tasksCount > 0) {
                                if (freeItem == null) {
                                    freeItem = GameCheckItem()
                                    freeItem.type = GameCheckItem.TYPE_FREE
                                    isFree = true
                                    // The stored value is compared with the current time in epoch
                                    // seconds. A negative value such as -2 keeps the badge hidden,
                                    // and a stored time already passed shows it.
                                    val gameBadgeShowTime = UserConfigs.getMainGameBadgeShowTime()

                                    val isShowBadge = gameBadgeShowTime >= 0 && gameBadgeShowTime < System.currentTimeMillis() / 1000
                                    freeItem.showBadge = isShowBadge
                                    val gameGameItem = GameItem()
                                    gameGameItem.viewType = GameItem.GAME_CHECK_LABEL
                                    // The free row takes its link, image and title from the first
                                    // task only.
                                    gameGameItem.moreGameUrl = gameModelInfo.tasksList[0].url
                                    gameGameItem.imageUrl = gameModelInfo.tasksList[0].image
                                    gameGameItem.moduleName = gameModelInfo.tasksList[0].title
                                    gameGameItem.updateTime = (response.taskNextRefreshTime)
                                    Logger6.info("getGameList gameModelInfo response add 免费领取礼物 gameModelInfo = $gameModelInfo")
                                    freeItem.gameItem = gameGameItem
                                    continue
                                } else {
                                    isFree = true

                                }
                            }
                            // Only the first module with happy treasures becomes the happy item. A
                            // later one falls through to the events and silver checks.
                            if (gameModelInfo.happyTreasureCount > 0) {
                                if (happyItem == null) {
                                    happyItem = GameCheckItem()
                                    happyItem.type = GameCheckItem.TYPE_HAPPY
                                    happyItem.showBadge = UserConfigs.shouldShowMainHappy()
                                    val happyTreasureInfo = (gameModelInfo.happyTreasureList[0])
                                    happyItem.happyTreasureInfo = happyTreasureInfo
                                    Logger6.info("getGameList gameModelInfo response add 欢乐夺宝 gameModelInfo = ${happyItem.happyTreasureInfo}")

                                    continue
                                }

                            } else {
                                // Runs for every non-empty module without happy treasures, even
                                // when another module supplied one.
                                UserConfigs.setMainHappyShowTime()
                            }

                            // Only the first module with events fills eventsItemList; a later
                            // events module falls through.
                            if (gameModelInfo.eventsCount > 0) {
                                if (eventsItemList.isEmpty()) {
                                    eventsItemList.clear()
                                    val eventInfos = gameModelInfo.eventsList
                                    for (event in eventInfos) {
                                        val eventItem = GameCheckItem()
                                        eventItem.type = GameCheckItem.TYPE_OTHER
                                        eventItem.event = event
                                        if (DebugConfig2.isDebugLog()) {
                                            Logger6.info("getGameList gameModelInfo response events 添加前 event = $event")
                                        }
                                        eventsItemList.add(eventItem)
                                    }
                                    try {


                                        if (eventsItemList.size > 1) {
                                            // Sorted in ascending rank order. Kotlin's sortBy
                                            // places items with a null event or rank first, and
                                            // any failure here is only logged.
                                            eventsItemList.sortBy { it.event?.rank }
                                        }
                                        if (DebugConfig2.isDebugLog()) {
                                            for (item in eventsItemList) {
                                                Logger6.info("getGameList gameModelInfo response events 添加后 event = ${item.event}")
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Logger6.error(e)
                                    }
                                    continue
                                }
                            }
                            // There is no null check, so each later module with a silver image
                            // replaces the earlier silver item. With the debug silver flag set,
                            // the module moves on to the farm check.
                            val isSShowSliver = gameModelInfo.silver.image.isNotEmpty() && !DebugConfig2.isSilverHidden()
                            if (isSShowSliver) {
                                sliverItem = GameCheckItem()
                                sliverItem.sliverInfo = gameModelInfo.silver
                                sliverItem.type = GameCheckItem.TYPE_SILVER
                                Logger6.info("getGameList gameModelInfo response  add silver ${gameModelInfo.silver}")
                                continue
                            }
                            // As with silver, the last module with a farm image wins.
                            if (gameModelInfo.farm.image.isNotEmpty()) {
                                farmItem = GameCheckItem()
                                farmItem.farmInfo = gameModelInfo.farm
                                farmItem.type = GameCheckItem.TYPE_FARM
                                Logger6.info("getGameList gameModelInfo response  add farm ${gameModelInfo.farm}")
                                continue
                            }
                        }
                        Logger6.info("getGameList gameModelInfo response  gamesList count = ${gameModelInfo.gamesList.size}")
                        val gameModels: MutableList<FeedGameMergeList.ModuleGameInfo> = gameModelInfo.gamesList
                        // Modules with no games add no row, and they do not clear isFirstGameList.
                        if (gameModels.isNotEmpty()) {
                            val gameItem = GameItem()
                            // i + 1 is the one-based module position, used both as the row
                            // position and as each banner's rank.
                            gameItem.bannerList = parseBannerModel(gameModelInfo.bannersList, i + 1, gameModelInfo.moduleName)
                            val gameModuleInfos = arrayListOf<GameModuleInfoModel>()
                            gameItem.moduleName = gameModelInfo.moduleName
                            gameItem.moreGameUrl = gameModelInfo.moreGameUrl
                            gameItem.position = i + 1
                            // Games with a valid, unused rank keep that slot; the rest are inserted at random positions
                            val gameRankList = SparseArray<FeedGameMergeList.ModuleGameInfo>()
                            for (game in gameModelInfo.gamesList) {

                                // Ranks are one-based, and a slot is reserved only if it lies
                                // within the game count and is not taken yet. A duplicate or
                                // out-of-range rank sends the game to the random branch.
                                if (game.rank > 0 && gameRankList[game.rank - 1] == null && game.rank <= gameModelInfo.gamesList.size) {
                                    gameRankList.put(game.rank - 1, game)
                                } else {
                                    // Unranked games go in at a random index in [0, size), so once
                                    // the list is not empty they are never appended at its end.
                                    val size1: Int = if (gameModuleInfos.size > 0) random.nextInt(gameModuleInfos.size) else gameModuleInfos.size
                                    val gameModuleInfoModel = GameModuleInfoModel()

                                    val hotRandom = random.nextDouble()

                                    // The score is floored at 100, and a random offset in [-30,
                                    // 30) is added. For example, hotScore 80 with a random 0.75
                                    // gives 100 + 15 = 115.
                                    gameModuleInfoModel.hotDegree = Math.max(game.hotScore, 100) + ((hotRandom * 60 - 30).toInt())
                                    gameModuleInfoModel.game = game
                                    gameModuleInfos.add(size1, gameModuleInfoModel)

                                }

                            }
                            val rankSize = gameRankList.size()
                            for (i1 in 0 until rankSize) {

                                // SparseArray keys come back in ascending order, so lower ranks
                                // are placed first. For example, with A of rank 2 and unranked B
                                // then C: B goes to [B], C goes in at index 0 to give [C, B], and
                                // A at index 1 gives [C, A, B].
                                val rank = gameRankList.keyAt(i1)
                                var gameModuleInfoModel = GameModuleInfoModel()

                                val hotDegree = random.nextDouble()
                                gameModuleInfoModel.game = gameRankList.valueAt(i1)
                                gameModuleInfoModel.hotDegree = Math.max(gameModuleInfoModel?.game?.hotScore ?: 0, 100) + ((hotDegree * 60 - 30).toInt())
                                gameModuleInfos.add(rank, gameModuleInfoModel)

                            }
                            // The list is cut to maxGameShowNum only when that value is between 1
                            // and the list size. Otherwise every game is kept.
                            gameItem.gameList = gameModuleInfos.subList(0, if (gameModelInfo.maxGameShowNum > 0 && gameModelInfo.maxGameShowNum <= gameModuleInfos.size) gameModelInfo.maxGameShowNum else gameModuleInfos.size)
                            gameItem.viewType = GameItem.GAME_LIST
                            // Only the first game-list row added is marked big.
                            if (isFirstGameList) {
                                gameItem.isShowBig = true
                            }

                            gameItemList.add(gameItem)
                            isFirstGameList = false
                        }
                    }

                }
                // Check items always come in the order free, happy, events (by rank), silver,
                // farm, whatever order the modules arrived in.
                if (freeItem != null) {
                    checkGameItemList.add(freeItem)
                }
                if (happyItem != null) {
                    checkGameItemList.add(happyItem)
                }
                if (eventsItemList.size > 0) {

                    checkGameItemList.addAll(eventsItemList)

                }
                if (sliverItem != null) {
                    checkGameItemList.add(sliverItem)
                }
                if (farmItem != null) {
                    checkGameItemList.add(farmItem)
                }

                val checkGame = GameItem()
                checkGame.viewType = GameItem.GAME_CHECK_LABEL
                checkGame.gameCheckItemList = checkGameItemList
                // The check-label row is always put first, even when it holds no items.
                gameItemList.add(0, checkGame)
                // With no task module the badge time is reset to -2 (hidden) and the happy time is
                // refreshed before the hide event is released.
                if (!isFree) {
                    UserConfigs.setMainGameBadgeShowTime(-2)
                    UserConfigs.setMainHappyShowTime()
                    ReferenceUtil.release(GameBadgeHideEvent())
                } else {
                    // A zero next-refresh time resets the badge to hidden. The hide event is
                    // released only when the happy badge should not show either.
                    if (response.taskNextRefreshTime == 0L) {
                        UserConfigs.setMainGameBadgeShowTime(-2)
                        if (!UserConfigs.shouldShowMainHappy())
                            ReferenceUtil.release(GameBadgeHideEvent())
                    } else {
                        val gameBadgeShowTime = UserConfigs.getMainGameBadgeShowTime()
                        // A negative stored time means no refresh time is scheduled yet, so the
                        // response's refresh time is stored for the badge check on the next call.
                        if (gameBadgeShowTime < 0) {
                            UserConfigs.setMainGameBadgeShowTime(response.taskNextRefreshTime)
                            if (!UserConfigs.shouldShowMainHappy())
                                ReferenceUtil.release(GameBadgeHideEvent())
                        } else {
                            // A refresh time is already stored, so the hide event is released
                            // whatever the happy badge state.
                            ReferenceUtil.release(GameBadgeHideEvent())

                        }

                    }

                }
                // The finished list starts with the check-label row, then the recent row if
                // present, then the game-list rows in module order.
                gameItemList
            } catch (e: Exception) {
                Logger6.error(e)
                null
            }
        }

        HttpRequests.sendRequest(mContext, request, APIConfigs.getFeedMergeListUrl(), handler, listener, errorListener)
    }

    /**
     * Never returns null, despite its nullable type. An empty banner list gives an empty result.
     */
    private fun parseBannerModel(bannersList: MutableList<FeedGameMergeList.ModuleBannerInfo>, position: Int, moduleName: String?): MutableList<BannerModel>? {
        val list = arrayListOf<BannerModel>()
        for (bannerInfo in bannersList) {
            val bannerModel = BannerModel()
            bannerModel.setImage(bannerInfo.image)
            bannerModel.type = bannerInfo.source
            bannerModel.jump = bannerInfo.url
            bannerModel.title = bannerInfo.title
            // Every banner is tagged with its module's name and one-based position, so banners
            // from the same module share the same label and rank.
            bannerModel.activeLabel = moduleName
            bannerModel.rank = position
            bannerModel.id = bannerInfo.metabaseId
            list.add(bannerModel)
        }
        return list
    }

}
