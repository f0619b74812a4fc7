/*
 * Sends news-related protobuf requests and hands typed results to the caller's listeners. Every
 * working method funnels into send. There, a handler checks the reply's result code and packed
 * payload type, unpacks the payload and applies a per-call mapping, while HttpRequests performs
 * the call itself. Report, detail and share calls map with identity, so their listeners get the
 * raw response, while the two list calls convert through toListModel.
 */
package com.ixdevex.uplive.main.news.dao

import android.content.Context
import com.google.protobuf.Message
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.news.model.NewsListModel
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.news.NewsActionReport
import com.ixdevex.uplive.proto.news.NewsActionStoryReport
import com.ixdevex.uplive.proto.news.NewsAnchorDetail
import com.ixdevex.uplive.proto.news.NewsInfoDetail
import com.ixdevex.uplive.proto.news.NewsInfoList
import com.ixdevex.uplive.proto.news.NewsScrollsList
import com.ixdevex.uplive.proto.news.NewsShareUrl
import com.ixdevex.uplive.proto.news.NewsStoryList
import unnamed.ContextHolder
import unnamed.Logger6

/**
 * Each method takes a protobuf request plus success and error listeners. The list calls type their
 * success listener to app models (NewsListModel, List<NewsModel>) rather than the raw response.
 * getNewsScrollsList and getNewsInfoDetail stay empty: no page calls them.
 */
class NewsDaoImpl(context: Context) : ContextHolder(context), NewsDao{
    override fun actionStoryReport(request: NewsActionStoryReport.Request, listener: ResponseCallbacks.SuccessListener<NewsActionStoryReport.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        send(request, APIConfigs.getStoryAction(), NewsActionStoryReport.Response::class.java, { it }, listener, errorListener)
    }

    override fun getNewsAnchorDetail(request: NewsAnchorDetail.Request, listener: ResponseCallbacks.SuccessListener<NewsAnchorDetail.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        send(request, APIConfigs.getNewsAnchorDetail(), NewsAnchorDetail.Response::class.java, { it }, listener, errorListener)
    }

    override fun actionNewsReport(request: NewsActionReport.Request, listener: ResponseCallbacks.SuccessListener<NewsActionReport.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        send(request, APIConfigs.getNewsAction(), NewsActionReport.Response::class.java, { it }, listener, errorListener)
    }

    override fun getNewsShare(request: NewsShareUrl.Request, listener: ResponseCallbacks.SuccessListener<NewsShareUrl.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        send(request, APIConfigs.getNewsInfoShare(), NewsShareUrl.Response::class.java, { it }, listener, errorListener)
    }

    override fun getNewsInfoList(request: NewsInfoList.Request, listener: ResponseCallbacks.SuccessListener<NewsListModel>, errorListener: ResponseCallbacks.ErrorListener) {
        send(request, APIConfigs.getNewsInfoList(), NewsInfoList.Response::class.java, {
            // Only this call copies the category list onto the model; story lists leave
            // newsCategories at whatever value NewsListModel starts with.
            toListModel(it.newsInfosList, it.totalCount, it.noticeMsg).apply { newsCategories = it.newsCategoriesList }
        }, listener, errorListener)
    }

    override fun getNewsScrollsList(request: NewsScrollsList.Request, listener: ResponseCallbacks.SuccessListener<List<NewsModel>>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsInfoDetail(request: NewsInfoDetail.Request, listener: ResponseCallbacks.SuccessListener<NewsInfoDetail.Response>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsStoryList(request: NewsStoryList.Request, listener: ResponseCallbacks.SuccessListener<NewsListModel>, errorListener: ResponseCallbacks.ErrorListener) {
        send(request, APIConfigs.getNewsStoryList(), NewsStoryList.Response::class.java, {
            // The story response carries the same NewsInfo element type, so one mapper serves both
            // list calls.
            toListModel(it.newsInfosList, it.totalCount, it.noticeMsg)
        }, listener, errorListener)
    }

    /** One page of news rows as the list pages read them. */
    private fun toListModel(infos: List<NewsInfoList.NewsInfo>, totalCount: Int, noticeMsg: String): NewsListModel {
        val model = NewsListModel()
        model.totalCount = totalCount
        model.noticeMsg = noticeMsg
        // Rows keep the response order, and an empty info list gives an empty newsModels list
        // rather than null.
        model.newsModels = infos.map { info ->
            NewsModel().apply {
                nid = info.nid
                title = info.title
                label = info.label
                h5url = info.h5Url
                // A vuid of 0 or below is treated as absent, so 0 becomes null while 42 stays 42.
                vuid = if (info.vuid > 0L) info.vuid else null
            }
        }
        return model
    }

    /**
     * Sends the request; a successful result holding a responseClass answer reaches the success
     * listener mapped by map, any other answer as null, a network failure the error listener.
     */
    private fun <R : Message> send(request: Message, url: String, responseClass: Class<R>, map: (R) -> Any?,
                                   successListener: ResponseCallbacks.SuccessListener<*>, errorListener: ResponseCallbacks.ErrorListener) {
        // Runs on the decoded Result, and its return value is what the listener sees; a null
        // Result falls through the ?. check to null.
        val handler = ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { result ->
            try {
                // Checking the packed type with is before unpack keeps a mismatched payload from
                // throwing; the try still catches a parse failure or an exception inside map, logs
                // it and falls through to null.
                if (result?.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(responseClass)) {
                    return@ResponseHandler map(result.data.unpack(responseClass))
                }
            } catch (e: Exception) {
                Logger6.error(e)
            }
            null
        }
        // mContext comes from ContextHolder, and the untyped success listener is passed on as is,
        // so each map result must match the type its public method declared.
        HttpRequests.sendRequest(mContext, request, url, handler, successListener, errorListener)
    }
}
