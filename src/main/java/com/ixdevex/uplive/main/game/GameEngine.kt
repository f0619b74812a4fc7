/*
 * Resolves which screen a game entry opens and tracks game zip downloads. getGameList asks GameDao
 * for the list for the user's country and reports the outcome to the page manager with one of the
 * companion message codes. The enterGame overloads turn a live-room model or a last-played record
 * into a GameModuleInfoModel, then route it by the URL's lobby_name and game_name query
 * parameters; enterGameTask hands each new entry to jumpOnline. downLoadGame runs zip downloads
 * one at a time through downLoadTaskQueue and reports progress on the model at the head of
 * requestQueue. When a download ends or is abandoned, it starts the next distinct entry from
 * waitQueue.
 */
package com.ixdevex.uplive.main.game

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.GameModuleInfoModel
import com.ixdevex.uplive.live.model.GameProgressChangeEvent
import com.ixdevex.uplive.main.dao.GameDao
import com.ixdevex.uplive.main.dao.GameDaoImpl
import com.ixdevex.uplive.model.db.LiveGameModel
import com.ixdevex.uplive.proto.FeedGameMergeList
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.download.GameDownLoadUtils
import com.ixdevex.uplive.utils.download.MD5NotMatchException
import com.ixdevex.uplive.webview.WebViewGameActivity
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.AppJumper
import unnamed.BaseEngine
import unnamed.DownloadListener
import unnamed.GameDownloadTask
import unnamed.LiveRoomEvent
import unnamed.Logger6
import unnamed.NetworkUtils2
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.UserSession

class GameEngine constructor(pm: PageManager?) : BaseEngine(pm) {
    private var gameDao: GameDao? = GameDaoImpl(pm?.context)

    /**
     * Models with a download in progress, keyed by the gameIndex built in enterGame; an entry here
     * makes enterGame republish progress instead of starting anything.
     */
    private var cacheDownloadGame = HashMap<String, GameModuleInfoModel>()
    /**
     * Models whose downloads are in flight; the listener treats index 0 as the model being
     * reported and pops it when that download finishes or is abandoned.
     */
    private var requestQueue = arrayListOf<GameModuleInfoModel>()
    /**
     * Pending GameDownloadTask objects; only the task at index 0 is started, and the listener
     * callbacks clear the list when a download ends.
     */
    private var downLoadTaskQueue = arrayListOf<GameDownloadTask>()
    /**
     * Models queued behind the current download; the listener pulls from the front once the head
     * finishes.
     */
    private var waitQueue = arrayListOf<GameModuleInfoModel>()

    /**
     * Message codes passed to sendMsgToManager for the page manager to dispatch on.
     */
    companion object {
        val RESPONSE_GAME_LIST_SUCCESS = 10200
        val RESPONSE_GAME_LIST_FAILURE = 10201
        val REQUEST_GAME_DOWNLOAD = 10202
        val REQUEST_GAME_DOWNLOAD_RECENT = 10203
        val RESPONSE_GAME_LIST_NET_ERROR = 10204
    }

    /**
     * A null or empty list is reported as RESPONSE_GAME_LIST_FAILURE, kept apart from
     * RESPONSE_GAME_LIST_NET_ERROR, which is raised by the DAO's error callback.
     */
    fun getGameList() {
        gameDao?.getGameList(FeedGameMergeList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build(), {
            if (it == null || it.isEmpty()) {
                sendMsgToManager(RESPONSE_GAME_LIST_FAILURE)
            } else {
                sendMsgToManager(RESPONSE_GAME_LIST_SUCCESS, it)
            }
        }, {
            sendMsgToManager(RESPONSE_GAME_LIST_NET_ERROR)
        })
    }

