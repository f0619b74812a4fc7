/*
 * Declares the data source for the balloon game. Every method returns void and delivers its result
 * only through a ResponseCallbacks.SuccessListener. The config and switch calls are selected by
 * room and anchor id. The list calls take no arguments, and the draw call takes a prepared
 * protocol request.
 */
package com.ixdevex.uplive.live.balloon.dao;

import com.ixdevex.uplive.live.balloon.model.BalloonBallRankModel;
import com.ixdevex.uplive.live.balloon.model.BalloonConfigModel;
import com.ixdevex.uplive.live.balloon.model.BalloonDrawModel;
import com.ixdevex.uplive.live.balloon.model.BalloonRecordModel;
import com.ixdevex.uplive.live.balloon.model.BalloonRoomModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.game.GameLuckDraw;
import com.ixdevex.uplive.proto.game.GameOpen;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 热气球数据源
 */
public interface BalloonDao {

    /**
     * 热气球配置
     *
     * @param roomId
     * @param anchorId
     * @param successListener
     */
    void getGameConfig(long roomId, long anchorId, @NotNull ResponseCallbacks.SuccessListener<BalloonConfigModel> successListener);

    /**
     * Takes a prepared GameLuckDraw.Request rather than separate ids, and hands the draw result to
     * the listener as a BalloonDrawModel.
     */
    void getGameLuckDraw(@NotNull GameLuckDraw.Request request, @NotNull ResponseCallbacks.SuccessListener<BalloonDrawModel> successListener);

    /**
     * 礼物礼物周榜 以及 热气球房间
     *
     * @param successListener
     */
    void getGameBallList(@NotNull ResponseCallbacks.SuccessListener<BalloonBallRankModel> successListener);

    /**
     * 热气球房间
     *
     * @param successListener
     */
    void getGameSkyList(@NotNull ResponseCallbacks.SuccessListener<List<BalloonRoomModel>> successListener);

    /**
     * 游戏开关
     *
     * @param roomId
     * @param anchorId
     * @param successListener
     */
    void getGameSwitch(long roomId, long anchorId, @NotNull ResponseCallbacks.SuccessListener<GameOpen.Response> successListener);

    /**
     * 获取 热气球抽奖记录
     *
     * @param successListener
     */
    void getGameLuckDrawList(@NotNull ResponseCallbacks.SuccessListener<List<BalloonRecordModel>> successListener);
}
