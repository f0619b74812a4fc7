/*
 * Connects a half-screen live-room game to the native game bridge. Outbound traffic flows from the
 * HalfScreenHandleProtocol built in init through completeCallback to
 * GameCenterBridge.nativeGameProtocol. Inbound calls come from two places: the bridge listener,
 * which parses them off the main thread, and numbered Message codes in handleMessage. Both end in
 * gameHandleProtocol or holder UI actions. Event-bus subscribers track game state, balance, unzip
 * completion, room close and dialog dismissal. The gameState, isNeedReEnterGame and
 * openUrlNeedCallback fields link these handlers so that re-entry and URL-dismiss callbacks happen
 * once, at the right time.
 */
package com.ixdevex.uplive.live.game.live

import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ixdevex.base.BaseActivity
import com.ixdevex.game.base.GameHandleProtocol
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.model.UnGameZipSuccess
import com.ixdevex.game.protocol.ludo.HalfScreenHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.live.game.PPGameManagerUtils
import com.ixdevex.uplive.live.game.live.model.GameSwitchEvent
import com.ixdevex.uplive.live.game.live.model.WebViewDialogDismiss
import com.ixdevex.uplive.live.game.ui.test.UnityGameProtocolTest
import com.ixdevex.uplive.live.game.utils.UnityGameUtils
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.event.ExchangeCoinEvent
import com.ixdevex.uplive.live.model.event.ExchangeCoinResultEvent
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.event.CoinsChangeEvent
import com.ixdevex.uplive.model.event.GameMessageFilterEvent
import com.ixdevex.uplive.model.event.GameRoomCloseEvent
import com.ixdevex.uplive.model.event.GameStateChange
import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.ixdevex.uplive.utils.CrashReport
import com.solrilix.upavatarnativebridge.GameCenterBridge
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.net.URLDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseView
import unnamed.DataController
import unnamed.DebugConfig
import unnamed.Subscribe as EventSubscriber
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.UserSession

/**
 * holder is nullable and set to null in onDestroy, so every UI action goes through holder?. and
 * does nothing after destruction.
 */
