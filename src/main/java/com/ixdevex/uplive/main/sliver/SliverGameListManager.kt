package com.ixdevex.uplive.main.sliver

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.db.EntGameInfoModel

import unnamed.DataController
import unnamed.BaseManager as HolderManager
/**
 * The sliver game list view manager
 */
class SliverGameListManager(fragment: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(fragment, inflater, group) {

    private val sliverGameListDC: SliverGameListDC by lazy { SliverGameListDC(this, inflater, group) }

    private val engine: SliverEngine by lazy { SliverEngine(this) }

    override fun getDC(): DataController = mainDC

    init {
        setMainDC(sliverGameListDC)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // refresh the list from the first page
            40007 -> {
                // Queued refresh messages are dropped, the page resets to 1, and the state is
                // marked loading after the request is issued.
                stopMore = TAG_DEFAULT
                removeMessages(40007)
                currentPage = ITEM_PAGE_DEFAULT
                engine.getSliverGameList(currentPage)
                stopMore = TAG_LOADING
            }
            // a page of games was loaded
            40008 -> {
                stopMore = TAG_DEFAULT
                // Page 1 replaces the list and later pages append to it. A missing or non-list
                // payload is treated as an empty page.
                sliverGameListDC.setGameData((msg.obj as? List<EntGameInfoModel>) ?: emptyList(), currentPage == ITEM_PAGE_DEFAULT)
            }
            // loading a page failed
            40009 -> {
                stopMore = TAG_DEFAULT
                // A failed page is rolled back so the next load-more retries it, while page 1 is
                // never decremented.
                if (currentPage != ITEM_PAGE_DEFAULT) {
                    currentPage--
                }
                sliverGameListDC.stopRefreshing()
            }
            // no more pages
            40010 -> {
                // The no-more state blocks load-more until a refresh resets it. The page that
                // returned nothing is rolled back.
                stopMore = TAG_NO_MORE
                currentPage--
            }
            // load the next page
            40011 -> {
                removeMessages(40011)
                // The request is ignored while a load is running or after no-more.
                if (stopMore != TAG_DEFAULT) return
                currentPage++
                engine.getSliverGameList(currentPage)
                stopMore = TAG_LOADING
            }
        }
    }


    /**
     * Scroll state loading state. stopMore and currentPage belong to this manager, so each list
     * pages on its own and a new fragment starts afresh.
     */
    private var stopMore = 0
    /**
     * page of game list
     */
    private var currentPage = ITEM_PAGE_DEFAULT

    companion object {
        /**
         * Start the number of paging
         */
        const val ITEM_PAGE_DEFAULT = 1
        /**
         * No scroll load state
         */
        const val TAG_DEFAULT = 0
        /**
         * loading
         */
        const val TAG_LOADING = 1
        /**
         * loading no more data
         */
        const val TAG_NO_MORE = 2
    }
}
