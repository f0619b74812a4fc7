/*
 * Implements the truth-or-dare wheel game calls by sending each protobuf request through
 * HttpRequests.sendRequest to its own APIConfigs URL, using the inherited mContext. Every method
 * passes an anonymous ResponseHandler plus the caller's two listeners straight to sendRequest. The
 * handler turns a ResultResponse.Result into a model that carries only its code, and returns null
 * for any other response. Only the reward call builds a TruthGameRewardResponse, which is
 * constructed from the original request as well as receiving the code.
 */
package com.ixdevex.uplive.live.dao;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.TruthGameRewardResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHandler;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;

import org.jetbrains.annotations.Nullable;

import unnamed.ContextHolder;

/**
 * desc   : 大冒险和真心话游戏接口
 */
public final class TruthGameDaoImpl extends ContextHolder implements TruthGameDao {
    /**
     * The context may be null; it is handed to ContextHolder and read back as mContext by every
     * request below.
     */
    public TruthGameDaoImpl(@Nullable Context context) {
        super(context);
    }

    /**
     * 开启游戏
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    @Override
    public void multiGameInvite(@Nullable RoomMultiliveGameInvite.Request request, @Nullable SuccessListener<ResponseBaseModel> sl, @Nullable ErrorListener errorLis) {
        // Request, handler and listeners may all be null here; this method does no checking of its
        // own and leaves that to sendRequest.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMultiGameInviteUrl(), new ResponseHandler<Object>() {
            @Nullable
            @Override
            public Object onResponse(@Nullable Object response) {
                // Only a ResultResponse.Result is converted, so the cast below cannot throw a
                // ClassCastException; a null or differently typed response makes the handler
                // return null.
                if (response != null && response instanceof ResultResponse.Result) {
                    ResponseBaseModel result = new ResponseBaseModel();
                    // Only the result code is copied, so no other field of the Result reaches the
                    // success listener.
                    result.setCode(((ResultResponse.Result) response).getCode());
                    return result;
                }
                return null;
            }
        }, sl, errorLis);
    }

    /**
     * 加入或退出游戏
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    @Override
    public void multiGameJoinOrQuit(@Nullable RoomMultiliveGameJoin.Request request, @Nullable SuccessListener<ResponseBaseModel> sl, @Nullable ErrorListener errorLis) {
        // Uses the same conversion as the invite call, sent to the join-or-quit URL; the method
        // has no flag of its own, so whether the user joins or quits comes only from the request
        // content.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMultiGameJoinOrQuitUrl(), new ResponseHandler<Object>() {
            @Nullable
            @Override
            public Object onResponse(@Nullable Object response) {
                if (response != null && response instanceof ResultResponse.Result) {
                    ResponseBaseModel result = new ResponseBaseModel();
                    result.setCode(((ResultResponse.Result) response).getCode());
                    return result;
                }
                return null;
            }
        }, sl, errorLis);
    }

    /**
     * 控制游戏进程
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    @Override
    public void multiGameJump(@Nullable RoomMultiliveGameJump.Request request, @Nullable SuccessListener<ResponseBaseModel> sl, @Nullable ErrorListener errorLis) {
        // Uses the same code-only conversion as the other calls, sent to the jump URL.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMultiGameJumpUrl(), new ResponseHandler<Object>() {
            @Nullable
            @Override
            public Object onResponse(@Nullable Object response) {

                if (response != null && response instanceof ResultResponse.Result) {
                    ResponseBaseModel result = new ResponseBaseModel();
                    result.setCode(((ResultResponse.Result) response).getCode());
                    return result;
                }
                return null;
            }
        }, sl, errorLis);
    }

    /**
     * 奖惩操作
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    @Override
    public void multiGameReward(@Nullable RoomMultiliveGameReward.Request request, @Nullable SuccessListener<TruthGameRewardResponse> sl, @Nullable ErrorListener errorLis) {

        // This is the one call whose handler builds TruthGameRewardResponse, matching the
        // SuccessListener type that the caller passes in.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMultiGameRewardUrl(), new ResponseHandler<Object>() {
            @Nullable
            @Override
            public Object onResponse(@Nullable Object response) {

                if (response != null && response instanceof ResultResponse.Result) {
                    // The inner class captures the enclosing request parameter, which must
                    // therefore stay effectively final; a null request is passed to the
                    // constructor as it is.
                    TruthGameRewardResponse result = new TruthGameRewardResponse(request);
                    result.setCode(((ResultResponse.Result) response).getCode());
                    return result;
                }
                return null;
            }
        }, sl, errorLis);

    }

    /**
     * 游戏等待或放弃
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    @Override
    public void multiGameWaitOrGiveUp(@Nullable RoomMultiliveGameWait.Request request, @Nullable SuccessListener<ResponseBaseModel> sl, @Nullable ErrorListener errorLis) {
        // Uses the same code-only conversion again, sent to the wait-or-give-up URL; as with join
        // or quit, the request content decides which of the two actions is meant.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMultiGameWaitOrGiveUpUrl(), new ResponseHandler<Object>() {
            @Nullable
            @Override
            public Object onResponse(@Nullable Object response) {
                if (response != null && response instanceof ResultResponse.Result) {
                    ResponseBaseModel result = new ResponseBaseModel();
                    result.setCode(((ResultResponse.Result) response).getCode());
                    return result;
                }
                return null;
            }
        }, sl, errorLis);
    }

}
