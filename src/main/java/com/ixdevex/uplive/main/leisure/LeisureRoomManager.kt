/*
 * Drives paged loading of the leisure room list through Handler messages. NEXT_PAGE and
 * GET_LEISURE_ROOM_LIST ask LeisureEngine for a page of 50 rooms, and the result messages update
 * the paging state and pass the rooms to dc. The stopMore flag and currentPage live in the
 * companion object, so every manager instance shares them.
 */
package com.ixdevex.uplive.main.leisure

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.BaseView
import unnamed.DataController

class LeisureRoomManager(fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseView(fragment, inflater, container) {

    private val dc: LeisureRoomDC by lazy { LeisureRoomDC(this, inflater, container) }
    private val engine: LeisureEngine by lazy { LeisureEngine(this) }

    /**
     * Touching dc here builds it during construction, so mainDC is already set when getDC is read
     * for the fragment's view.
     */
    init {
        setMainDC(dc)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            NEXT_PAGE -> {
                // Dropping queued NEXT_PAGE messages and returning unless the state is idle keeps
                // a single page request in flight. After NO_MORE_DATA, nothing loads until a
                // reload or a result message resets the flag.
                removeMessages(NEXT_PAGE)
                if (stopMore != TAG_DEFAULT) return
                currentPage += 1
                engine.getLeisureRoomList(currentPage, 50)
                stopMore = TAG_LOADING
            }
            NO_MORE_DATA -> {
                stopMore = TAG_NO_MORE
                // Undoes the increment from NEXT_PAGE. For example, a request for empty page 3
                // leaves currentPage at 2.
                currentPage -= 1
            }
            GET_LEISURE_ROOM_LIST_FAILED -> {
                stopMore = TAG_DEFAULT
                // The rollback stops at page 1, so a failed first load leaves currentPage at 1.
                if (currentPage > ITEM_PAGE_DEFAULT) currentPage -= 1
            }
            GET_LEISURE_ROOM_LIST -> {
                stopMore = TAG_DEFAULT
                removeMessages(GET_LEISURE_ROOM_LIST)
                // A reload ignores the current flag and always restarts from page 1.
                currentPage = ITEM_PAGE_DEFAULT
                engine.getLeisureRoomList(currentPage, 50)
                stopMore = TAG_LOADING
            }
            GET_LEISURE_ROOM_LIST_SUCCESS -> {
                stopMore = TAG_DEFAULT
                // The second argument is true only for page 1. A null or non-list payload passes
                // an empty list.
                dc.setRoomData(msg.obj as? List<LiveListModel> ?: emptyList(), currentPage == ITEM_PAGE_DEFAULT)
            }
            10107 -> {
                ClientStatisticsReporter.saveEnterLudoGameEvent(3, 2)
                // The cast throws unless msg.obj is a LiveListModel.
                dc.jumpWatch(msg.obj as LiveListModel)
            }
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }

    fun refresh() {
        dc.refreshData()
    }

    companion object {

        private var stopMore = TAG_DEFAULT
        private var currentPage = ITEM_PAGE_DEFAULT

        const val TAG_DEFAULT = 0

        const val TAG_LOADING = 1

        const val GET_LEISURE_ROOM_LIST = 8213

        const val GET_LEISURE_ROOM_LIST_FAILED = 8215

        const val NO_MORE_DATA = 8216

        const val GET_LEISURE_ROOM_LIST_SUCCESS = 8214

        const val TAG_NO_MORE = 2

        const val ITEM_PAGE_DEFAULT = 1


        const val NEXT_PAGE = 257
    }
}
