package com.ixdevex.uplive.live.dao;

import com.ixdevex.uplive.live.model.TruthGameRewardResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;

import org.jetbrains.annotations.Nullable;

/**
 * desc   : ugc 真心话大冒险数据接口
 */
public interface TruthGameDao {

    /**
     * 真心话大冒险 轉盤邀請
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    void multiGameInvite(@Nullable RoomMultiliveGameInvite.Request request,
                         @Nullable SuccessListener<ResponseBaseModel> sl,
                         @Nullable ErrorListener errorLis);

    /**
     * 大转盘加入游戏或退出
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    void multiGameJoinOrQuit(@Nullable RoomMultiliveGameJoin.Request request,
                             @Nullable SuccessListener<ResponseBaseModel> sl,
                             @Nullable ErrorListener errorLis);

    /**
     * 转盘等待或放弃
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    void multiGameWaitOrGiveUp(@Nullable RoomMultiliveGameWait.Request request,
                               @Nullable SuccessListener<ResponseBaseModel> sl,
                               @Nullable ErrorListener errorLis);


    /**
     * 房间内对转盘进行摇奖
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */

    void multiGameReward(@Nullable RoomMultiliveGameReward.Request request,
                         @Nullable SuccessListener<TruthGameRewardResponse> sl,
                         @Nullable ErrorListener errorLis);

    /**
     * 跳过他人的轉盤
     *
     * @param request    请求数据
     * @param sl         success 回调
     * @param errorLis   error 回调
     */
    void multiGameJump(@Nullable RoomMultiliveGameJump.Request request,
                       @Nullable SuccessListener<ResponseBaseModel> sl,
                       @Nullable ErrorListener errorLis);
}
