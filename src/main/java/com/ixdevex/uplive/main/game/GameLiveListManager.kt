/*
 * Routes handler messages for the game live list. Code 102 starts a hot-list request through
 * LiveListHotPresenter using the controller's label selection, and the other codes forward
 * responses, filter choices and clicks to GameLiveListDC. onResume repeats the request when it has
 * never run or last ran more than two minutes ago, then restarts playback.
 */
package com.ixdevex.uplive.main.game

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.FeedHotList
import unnamed.BaseListDelegate
import unnamed.DataController
import unnamed.LiveListHotPresenter
import unnamed.LiveListResponse

class GameLiveListManager(f: BaseFragment, inflater: LayoutInflater, viewGroup: ViewGroup?) : BaseListDelegate(f, inflater, viewGroup) {
    private var time: Long = 0
    /**
     * Two minutes in milliseconds: 1000 * 60 * 2 = 120000.
     */
    private val updateTime: Long = (1000 * 60 * 2).toLong()

    private var gameLiveListDC: GameLiveListDC? = GameLiveListDC(this, inflater, viewGroup)
    private var liveListEngine: LiveListHotPresenter? = LiveListHotPresenter(this)

    init {
        setMainDC(gameLiveListDC)
    }

    override fun getDC(): DataController? {
        return gameLiveListDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            102 -> {
                gameLiveListDC?.showLayout()
                // The timestamp is taken when the request is sent, not when it succeeds, so a
                // failed load also postpones the next automatic refresh by two minutes.
                time = System.currentTimeMillis()
                gameLiveListDC?.setRefresh(true)
                gameLiveListDC?.resetRefreshFlag(true)

                liveListEngine?.getHotLiveList(0, gameLiveListDC?.labelSelect)
            }
            10108 -> gameLiveListDC?.showLiveListFilter(msg.obj as FeedHotList.Button)
            // A payload that is not a List is passed on as null instead of being cast.
            10104 -> gameLiveListDC?.showGameTypePop(if (msg.obj is List<*>) msg.obj as MutableList<FeedHotList.Button>? else null)
            10090 -> {
                gameLiveListDC?.setRefresh(false)
                gameLiveListDC?.setData(msg.obj as LiveListResponse)
            }
            10091, 10000 -> {
                gameLiveListDC?.setRefresh(false)
                gameLiveListDC?.showNetError()
            }
            10107 -> gameLiveListDC?.jumpWatch(msg.obj as LiveListModel)
        }
    }

    override fun onResume() {
        super.onResume()
        if (time == 0L || System.currentTimeMillis() - time > updateTime) {//2分钟刷新一次
            sendEmptyMessage(102)
        }
        startPlay()
    }

    fun startPlay() {
        gameLiveListDC?.startPlay()
    }

    fun stopPlay() {
        gameLiveListDC?.stopPlay()
    }
}
