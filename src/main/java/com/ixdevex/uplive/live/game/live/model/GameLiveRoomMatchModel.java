/*
 * Mutable holder for a match id and two boxed Long ids, filled only through setters. Every field
 * starts null, so callers must null-check getRoomId and getRoomUid before unboxing them to long.
 */
package com.ixdevex.uplive.live.game.live.model;

import org.jetbrains.annotations.Nullable;

public final class GameLiveRoomMatchModel {
  @Nullable
  private String gameMatchId;

  @Nullable
  private Long roomId;

  @Nullable
  private Long roomUid;

  @Nullable
  public final String getGameMatchId() {
    return this.gameMatchId;
  }

  @Nullable
  public final Long getRoomId() {
    return this.roomId;
  }

  @Nullable
  public final Long getRoomUid() {
    return this.roomUid;
  }

  public final void setGameMatchId(@Nullable String gameMatchId) {
    this.gameMatchId = gameMatchId;
  }

  public final void setRoomId(@Nullable Long roomId) {
    this.roomId = roomId;
  }

  public final void setRoomUid(@Nullable Long roomUid) {
    this.roomUid = roomUid;
  }
}