    /**
     * Opens the game without local files. A model that came from a live room opens the game page
     * through the router, with the web view data, room info and live game model attached; any
     * other model opens the game URL directly. Any exception falls back to opening the plain game
     * URL.
     */
    private fun jumpOnline(gameModuleInfoModel: GameModuleInfoModel) {
        try {
            val gameLiveModel = gameModuleInfoModel.liveGameModel
            if (gameLiveModel != null) {
                val info = WebViewModel()
                info.url = gameLiveModel.redirectUrl
                // roomId is carried in endTime and uid in startTime, each defaulting to 0 when the
                // live room data is absent.
                info.endTime = gameModuleInfoModel.liveGameModel?.liveListModel?.roomId ?: 0
                info.startTime = gameModuleInfoModel.liveGameModel?.liveListModel?.uid ?: 0
                val mBundle = Bundle()
                mBundle.putParcelable("webView", info)
                mBundle.putParcelable("roominfo", gameModuleInfoModel.liveGameModel?.liveListModel)
                mBundle.putParcelable("liveGameModel", gameModuleInfoModel.liveGameModel)
                Router.create("router://scheme.ixdevex.module/webView/activity/game_activity")
                        .addExtras(mBundle)
                        .open(manager.context)
                if (manager.context is BaseUpActivity) {
                    (manager.context as BaseUpActivity).setRevertFinishAni(true)
                }
                // After the game page opens, a LiveRoomEvent with id 0 is published and
                // liveGameModel is cleared, so the same model takes the plain URL path if it is
                // entered again.
                ReferenceUtil.release(LiveRoomEvent(0L))
                gameModuleInfoModel.liveGameModel = null
            } else {
                AppJumper.openUrl(manager.context, gameModuleInfoModel.game?.url)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            AppJumper.openUrl(manager.context, gameModuleInfoModel.game?.url)
        }
    }

    /**
     * Follows the same routing as jumpOnline for a downloaded game. The web view gets uuid as its
     * url, the original game URL in mobTag, the lobby name in subTitle and the game name in
     * extraData, and live-room entries launch WebViewGameActivity with an explicit Intent.
     */
    private fun jumpOffline(gameModuleInfoModel: GameModuleInfoModel, lobbyName: String?, game: String?, uuid: String?) {
        try {
            val gameLiveModel = gameModuleInfoModel.liveGameModel
            if (gameLiveModel != null) {
                val info = WebViewModel()
                info.url = uuid
                info.mobTag = gameModuleInfoModel.game?.url
                info.subTitle = lobbyName
                info.extraData = game
                info.endTime = gameModuleInfoModel.liveGameModel?.liveListModel?.roomId ?: 0
                info.startTime = gameModuleInfoModel.liveGameModel?.liveListModel?.uid ?: 0
                val intent = Intent(manager.context, WebViewGameActivity::class.java)
                intent.putExtra("webView", info)
                intent.putExtra("roominfo", gameModuleInfoModel.liveGameModel?.liveListModel)
                intent.putExtra("liveGameModel", gameModuleInfoModel.liveGameModel)
                if (manager.context is BaseUpActivity) {
                    (manager.context as BaseUpActivity).setRevertFinishAni(true)
                }
                manager.context.startActivity(intent)
                ReferenceUtil.release(LiveRoomEvent(0L))
                gameModuleInfoModel.liveGameModel = null
            } else {
                // Without a live room model, and after any exception, the same WebViewModel fields
                // are opened through AppJumper.openWebView.
                AppJumper.openWebView(manager.context, WebViewModel().apply {
                    url = uuid
                    mobTag = gameModuleInfoModel.game?.url
                    subTitle = lobbyName
                    extraData = game
                }, true)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            AppJumper.openWebView(manager.context, WebViewModel().apply {
                url = uuid
                mobTag = gameModuleInfoModel.game?.url
                subTitle = lobbyName
                extraData = game
            }, true)
        }
    }

    /**
     * The live model's redirectUrl becomes the game URL, and keeping liveGameModel set makes
     * jumpOnline open the in-room game page.
     */
    fun enterGame(model: LiveGameModel?) {
        val gameModuleInfoModel = GameModuleInfoModel()
        gameModuleInfoModel.game = FeedGameMergeList.ModuleGameInfo.newBuilder().setUrl(model?.redirectUrl).build()
        gameModuleInfoModel.liveGameModel = model
        enterGame(gameModuleInfoModel)
    }

    /**
     * Only the URL is copied and no liveGameModel is set here.
     */
    fun enterGame(lastPlayGame: FeedGameMergeList.LastPlayGame) {
        val gameModuleInfoModel = GameModuleInfoModel()
        gameModuleInfoModel.game = FeedGameMergeList.ModuleGameInfo.newBuilder().setUrl(lastPlayGame.url).build()
        enterGame(gameModuleInfoModel)
    }

    fun enterGame(gameModuleInfoModel: GameModuleInfoModel) {
        Logger6.log("gameDown" + gameModuleInfoModel.game?.url)
        val url = Uri.parse(gameModuleInfoModel.game?.url)
        val lobbyName = url.getQueryParameter("lobby_name")
        val game = url.getQueryParameter("game_name")
        if (TextUtils.isEmpty(lobbyName) && TextUtils.isEmpty(game)) {
            /** 没有 lobby_name / game_name 参数时直接在线打开*/
            jumpOnline(gameModuleInfoModel)
            return
        }

        // Example: lobby_name=abc with game_name=xyz gives gameDownLoadabcxyz, and lobby_name=abc
        // alone gives gameDownLoadabc. This key is the gameIndex used by the download caches.
        val gameName = "gameDownLoad" + (lobbyName ?: "") + (game ?: "")
        gameModuleInfoModel.gameIndex = gameName

        if (cacheDownloadGame.containsKey(gameName)) {
            /** 游戏已在下载中，重新推送当前进度*/
            if (gameModuleInfoModel.hotDegree == 0) {
                ReferenceUtil.release(GameProgressChangeEvent(cacheDownloadGame[gameName]?.also { it.progress = it.progress }))
            }
            return
        }
        enterGameTask(gameModuleInfoModel)
    }

    /**
     * Builds a download task and queues it; synchronized so that concurrent callers append to
     * downLoadTaskQueue one at a time. The zip goes under cacheDir/game/cache/ and is unpacked
     * into cacheDir/game.
     */
    @Synchronized
    private fun downLoadGame(gameIndex: String?, gameName: String?, url: String?, downloadUrl: String?, md5: String?, extra: String?, type: Int) {
        val downloadGame = GameDownloadTask()
        downloadGame.gameIndex = gameIndex
        downloadGame.url = url
        downloadGame.cacheDir = manager.context.cacheDir.toString() + "/game/cache/"
        downloadGame.downloadUrl = downloadUrl
        downloadGame.md5 = md5
        downloadGame.extra = extra
        downloadGame.gameName = gameName
        downloadGame.type = type
        downloadGame.listener = object : DownloadListener {
            override fun onSuccess() {
                /** 解压*/
                if (!CommonUtils.unzipFile(manager.context.cacheDir.toString() + "/game/cache/" + NetworkUtils2.getPathKey(downloadGame.downloadUrl), manager.context.cacheDir.toString() + "/game")) {
                    cacheDownloadGame[downloadGame.gameIndex]?.progress = -2
                    ReferenceUtil.release(GameProgressChangeEvent(cacheDownloadGame[downloadGame.gameIndex]))
                    requestQueue.removeAt(0)

                    downLoadTaskQueue.clear()
                    cacheDownloadGame.remove(downloadGame.gameIndex)
                    while (waitQueue.size != 0) {
                        val item = waitQueue[0]
                        if (item.game?.url != downloadGame.url) {
                            waitQueue.remove(item)
                            enterGameTask(item)
                            break
                        } else {
                            waitQueue.remove(item)
                        }
                    }
                    return
                }
                UserConfigs.setGameConfig(downloadGame.lobbyName, downloadGame.gameName)
                Logger6.log("gameDown", "${downloadGame.progress} ${cacheDownloadGame[downloadGame.gameIndex]}")
                // A task whose progress field is 100 ends the game's download: progress 100 is
                // published and the cache entry removed. Otherwise, if another task is queued, the
                // head is dropped, the next task is started and the list is cleared. requestQueue
                // stays as it is, so the same model keeps receiving progress.
                if (downloadGame.progress == 100) {
                    downLoadTaskQueue.clear()
                    cacheDownloadGame[downloadGame.gameIndex]?.progress = 100
                    ReferenceUtil.release(GameProgressChangeEvent(cacheDownloadGame[downloadGame.gameIndex]))
                    cacheDownloadGame.remove(downloadGame.gameIndex)
                    Logger6.log("gameDown, remove game")
                } else {
                    if (downLoadTaskQueue.size > 1) {
                        downLoadTaskQueue.removeAt(0)
                        GameDownLoadUtils.downLoadGameZip(downLoadTaskQueue[0])
                        downLoadTaskQueue.clear()
                        return
                    }
                }

                // The finished model leaves requestQueue, and the next waiting model, if any, is
                // entered.
                requestQueue.removeAt(0)

                /** waitQueue为空，无需处理后续工作*/
                if (waitQueue.size == 0) return

                val item = waitQueue[0]
                waitQueue.remove(item)
                enterGameTask(item)
            }

            override fun onFailure(throwable: Throwable?) {
                /** 失败重试次数*/
                if (downloadGame.retryCount >= 3 || throwable is MD5NotMatchException) {
                    Logger6.log("gameDown.failure.next")
                    downLoadTaskQueue.clear()
                    cacheDownloadGame[downloadGame.gameIndex]?.progress = -2
                    ReferenceUtil.release(GameProgressChangeEvent(cacheDownloadGame[downloadGame.gameIndex]))
                    cacheDownloadGame.remove(downloadGame.gameIndex)
                    requestQueue.removeAt(0)
                    while (waitQueue.size != 0) {
                        val item = waitQueue[0]
                        if (item.gameIndex != downloadGame.gameIndex) {
                            waitQueue.remove(item)
                            enterGameTask(item)
                            break
                        } else {
                            waitQueue.remove(item)
                        }
                    }
                    return
                }

                /** 不满3次重试*/
                Logger6.log("gameDown.failure")
                // Setting progressPre to 1 makes onProgress place later values in the 50 to 100
                // range when the task's progress is 100; the same task object is then restarted.
                downloadGame.retryCount++
                cacheDownloadGame[downloadGame.gameIndex]?.progressPre = 1
                GameDownLoadUtils.downLoadGameZip(downloadGame)
                Logger6.log("gameDown.failure.retry")
            }

            override fun onProgress(progress: Float, downSize: Long, totalSize: Long) {
                /** 展示实时下载进度*/
                val taskProgress = downloadGame.progress
                val item = requestQueue[0]
                // When the task's progress field is 100, a positive progressPre puts the value in
                // the second half: 60 gives 60/2+50 = 80, but 60 if progressPre is 0 or less.
                // Otherwise the value fills the first half with integer division, so 61 gives 30,
                // and progressPre records that value. This callback only raises item.progress and
                // never lowers it.
                if (taskProgress == 100) {
                    val p = if (item.progressPre <= 0) progress.toInt() else (progress / 2).toInt() + 50
                    if (item.progress <= p) {
                        item.progress = p
                    }
                } else {
                    if (item.progress <= progress.toInt() / 2) {
                        item.progress = (progress.toInt() / 2)
                    }
                    item.progressPre = (progress.toInt() / 2)
                }
                ReferenceUtil.release(GameProgressChangeEvent(requestQueue[0]))
            }
        }

        // Only the first queued task is started here; later ones wait until onSuccess moves them
        // to the front.
        downLoadTaskQueue.add(downloadGame)
        if (downLoadTaskQueue.size == 1) {
            GameDownLoadUtils.downLoadGameZip(downloadGame)
        }
    }

    /**
     * Each call opens the game through jumpOnline and leaves the download queues untouched.
     */
    fun enterGameTask(gameModuleInfoModel: GameModuleInfoModel) {
        jumpOnline(gameModuleInfoModel)
        return
    }

    fun clearCache() {
        GameDownLoadUtils.clearCache()
    }

}
