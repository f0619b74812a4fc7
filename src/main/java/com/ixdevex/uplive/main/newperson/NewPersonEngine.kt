/*
 * Fetches newcomer feed pages and reports each outcome to the owning view as a message.
 * getFeedRookieList picks one of two request builders by rankListType, while getFeedHotList goes
 * through the live-list feed service, and all three reuse the same success and error codes. A
 * response counts as success only when it is non-null with code SC_SUCCESS. Anything else goes out
 * as FEED_ROOKIE_LIST_ERROR with the response attached, and a request failure goes out as the bare
 * code 10000.
 */
package com.ixdevex.uplive.main.newperson

import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedPlainList
import com.ixdevex.uplive.proto.feed.FeedRookieList
import com.ixdevex.uplive.utils.TimeMesureUtil
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.FeedService
import unnamed.LabelSelectEvent
import unnamed.LiveListFeedManager
import unnamed.UserSession

class NewPersonEngine constructor(manager: BaseView, var rankListType: Int) : BaseEngine(manager) {

    private var mPersonDao: NewPersonDao? = NewPersonDaoImpl(manager)
    private var mListDao: FeedService? = LiveListFeedManager(manager.context)

    private fun newPersonList(page: Int, pageSize: Int, countryCode: String){
        var request = FeedRookieList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .setCountryCode(countryCode)
                .build()
        // The second lambda runs when the request fails and sends only the code, with no object
        // for the view to read.
        mPersonDao?.getFeedRookieList(request, {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(FEED_ROOKIE_LIST_SUCCESS, it)
            } else {
                sendMsgToManager(FEED_ROOKIE_LIST_ERROR, it)
            }
        }, {
            sendMsgToManager(10000)
        })

    }

    private fun potentialList(page: Int, pageSize: Int, countryCode: String) {
        var request = FeedPlainList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .setCountryCode(countryCode)
                .build()
        mPersonDao?.getFeedPlainList(request, {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) {
                // This uses the same success code as the rookie list, so the view handles both
                // lists alike.
                sendMsgToManager(FEED_ROOKIE_LIST_SUCCESS, it)
            } else {
                sendMsgToManager(FEED_ROOKIE_LIST_ERROR, it)
            }
        }, {
            sendMsgToManager(10000)
        })
    }

    fun getFeedHotList(feedType: Int, ub: LabelSelectEvent?, page: Int, pageSize: Int){
        TimeMesureUtil.record("request_hot")

        // Unlike the rookie calls, the country code is read from the session at call time, and
        // both outcome branches record the end mark.
        var request = FeedHotList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .setCountryCode(UserSession.getCountryCode())
                .build()

        mListDao?.fetchHotFeed(feedType, ub, request, {
            TimeMesureUtil.record("request_hot_end")
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(FEED_ROOKIE_LIST_SUCCESS, it)
            } else {
                sendMsgToManager(FEED_ROOKIE_LIST_ERROR, it)
            }
        }, {
            TimeMesureUtil.record("request_hot_end")
            sendMsgToManager(10000)
        })

    }

    fun getFeedRookieList(page: Int, pageSize: Int, countryCode: String) {
        // Only 1002 and 10001 are handled; any other rankListType sends no request, so no message
        // ever comes back.
        when (rankListType) {
            1002 -> {
                newPersonList(page, pageSize, countryCode)
            }
            10001 -> {
                potentialList(page, pageSize, countryCode)
            }

        }
    }

    companion object {

        const val FEED_ROOKIE_LIST_SUCCESS = 10002

        const val FEED_ROOKIE_LIST_ERROR = 10003

    }

}
