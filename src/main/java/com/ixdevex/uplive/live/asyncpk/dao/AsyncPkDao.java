/*
 * Declares the async PK server calls: toggling the feature switch, loading one PK's info by
 * session and PK id, giving up or declining a PK, and fetching a page of the winner ranking. Each
 * method returns nothing and delivers its parsed response through a SuccessListener, which must
 * not be null, while the PK id for give-up and decline may be null.
 */
package com.ixdevex.uplive.live.asyncpk.dao;

import com.ixdevex.uplive.live.model.json.AsyncPkInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RankingPkBattleWinner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AsyncPkDao {

    /**
     * 设置异步pk是否开启
     *
     * @param pkSwitch 开关状态
     */
    void updateAsyncPkSwitch(int pkSwitch, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);


    /**
     * 获取异步pk信息
     */
    void getAsyncPkInfo(long sessionId, long pkId, @NotNull ResponseCallbacks.SuccessListener<AsyncPkInfo> callback);

    /**
     * 放弃异步pk
     *
     * @param pkId pk id
     */
    void giveUpAsyncPk(@Nullable String pkId, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    /**
     * 拒绝异步pk
     *
     * @param pkId pk id
     */
    void disAgreeAsyncPk(@Nullable String pkId, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> callback);

    /**
     * 获取异步pk排行列表
     *
     * @param page     当前页数
     * @param pageSize 页面大小
     */
    void getAsyncPkRankList(int page, int pageSize, @NotNull ResponseCallbacks.SuccessListener<RankingPkBattleWinner.Response> callback);
}
