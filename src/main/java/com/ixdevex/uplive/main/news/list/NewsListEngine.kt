/*
 * Fetches news pages, category tabs and story reports through NewsDao, building each protobuf
 * request from UserSession data and the caller's arguments. Results are not returned. Instead each
 * callback posts one of the companion's message codes to the page manager, carrying the
 * NewsListModel on success, and the manager's handleMessage acts on it. Info and story fetches
 * both report under the same LIST codes. report posts nothing back.
 */
package com.ixdevex.uplive.main.news.list

import com.ixdevex.uplive.main.news.dao.NewsDao
import com.ixdevex.uplive.main.news.dao.NewsDaoImpl
import com.ixdevex.uplive.main.news.model.NewsListModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.news.NewsActionStoryReport
import com.ixdevex.uplive.proto.news.NewsInfoList
import com.ixdevex.uplive.proto.news.NewsStoryList
import unnamed.BaseEngine
import unnamed.PageManager
import unnamed.UserSession

class NewsListEngine(manager: PageManager) : BaseEngine(manager) {

    private var dao: NewsDao = NewsDaoImpl(manager.context)

    /**
     * Message codes shared with managers, which switch on them, so each value must stay distinct.
     * This engine posts only the SUCCESS and FAIL codes; the others are request codes that
     * managers receive.
     */
    companion object {

        val REQUEST_NEWS_TAB_SUCCESS = 19001

        val REQUEST_NEWS_TAB_REQUEST = 19002

        val REQUEST_NEWS_TAB_FAIL = 19003

        val REQUEST_NEWS_LIST_SUCCESS = 19004

        val REQUEST_NEWS_LIST_FAIL = 19005

        val REQUEST_NEWS_LIST_REQUEST = 19006

        val REQUEST_NEWS_LIST_MORE = 19007

        val REQUEST_STORY_REPORT = 19008

    }

    /**
     * A null category falls back to 0 and a null lastNid to an empty string. Pages hold 20 items,
     * and the defaults ask for page 0; for example, getInfoList(3) requests the first page of
     * category 3.
     */
    fun getInfoList(category: Int?, lastNid: String? = null, pageNo: Int = 0) {
        val request = NewsInfoList.Request.newBuilder()
                .setUid(UserSession.getUserId())
                .setCountry(UserSession.getCountryCode())
                .setCategory(category ?: 0)
                .setLastNid(lastNid ?: "")
                .setPageNo(pageNo)
                .setPageSize(20)
                .build()
        dao.getNewsInfoList(request, object : ResponseCallbacks.SuccessListener<NewsListModel?> {
            override fun onResponse(model: NewsListModel?) {
                // A null model counts as failure, so the manager gets FAIL both for an empty
                // response and for an error.
                if (model != null) {
                    sendMsgToManager(REQUEST_NEWS_LIST_SUCCESS, model)
                } else {
                    sendMsgToManager(REQUEST_NEWS_LIST_FAIL)
                }
            }
        }, object : ResponseCallbacks.ErrorListener {
            override fun onErrorResponse(error: Any?) {
                sendMsgToManager(REQUEST_NEWS_LIST_FAIL)
            }

        })
    }

    /**
     * Calls the same list endpoint with only uid and country set, leaving category and paging at
     * protobuf defaults. It answers with the TAB codes so the manager can handle it apart from
     * list pages.
     */
    fun getInfoTab() {
        val request = NewsInfoList.Request.newBuilder()
                .setUid(UserSession.getUserId())
                .setCountry(UserSession.getCountryCode())
                .build()
        dao.getNewsInfoList(request, object : ResponseCallbacks.SuccessListener<NewsListModel?> {
            override fun onResponse(model: NewsListModel?) {
                if (model != null) {
                    sendMsgToManager(REQUEST_NEWS_TAB_SUCCESS, model)
                } else {
                    sendMsgToManager(REQUEST_NEWS_TAB_FAIL)
                }
            }
        }, object : ResponseCallbacks.ErrorListener {
            override fun onErrorResponse(error: Any?) {
                sendMsgToManager(REQUEST_NEWS_TAB_FAIL)
            }

        })
    }

    /**
     * Keyed by the viewed user's vuid instead of the current uid, with no category; paging works
     * as in getInfoList.
     */
    fun getStoryList(vuid: Long, lastNid: String? = null, pageNo: Int = 0) {
        val request = NewsStoryList.Request.newBuilder()
                .setVuid(vuid)
                .setCountry(UserSession.getCountryCode())
                .setLastNid(lastNid ?: "")
                .setPageNo(pageNo)
                .setPageSize(20)
                .build()
        dao.getNewsStoryList(request, object : ResponseCallbacks.SuccessListener<NewsListModel?> {
            override fun onResponse(model: NewsListModel?) {
                if (model != null) {
                    sendMsgToManager(REQUEST_NEWS_LIST_SUCCESS, model)
                } else {
                    sendMsgToManager(REQUEST_NEWS_LIST_FAIL)
                }
            }
        }, object : ResponseCallbacks.ErrorListener {
            override fun onErrorResponse(error: Any?) {
                sendMsgToManager(REQUEST_NEWS_LIST_FAIL)
            }
        })
    }

    /**
     * livePersonClick is sent as liveClick and livePartyClick as personalClick. vuid, watched and
     * follow are always 0, and both callbacks ignore the outcome.
     */
    fun report(livePersonClick:Int = 0, livePartyClick:Int = 0) {
        val request = NewsActionStoryReport.Request.newBuilder()
                .setUid(UserSession.getUserId())
                .setVuid(0L)
                .setLiveClick(livePersonClick)
                .setPersonalClick(livePartyClick)
                .setWatched(0)
                .setFollow(0)
                .build()
        dao.actionStoryReport(request, object : ResponseCallbacks.SuccessListener<NewsActionStoryReport.Response> {
            override fun onResponse(response: NewsActionStoryReport.Response?) {
            }
        }, object : ResponseCallbacks.ErrorListener {
            override fun onErrorResponse(error: Any?) {
            }
        })
    }


}
