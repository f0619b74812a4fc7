/*
 * Declares two game requests: fetching the merged game list as GameItem models, and sending a
 * deep-link silver game report whose protobuf Response reaches the success listener. Both report
 * failures through the error listener.
 */
package com.ixdevex.uplive.main.dao;

import com.ixdevex.uplive.main.model.GameItem;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.FeedGameMergeList;
import com.ixdevex.uplive.proto.activity.DeepLinkSilverGameReport;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GameDao {

    void getGameList(@NotNull FeedGameMergeList.Request req,
                     @NotNull ResponseCallbacks.SuccessListener<List<GameItem>> success,
                     @NotNull ResponseCallbacks.ErrorListener error);

   void executeDeepLinkSilverGameReport(@NotNull DeepLinkSilverGameReport.Request request,
                                   @NotNull ResponseCallbacks.SuccessListener<DeepLinkSilverGameReport.Response> success,
                                   @NotNull ResponseCallbacks.ErrorListener error);
}
