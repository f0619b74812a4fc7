/*
 * Declares three novel feed requests, each taking a protobuf request and reporting back through a
 * success listener or an error listener rather than by a return value.
 */
package com.ixdevex.uplive.main.livelist.novel;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.feed.FeedNovelNoticeIndex;
import com.ixdevex.uplive.proto.feed.FeedNovelNoticeList;
import com.ixdevex.uplive.proto.feed.FeedNovelRecommendList;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveListResponse;

public interface NovelDao {


    void getNovelList(@NotNull FeedNovelRecommendList.Request request, @NotNull ResponseCallbacks.SuccessListener<LiveListResponse> success, @NotNull ResponseCallbacks.ErrorListener error);


    void getNovelPreview(@NotNull FeedNovelNoticeIndex.Request request, @NotNull ResponseCallbacks.SuccessListener<LiveListResponse> success, @NotNull ResponseCallbacks.ErrorListener error);

    /**
     * Unlike the other two calls, success here delivers one LiveListModel rather than a
     * LiveListResponse, so callers need a listener of a different type.
     */
    void getNovelMoreList(@NotNull FeedNovelNoticeList.Request request, @NotNull ResponseCallbacks.SuccessListener<LiveListModel> success, @NotNull ResponseCallbacks.ErrorListener error);


}
