/*
 * Declares game-room operations covering room lookups, room status, match lookups, quitting,
 * room-type changes, silver-coin configuration and diamond-to-silver exchange. Two result styles
 * are used side by side. Some methods take separate ResponseCallbacks success and error listeners.
 * Others take one Kotlin Function1 callback, whose signature has no separate error path. Every
 * method returns void, so results reach the caller only through its callback.
 */
package com.ixdevex.uplive.live.game.live.dao;

import com.ixdevex.uplive.live.game.live.model.GameLiveRoomMatchModel;
import com.ixdevex.uplive.live.game.model.GameRoomTypeModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomTypeModResponse;
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.activity.SilverCoinAuthentClaim;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig;
import com.ixdevex.uplive.proto.room.RoomTypeMod;
import com.ixdevex.uplive.proto.shark.SharkGameRoomStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface GameRoomDao {
  /**
   * This is the only operation here without a callback, and it names what to cancel by a String
   * tag alone.
   */
  void cancelRequest(@NotNull String tag);

  void exchangeSliver(@NotNull MallDiamondExchangeSilver.Request body,
      @NotNull ResponseCallbacks.SuccessListener<MallDiamondExchangeSilver.Response> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  /**
   * Takes an int type and a list of room ids, so several game rooms can be named in one call;
   * success carries only a ResponseBaseModel.
   */
  void gameQuitRequest(int type, @NotNull List<Long> gameRoomIds,
      @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  /**
   * The callback receives a boxed Integer, and the wildcard lets a function typed on Integer,
   * Number or Object be passed in.
   */
  void gameRoomStatus(@NotNull SharkGameRoomStatus.Request body,
      @NotNull Function1<? super Integer, Unit> callback);

  /**
   * Looks up a match by a String matchId plus an int gameType and delivers a
   * GameLiveRoomMatchModel, whose three fields may all be null.
   */
  void getGameRoomLive(@NotNull String matchId, int gameType,
      @NotNull ResponseCallbacks.SuccessListener<GameLiveRoomMatchModel> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  /**
   * Keyed by a primitive long room id rather than by a request body.
   */
  void getGameRoomType(long roomId, @NotNull ResponseCallbacks.SuccessListener<GameRoomTypeModel> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  /**
   * The single callback receives a RoomInfoModel, with no separate error listener.
   */
  void getRoomPrepare(@NotNull RoomAnchorLivePrepare.Request body,
      @NotNull Function1<? super RoomInfoModel, Unit> callback);

  void getSilvercoinConfig(@NotNull SilverCoinAuthentClaim.Request body,
      @NotNull Function1<? super SilverCoinAuthentClaim.Response, Unit> callback);

  void getSliverExchangeConfig(@NotNull MallDiamondExchangeSilverConfig.Request body,
      @NotNull ResponseCallbacks.SuccessListener<SliverExchangeConfigModel> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  /**
   * Result arrives as a RoomTypeModResponse through a single Function1 callback.
   */
  void modifyRoomTypeMod(@NotNull RoomTypeMod.Request body,
      @NotNull Function1<? super RoomTypeModResponse, Unit> callback);
}
