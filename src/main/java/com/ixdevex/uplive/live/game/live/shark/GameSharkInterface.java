/*
 * Callback interface with five methods: show and clear a chat record, receive a LiveMsgModel,
 * receive a paged invite list, and show a JsonObject.
 */
package com.ixdevex.uplive.live.game.live.shark;

import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GameSharkInterface {
  void clearChatRecord();

  /**
   * The response may be null, while tag, page and size are always supplied.
   */
  void onInviteList(@NotNull String tag, int page, int size,
      @Nullable FollowMutualConcernList.Response response);

  void onReceiveMsg(@NotNull LiveMsgModel msg);

  void showChatRecord();

  void showMatchingJsonObj(@NotNull JsonObject jsonObj);
}
