/*
 * Declares the lucky bag game operations, each taking a request type from the proto game package
 * together with a success listener and an error listener. Config, info and start results are
 * delivered as JSON model beans, while winner, join-user and end results are delivered as the
 * proto Response types themselves. Every method returns void, so callers get results only through
 * the listeners they pass in.
 */
package com.ixdevex.uplive.live.dao.luckypag;

import com.ixdevex.uplive.live.model.json.GameLuckyBagConfigBean;
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.game.GameLuckyBagConfig;
import com.ixdevex.uplive.proto.game.GameLuckyBagEnd;
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo;
import com.ixdevex.uplive.proto.game.GameLuckyBagJoinUser;
import com.ixdevex.uplive.proto.game.GameLuckyBagStart;
import com.ixdevex.uplive.proto.game.GameLuckyBagWinner;

import org.jetbrains.annotations.NotNull;

public interface LuckyPagDao {

    /**
     * 幸运红包配置信息
     */
    void gameLuckyBagConfig(@NotNull GameLuckyBagConfig.Request request,
                            @NotNull ResponseCallbacks.SuccessListener<GameLuckyBagConfigBean> successListener,
                            @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 幸运红包信息
     */
    void gameLuckyBagInfo(@NotNull GameLuckyBagInfo.Request request,
                          @NotNull ResponseCallbacks.SuccessListener<GameLuckyBagInfoBean> successListener,
                          @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 幸运红包获奖者
     */
    void gameLuckyBagWinner(@NotNull GameLuckyBagWinner.Request request,
                            @NotNull ResponseCallbacks.SuccessListener<GameLuckyBagWinner.Response> successListener,
                            @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 查询参与用户
     */
    void gameLuckyBagJoinUser(@NotNull GameLuckyBagJoinUser.Request request,
                              @NotNull ResponseCallbacks.SuccessListener<GameLuckyBagJoinUser.Response> successListener,
                              @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 开始幸运红包抽奖
     */
    void gameLuckyBagStart(int cgrade,@NotNull GameLuckyBagStart.Request request,
                           @NotNull ResponseCallbacks.SuccessListener<GameLuckyBagInfoBean> successListener,
                           @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 关闭幸运红包抽奖
     */
    void gameLuckyBagEnd(@NotNull GameLuckyBagEnd.Request request,
                         @NotNull ResponseCallbacks.SuccessListener<GameLuckyBagEnd.Response> successListener,
                         @NotNull ResponseCallbacks.ErrorListener errorListener);
}
