/*
 * Routes Handler messages between a lazily built LeisureNewDC, which owns the views, and a
 * LeisureEngine, which makes the requests. Request codes are passed to the engine, and result
 * codes are unpacked from Message.obj and handed to the dc. Room-list paging depends on
 * currentPage and stopMore. Both live in the companion object, so every instance shares them and
 * they outlive any single instance. The constructor installs dc as the main DC and retains the
 * instance in ReferenceUtil, and onDestroy recycles it. A successful recharge event feeds back
 * into the loop as an exchange-config request.
 */
package com.ixdevex.uplive.main.leisure

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLive
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLiveSourceType
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DataController
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

class LeisureManager(fragment: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseView(fragment, inflater, group) {

    /**
     * Created on its first access, which is setMainDC in init, so in practice it is built during
     * construction.
     */
    private val dc: LeisureNewDC by lazy { LeisureNewDC(this, inflater, group) }
    /**
     * Created only when the first message that needs a request arrives.
     */
    private val engine: LeisureEngine by lazy { LeisureEngine(this) }

    companion object {
        const val LEISURE_LIST_REQUEST = 0x2000 //获取娱乐主页列表数据
        const val EMPTY_DATA = 0x2005 //没有更多数据
        const val GAME_DATA = 0x2003 //娱乐主页的游戏数据
        const val BANNER_DATA = 0x2004 //娱乐主页的Banner数据

        private const val GAME_REQUEST_GROUP = 1        //群组
        private const val GAME_REQUEST_PLATFORM = 2     //去娱乐平台
        private const val GAME_REQUEST_THIRD = 3        //第三方游戏
        private const val GAME_REQUEST_WEB = 4          //跳到web
        private const val GAME_REQUEST_LIVE = 5         //启动轰趴匹配

        const val EXCHANGE_COIN_REQUEST = 0x2001                  //兑换钻石
        const val ENTER_GAME_REQUEST = 0x2002                     //进入游戏
        const val EXCHANGE_COIN_CONFIG_REQUEST = 0x2006           //兑换钻石配置列表
        const val EXCHANGE_COIN_CONFIG = 0x2007                   //兑换钻石配置列表
        const val EXCHANGE_COIN_CONFIG_FAILED = 0x2008            //兑换钻石配置列表
        const val EXCHANGE_COIN_DIALOG_REQUEST = 0x2009           //请求打开币兑换对话框
        const val EXCHANGE_COIN_SPECIAL_REQUEST = 0x2013          //特殊兑换
        const val EXCHANGE_COIN_SUCCESS = 0x2011                  //兑换成功
        const val EXCHANGE_COIN_FAILED = 0x2012                   //兑换失败
        const val RECHARGE_DIAMOND = 0x2014                       //充钻

        const val GET_LEISURE_ROOM_LIST = 0x2015                  //获取娱乐房间房间
        const val GET_LEISURE_ROOM_LIST_SUCCESS = 0x2016          //获取娱乐房间房间成功
        const val GET_LEISURE_ROOM_LIST_FAILED = 0x2017           //获取娱乐房间房间失败
        const val NO_MORE_DATA = 0x2018                           //没有更多
        const val NEXT_PAGE = 0x101                               //下一页

        const val EXCHANGE_COIN_TYPE_NORMAL = 2
        const val EXCHANGE_COIN_TYPE_SPECIAL = 1

        /**
         * Static, so every LeisureManager instance shares it. It takes the values of TAG_DEFAULT,
         * TAG_LOADING and TAG_NO_MORE, and NEXT_PAGE reads it as a gate.
         */
        private var stopMore = 0 //0默认，1正在请求，2没有更多

        const val TAG_DEFAULT = 0
        const val TAG_LOADING = 1
        const val TAG_NO_MORE = 2

        const val ITEM_PAGE_DEFAULT = 1

        /**
         * Static and shared, and only GET_LEISURE_ROOM_LIST resets it to 1. NEXT_PAGE, FAILED and
         * NO_MORE_DATA change it relative to its current value.
         */
        private var currentPage = 1
    }


    init {
        // Registers dc as mainDC, which is what getDC later returns.
        setMainDC(dc)
        ReferenceUtil.retain(this)
    }


    /**
     * Both the group/platform branch and the live branch run the same flow. GAME_REQUEST_THIRD and
     * any other source code fall through with no action. GAME_REQUEST_WEB uses only url and
     * ignores gameId.
     */
    private fun handleEnterGameRequest(gameId: Int?, source: Int, url: String) {

        when (source) {
            GAME_REQUEST_GROUP, GAME_REQUEST_PLATFORM -> {
                // When openGuestLogin returns true, the request ends here and no match starts.
                if (LoginLaunchHelper.openGuestLogin(context)) {
                    return
                }

                if (gameId != null) {
                    val gameMode = LiveRoomGameMode.Modes.gameId2GameMode(gameId)
                    Logger6.debug("EnterGame.MatchOrOpenLive gameId = ${gameId} gameMode = ${gameMode}")
                    // A gameId that does not map to a valid game mode is dropped without logging
                    // beyond the debug line.
                    if (LiveRoomGameMode.Modes.isGameMode(gameMode)) {
                        val matchOrOpenLive = MatchOrOpenLive(this)
                        // GunHeroGameMode opens a live room with a room-type change, and every
                        // other mode starts matching. In both cases one match statistic is saved.
                        if (gameMode == LiveRoomGameMode.GunHeroGameMode){
                            matchOrOpenLive.openLiveChangeRoomType(gameMode, MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_OTHER)
                        }else{
                            matchOrOpenLive.startMatch(mode = gameMode)
                        }
                        // 打点 点击匹配的次数保存
                        ClientStatisticsReporter.saveLudoGameMatchEvent()
                    }
                }

            }
            GAME_REQUEST_WEB -> {
                AppJumper.openUrl(context, url)
            }
            GAME_REQUEST_LIVE -> {
                if (LoginLaunchHelper.openGuestLogin(context)) {
                    return
                }

                if (gameId != null) {
                    var gameMode = LiveRoomGameMode.Modes.gameId2GameMode(gameId)
                    Logger6.debug("EnterGame.MatchOrOpenLive gameId = ${gameId} gameMode = ${gameMode}")
                    if (LiveRoomGameMode.Modes.isGameMode(gameMode)) {
                        val matchOrOpenLive = MatchOrOpenLive(this)
                        if (gameMode == LiveRoomGameMode.GunHeroGameMode){
                            matchOrOpenLive.openLiveChangeRoomType(gameMode, MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_OTHER)
                        }else{
                            matchOrOpenLive.startMatch(mode = gameMode)
                        }
                        // 打点 点击匹配的次数保存
                        ClientStatisticsReporter.saveLudoGameMatchEvent()
                    }
                }
            }
        }
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            LEISURE_LIST_REQUEST -> {
                engine.getLeisureList()
            }
            EXCHANGE_COIN_REQUEST -> {
                // Any obj that is not a Long is sent as amount 0L.
                engine.exchangeCoin(EXCHANGE_COIN_TYPE_NORMAL, if (msg.obj is Long) msg.obj as Long else 0L)
            }
            EXCHANGE_COIN_SPECIAL_REQUEST -> {
                engine.exchangeCoin(EXCHANGE_COIN_TYPE_SPECIAL, if (msg.obj is Long) msg.obj as Long else 0L)
            }
            EXCHANGE_COIN_SUCCESS -> {
                // A success message without a DiamondExchangeConfigModel payload is ignored.
                if (msg.obj is DiamondExchangeConfigModel) {
                    dc.handleExchangeCoinSuccess(msg.obj as DiamondExchangeConfigModel)
                }
            }
            EXCHANGE_COIN_FAILED -> {
                dc.handleExchangeCoinFailed()
            }
            RECHARGE_DIAMOND -> {
                AppJumper.openRecharge(context, 30, null)
            }
            ENTER_GAME_REQUEST -> {
                if (msg.obj is GameInfoModel) {
                    // A GameInfoModel supplies its source as the branch code. A BannerModel
                    // supplies its type as the code and jump as the url, so banner types are read
                    // as GAME_REQUEST values.
                    handleEnterGameRequest((msg.obj as GameInfoModel).gameId, (msg.obj as GameInfoModel).source, (msg.obj as GameInfoModel).url)
                } else if(msg.obj is BannerModel){
                    handleEnterGameRequest((msg.obj as BannerModel).gameId, (msg.obj as BannerModel).type, (msg.obj as BannerModel).jump)
                }
            }
            GAME_DATA -> {
                // Any payload that is not a List becomes an empty list. The element type is not
                // checked by this cast.
                dc.setGameData(if (msg.obj is List<*>) msg?.obj as List<GameInfoModel> else emptyList())
            }
            BANNER_DATA -> {
                dc.setBannerData(if (msg.obj is List<*>) msg?.obj as List<BannerModel> else emptyList())
            }
            EMPTY_DATA -> {
                dc.stopRequesting()
            }
            //兑换钻石配置
            EXCHANGE_COIN_CONFIG_REQUEST -> {
                engine.getExchangeCoinConfig()
            }
            //兑换钻石配置数据处理
            EXCHANGE_COIN_CONFIG -> {
                if (msg.obj is DiamondExchangeConfigModel) {
                    dc.setExchangeConfigData(msg.obj as DiamondExchangeConfigModel)
                }
            }

            EXCHANGE_COIN_DIALOG_REQUEST -> {
                dc.showExchangeCoinDialog()
            }

            GET_LEISURE_ROOM_LIST -> {
                // Resets the gate so a stale loading or no-more state cannot block a fresh load.
                stopMore = 0
                //移除排队中的刷新消息
                removeMessages(GET_LEISURE_ROOM_LIST)
                currentPage = 1
                engine.getLeisureRoomList(currentPage)
                // Marked as loading after the call, so NEXT_PAGE is ignored until SUCCESS, FAILED
                // or NO_MORE_DATA arrives.
                stopMore = 1
            }

            GET_LEISURE_ROOM_LIST_SUCCESS -> {
                stopMore = 0
                // The second argument is true only when the result belongs to page 1.
                dc.setRoomData(if (msg.obj is List<*>) msg?.obj as List<LiveListModel> else emptyList(), if (currentPage == 1) true else false)
            }

            GET_LEISURE_ROOM_LIST_FAILED -> {
                // Rolls back the page so the next scroll retries it. For example, if page 3 fails
                // the counter goes back to 2, and the next NEXT_PAGE asks for 3 again. Page 1
                // never drops below 1.
                if (currentPage > ITEM_PAGE_DEFAULT) currentPage -= 1
                stopMore = 0
                dc.stopRequesting()
            }
            NO_MORE_DATA -> {
                // State 2 blocks all further NEXT_PAGE messages until GET_LEISURE_ROOM_LIST resets
                // it. The page counter steps back because the requested page held nothing, so an
                // empty request for page 4 leaves it at 3.
                stopMore = 2
                currentPage -= 1
            }
            NEXT_PAGE -> {
                //预防滑动事件读取过快,导致错乱
                removeMessages(NEXT_PAGE)
                // Requests are dropped both while one is in flight (1) and after the end is
                // reached (2).
                if (stopMore != 0) return
                currentPage += 1
                engine.getLeisureRoomList(currentPage)
                stopMore = 1
            }
            //停止请求
            10000 -> {
                dc.stopRequesting()
            }
            //刷新数据
            102 -> {
                dc.refreshData()
            }
            //进入观看
            10107 -> {
                ClientStatisticsReporter.saveEnterLudoGameEvent(3, 2)
                // The payload must be a LiveListModel. Any other object fails this cast.
                dc.jumpWatch(msg?.obj as LiveListModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with ReferenceUtil.retain in init.
        ReferenceUtil.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeDiamondResponse(rechargeResponseEvent: RechargeResponseEvent) {
        // Checked before success, so a type-4 event is dropped even when it succeeds.
        if (rechargeResponseEvent.type == 4) {
            //类型4不刷新
            return
        }
        // A failed recharge leaves the config untouched. A successful one re-enters handleMessage,
        // which asks the engine for the config again.
        if (rechargeResponseEvent.success) {
            //重新刷新配置数据
            sendEmptyMessage(EXCHANGE_COIN_CONFIG_REQUEST)
        }
    }

    override fun getDC(): DataController {
        // Returns the dc installed by setMainDC in init.
        return mainDC
    }
}
