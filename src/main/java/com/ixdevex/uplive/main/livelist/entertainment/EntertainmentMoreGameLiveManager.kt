/*
 * Drives paging for the single-game live list by turning request messages into engine calls and
 * result messages into DC updates. A page counter and a stopMore flag gate the requests. A list
 * request resets the page to 1, and a next-page request goes ahead only while stopMore is
 * TAG_DEFAULT. Success and failure return stopMore to TAG_DEFAULT, while no-more-data sets it to
 * TAG_NO_MORE until the next list request.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseListDelegate
import unnamed.DataController
import unnamed.Logger6

class EntertainmentMoreGameLiveManager(fragment: BaseFragment?, inflater: LayoutInflater, viewGroup: ViewGroup?) : BaseListDelegate(fragment, inflater, viewGroup) {
    companion object {
        const val GET_ENTERTAINMENT_LIVE_GAME_LIST = 130100
        const val ENTERTAINMENT_LIVE_GAME_LIST_SUCCESS = 130102
        const val ENTERTAINMENT_LIVE_GAME_LIST_FAILED = 130103
        const val ENTERTAINMENT_LIVE_GAME_LIST_NO_MORE_DATA = 130104
        const val ENTERTAINMENT_LIVE_GAME_LIST_NEXT_PAGE = 130105

        const val TAG_DEFAULT = 0
        const val TAG_LOADING = 1
        const val TAG_NO_MORE = 2

        const val ITEM_PAGE_DEFAULT = 1
        /**
         * These live in the companion object, so every manager instance shares one page counter
         * and one paging flag.
         */
        private var stopMore = 0

        private var currentPage = ITEM_PAGE_DEFAULT
    }

    private var dc: EntertainmentMoreGameLiveDC? = null
    private var mEngine: EntertainmentEngine? = null
    private var baseGame: EntGameInfoModel? = null

    /**
     * The DC is created first and then registered with setMainDC, which is where getDC gets the
     * view it returns.
     */
    init {
        dc = EntertainmentMoreGameLiveDC(this, inflater, viewGroup)
        mEngine = EntertainmentEngine(this)
        setMainDC(dc)
    }

    /**
     * A missing model maps to id 0. Any exception from the lookup is reported, and DEFAULT_VAL is
     * returned instead.
     */
    private fun getGameId(baseGame:EntGameInfoModel?):SharkGameIdOuterClass.SharkGameId{
        try {
            return SharkGameIdOuterClass.SharkGameId.forNumber(baseGame?.gameId?:0)
        }catch (e:Exception){
            Logger6.d("getGameId","getGameId$e")
            CrashReport.report(e)
        }
        return SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                GET_ENTERTAINMENT_LIVE_GAME_LIST -> {
                    if (msg.obj != null && msg.obj is EntGameInfoModel) {
                        baseGame = msg.obj as EntGameInfoModel
                        stopMore = TAG_DEFAULT
                        // Drops list requests still queued, so several quick refreshes collapse
                        // into the one handled here.
                        removeMessages(GET_ENTERTAINMENT_LIVE_GAME_LIST)
                        currentPage = ITEM_PAGE_DEFAULT
                        mEngine?.getFeedEntGameLiveList(getGameId(baseGame), currentPage)
                        // Set after the engine call. From here, next-page requests are ignored
                        // until a result message resets the flag.
                        stopMore = TAG_LOADING
                    } else {
                        sendEmptyMessage(ENTERTAINMENT_LIVE_GAME_LIST_FAILED)
                    }
                }
                ENTERTAINMENT_LIVE_GAME_LIST_SUCCESS -> {
                    stopMore = TAG_DEFAULT
                    // True only on page 1, so a refresh replaces the rows. Example: after the
                    // next-page step moves the counter to 2, the rows are appended.
                    dc?.setGameLiveDatas(msg.obj as? List<LiveListModel> ?: emptyList(),currentPage == ITEM_PAGE_DEFAULT)
                }
                ENTERTAINMENT_LIVE_GAME_LIST_FAILED -> {
                    stopMore = TAG_DEFAULT
                    // Rolls back a failed later page so the next scroll asks for it again.
                    // Example: page 3 fails, the counter drops to 2, and the next scroll requests
                    // 3. Page 1 stays at 1.
                    if (currentPage != ITEM_PAGE_DEFAULT) {
                        currentPage--
                    }
                    dc?.stopRequesting()
                }
                ENTERTAINMENT_LIVE_GAME_LIST_NO_MORE_DATA -> {
                    // Steps the counter back to the last loaded page. TAG_NO_MORE then blocks
                    // paging until a new list request resets it.
                    currentPage--
                    stopMore = TAG_NO_MORE
                }
                ENTERTAINMENT_LIVE_GAME_LIST_NEXT_PAGE -> {
                    // Removes duplicate next-page messages queued by repeated idle scroll events.
                    removeMessages(ENTERTAINMENT_LIVE_GAME_LIST_NEXT_PAGE)
                    if (stopMore != TAG_DEFAULT) return
                    currentPage++
                    mEngine?.getFeedEntGameLiveList(getGameId(baseGame), currentPage)
                    stopMore = TAG_LOADING
                }
                // A LiveListModel sent with this code opens that room through the DC. Any other
                // object is ignored.
                10107 -> {
                    if (msg.obj != null && msg.obj is LiveListModel) {
                        dc?.jumpWatch(msg.obj as LiveListModel)
                    }
                }
                else -> super.handleMessage(msg)
            }
        } catch (e: Exception) {
            Logger6.d("EntertainmentMoreGameLiveManager", "EntertainmentMoreGameLiveManager $e")
            CrashReport.report(e)
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }
}
