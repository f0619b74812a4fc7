/*
 * Declares 35 constants in a fixed order and exposes them through a Kotlin EnumEntries list that
 * is cached when the class loads.
 */
package com.ixdevex.uplive.live.dc.holder.pop.more;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LiveMoreType {
  FieldControl,
  EditTitle,
  Wallpaper,
  Chat,
  MyRoom,
  VoiceOpen,
  VoiceClose,
  Share,
  Translation,
  LiveRoomSettings,
  ScreenRecording,
  Locking,
  UNLocking,
  Minimize,
  AudioMode,
  VideoMode,
  RoomRefresh,
  Expression,
  ShareRedEnvelopes,
  Manor,
  Game,
  LuckyGift,
  TrueLoveGroup,
  Family,
  OpenGuard,
  ExclusiveMember,
  VIPPrivileges,
  Message,
  PrivateLetter,
  RegicideBroadcast,
  TaskCenter,
  Car,
  PropsMall,
  Backpack,
  FloatWindowSetting;

  /**
   * Entries follow declaration order, so inserting or reordering constants shifts both the
   * ordinals and the list positions that callers see.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<LiveMoreType> getEntries() {
    return $ENTRIES;
  }
}
