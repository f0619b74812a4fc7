/*
 * Loads novel data for a view by calling the DAO and turning each outcome into a numeric message
 * sent through the engine's manager. The DAO is created once from the view's context, and both
 * public methods do nothing if it is null. Recommendation pages and the preview strip report
 * success and failure with separate codes.
 */
package com.ixdevex.uplive.main.livelist.novel

import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener
import com.ixdevex.uplive.proto.feed.FeedNovelNoticeIndex
import com.ixdevex.uplive.proto.feed.FeedNovelRecommendList
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.Logger6

class NovelEngine(view: BaseView?) : BaseEngine(view) {
    private var dao: NovelDao? = null

    init {
        // view?.context may be null; NovelDaoImpl accepts that.
        dao = NovelDaoImpl(view?.context)
    }

    companion object {
        /**
         * Page size sent with every recommendation request.
         */
        const val PAGE_SIZE = 200
    }

    fun getNovelDatas(page: Int) {
        dao?.run {
            var request = FeedNovelRecommendList.Request.newBuilder()
                    .setPageSize(PAGE_SIZE)
                    .setPage(page)
                    .build()
            getNovelList(request, SuccessListener {
                try {
                    // A non-empty result is posted as 4098 with the list. An empty first page
                    // sends 4100 and an empty later page sends 4101, so the receiver can tell the
                    // two cases apart.
                    if (CommonUtils.isListNotEmpty(it.liveListModels)) {
                        manager.sendMessage(manager.obtainMessage(4098, it.liveListModels))
                    } else {
                        if (page == 1) {
                            manager.sendEmptyMessage(4100)
                        } else {
                            manager.sendEmptyMessage(4101)
                        }
                    }
                } catch (e: Exception) {
                    Logger6.exception(e)
                }
            }, ErrorListener {
                // Any request error sends 10000, whatever the page.
                manager.sendEmptyMessage(10000)
            })
        }

    }

    fun getNovelPreviewList() {
        dao?.run {
            var request = FeedNovelNoticeIndex.Request.newBuilder()
                    .build()
            getNovelPreview(request, SuccessListener {
                try {
                    // Because the result is copied into a new list, an empty result still sends
                    // 263 with an empty list. A null liveListModels makes addAll throw, and the
                    // catch then sends 264, the same code as a request error.
                    val list = ArrayList<LiveListModel>()
                    list.addAll(it.liveListModels)
                    manager.sendMessage(manager.obtainMessage(263, list))
                } catch (e: Exception) {
                    Logger6.exception(e)
                    manager.sendEmptyMessage(264)
                }
            }, ErrorListener {
                manager.sendEmptyMessage(264)
            })
        }

    }
}
