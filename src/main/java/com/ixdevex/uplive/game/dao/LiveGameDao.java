/*
 * Contract for live game data calls: fetching the leisure game list, loading Unity game resources
 * and checking more-game state, with results delivered through ResponseCallbacks listeners.
 */
package com.ixdevex.uplive.game.dao;

import android.content.Context;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.feed.FeedLiveGameList;

import org.jetbrains.annotations.NotNull;

public interface LiveGameDao {

    public void getLeisureList(@NotNull FeedLiveGameList.Request request, @NotNull ResponseCallbacks.SuccessListener<FeedLiveGameList.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    public void getUnityGameResource();

    /**
     * Takes only a success callback typed as Object, with no error listener.
     */
    public void checkMoreGameStateRequest(@NotNull ResponseCallbacks.SuccessListener<Object> callback);

    public void setContext(@NotNull Context context);
}
