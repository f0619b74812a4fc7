/*
 * Hosts a Unity mini-game inside a live room's half-screen panel: it attaches the game layout to a
 * host view, starts and tears down the game scene, and relays room events to the game.
 * initGameView builds the HalfScreenGameManager and calls enterGame, which attaches loadListener,
 * hands the scene info to GameScenesView and resumes it. loadListener then drives the loading
 * view, and after a successful load it may request the silver-coin reward. Activity pause and
 * resume, network recovery, room-type changes and game-switch events all lead back to enterGame or
 * destroyGame. Messages from the game, such as barrage, gift and recharge results, are passed on
 * to halfScreenGame.
 */
package com.ixdevex.uplive.live.game.live

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.LiveDebugUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.game.live.dao.GameRoomDao
import com.ixdevex.uplive.live.game.live.dao.GameRoomDaoImpl
import com.ixdevex.uplive.live.game.live.dialog.GameIncompatibleDialog
import com.ixdevex.uplive.live.game.live.dialog.GameLoadFailedDialog
import com.ixdevex.uplive.live.game.live.dialog.SilverCoinAwardDialog
import com.ixdevex.uplive.live.game.live.model.GameSwitchEvent
import com.ixdevex.uplive.live.game.live.model.WebViewDialogDismiss
import com.ixdevex.uplive.live.game.utils.UnityGameUtils
import com.ixdevex.uplive.live.game.view.GameLoadingView
import com.ixdevex.uplive.live.game.view.GameScenesView
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.ProfileRequest
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.ixdevex.uplive.proto.activity.SilverCoinAuthentClaim
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import unnamed.AppContextProvider
import unnamed.AppDeviceUtils
import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.CrashReportBuilder
import unnamed.DebugConfig2
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LoadListener
import unnamed.Logger6
import unnamed.NetworkStatusModel
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.UpUnityManager

