/*
 * Manages a live room's in-room game surfaces, which are a half-screen game area for multi-live
 * game rooms, a video-room game panel with a horizontal game picker and full-screen toggle, and a
 * fixed-height video-room game strip. All three share one lazily created HalfScreenGameHolder.
 * instantiateGamHolder creates it, then initGameView gives it a view and onRoomTypeChange gives it
 * a mode. The panel records its loaded game in videoRoomGameMode, so reopening the same game
 * resumes it. Hiding the panel schedules the game's teardown five minutes later, unless the panel
 * is reopened or the holder is released first.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.LiveWatchDC
import com.ixdevex.uplive.live.game.live.HalfScreenGameHolder
import com.ixdevex.uplive.live.game.live.dialog.SelectGameDialog
import com.ixdevex.uplive.live.game.live.dialog.WatchGameChangeManager
import com.ixdevex.uplive.live.game.utils.HalfWebGameSizeUtils
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.event.FindGameRes
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.event.GameRoomChange
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.bubbleview.Utils

import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppDeviceUtils
import unnamed.BaseLiveDc
import unnamed.BaseLiveManager
import unnamed.BaseView
import unnamed.LiveRoomUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.UpUnityManager

class LiveUnityGameHolder : LiveBaseHolder {
    private val TAG: String = "LiveUnityGameHolder"
    /**
     * Assigning this styles the icon with the preferred video game's small animated image and logs
     * an exposure event. If firstEnterUnityGameMode() yields no mode, the field is still stored
     * but the icon is left untouched.
     */
    var silverGameIconItem: BottomIconHolder? = null
        set(value) {
            field = value
            val mode = this.firstEnterUnityGameMode() ?: return
            silverGameIconItem?.btnBottomItem?.setPlaceholderImage(R.mipmap.live_more_icon_game_silver)
            silverGameIconItem?.btnBottomItem?.setAutoPlayUrl(mode.gameUrlSmall)
            silverGameIconItem?.btnBottomItem?.setBackgroundResource(R.drawable.transparent_round_conor_20dp)
            val fromString = GameResourceInfo.Games.gameMode2GameId(mode)
            ClientStatisticsReporter.saveEvent("unitygame_entrance_exposure", fromString)
        }
    private var flGameIcon: ViewGroup? = null
    var gameRoomDialog: SelectGameDialog? = null
    var watchGameChangeManager: WatchGameChangeManager? = null
    /**
     * Time of the panel's first inflation and of each later accepted game switch. The picker
     * rejects clicks that come within 3000 ms of it.
     */
    private var enterGameTime: Long = 0
    var halfScreenGameHolder: HalfScreenGameHolder? = null
        private set
    var gameView: View? = null
        private set
    var videoRoomGameMode: LiveRoomGameMode? = null
        private set
    var gameAdapter: GameViewAdapter? = null
    private var flGameContainer: View? = null
    private var gameClose: ImageView? = null
    private var ivIcon: PPImageView? = null
    private var ivFullScreen: ImageView? = null
    /**
     * True while the video panel is expanded. Only changeGameViewHeight sets it to true;
     * onRoomChange clears it without resizing anything.
     */
    private var fullScreen: Boolean = false
    /**
     * Cached preferred game for the video panel. firstEnterUnityGameMode() fills it, and
     * openVideoGameView overwrites it.
     */
    private var firstEnterUnityGameMode: LiveRoomGameMode? = null
    private var videoRoomGameView: View? = null
    private var videoRoomGameDialogView: View? = null
    private var videoRoomHalfGameView: View? = null
    private var rvGameList: RecyclerView? = null
    var liveDC: BaseLiveDc

    constructor(dc: BaseLiveDc, view: BaseView?) : super(view) {
        this.liveDC = dc
    }

    /**
     * The dialog is built once and reused. Each call re-applies the type, the permission flag and
     * the data, and replaces the listener so that the listener captures the current type.
     */
    fun showSwitchGameRoomDialog(type: SelectGameDialog.SelectGameDialogType) {
        if (type == SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM) {
            ClientStatisticsReporter.saveEvent("silver_livevideo_gameicon")
        } else {
            ClientStatisticsReporter.saveEvent("click_switch_room")
        }
        // A Unity engine that is not ready is only logged; the dialog still opens.
        if (UpUnityManager.getInstance().unityGameData.isUnityReady.not()) {
            Logger6.log("showSwitchGameRoomDialog unityGameSwitchOn = false")
        }
        if (gameRoomDialog == null) {
            gameRoomDialog = SelectGameDialog(getManager(), getManager().context, type)
        }
        gameRoomDialog?.show()
        gameRoomDialog?.currentUserCanChangeRoomType = RoomInfoManager.currentUserCanChangeRoomType()
        gameRoomDialog?.type = type
        // With no current room mode, the dialog is initialised as if the room were MultiRoomMode.
        val currentMode = roomGameMode ?: LiveRoomGameMode.MultiRoomMode
        gameRoomDialog?.initData(currentMode)
        gameRoomDialog?.onSelectGameListener = (object : SelectGameDialog.OnSelectGameListener {
            override fun onSelectMode(mode: LiveRoomGameMode) {
                try {
                    Logger6.d(TAG, "当前选中所要切换成的房间是: ${mode.testGameName()},type = \$type")
                    // The video-room dialog opens the game locally. For other dialog types, a user
                    // allowed to change the room type sends message 4217 with the mode's type as
                    // obj, and anyone else starts matching into another room.
                    if (type == SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM) {
                        videoDialogGameEnter(mode)
                    } else {
                        if (RoomInfoManager.currentUserCanChangeRoomType()) {
                            ClientStatisticsReporter.saveStatistics(
                                    "click_change_room",
                                    roomGameMode.type(),
                                    mode.type())
                            val loginMsg = manager.obtainMessage(4217)
                            loginMsg.obj = mode.type()
                            manager.sendMessage(loginMsg)

                        } else {
                            //进入匹配房间
                            if (manager is BaseLiveManager) {
                                // The match manager is created once and only when the manager is a
                                // BaseLiveManager. Its gamePlaying lambda queries liveDC each time
                                // it is called, rather than a value captured now.
                                if (watchGameChangeManager == null) {
                                    watchGameChangeManager = WatchGameChangeManager(manager as BaseLiveManager)
                                }
                                watchGameChangeManager?.nowRoomId = liveDC.roomId
                                watchGameChangeManager?.gamePlaying = { liveDC.isGamePlaying() }
                                watchGameChangeManager?.startMatch(mode)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger6.d(TAG, "showSwitchGameRoomDialog , ${e.message}")
                    CrashReport.report(e)
                }
            }
        })
    }

    /**
     * The dialog view gets a top margin of 0, and other views take theirs from
     * HalfWebGameSizeUtils. Layout params are written only when width, height or top margin
     * differ, so an unchanged size triggers no relayout. A view without MarginLayoutParams throws,
     * and the catch logs it.
     */
    private fun setHalfGameViewSize(mode: LiveRoomGameMode, view: View?) {
        view?.let {
            try {
                // Despite their names, perWidth holds the activity height and safeAdjustHeight the
                // safe activity width.
                val perWidth = AppDeviceUtils.getActivityHeight(manager.context)
                val safeAdjustHeight = AppDeviceUtils.getSafeActivityWidth(manager.context)
                val topMargin = if (view == videoRoomGameDialogView) {
                    0
                } else {
                    HalfWebGameSizeUtils.getGameViewTopMargin(context = manager.context, upVoice = RoomInfoManager.isPermanentLive(), roomGameMode = mode)
                }
                // Full screen takes the measured panel height, or the activity height minus the
                // nav bar, and then subtracts 44 dp. For example, a 1800 px panel at 3 px per dp
                // gets 1800 - 132 = 1668 px. Half screen uses the computed game height.
                val webViewHeight = if (fullScreen) {
                    (videoRoomHalfGameView?.measuredHeight ?: (perWidth - AppDeviceUtils.getNavBarHeightIfNeeded(manager.context))).toInt() - Utils.dp2px(44)
                } else {
                    HalfWebGameSizeUtils.getGameViewHeight(context = manager.context, webViewParentWidth = safeAdjustHeight, parentHeight = perWidth, upVoice = RoomInfoManager.isPermanentLive(), roomGameMode = mode)
                }
                Logger6.log("changeGameViewHeight webViewHeight = $webViewHeight , fullScreen = $fullScreen")
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                if (params.height != webViewHeight
                        || params.width != AppDeviceUtils.getSafeActivityWidth(manager.context)
                        || params.topMargin != topMargin) {
                    params.width = AppDeviceUtils.getSafeActivityWidth(manager.context)
                    params.height = webViewHeight
                    params.topMargin = topMargin
                    view.layoutParams = params
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    /**
     * ViewStub.inflate replaces the stub in the hierarchy, so on later calls the lookup finds no
     * stub and nothing is inflated twice.
     */
    private fun instantiateGameView() {
        ((manager.context.findViewById<View>(R.id.halfScreenGameStub)) as? ViewStub)?.let { context ->
            gameView ?: let {
                gameView = context.inflate()
            }
        }
    }

    private fun instantiateVideoRoomGameView(mode: LiveRoomGameMode, needAddFirstItem: Boolean) {
        Logger6.d(TAG, "instantiateVideoRoomGameView , params = mode:$mode , needAddFirstItem:$needAddFirstItem")
        val stub = (manager.context.findViewById<View>(R.id.halfScreenVideoRoomGameStub)) as? ViewStub
        // On calls after the first inflation, the picker list is rebuilt with the chosen mode
        // moved to the front and marked current. On the first call the adapter is still null, and
        // the inflation block below builds the list instead.
        if (needAddFirstItem && gameAdapter != null) {
            val arrayListOf = ArrayList<LiveRoomGameMode>()
            arrayListOf.addAll(videoDialogGameList)
            arrayListOf.remove(mode)
            arrayListOf.add(0, mode)
            gameAdapter?.currentGameMode = mode
            gameAdapter?.setData(arrayListOf)
            Logger6.d(TAG, "instantiateVideoRoomGameView modes  = $arrayListOf")
        }
        stub?.let { context ->
            if (videoRoomGameDialogView == null) {
                videoRoomHalfGameView = context.inflate()
                videoRoomGameDialogView = videoRoomHalfGameView?.findViewById(R.id.videoGameView)
                rvGameList = videoRoomHalfGameView?.findViewById(R.id.rvGameList)
                ivFullScreen = videoRoomHalfGameView?.findViewById(R.id.ivFullScreen)
                // Tapping the mask hides the panel, which schedules the game's teardown, and
                // notifies LiveConfigs.
                videoRoomHalfGameView?.findViewById<View>(R.id.videoGameMask)?.onBlockClick {
                    hideVideoDialogUnityGame()
                    LiveConfigs.onVideoGameDialogClosed()
                }
                ivFullScreen?.onBlockClick {
                    val currentFullScreen = fullScreen.not()
                    //切换当前游戏屏幕
                    changeGameViewHeight(currentFullScreen)
                    onChangeGameViewHeight(currentFullScreen)
                }
                if (enterGameTime == 0L) {
                    enterGameTime = System.currentTimeMillis()
                }
                // The room author never gets the full-screen toggle.
                if (RoomInfoManager.isRoomAuthor()) {
                    ivFullScreen?.visibility = View.GONE
                }
                gameAdapter = GameViewAdapter(manager)
                gameAdapter?.currentGameMode = firstEnterUnityGameMode
                rvGameList?.apply {
                    layoutManager = LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = gameAdapter
                }
                gameAdapter?.let { adapter ->
                    val arrayList = ArrayList<LiveRoomGameMode>()
                    arrayList.addAll(videoDialogGameList)
                    firstEnterUnityGameMode?.let { mode ->
                        arrayList.remove(mode)
                        arrayList.add(0, mode)
                    }
                    adapter.setData(arrayList)
                    Logger6.d(TAG, "instantiateVideoRoomGameView modes  = $arrayList")
                    adapter.onItemClickListener = (object : GameViewHolder.OnItemClickListener {
                        override fun onItemClick(gameModel: LiveRoomGameMode) {
                            val currentTime = System.currentTimeMillis()
                            val time = currentTime - enterGameTime
                            Logger6.d(TAG, "instantiateVideoRoomGameView l  = $time")
                            // Throttle: if the panel opened at t and the user taps at t+2000, the
                            // tap shows a toast and is ignored. A tap at t+3500 switches the game
                            // and restarts the window.
                            if (time < 3000) {
                                adapter.manager.showToastShort(R.string.live_translate_frequently)
                                return
                            }
                            enterGameTime = currentTime
                            videoDialogGameEnter(gameModel)
                            val fromString = GameResourceInfo.Games.gameMode2GameId(gameModel)
                            ClientStatisticsReporter.saveEvent("unitygame_entrance_switch", fromString)
                            gameAdapter?.currentGameMode = gameModel
                            gameAdapter?.notifyDataSetChanged()
                            silverGameIconItem?.btnBottomItem?.setAutoPlayUrl(gameModel.gameUrlSmall)
                        }
                    })
                }
            }

        }
        videoRoomHalfGameView?.visibility = View.VISIBLE
        // Cancels any teardown scheduled by hideVideoDialogUnityGame, so a game reopened within
        // five minutes is still loaded.
        manager.removeCallbacks(runnable)
    }

    private fun onChangeGameViewHeight(change: Boolean) {
        // Only a watching DC reacts to the panel growing or shrinking, by adjusting its mic state.
        if (liveDC is LiveWatchDC) {
            (liveDC as LiveWatchDC).handleMicState(change)
        }
    }

    /**
     * Games offered in the video panel. This includes every mode with currencyType 1, plus
     * currencyType 0 modes other than MultiRoomMode, LudoGameMode and GunHeroGameMode; any other
     * currency type is excluded. It is recomputed from Modes.list on each read.
     */
    private val videoDialogGameList: List<LiveRoomGameMode>
        get() {
            return LiveRoomGameMode.Modes.list.filter {
                (it.currencyType == 1 || (it.currencyType == 0 && it != LiveRoomGameMode.MultiRoomMode && it != LiveRoomGameMode.LudoGameMode && it != LiveRoomGameMode.GunHeroGameMode))
            }
        }

    /**
     * When the requested mode is already loaded, the game is only resumed. Otherwise sizing is
     * reset, the view is resized, the mode is recorded, the holder is rebound and switched to the
     * mode, and the game id is saved so the next session prefers it.
     */
    private fun openVideoGameView(firstEnterUnityGameMode: LiveRoomGameMode, needAddFirstItem: Boolean) {
        instantiateVideoRoomGameView(firstEnterUnityGameMode, needAddFirstItem)
        this.firstEnterUnityGameMode = firstEnterUnityGameMode
        if (firstEnterUnityGameMode != videoRoomGameMode) {
            videoRoomGameDialogView?.let {
                HalfWebGameSizeUtils.reset()
                setHalfGameViewSize(firstEnterUnityGameMode, it)
                videoRoomGameMode = firstEnterUnityGameMode
                halfScreenGameHolder?.initGameView(it)
                halfScreenGameHolder?.onRoomTypeChange(firstEnterUnityGameMode, liveDC.roomId, authorUid)
                LiveConfigs.setLastVideoGameId(GameResourceInfo.Games.gameMode2GameId(firstEnterUnityGameMode))
            }
        } else {
            halfScreenGameHolder?.gameViewResume()
        }
    }

    /**
     * Returns early if the panel was never inflated or no game is loaded. Logs 1 for full screen
     * or 2 for half, recomputes the size, then flips the toggle icon and dims or clears the panel
     * background.
     */
    fun changeGameViewHeight(fullScreen: Boolean) {
        Logger6.log("changeGameViewHeight videoRoomGameMode = $videoRoomGameMode , fullScreen = $fullScreen")
        videoRoomGameDialogView ?: return
        videoRoomGameMode ?: return
        val fromString = GameResourceInfo.Games.gameMode2GameId(videoRoomGameMode!!)
        val mode = if (fullScreen) {
            1
        } else {
            2
        }
        ClientStatisticsReporter.saveEvent("unitygame_entrance_switch", fromString, mode)
        this.fullScreen = fullScreen
        HalfWebGameSizeUtils.reset()
        setHalfGameViewSize(videoRoomGameMode!!, videoRoomGameDialogView)
        if (this.fullScreen) {
            ivFullScreen?.rotation = 180f
            videoRoomHalfGameView?.setBackgroundResource(R.color.black_50)
        } else {
            ivFullScreen?.rotation = 0f
            videoRoomHalfGameView?.setBackgroundResource(R.color.transparent)
        }
    }

    val videoDialogGameView: View?
        get() {
            return videoRoomHalfGameView
        }
    val videoSilverGameView: View?
        get() {
            return videoRoomGameView
        }

    /**
     * Resolution runs only while the cache is empty. A saved game id is used first, but only if
     * the video list still contains that game. Otherwise a persisted counter rotates through the
     * list. For example, with a counter of 7 and three games, list[1] is chosen and 8 is stored.
     * An empty list makes the modulo throw after the counter is bumped, and the method returns
     * null.
     */
    fun firstEnterUnityGameMode(): LiveRoomGameMode? {
        try {
            if (firstEnterUnityGameMode == null) {
                val gameId = LiveConfigs.getLastVideoGameId()
                if (gameId != -1) {
                    firstEnterUnityGameMode = LiveRoomGameMode.Modes.gameId2GameMode(gameId)
                }
                val list = videoDialogGameList
                if (!list.contains(firstEnterUnityGameMode)) {
                    firstEnterUnityGameMode = null
                }
                // no stored game: rotate through the list
                if (firstEnterUnityGameMode == null) {
                    val sourceIndex = LiveConfigs.getVideoGameIndex()
                    LiveConfigs.setVideoGameIndex(sourceIndex + 1)
                    firstEnterUnityGameMode = list[sourceIndex % list.size]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return firstEnterUnityGameMode
    }

    /**
     * The holder counts as show or watch if the room says so or if the launching intent marks the
     * user on seat. It is registered as a child holder and also stored in halfScreenGameHolder.
     */
    fun instantiateGamHolder(gameRoomId: String, roomGameMode: LiveRoomGameMode): HalfScreenGameHolder? {
        val onSeat = manager.context.intent.getBooleanExtra("onSeat", false)
        val gameIsPlaying = manager.context.intent.getBooleanExtra(LiveRoomUtils.EXTRA_AUTO_JOIN, false)
        return HalfScreenGameHolder(liveDC, manager, gameRoomId, authorUid, isShowOrWatch || onSeat, gameIsPlaying).apply {
            halfScreenGameHolder = this
            this@LiveUnityGameHolder.addHolder(this)
        }
    }

    /**
     * Run by the delayed runnable. Clearing videoRoomGameMode makes the next openVideoGameView
     * reload the game instead of resuming it.
     */
    private fun uninstallGame() {
        halfScreenGameHolder?.destroyGame()
        videoRoomGameMode = null
    }

    /**
     * The holder's web view is destroyed only when the game area was ever inflated.
     */
    fun hideGameRoomWebView() {
        try {
            Logger6.d(TAG, "hideGameRoomWebView.gameView = ${gameView == null}")
            gameView?.let {
                gameView?.visibility = View.GONE
                halfScreenGameHolder?.onDestroyWebView()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    /**
     * The game is paused and hidden, not destroyed; teardown follows after delayTime unless it is
     * cancelled. Leaving full screen here also restores the icon and background.
     */
    fun hideVideoDialogUnityGame() {
        halfScreenGameHolder?.gameViewPause()
        videoRoomHalfGameView?.visibility = View.GONE
        manager.postDelayed(runnable, delayTime)
        if (fullScreen) {
            changeGameViewHeight(false)
        }
    }

    /**
     * Only multi-live rooms show the half-screen game; any other room hides it. For game modes the
     * area is inflated on demand and resized. The holder is created if missing, rebound and shown,
     * re-entered when its mode differs by identity from the room's mode, and asked for game users.
     * An open switch dialog is always dismissed after the change.
     */
    override fun onGameRoomChange(event: GameRoomChange) {
        try {
            Logger6.d("LiveRoomGame", "change room type int base live dc $event" + "isMultiLiveRoom = ${RoomInfoManager.isMultiLiveRoom()}" + "change room type int base live dc v == null  ${gameView == null}")
            if (RoomInfoManager.isMultiLiveRoom()) {
                if (LiveRoomGameMode.Modes.isGameMode(event.roomGameMode)) {

                    if (gameView == null) {
                        instantiateGameView()
                    }
                    HalfWebGameSizeUtils.reset()
                    setHalfGameViewSize(event.roomGameMode, gameView)


                }
                if (gameView != null) {
                    halfScreenGameHolder?.onRoomTypeChange(event.roomGameMode, liveDC.roomId, authorUid)
                    if (LiveRoomGameMode.Modes.isGameMode(event.roomGameMode)) {
                        if (halfScreenGameHolder == null) {
                            halfScreenGameHolder = instantiateGamHolder(event.gameRoomId, event.roomGameMode)
                        }
                        halfScreenGameHolder?.initGameView(gameView!!)
                        gameView?.visibility = View.VISIBLE
                        if (roomGameMode != null && roomGameMode !== halfScreenGameHolder?.roomGameMode) {
                            halfScreenGameHolder?.reEnterGame(roomGameMode)
                        }
                        halfScreenGameHolder?.getGameUsers()
                    } else {
                        hideGameRoomWebView()
                    }
                }
                liveDC.showGreedyIcon(true)
            } else {
                hideGameRoomWebView()
            }
            if (gameRoomDialog != null && gameRoomDialog?.isShowing ?: false) {
                gameRoomDialog?.dismiss()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }


    /**
     * Delivered on the main thread, because canRegisterEventBus returns true. The dialog is
     * refilled only when it is showing with an empty list and the activity is not finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFindGameRes(findGameRes: FindGameRes) {
        try {
            if ((gameRoomDialog?.isShowing == true) && manager.context.isFinishing.not()
                    && gameRoomDialog?.data?.size == 0) {
                Logger6.d(TAG, "onFindGameRes")
                val mode = roomGameMode ?: LiveRoomGameMode.MultiRoomMode
                gameRoomDialog?.initData(mode)
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "onFindGameRes , ${e.message}")
        }
    }

    /**
     * Cancels the pending teardown so it cannot run after release.
     */
    override fun release() {
        super.release()
        videoRoomHalfGameView?.visibility = View.GONE
        videoRoomGameMode = null
        manager.removeCallbacks(runnable)
    }

    override fun onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged()
        // Runs only while the video game strip is visible in a video silver game room, which is
        // when videoRoomGameHeight is positive.
        if (videoRoomGameHeight > 0) {
            val params2 = videoRoomGameView?.layoutParams as ViewGroup.MarginLayoutParams?
            params2?.let {
                if (roomConfig?.isShowingKeyBoard == true) {
                    // The negative bottom margin, for example 800 - 2400 = -1600 px, keeps the
                    // strip in place when the keyboard opens; the log message gives this reason.
                    params2.bottomMargin = (videoRoomGameView?.height ?: 0) - CommonUtils.getScreenHeight(manager.context)
                } else {
                    params2.bottomMargin = 0
                }
                videoRoomGameView?.layoutParams = params2
                Logger6.d(TAG, "防止被输入法键盘顶到上面去onKeyboardHeightChanged bottomMargin = ${params2.bottomMargin}")
            }

        }

    }

    fun isGameFullScreen(): Boolean {
        return fullScreen
    }

    override fun setCurrentUserRoomInfo(roomInfoModel: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfoModel)
        // Leaving a video silver game room hides the strip but leaves the game holder as it is.
        if (RoomInfoManager.isVideoSilverGameRoom().not()) {
            videoRoomGameView?.visibility = View.GONE
        }
    }

    override fun onShowFinish() {
        super.onShowFinish()
        videoRoomHalfGameView?.visibility = View.GONE
    }

    override fun onRoomChange(model: LiveListModel?) {
        super.onRoomChange(model)
        videoRoomGameView?.visibility = View.GONE
        fullScreen = false
    }

    /**
     * The holder is created on first use with the room id as its game room id, and then the panel
     * is opened or resumed for the mode.
     */
    fun videoDialogGameEnter(mode: LiveRoomGameMode, needAddFirstItem: Boolean = false) {
        ClientStatisticsReporter.saveEvent("silver_livevideo_game_confirm")
        halfScreenGameHolder ?: let {
            halfScreenGameHolder = instantiateGamHolder(liveDC.roomId.toString(), mode)
        }
        openVideoGameView(mode, needAddFirstItem)
    }

    val runnable = Runnable {
        uninstallGame()
    }
    /**
     * 5 * 60 * 1000 = 300000 ms: the panel must stay hidden for five minutes before its game is
     * uninstalled.
     */
    private val delayTime = 5 * 60 * 1000L
    /**
     * The strip's layout height, but 0 whenever the strip is hidden or the room is not a video
     * silver game room. onKeyboardHeightChanged uses it as its gate.
     */
    val videoRoomGameHeight: Int
        get() {
            return if (videoRoomGameView?.visibility != View.VISIBLE || RoomInfoManager.isVideoSilverGameRoom().not()) {
                0
            } else {
                videoRoomGameView?.layoutParams?.height ?: 0
            }
        }

    /**
     * The strip is inflated once from its stub and shown each call. Its height is 45% of
     * controlHeight, so 1600 gives 720, and its width is the safe activity width. The shared
     * holder is created if missing, then bound to the strip and switched to the mode.
     */
    fun onVideoRoomGame(roomGameMode: LiveRoomGameMode, controlHeight: Int) {
        videoRoomGameView ?: let {
            ((manager.context.findViewById<View>(R.id.videoRoomGameStub)) as? ViewStub)?.let { context ->
                videoRoomGameView = context.inflate()
            }
        }

        videoRoomGameView?.visibility = View.VISIBLE

        val webViewHeight = (controlHeight * 0.45f).toInt()
        // 设置view的宽度
        val params2 = videoRoomGameView?.layoutParams as ViewGroup.MarginLayoutParams
        if (params2.height != webViewHeight || params2.width != AppDeviceUtils.getSafeActivityWidth(manager.context)) {
            params2.width = AppDeviceUtils.getSafeActivityWidth(manager.context)
            params2.height = webViewHeight
            videoRoomGameView?.layoutParams = params2
        }
        Logger6.log("createVideoRoomGame onVideoRoomGame webViewHeight = $webViewHeight , videoRoomGameView = $videoRoomGameView")
        halfScreenGameHolder ?: let {
            halfScreenGameHolder = instantiateGamHolder(liveDC.roomId.toString(), roomGameMode)
        }
        // 设置UI
        videoRoomGameView?.let {
            halfScreenGameHolder?.initGameView(it)
            halfScreenGameHolder?.onRoomTypeChange(roomGameMode, liveDC.roomId, authorUid)
        }


    }


    override fun canRegisterEventBus(): Boolean {
        return true
    }
}
