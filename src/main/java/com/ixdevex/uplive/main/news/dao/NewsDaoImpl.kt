package com.ixdevex.uplive.main.news.dao

import android.content.Context
import com.ixdevex.uplive.main.news.model.NewsListModel
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.news.NewsActionReport
import com.ixdevex.uplive.proto.news.NewsActionStoryReport
import com.ixdevex.uplive.proto.news.NewsAnchorDetail
import com.ixdevex.uplive.proto.news.NewsInfoDetail
import com.ixdevex.uplive.proto.news.NewsInfoList
import com.ixdevex.uplive.proto.news.NewsScrollsList
import com.ixdevex.uplive.proto.news.NewsShareUrl
import com.ixdevex.uplive.proto.news.NewsStoryList
import unnamed.ContextHolder

/**
 * Each method takes a protobuf request plus success and error listeners. The list calls type their
 * success listener to app models (NewsListModel, List<NewsModel>) rather than the raw response.
 */
class NewsDaoImpl(context: Context) : ContextHolder(context), NewsDao{
    override fun actionStoryReport(request: NewsActionStoryReport.Request, listener: ResponseCallbacks.SuccessListener<NewsActionStoryReport.Response>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsAnchorDetail(request: NewsAnchorDetail.Request, listener: ResponseCallbacks.SuccessListener<NewsAnchorDetail.Response>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun actionNewsReport(request: NewsActionReport.Request, listener: ResponseCallbacks.SuccessListener<NewsActionReport.Response>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsShare(request: NewsShareUrl.Request, listener: ResponseCallbacks.SuccessListener<NewsShareUrl.Response>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsInfoList(request: NewsInfoList.Request, listener: ResponseCallbacks.SuccessListener<NewsListModel>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsScrollsList(request: NewsScrollsList.Request, listener: ResponseCallbacks.SuccessListener<List<NewsModel>>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsInfoDetail(request: NewsInfoDetail.Request, listener: ResponseCallbacks.SuccessListener<NewsInfoDetail.Response>, errorListener: ResponseCallbacks.ErrorListener) {
    }

    override fun getNewsStoryList(request: NewsStoryList.Request, listener: ResponseCallbacks.SuccessListener<NewsListModel>, errorListener: ResponseCallbacks.ErrorListener) {
    }



}