class HalfScreenGameManager constructor(

    var holder: HalfScreenGameHolder?,

    activity: BaseActivity,

    /**
     * 房间号
     */
    var roomId: Long,

    /**
     * 房主uid
     */
    var authorUid: Long,

    /**
     * 是否上麦
     */
    var onSeat: Boolean,

    /**
     * 游戏中
     */
    var gaming: Boolean,

    var liveRoomGameMode: LiveRoomGameMode

) : BaseView(activity) {

    /**
     * TAG
     */
    val TAG = "HALF_SCREEN_GAME"

    /**
     * 是否 开启左右 滑动
     */
    var enableScroll: Boolean = true

    /**
     * Created in init. If it is null, no HalfScreenHandleProtocol is attached, and
     * gameHandleProtocol.handleProtocol keeps whatever GameHandleProtocol starts with.
     */
    var ppGameManager: PPGameManager? = null

    /**
     * Router for every inbound protocol string and station message; both handleProtocol and the
     * bridge listener end here.
     */
    val gameHandleProtocol: GameHandleProtocol

    /**
     * 接受游戏状态回调
     */
    private var gameState: Int = 0

    /**
     * 游戏房间当前所处的阶段
     */
    private var gameRoomState: Int = 0

    /**
     * Last balance seen from CoinsChangeEvent, starting at 0. A first event with newCoins 0
     * therefore pushes nothing to the game.
     */
    private var coins: Long = 0

    /**
     * Set by onUnGameZipSuccess when the unzipped game arrives while a round is playing;
     * onGameStateChange reads and clears it once play stops.
     */
    private var isNeedReEnterGame = false

    /**
     * Raised by message 10011 and consumed by onWebViewDialogDismiss, which sends the dismiss
     * callback only while it is true.
     */
    private var openUrlNeedCallback = false

    /**
     * Added to the context lifecycle in init, pairing ReferenceUtil.retain on ON_CREATE with
     * ReferenceUtil.recycle on ON_DESTROY.
     */
    val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            ReferenceUtil.retain(this@HalfScreenGameManager)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            ReferenceUtil.recycle(this@HalfScreenGameManager)
        }
    }

    /**
     * unity -> uplive 协议测试 DC
     */
    var unityGameProtocolTest: UnityGameProtocolTest? = null

    /**
     * Registered with GameCenterBridge in init and also called directly by debug message 1000;
     * after onDestroy sets it to null, that debug path does nothing.
     */
    var protocolCallback: GameCenterBridge.GameProtocolListener? = null

    override fun getDC(): DataController? = mainDC

    init {

        this.ppGameManager = PPGameManagerUtils.createPPGameManager(this)

        gameHandleProtocol = GameHandleProtocol()

        ppGameManager?.let {

            var handleProtocolTemp = HalfScreenHandleProtocol(it)

            // A lambda, so it reads the current roomId on each call, whereas onSeat and authorUid
            // below are copied once; authorUid can be changed later through setShareAuthorUid.
            handleProtocolTemp.sharedDataModel.getSharedRoomId = {
                roomId
            }

            // Evaluated on each call: 1 when either RoomInfoManager check passes, otherwise 0.
            handleProtocolTemp.sharedDataModel.getLiveModelType = {
                if (RoomInfoManager.isCanLoadVideoSilverGameDialog() || RoomInfoManager.isVideoSilverGameRoom()) 1 else 0

            }

            handleProtocolTemp.sharedDataModel.liveRoomGameMode = liveRoomGameMode

            handleProtocolTemp.sharedDataModel.onSeat = onSeat

            handleProtocolTemp.sharedDataModel.authorUid = authorUid

            // The constructor flag becomes 1 for gaming and 0 otherwise.
            handleProtocolTemp.sharedDataModel.gameState = if (gaming) 1 else 0

            // Outbound path: the handler names a function and a JsonObject, which is turned into a
            // string for completeCallback.
            handleProtocolTemp.callbackWebView = { fun1, jsonObject ->
                completeCallback(fun1, jsonObject.toString())
            }

            // callReceive has an empty body, so data passed here is dropped.
            handleProtocolTemp.callReceive = {
                callReceive(it)
            }

            // Registered before the initial station message below and before being attached to
            // gameHandleProtocol.
            handleProtocolTemp.register(BaseHandleProtocol.REGISTER_TIME.DEFAULT)

            Logger.d(
                "HalfScreenGame",
                "open param myUid = ${UserSession.getUserId()} " +
                        "" + ", gameState = ${handleProtocolTemp.sharedDataModel.gameState}" +
                        " , roomId = ${roomId}" +
                        " , authorUid = ${authorUid}" +
                        " , onSeat = ${onSeat}"
            )

            // Station message 1005 with an empty payload is sent once, at construction, under the
            // "follow" key.
            handleProtocolTemp.handleStationMessages(
                "follow",
                StationMessages(1005, "")
            )

            gameHandleProtocol.handleProtocol = handleProtocolTemp
        }


        // Debug builds only; completeCallback also copies every outgoing message to this test
        // object.
        if (DebugConfig.isDebug()) {
            unityGameProtocolTest =
                UnityGameProtocolTest(this@HalfScreenGameManager)
        }

        context.lifecycle.addObserver(lifecycleObserver)

        protocolCallback = object : GameCenterBridge.GameProtocolListener {
            override fun onGameProtocolCallback(method: String, callback: String, params: String) {
                // Parsing runs on Dispatchers.Default, and the handling is switched to the main
                // thread below.
                GlobalScope.launch(Dispatchers.Default) {
                    try {
                        if (DebugConfig.isDebug()) {
                            var log =
                                "UnityProtocolIn : method = $method , callback = $callback , params = $params"
                            println(log)
                        }
                        // The async block is awaited at once, so parsing and handling stay in
                        // order within this coroutine.
                        var jsonObjectTemp = GlobalScope.async {
                            // Empty params become "{}". Text that is not a JSON object throws at
                            // asJsonObject; the catch below logs and reports it, and the call is
                            // dropped.
                            val json = JsonParser.parseString(if (params.isEmpty()) "{}" else params).asJsonObject
                            // The game's callback name travels inside the params under
                            // "jsCallback", replacing any key with that name already present.
                            json.addProperty("jsCallback", callback)
                            json
                        }
                        var jsonObject = jsonObjectTemp.await()
                        withContext(Dispatchers.Main) {
                            // The key has the same "prefix...method?" shape that
                            // handleProtocol(String) cuts out of URLs. For example, method
                            // "getInfo" gives GAME_UPLIVE_LUDO + "getInfo?".
                            val protocolName = GameSharkConstant.GAME_UPLIVE_LUDO + method + "?"
                            Logger.log(UnityGameUtils.UNITY_GAME_TAG + ".UnityProtocolIn , params = method:$protocolName , protocolParams:$jsonObject")
                            gameHandleProtocol.handleWebViewProtocol(protocolName, jsonObject)
                        }
                    } catch (e: Exception) {
                        Logger.d(TAG, "GameCenterBridge.GameProtocolListener , ${e.message}")
                        CrashReport.report(e)
                    }
                }
            }
        }

        GameCenterBridge.nativeRegisterGameProtocolCallback(protocolCallback)
    }

    // native传给游戏
    private fun completeCallback(method: String, json: String) {
        // An empty method name sends nothing and is only logged.
        if (!TextUtils.isEmpty(method)) {

            // The native send runs inside post, so its exceptions are caught here and never reach
            // the caller.
            post {

                try {
                    Logger.d(
                        TAG,
                        "${UnityGameUtils.UNITY_GAME_TAG} UnityProtocolOut , method = $method , jsonParams = $json"
                    )

                    if (DebugConfig.isDebug()) {
                        var log = "UnityProtocolOut : method = $method , params = $json"
                        println(log)
                    }

                    GameCenterBridge.nativeGameProtocol(method, json)

                    // Only non-null in debug builds.
                    unityGameProtocolTest?.sendProtocolToGame(method, json)

                } catch (e: Exception) {

                    Logger.d(TAG, "callJsMethodInMain , ${e.message}")
                }

            }
        } else {
            Logger.d("HalfScreenGame", "$method 没有注册")
        }
    }

    private fun handleProtocol(protocol: String) {
        val json = protocol.substring(protocol.indexOf("json=") + 5)
        // The single-argument decode turns %XX escapes and '+' into characters using the platform
        // default charset.
        val jsonUrl = URLDecoder.decode(json)
        val jsonKeyStr = protocol.substring(0, protocol.indexOf("?") + 1)
        handleProtocol(jsonUrl, jsonKeyStr)
    }

    fun handleProtocol(jsonStr: String, key: String) {

        Logger.d(TAG, "handleProtocol.jsonKeyStr = ${key}json=$jsonStr!!")

        // Parse errors and non-object JSON are logged and not passed on.
        try {
            val json = JsonParser.parseString(jsonStr).asJsonObject
            gameHandleProtocol.handleWebViewProtocol(key, json)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    /**
     * 实时同步 游戏参与用户列表
     */
    fun syncGameUsers(extJson: String) {
        Logger.d(
            TAG,
            "syncGameUsers.gameHandleProtocol.handleStationMessages OPENID_SYNC_GAME_USERS"
        )
        // Code 1019 carries the caller's JSON under "openid_2_uid"; getGameUsers uses the same key
        // with code 1018 and no payload.
        gameHandleProtocol.handleStationMessages(
            "openid_2_uid",
            StationMessages(1019, extJson)
        )

    }

    /**
     * 获取游戏参与用户列表
     */
    fun getGameUsers() {
        Logger.d(TAG, "getGameUsers.gameHandleProtocol.handleStationMessages GET_GAME_USERS")
        gameHandleProtocol.handleStationMessages(
            "openid_2_uid",
            StationMessages(1018)
        )
    }

    override fun handleMessage(message: Message) {

        try {

            // what 0 carries a raw protocol URL string, handled by the private handleProtocol
            // above.
            if (message.what == 0 && message.obj != null && !TextUtils.isEmpty(message.obj.toString())) {

                handleProtocol(message.obj.toString())

            }

            //拦截来自 unity 的 game本地回调 做测试调试
            if (DebugConfig.isDebug()) {

                // Debug only: simulates a Unity call from JSON with "name", "callBack" and an
                // object "params". A missing key throws, and the outer catch logs it.
                when (message.what) {

                    1000 -> {

                        Logger.d(
                            "ServiceProtocol",
                            " data : ${message.obj}"
                        )

                        var jsonObject = JsonParser.parseString(message.obj.toString()).asJsonObject

                        var serviceName = jsonObject.get("name").asString

                        var jsCallback = jsonObject.get("callBack").asString

                        var protocolParams = jsonObject.get("params").asJsonObject.toString()

                        protocolCallback?.onGameProtocolCallback(
                            serviceName,
                            jsCallback,
                            protocolParams
                        )

                    }

                }

            }

            // Runs for every message, including what 0 and 1000, which match no branch here.
            when (message.what) {

                10001 -> {

                    // A payload that is not a String is ignored, so no popup opens.
                    val openId: String? =
                        if (message.obj is String) message.obj as String else null
                    openId?.let {
                        holder?.showProfilePop(openId)
                    }

                }

                10002 -> {

                    val model: ProfileModel? =
                        if (message.obj is ProfileModel) message.obj as ProfileModel else null
                    model?.let {
                        holder?.showSendGift(model)
                    }
                }

                //房间阶段
                10003 -> {

                    val state: Int? =
                        if (message.obj is Int) message.obj as Int else null
                    state?.let {

                        // Stored so that reSetGameInfo can reset it to 0 for the next game.
                        gameRoomState = it

                        holder?.onGameRoomStageChange(gameRoomState)
                    }


                }

                //兑换金币
                10004 -> {

                    // No payload from the message is used; a fresh ExchangeCoinEvent is passed on
                    // each time.
                    ReferenceUtil.release(ExchangeCoinEvent())

                }

                //清屏
                10008 -> {
                    holder?.gameClearScreen()
                }

                //隐藏网页loading
                10009 -> {
                    holder?.gameDismissLoading()
                }

                //显示兑换弹窗
                10010 -> {
                    holder?.baseLiveDC?.showExchangeSliverDialog()
                }

                10011 -> {

                    // Set even when holder is null, so a later dialog dismiss can still send the
                    // callback.
                    openUrlNeedCallback = true

                    var url: String? =
                        if (message.obj is String) message.obj as String else null

                    // A missing URL is forwarded as an empty string under code 4091 on the
                    // holder's manager.
                    if (url == null) {
                        url = ""
                    }

                    holder?.let {
                        it.getManager()
                            .sendMessage(
                                it.getManager()
                                    .obtainMessage(4091, url)
                            )
                    }


                }

                10012 -> {
                    // A non-Int payload counts as 1, which enables scrolling. Only exactly 1
                    // enables it: 0 or 2 turn scrolling off.
                    val enableScrollTemp = if (message.obj is Int) {
                        message.obj as Int
                    } else {
                        1
                    }
                    enableScroll = enableScrollTemp == 1

                }

            }

        } catch (e: Exception) {
            Logger.logException(e)
        }

    }


    /**
     * JS callbacks are reset and the protocol handler is destroyed before the references are
     * cleared. A delayed re-entry that fires later still calls reSetGameInfo, but the
     * holder?.enterGame call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        GameSharkConstant.resetJSCallback()
        gameHandleProtocol.onDestroy()

        protocolCallback = null

        holder = null
    }

    override fun onPause() {
        super.onPause()
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onGameSwitchEvent(gameSwitchEvent: GameSwitchEvent) {
        holder?.onGameSwitchEvent(gameSwitchEvent)
    }


    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onGameStateChange(gameStateChange: GameStateChange) {

        Logger.d("onGameStateChange", "")

        //游戏状态变化 判断当前游戏是否正在游戏中
        gameState = gameStateChange.state

        Logger.d("HalfScreenGame", "change game gameState =" + gameState)

        // Decides whether a deferred re-entry may run now.
        val gamePlaying = GameStateChange.isGamePlaying(gameState)

        //是否需要重新进入游戏
        if (this.isNeedReEnterGame && !gamePlaying) {

            // Cleared before scheduling, so several non-playing states in a row schedule only one
            // re-entry.
            this.isNeedReEnterGame = false
            // After 2000 ms the game info is reset to the current mode and entered again.
            this.postDelayed({

                Logger.d(
                    "HalfScreenGame",
                    "reEnterGame 游戏结束 -> 重新进入游戏  -> 进入 ")
                reSetGameInfo(liveRoomGameMode)
                holder?.enterGame(liveRoomGameMode)
            }, 2000)
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(coinsChangeEvent: CoinsChangeEvent) {
        Logger.d("HalfScreenGame", " 游戏直播间 功刷新金币 余额  = ${coinsChangeEvent.newCoins}")
        // Pushes to the game only when the value changes. For example, 50 followed by 50 sends
        // once.
        if (this.coins != coinsChangeEvent.newCoins) {
            this.coins = coinsChangeEvent.newCoins
            // The payload is read from UserSession, not from the event.
            setBalanceChange()
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onGameMessageFilter(gameMessageFilter: GameMessageFilterEvent) {
        // Filtered chat text is sent to the game with the local openId and type 0.
        val obj = JsonObject()
        obj.addProperty("openId", GameUtils.getOpenId())
        obj.addProperty("content", gameMessageFilter.msg)
        obj.addProperty("type", 0)
        completeCallback(GameSharkConstant.JS_METHOD_LIVE_MESSAGE_VALUE, obj.toString())
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onRechargeDiamondResponse(rechargeResponseEvent: RechargeResponseEvent) {
        // Recharge results are sent to the open-wallet action as station message 1013.
        gameHandleProtocol.handleStationMessages(
            GameSharkConstant.GAME_ACTION_OPEN_WALLET,
            StationMessages(
                1013,
                rechargeResponseEvent
            )
        )
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onExchangeCoinResponse(exchangeCoinResultEvent: ExchangeCoinResultEvent) {
        // Exchange results are wrapped as RechargeResponseEvent(0, isSuccess), so the same 1013
        // handling covers both recharge and exchange.
        gameHandleProtocol.handleStationMessages(
            GameSharkConstant.GAME_ACTION_OPEN_WALLET,
            StationMessages(
                1013,
                RechargeResponseEvent(0, exchangeCoinResultEvent.isSuccess)
            )

        )
    }

    fun onSendBarrageResponse(text: String, state: Int, type: Int) {
        val obj = JsonObject()
        obj.addProperty("text", text)
        obj.addProperty("state", state)
        obj.addProperty("type", type)
        val json = obj.toString()
        // The text, state and type are passed back unchanged under a fixed method name.
        completeCallback("onSendGameBarrageResponse", json)
    }

    private fun callReceive(jsonObject: JsonObject) {
    }

    /**
     * Resets both stage counters and also updates the shared model, so the protocol handler sees
     * the new mode.
     */
    fun reSetGameInfo(liveRoomGameMode: LiveRoomGameMode) {

        this.gameState = 0
        this.gameRoomState = 0
        this.liveRoomGameMode = liveRoomGameMode
        gameHandleProtocol.handleProtocol?.getSharedDataMode()?.liveRoomGameMode = liveRoomGameMode

        Logger.d(
            "HalfScreenGame",
            "reEnterGame gameMode =  " + liveRoomGameMode.testGameName()
        )

    }

    fun setBalanceChange() {

        val coins = UserSession.getGameCoins()
        val diamond = UserSession.getDiamond()
        Logger.d(
            "HalfScreenGame",
            "  setBalanceChange , coin = $coins , diamond = $diamond"
        )
        // Built by string template. For example, diamond 120 and coins 30 give
        // {'diamond':120,'coin':30}.
        completeCallback(
            GameSharkConstant.JS_METHOD_BALANCE_CHANGE_VALUE,
            "{'diamond':$diamond,'coin':$coins}"
        )

    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onUnGameZipSuccess(unGameZipSuccess: UnGameZipSuccess) {

        // Stays 0 if the mode-to-id mapping throws; the catch then ends the method.
        var gameId = 0

        try {

            gameId = GameResourceInfo.Games.gameMode2GameId(liveRoomGameMode)

            if (DebugConfig.isLogEnabled()) {

                Logger.d(
                    "HalfScreenGame",
                    "reEnterGame 重新进入游戏 gameId = " + gameId + " , zip gameId = " + unGameZipSuccess.gameId
                )

            }

            // Unzips for any other game are ignored.
            if (gameId != unGameZipSuccess.gameId) {
                return
            }

            Logger.d("HalfScreenGame", "reEnterGame 重新进入游戏 进入")

            // When no round is playing, the game is entered now; otherwise isNeedReEnterGame
            // defers entry until onGameStateChange sees play stop.
            if (!GameStateChange.isGamePlaying(gameState)) {

                reSetGameInfo(liveRoomGameMode)
                holder?.enterGame(liveRoomGameMode)

            } else {

                isNeedReEnterGame = true
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onGameRoomClose(gameRoomCloseEvent: GameRoomCloseEvent?) {
        Logger.d("HalfScreenGame", "gameRoomCloseEvent 游戏结束 关闭当前游戏界面 ")
        // The room-close event is not read; any such event tears the game down.
        holder?.destroyGame()
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onWebViewDialogDismiss(webViewDialogDismiss: WebViewDialogDismiss) {

        try {

            Logger.d("HalfScreenGame" , "onWebViewDialogDismiss openUrlNeedCallback = $openUrlNeedCallback")

            // The dismiss callback is sent only when a 10011 open came first.
            if (openUrlNeedCallback) {

                completeCallback(
                    GameSharkConstant.JS_METHOD_OPEN_URL_DISMISS,
                    "{}"
                )

            }

            // Cleared on every dismiss, so one 10011 yields at most one dismiss callback.
            openUrlNeedCallback = false

        } catch (e: java.lang.Exception) {
            Logger.d(TAG, "onWebViewDialogDismiss , ${e.message}")
            CrashReport.report(e)
        }
    }

    fun setShareAuthorUid(shareAuthorUid: Long) {
        // Updates the author uid after construction; it does nothing if no handle protocol or
        // shared model exists.
        gameHandleProtocol.handleProtocol?.getSharedDataMode()?.let {
            it.authorUid = shareAuthorUid
        }
    }

}
