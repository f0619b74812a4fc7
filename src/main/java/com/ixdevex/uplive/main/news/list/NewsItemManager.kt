/*
 * Runs one news list page by passing messages between a NewsListEngine, which fetches pages, and a
 * NewsItemDC, which shows them. When vuid is set, pages come from that user's story list;
 * otherwise they come from the info list of the given type. The isLoadMore flag is kept across
 * messages and tells the success and failure handlers whether to append the page or replace the
 * list.
 */
package com.ixdevex.uplive.main.news.list

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.main.news.model.NewsListModel
import unnamed.BaseView
import unnamed.DataController

class NewsItemManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?, var type: Int?, var vuid: Long?) : BaseView(f, inflater, group) {


    /**
     * This is declared before the init block, so it is already assigned when setMainDC runs,
     * because Kotlin runs initializers and init blocks in source order.
     */
    private var dc: NewsItemDC = NewsItemDC(this, inflater, group, vuid)

    init {
        setMainDC(dc)
    }

    private var engine: NewsListEngine = NewsListEngine(this)

    private var isLoadMore: Boolean = false

    override fun getDC(): DataController {
        return dc
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            NewsListEngine.REQUEST_NEWS_LIST_REQUEST -> {
                dc.setRefresh(true)
                isLoadMore = false
                vuid?.let { engine.getStoryList(it) } ?: engine.getInfoList(type)

            }
            NewsListEngine.REQUEST_NEWS_LIST_MORE -> {
                if (message.obj != null) {
                    dc.setRefresh(true)
                    // Makes the next success append to the list instead of replacing it. The flag
                    // is cleared after a successful append or a new refresh request.
                    isLoadMore = true
                    // obj must be a String holding the last loaded id, or the cast throws; arg1 is
                    // passed as the page number.
                    vuid?.let { engine.getStoryList(it, message.obj as String, message.arg1) }
                            ?: engine.getInfoList(type, message.obj as String, message.arg1)
                }
            }
            NewsListEngine.REQUEST_NEWS_LIST_SUCCESS -> {
                dc.setRefresh(false)
                // A null model, or one without newsModels, leaves the list unchanged, but the
                // refresh indicator has already been stopped above.
                if (message.obj != null && message.obj is NewsListModel) {
                    val model = message.obj as NewsListModel
                    val newsModels = model.newsModels
                    if (newsModels != null) {
                        dc.setData(newsModels, isLoadMore, model.noticeMsg)
                        if (isLoadMore) {
                            isLoadMore = false
                        }
                    }
                }

            }

            NewsListEngine.REQUEST_NEWS_LIST_FAIL -> {
                // isLoadMore is passed through so the data controller makes the same
                // append-or-replace choice as on success, here with an empty list.
                dc.setData(emptyList(), isLoadMore)
            }
        }

    }

    fun getNewItemDc(): NewsItemDC {
        return dc
    }


}