class HalfScreenGameHolder(baseLiveDC: BaseLiveDc, manager: BaseView, gameRoomId: String, gameAuthorUid: Long, onSeat: Boolean, gaming: Boolean) :
    LiveBaseHolder(manager) {
    /**
     * Constructor values stay mutable. gameRoomId is parsed to a Long when the game manager and
     * the debug panel are built, so it must hold a number.
     */
    var baseLiveDC: BaseLiveDc = baseLiveDC
    var gameRoomId: String = gameRoomId
    var gameAuthorUid: Long = gameAuthorUid
    var onSeat: Boolean = onSeat
    var gaming: Boolean = gaming

    private val TAG = "HalfScreenGame"
    private var parentView: View? = null
    private var halfScreenGameView: ViewGroup? = null
    private var exploreEntertainmentIncompatible: View? = null
    private var liveGameViewGroup: ViewGroup? = null
    private var gameView: GameScenesView? = null
    private var gameRoomDao: GameRoomDao? = null
    private var silverCoinAwardDialog: SilverCoinAwardDialog? = null
    internal var gameLoadingView: GameLoadingView? = null
    private var enterChatRoom: View? = null
    var tapEnter = false
    private var gameBaseView: View? = null
    private var nowGameFirstClearScreen = true
    /**
     * Starts true and becomes false only after enterGame has handed a scene to the game view;
     * destroyGame sets it back to true.
     */
    var isDestroyGame = true
    /**
     * Outside code can clear this to let the game keep running through one activity pause;
     * onResume sets it back to true.
     */
    var isPauseGameWhenActivityThisOncePause = true
    /**
     * Starts true so that the first onResume can resume the game view. Only gameViewPause and
     * gameViewResume change it.
     */
    private var isGamePaused = true

    /**
     * Attached to the game view by setGameLoading each time enterGame runs, so every load reports
     * through these callbacks.
     */
    val loadListener: LoadListener = object : LoadListener {
        // A prepare notice is handled as a start, so the loading screen appears at whichever of
        // the two steps the loader reports first.
        override fun onLoadPrepare() {
            super.onLoadPrepare()
            onLoadStart()
        }

        // Runs on the main dispatcher because it touches views. A failed load opens the retry
        // dialog. A successful load asks for the silver-coin reward, except in Ludo and GunHero
        // modes.
        override fun onLoadFinish(isSuccess: Boolean) {
            GlobalScope.launch(Dispatchers.Main) {
                gameLoadingView?.onLoadFinish(isSuccess) { taskTime ->
                    LiveDebugUtils.showText(baseLiveDC, "加载游戏耗时 : $taskTime")
                }
                if (!isSuccess) {
                    showLoaderFail()
                } else {
                    // Leaves only the launched coroutine, so neither the coin request nor the open
                    // event runs for these two modes.
                    if (roomGameMode == LiveRoomGameMode.LudoGameMode || roomGameMode == LiveRoomGameMode.GunHeroGameMode) {
                        return@launch
                    }
                    getSilverCoinConfig()
                    setSilverGameOpenEvent()
                }
            }
        }

        override fun onLoadProgress(progress: Float) {
            GlobalScope.launch(Dispatchers.Main) {
                gameLoadingView?.onLoadProgress(progress)
            }
        }

        // Posted through TaskExecutor. Any exception is logged and reported so that it cannot
        // break the loader callback.
        override fun onLoadStart() {
            TaskExecutor.getInstance().post {
                try {
                    // Keeps the game surface invisible behind the loading view until
                    // gameDismissLoading sets alpha back to 1.
                    gameView?.alpha = 0f
                    if (roomGameMode != null) {
                        gameLoadingView?.onLoadStart(roomGameMode)
                    }
                    exploreEntertainmentIncompatible?.visibility = View.GONE
                } catch (e: Exception) {
                    Logger6.debug(TAG, "onLoadStart , " + e.message)
                    CrashReport.report(e)
                }
            }
        }
    }


    /**
     * Splits a byte count into a value and a unit by dividing by 1024 until the value is under
     * 1024, capped at GB. Values in KB, MB or GB are rounded to two decimals. For example,
     * 300,000,000 bytes gives 292968.75 KB, then 286.1 MB, so the result is ["286.1", "MB"].
     */
    private fun getMemorySize(target: Long): ArrayList<String> {
        val massSize = ArrayList<String>()
        var size = target.toDouble()
        if (size < 1024) {
            massSize.add(size.toString())
            massSize.add("B")
        } else {
            size /= 1024.0
            if (size < 1024) {
                massSize.add(((size * 100).roundToInt() / 100.0).toString())
                massSize.add("KB")
            } else {
                size /= 1024.0
                if (size < 1024) {
                    massSize.add(((size * 100).roundToInt() / 100.0).toString())
                    massSize.add("MB")
                } else {
                    size /= 1024.0
                    massSize.add(((size * 100).roundToInt() / 100.0).toString())
                    massSize.add("GB")
                }
            }
        }
        return massSize
    }

    /**
     * Asks the server how many silver coins to award for this game session and shows the award
     * dialog when the count is positive. The room's author never asks.
     */
    internal fun getSilverCoinConfig() {
        if (RoomInfoManager.getAuthorUid() == LiveConfigs.getCurrentUid()) {
            return
        }
        // The 5-minute throttle applies only after the server has reported the upper limit.
        // Example: with requestTime 1,000,000 and now 1,200,000, the gap is 200,000 ms, which is
        // under 300,000, so no request is sent.
        if (isUpperLimit) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - requestTime < 300000L) {
                Logger6.debug(
                    TAG,
                    "getSilverCoinConfig 5 分钟内无法重复请求 requestTime = $requestTime , currentTimeMillis = $currentTimeMillis"
                )
                return
            }
        }
        // The DAO is created lazily on the first request and reused for later ones.
        if (this.gameRoomDao == null) {
            this.gameRoomDao = GameRoomDaoImpl(manager.context)
        }
        val builder = SilverCoinAuthentClaim.Request.newBuilder()
        builder.roomAnchorUid = RoomInfoManager.getAuthorUid()
        // Either room flag marks the request as a video room.
        val isVideo =
            RoomInfoManager.isCanLoadVideoSilverGameDialog() || RoomInfoManager.isVideoSilverGameRoom()
        builder.isVideoRoom = isVideo
        this.gameRoomDao?.getSilvercoinConfig(
            builder.build()
        ) { response ->
            if (response != null && manager.context != null && !manager.context.isFinishing) {
                requestTime = System.currentTimeMillis()
                isUpperLimit = response.isUpperLimit
                val silverCoinAwardNum: Int = response.silverCoinAwardNum
                val autoCloseSecond: Int = response.autoCloseSecond
                Logger6.debug(
                    TAG,
                    "getSilverCoinConfig response upperLimit = " + isUpperLimit + " , silverCoinAwardNum = " + silverCoinAwardNum + " , autoCloseSecond = " + autoCloseSecond
                )
                // An award of zero or less still updates the throttle state, but no dialog is
                // shown.
                if (silverCoinAwardNum > 0) {
                    showSilverCoinAward(silverCoinAwardNum, autoCloseSecond)
                }
            }
        }
    }


    private var gameLoaderFail: Dialog? = null
    private var halfScreenGame: HalfScreenGameManager? = null
    /**
     * Holds the upper-limit flag from the last silver-coin response. While it is true, requestTime
     * gates new requests.
     */
    private var isUpperLimit = false
    private var requestTime = 0L
    /**
     * Inflates the half-screen layout only once. Later calls to initGameView move the same view to
     * a new parent.
     */
    private fun initLoaderGameView() {
        if (gameBaseView == null) {
            gameBaseView = View.inflate(
                manager.context,
                R.layout.activity_half_screen_game, null
            )
        }
    }

    /**
     * Files a memory report when the device has 500 MB or less free as the game starts. The report
     * name carries a bucket suffix. Example: 286.1 MB falls under 301, so the name is
     * "EnterGameMemory_<gameName>_300M".
     */
    private fun reportMemory(roomGameMode: LiveRoomGameMode, isInitialized: Boolean) {
        try {
            val activityManager = manager.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val result = getMemorySize(memoryInfo.availMem)
            var availableMemorySize = java.lang.Double.parseDouble(result[0])
            var str = "_" + roomGameMode.loadGameName() + "_"
            // Each bucket's upper bound is exclusive and one above its label. A value of 500.5 MB
            // fails the 401 check and is labeled "500M", while anything above 501 sends nothing.
            if (result[1] == "MB") {
                if (availableMemorySize > 501) {
                    return
                }
                if (availableMemorySize < 51) {
                    str += "50M"
                } else if (availableMemorySize < 101) {
                    str += "100M"
                } else if (availableMemorySize < 151) {
                    str += "150M"
                } else if (availableMemorySize < 201) {
                    str += "200M"
                } else if (availableMemorySize < 301) {
                    str += "300M"
                } else if (availableMemorySize < 401) {
                    str += "400M"
                } else {
                    str += "500M"
                }
            } else if (result[1] == "GB") {
                return
            }
            Logger6.info("reportMemory gameName: " + roomGameMode.loadGameName() + " , availableMemorySize: " + availableMemorySize + " , unityInitialized " + isInitialized)
            // The report is sent only when an application context is available; the log line above
            // is written either way.
            if (AppContextProvider.getContext() != null) {
                val message = "enterGameMemory memorySize = " + availableMemorySize + " , userId = " + LiveConfigs.getCurrentUid() + " , unityInitialized = " + isInitialized + " , roomGameMode = " + roomGameMode
                CrashReport.report(
                    CrashReportBuilder.build(
                        AppContextProvider.getContext(),
                        "EnterGameMemory$str", message, "reportMemory"
                    )!!
                )
            }
        } catch (e: Exception) {
            Logger6.debug(TAG, "reportMemory , " + e.message)
            CrashReport.report(e)
        }

    }



    private fun setGameLoading() {
        gameView?.setOnGameLoadListener(loadListener)
    }

    /**
     * Checks the mode again itself, so a call from any path never fires the open events for Ludo
     * or GunHero.
     */
    internal fun setSilverGameOpenEvent() {
        if (roomGameMode != LiveRoomGameMode.LudoGameMode && roomGameMode != LiveRoomGameMode.GunHeroGameMode) {
            StatisticsManager.onAdjustEvent("re7x3q")
            StatisticsManager.onFirebaseEvent("silver_game_open")
        }
    }

    /**
     * Shows the incompatible banner in place of the loading view. The dialog is added only when
     * settings do not skip it and one is not already showing.
     */
    private fun showIncompatible() {
        exploreEntertainmentIncompatible?.visibility = View.VISIBLE
        gameLoadingView?.visibility = View.GONE
        // The isIncompatibleShowing check keeps repeated calls from stacking a second dialog.
        if (!LiveConfigs.isSkipIncompatibleDialog() && !LiveConfigs.isIncompatibleShowing()) {
            GameIncompatibleDialog(manager).show()
        }
    }

    /**
     * The dialog is built once, and its retry action re-enters the game in the current
     * roomGameMode. The failure report is filed even when the activity is finishing and no dialog
     * is shown.
     */
    internal fun showLoaderFail() {
        try {
            if (manager.context != null && !manager.context.isFinishing) {
                if (gameLoaderFail == null) {
                    gameLoaderFail = GameLoadFailedDialog(manager) {
                        enterGame(roomGameMode)
                    }
                }
                gameLoaderFail?.show()
            }
            if (AppContextProvider.getContext() != null) {
                val message = "showLoaderFail ScenesInfo = " + gameView?.mScenesInfo + " , userId = " + LiveConfigs.getCurrentUid() + " , roomGameMode = " + roomGameMode
                CrashReport.report(
                    CrashReportBuilder.build(
                        AppContextProvider.getContext(),
                        "HalfScreenGameLoadGame", message, "showLoaderFail"
                    )!!
                )
            }
        } catch (e: Exception) {
            Logger6.debug(TAG, "showLoaderFail , " + e.message)
            CrashReport.report(e)
        }
    }

    /**
     * One award dialog is reused, and each call resets its amount and auto-close time before
     * showing it.
     */
    private fun showSilverCoinAward(awardNum: Int, autoCloseSecond: Int) {
        if (silverCoinAwardDialog == null) {
            silverCoinAwardDialog = SilverCoinAwardDialog(manager)
        }
        silverCoinAwardDialog?.setDialogAwardConfig(awardNum, autoCloseSecond)
        silverCoinAwardDialog?.show()
    }

    /**
     * Pauses, releases and then unloads the Unity scenes in that order, then hides the panel and
     * marks the game as destroyed.
     */
    fun destroyGame() {
        Logger6.debug(UnityGameUtils.UNITY_GAME_TAG, "HalfScreenGameHolder destroyGame ")
        gameView?.onPause()
        gameView?.onRelease()
        gameView?.unloadUnityScenes()
        halfScreenGameView?.visibility = View.GONE
        isDestroyGame = true
    }

    /**
     * Shared by first setup, retry, network recovery, room-type change and game-switch paths. It
     * shows the panel, enables room scrolling again and either shows the incompatible state or
     * restarts the scene.
     */
    fun enterGame(roomGameMode: LiveRoomGameMode) {
        halfScreenGame?.enableScroll = true
        // Read before loading so the memory report records whether Unity was already running.
        val unityInitialized = UpUnityManager.getInstance().unityInitialized
        val unityGameSwitchOn = UpUnityManager.getInstance().isUnitySupported()
        Logger6.debug(
            "Unity",
            UnityGameUtils.UNITY_GAME_TAG + ".enterGame roomGameMode " + roomGameMode + " , unityGameSwitchOn = " + unityGameSwitchOn + " , tapEnter = " + tapEnter
        )
        halfScreenGameView?.visibility = View.VISIBLE
        // If Unity is not supported, the panel stays visible but holds only the incompatible
        // banner, and no scene is loaded.
        if (!unityGameSwitchOn) {
            showIncompatible()
            return
        }
        // GunHero needs a tap on the chat room entry before touches reach the game
        val showEnterChatRoom =
            !tapEnter && roomGameMode == LiveRoomGameMode.GunHeroGameMode && !baseLiveDC.isMultiLiving()
        // The banner is hidden here because Unity support was confirmed above.
        enterChatRoom?.visibility = if (showEnterChatRoom) View.VISIBLE else View.GONE
        exploreEntertainmentIncompatible?.visibility = View.GONE
        // The next gameClearScreen call is treated as the first one again.
        nowGameFirstClearScreen = true
        // Nothing loads until initGameView has found the game view. If no scene info exists for
        // the mode, the old scene keeps running and isDestroyGame does not change.
        gameView?.let {
            setGameLoading()
            val scenesInfo = UnityGameUtils.createUnityGameScenesInfo(roomGameMode)
            if (scenesInfo != null) {
                reportMemory(roomGameMode, unityInitialized)
                // Releases the previous scene before setting the new one, so switching modes does
                // not resume the old scene.
                it.onRelease()
                it.setUnityScenesInfo(scenesInfo)
                it.onResume()
                isDestroyGame = false
            }
        }
    }

    /**
     * 游戏清屏
     */
    fun gameClearScreen() {
        try {
            // The first clear after each enterGame only takes effect while this holder is visible.
            // Every later clear runs unconditionally, and exceptions are swallowed.
            if(nowGameFirstClearScreen) {
                if(this.isVisible) {
                    baseLiveDC.onGameClearScreen()
                }
            } else {
                baseLiveDC.onGameClearScreen()
            }
            nowGameFirstClearScreen = false
        } catch (e: Exception) {
        }
    }

    /**
     * Called when the game's first frame is ready. It pairs with onLoadStart by hiding the loader
     * and making the game surface visible again.
     */
    fun gameDismissLoading() {
        gameLoadingView?.onDismissLoading { taskTime ->
            LiveDebugUtils.showText(baseLiveDC, "DismissLoading耗时 : $taskTime")
        }
        gameView?.alpha = 1f
    }

    /**
     * Records the pause so that onResume knows the game view needs resuming.
     */
    fun gameViewPause() {
        isGamePaused = true
        gameView?.onPause()
    }

    fun gameViewResume() {
        isGamePaused = false
        gameView?.onResume()
    }

    /**
     * Binds the holder to a host view group. A repeat call with the same group returns early, so
     * the game manager is built and the game entered once per host.
     */
    fun initGameView(gameViewGroup: View) {
        try {
            if (parentView == gameViewGroup) {
                return
            }
            parentView = gameViewGroup
            // A view already attached elsewhere must be detached first, because addView fails on a
            // view that has a parent.
            initLoaderGameView()
            (gameBaseView?.parent as? ViewGroup)?.removeView(gameBaseView)
            (gameViewGroup as? ViewGroup)?.addView(gameBaseView)
            halfScreenGameView = gameViewGroup.findViewById(R.id.halfScreenGameView)
            exploreEntertainmentIncompatible = gameViewGroup.findViewById(R.id.explore_entertainment_incompatible)
            liveGameViewGroup = gameViewGroup.findViewById(R.id.liveGameViewGroup)
            gameLoadingView = gameViewGroup.findViewById(R.id.halfScreenGameLoadingView)
            // The loading view's reload button re-enters the game in the current mode.
            gameLoadingView?.reLoadGame = {
                enterGame(roomGameMode)
            }
            gameLoadingView?.layoutParams?.let {
                it.width = AppDeviceUtils.getSafeActivityWidth(manager.context)
                gameLoadingView?.layoutParams = it
            }
            enterChatRoom = gameViewGroup.findViewById(R.id.enter_chat_room)
            val tvEnterChatRoom = gameViewGroup.findViewById<View>(R.id.tv_enter_chat_room)
            tvEnterChatRoom?.setOnClickListener {
                enterChatRoom?.visibility = View.GONE
                tapEnter = true
            }
            gameView = gameViewGroup.findViewById(R.id.liveUnityGame)
            val debugGameStub = halfScreenGameView?.findViewById<ViewStub>(R.id.vsDebugHalfScreenGame)
            if (gameView != null) {
                // The game's scenes load through Unity's scene manager, set up once.
                UpUnityManager.getInstance().initUnityScenesLoadManager(manager.context)
                // Built only when the layout contains the Unity game view. A non-numeric
                // gameRoomId throws here, and the outer catch only prints it, which leaves
                // halfScreenGame null.
                halfScreenGame = HalfScreenGameManager(
                    this,
                    manager.context,
                    gameRoomId.toLong(),
                    gameAuthorUid,
                    onSeat,
                    gaming,
                    roomGameMode
                )
                enterGame(roomGameMode)
            }
            // The touch layer passes events to the Unity player unless a GunHero single-host room
            // is still waiting for the chat-room tap. In that case touches are consumed and
            // dropped. With no Unity player the event is reported as unhandled.
            halfScreenGameView?.let { it.findViewById<View>(R.id.viewTouch)?.setOnTouchListener { _, event ->
                return@setOnTouchListener if (tapEnter || baseLiveDC.isMultiLiving() || roomGameMode != LiveRoomGameMode.GunHeroGameMode) {
                    val unityPlayer = UpUnityManager.getInstance().getUnityPlayer()
                    unityPlayer?.injectEvent(event) ?: false
                } else {
                    true
                }
            } }
            // In debug builds the debug panel is wired through the stub's inflate listener before
            // inflate runs, so initDebug receives the inflated view.
            if (DebugConfig2.isDebug()) {
                halfScreenGame?.let {
                    val halfScreenGameDebug = HalfScreenGameDebug(it, gameRoomId.toLong())
                    debugGameStub?.setOnInflateListener { _, inflated ->
                        try {
                            halfScreenGameDebug.initDebug(inflated)
                        } catch (e: Exception) {
                            Logger6.debug(TAG, "initViews , " + e.message)
                            CrashReport.report(e)
                        }
                    }
                    debugGameStub?.inflate()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Destroys the game manager and hides the panel. It does not call destroyGame, unlike release.
     */
    override fun onDestroy() {
        super.onDestroy()
        halfScreenGame?.onDestroy()
        halfScreenGameView?.visibility = View.GONE
    }

    /**
     * A switch-on event re-enters the current mode. A switch-off event tears the scene down and
     * shows the incompatible banner.
     */
    fun onGameSwitchEvent(gameSwitchEvent: GameSwitchEvent) {
        if(gameSwitchEvent.switch){
            enterGame(roomGameMode)
        } else {
            destroyGame()
            showIncompatible()
        }
    }

    /**
     * Maps gift purchase result codes into barrage response codes: 1000→2, 1006→3, 1010→4 and
     * 1011→5. Any other code is dropped without a response.
     */
    fun onGiftBuyResponse(text: String, uid: Int, code: Int) {
        if (code == 1000 || code == 1006 || code == 1010 || code == 1011) {
            try {
                var responseCode = 0
                when (code) {
                    1000 -> {
                        responseCode = 2
                    }
                    1006 -> {
                        responseCode = 3
                    }
                    1010 -> {
                        responseCode = 4
                    }
                    1011 -> {
                        responseCode = 5
                    }
                }
                onSendBarrageResponse(text, uid, responseCode)
            } catch (e: Exception) {
                Logger6.error(e)
            }
        }

    }

    /**
     * Only a change to an available network acts, by re-entering the game. Losing the network does
     * nothing here.
     */
    fun onNetworkChange(event: NetworkStatusModel) {
        Logger6.info("HalfScreenGame.onNetworkChange available = " + event.available + " ,roomGameMode = " + roomGameMode)
        if (event.available) {
            reEnterGame(roomGameMode)
        }
    }

    override fun onPause() {
        super.onPause()
        // When the flag was cleared, this pause leaves the game running and isGamePaused keeps its
        // value.
        if (isPauseGameWhenActivityThisOncePause) {
            gameViewPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a game view that was paused and is on screen, so a hidden panel stays
        // paused.
        if (isGamePaused) {
            if (gameView != null && gameView!!.isShown) {
                gameViewResume()
            }
        }
        isPauseGameWhenActivityThisOncePause = true
    }

    /**
     * A non-game mode destroys the game. A game mode updates the manager's room, author and game
     * info and then re-enters. If there is no manager, a game mode does nothing.
     */
    fun onRoomTypeChange(roomGameMode: LiveRoomGameMode, roomId: Long, authorUid: Long) {
        try {
            Logger6.debug("HalfScreenGame", "fragment onRoomTypeChange = $roomGameMode")
            if (!LiveRoomGameMode.Modes.isGameMode(roomGameMode)) {
                onDestroyWebView()
            } else {
                halfScreenGame?.also {
                    it.roomId = roomId
                    it.authorUid = authorUid
                    it.setShareAuthorUid(authorUid)
                    it.reSetGameInfo(roomGameMode)
                    enterGame(roomGameMode)
                    Logger6.debug(
                        UnityGameUtils.UNITY_GAME_TAG,
                        "fragment onRoomTypeChange = $roomGameMode , roomId = $roomId , authorUid = $authorUid"
                    )
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Forwards to the game manager; exceptions are logged instead of thrown.
     */
    fun onSendBarrageResponse(text: String, uid: Int, code: Int) {
        try {
            halfScreenGame?.onSendBarrageResponse(text, uid, code)
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    fun onWebViewDialogDismiss() {
        try {
            halfScreenGame?.onWebViewDialogDismiss(WebViewDialogDismiss())
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Resets the manager's game info before entering, so a reconnect starts the mode fresh.
     */
    fun reEnterGame(liveRoomGameMode: LiveRoomGameMode) {
        Logger6.debug(UnityGameUtils.UNITY_GAME_TAG, "reEnterGame")
        halfScreenGame?.reSetGameInfo(liveRoomGameMode)
        enterGame(liveRoomGameMode)
    }

    /**
     * Resetting tapEnter makes the GunHero chat-room banner appear again on the next enterGame.
     */
    override fun release() {
        super.release()
        destroyGame()
        enterChatRoom?.visibility = View.GONE
        tapEnter = false
        halfScreenGame?.enableScroll = true
    }

    /**
     * Sends the profile request to the manager's message handler, then records the profile-card
     * open event.
     */
    fun showProfilePop(openId: String) {
        val profileRequest = ProfileRequest(0L, true, true)
        profileRequest.openId = openId
        manager.sendMessage(manager.obtainMessage(4080, profileRequest))
        ClientStatisticsReporter.saveOpenProfileCardEvent()
    }

    fun showSendGift(profileModel: ProfileModel) {
        manager.sendMessage(manager.obtainMessage(2037, profileModel))
    }

    /**
     * Scrolling is allowed by default when no game manager exists.
     */
    override fun canScrollRoom(): Boolean {
        return halfScreenGame?.enableScroll ?: true
    }

    fun getGameUsers() {
        halfScreenGame?.getGameUsers()
    }

    fun onDestroyWebView() {
        destroyGame()
    }

    /**
     * Passes the game stage to the room data controller unchanged.
     */
    fun onGameRoomStageChange(gameStage: Int) {
        baseLiveDC.setGameRoomState(gameStage)
    }

    /**
     * Tells the game a recharge has succeeded, using a fixed event.
     */
    fun refreshDiamond() {
        halfScreenGame?.onRechargeDiamondResponse(RechargeResponseEvent(1, true))
    }

    /**
     * Passes the raw JSON straight to the game manager; this class does not parse it.
     */
    fun syncGameUsers(extJson: String) {
        halfScreenGame?.syncGameUsers(extJson)
    }
}
