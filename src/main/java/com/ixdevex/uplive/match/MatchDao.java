/*
 * Declares match-feature operations that return nothing and hand their results to callbacks,
 * taking either a protobuf request or a user id. Success listeners are marked non-null and error
 * listeners nullable, so callers here may leave out error handling.
 */
package com.ixdevex.uplive.match;

import com.ixdevex.uplive.main.model.MatchActionResponse;
import com.ixdevex.uplive.main.model.MatchConfigResponse;
import com.ixdevex.uplive.main.model.MatchTriggResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.match.InviteGreetProfileGet;
import com.ixdevex.uplive.proto.match.InviteMatchAction;
import com.ixdevex.uplive.proto.match.InviteMatchConfigGet;
import com.ixdevex.uplive.proto.match.InviteMatchTrigg;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MatchDao {
    
    /**
     * 获取匹配配置
     */
    void getMatchConfig(@NotNull InviteMatchConfigGet.Request req, @NotNull ResponseCallbacks.SuccessListener<MatchConfigResponse> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);
    
    /**
     * Takes a trigger request and delivers a MatchTriggResponse to the success listener; the error
     * listener may be null.
     */
    void getMatchTrigg(@NotNull InviteMatchTrigg.Request req, @NotNull ResponseCallbacks.SuccessListener<MatchTriggResponse> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);
    
    /**
     * Same callback shape as the config call, but it builds on an action request and yields a
     * MatchActionResponse.
     */
    void getMatchAction(@NotNull InviteMatchAction.Request req, @NotNull ResponseCallbacks.SuccessListener<MatchActionResponse> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);
    
    /**
     * 断开连接
     */
    void disconnectRelation(long uid, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);
    
    /**
     * 获取打招呼用户信息
     */
    void getInviteGreetProfileGet(long uid, @NotNull ResponseCallbacks.SuccessListener<InviteGreetProfileGet.Response> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);
}
