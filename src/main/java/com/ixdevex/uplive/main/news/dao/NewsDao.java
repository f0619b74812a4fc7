/*
 * Callback contract for the news feature's server calls. It covers the news, story and scroll
 * lists, detail lookups for a news item and its anchor, a share URL request, and action reports
 * for news and story mode. Every method takes a protobuf Request and reports its result to a
 * SuccessListener or a failure to an ErrorListener. All parameters are marked non-null. The list
 * calls return app models, either NewsListModel or a List of NewsModel. The detail, share and
 * report calls return the raw protobuf Response.
 */
package com.ixdevex.uplive.main.news.dao;

import com.ixdevex.uplive.main.news.model.NewsListModel;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.news.NewsActionReport;
import com.ixdevex.uplive.proto.news.NewsActionStoryReport;
import com.ixdevex.uplive.proto.news.NewsAnchorDetail;
import com.ixdevex.uplive.proto.news.NewsInfoDetail;
import com.ixdevex.uplive.proto.news.NewsInfoList;
import com.ixdevex.uplive.proto.news.NewsScrollsList;
import com.ixdevex.uplive.proto.news.NewsShareUrl;
import com.ixdevex.uplive.proto.news.NewsStoryList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NewsDao {



    /**
     * 获取新闻列表
     */
    void getNewsInfoList(@NotNull NewsInfoList.Request request,
                         @NotNull SuccessListener<NewsListModel> successListener,
                         @NotNull ErrorListener errorListener);

    /**
     * Returns the same NewsListModel type as the news list, so one list model serves both.
     */
    void getNewsStoryList(@NotNull NewsStoryList.Request request,
                         @NotNull SuccessListener<NewsListModel> successListener,
                         @NotNull ErrorListener errorListener);

    /**
     * Returns a plain List of NewsModel rather than a NewsListModel.
     */
    void getNewsScrollsList(@NotNull NewsScrollsList.Request request,
                          @NotNull SuccessListener<List<NewsModel>> successListener,
                          @NotNull ErrorListener errorListener);

    /**
     * 获取新闻详情
     */
    void getNewsInfoDetail(@NotNull NewsInfoDetail.Request request,
                         @NotNull SuccessListener<NewsInfoDetail.Response> successListener,
                         @NotNull ErrorListener errorListener);

    /**
     * 获取新闻主播详情
     */
    void getNewsAnchorDetail(@NotNull NewsAnchorDetail.Request request,
                           @NotNull SuccessListener<NewsAnchorDetail.Response> successListener,
                           @NotNull ErrorListener errorListener);

    /**
     * 新闻 分享
     */
    void getNewsShare(@NotNull NewsShareUrl.Request request,
                               @NotNull SuccessListener<NewsShareUrl.Response> successListener,
                               @NotNull ErrorListener errorListener);

    /**
     * 新闻 行为上报
     */
    void actionNewsReport(@NotNull NewsActionReport.Request request,
                               @NotNull SuccessListener<NewsActionReport.Response> successListener,
                               @NotNull ErrorListener errorListener);


    /**
     * 故事模式 行为上报
     */
    void actionStoryReport(@NotNull NewsActionStoryReport.Request request,
                     @NotNull SuccessListener<NewsActionStoryReport.Response> successListener,
                     @NotNull ErrorListener errorListener);

}
