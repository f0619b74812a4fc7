/*
 * Loads one page of novel notices through the DAO and turns the outcome into a manager message. A
 * non-empty result is sent as message 259 with the list. An empty first page sends 260, an empty
 * later page sends 261, and a failed request sends 10000.
 */
package com.ixdevex.uplive.main.livelist.novel.detail

import com.ixdevex.uplive.main.livelist.novel.NovelDao
import com.ixdevex.uplive.main.livelist.novel.NovelDaoImpl
import com.ixdevex.uplive.main.livelistnew.getNovelPreviewList
import com.ixdevex.uplive.proto.feed.FeedNovelNoticeList
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseEngine
import unnamed.BaseView

class NovelPreviewDetailEngine(manager: BaseView?) : BaseEngine(manager) {
    companion object {
        /**
         * Every request asks for this many entries, whatever the page number.
         */
        const val PAGE_SIZE = 200
    }

    /**
     * Built lazily from the manager's context, and that context may be null.
     */
    private val dao: NovelDao by lazy {
        NovelDaoImpl(manager?.context)
    }

    fun getNovelMoreList(page: Int) {
        val req = FeedNovelNoticeList.Request
            .newBuilder()
            .setPageSize(PAGE_SIZE)
            .setPage(page)
            .build()
        dao.getNovelMoreList(req, {
            if (CommonUtils.isListNotEmpty(it.getNovelPreviewList())) {
                // hand the loaded page to the manager
                manager.sendMessage(
                    manager.obtainMessage(
                        259,
                        it.getNovelPreviewList()
                    )
                )
            } else {
                // Page numbering starts at 1, so only page 1 counts as the first page.
                if (page == 1) {
                    // first page is empty
                    manager.sendEmptyMessage(260)
                } else {
                    // no further pages
                    manager.sendEmptyMessage(261)
                }
            }
        }, {
            // request failed
            manager.sendEmptyMessage(10000)
        })

    }
}
