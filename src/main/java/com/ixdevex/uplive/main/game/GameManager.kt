/*
 * Routes handler messages for the game list. Code 102 asks GameEngine for the list, and the
 * engine's response codes switch GameDC between data, network-error and empty-error states. The
 * download codes wrap the game model in a GameListEvent or FeedRecentGameEvent handed to
 * ReferenceUtil.release. preUpdateTime remembers the last successful load so onResume can reload
 * after five minutes.
 */
package com.ixdevex.uplive.main.game

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.live.model.GameModuleInfoModel
import com.ixdevex.uplive.main.model.FeedRecentGameEvent
import com.ixdevex.uplive.main.model.GameItem
import com.ixdevex.uplive.main.model.GameListEvent
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.FeedGameMergeList
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6
import unnamed.ReferenceUtil

class GameManager(fragment: BaseFragment?, inflater: LayoutInflater, viewGroup: ViewGroup?) : BaseManager(fragment, inflater, viewGroup) {

    private var gameDC: GameDC? = null
    private var gameEngine: GameEngine? = null
    private var preUpdateTime:Long = 0
    init {
        gameDC = GameDC(this, inflater, viewGroup)
        gameEngine = GameEngine(this)
        setMainDC(gameDC)
    }

    override fun handleMessage(msg: Message) {
        // The casts on msg.obj throw if a message carries the wrong type; the catch logs such an
        // exception instead of letting it propagate out of the handler.
        try {
            when(msg.what) {
                102 -> {
                    gameDC?.setRefresh(true)
                    gameEngine?.getGameList()
                }
                GameEngine.RESPONSE_GAME_LIST_SUCCESS -> {
                    // Only a successful response sets the timestamp, so network errors and
                    // failures leave it unchanged.
                    preUpdateTime = System.currentTimeMillis()
                    gameDC?.setRefresh(false)
                    gameDC?.setData(msg.obj as List<GameItem>)
                }
                GameEngine.RESPONSE_GAME_LIST_NET_ERROR -> {
                    gameDC?.setRefresh(false)
                    gameDC?.showNetError()
                }
                GameEngine.RESPONSE_GAME_LIST_FAILURE -> {
                    gameDC?.setRefresh(false)
                    gameDC?.showEmptyError()
                }
                GameEngine.REQUEST_GAME_DOWNLOAD ->{
                    val gameModel = msg.obj as GameModuleInfoModel
                    ReferenceUtil.release(GameListEvent(gameModel))
                }
                GameEngine.REQUEST_GAME_DOWNLOAD_RECENT ->{
                    val gameModel = msg.obj as FeedGameMergeList.LastPlayGame
                    ReferenceUtil.release(FeedRecentGameEvent(gameModel))
                }
            }
        }catch (e: Exception) {
            Logger6.error(e)
        }
    }

    override fun getDC(): DataController? {
        return gameDC
    }

    override fun onDestroy() {
        super.onDestroy()
        gameEngine?.clearCache()
    }
    override fun onResume() {
        super.onResume()
        // While preUpdateTime is 0, meaning no successful load yet, resuming never refreshes.
        // After that it reloads once 5 * 60 * 1000 = 300000 ms have passed.
        if((preUpdateTime > 0) &&
            (System.currentTimeMillis() - preUpdateTime) >= 5 * 60 * 1000) {//5分钟刷新一次
            sendEmptyMessage(102)
        }
    }

}
