/*
 * Holds 23 named int constants for floating icon kinds, all distinct and ranging from 700 to
 * 130000. The class has no logic, and its private constructor leaves INSTANCE as the only object
 * that can exist.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon;

import org.jetbrains.annotations.NotNull;

public final class LiveFloatIconSortType {
  @NotNull
  public static final LiveFloatIconSortType INSTANCE = new LiveFloatIconSortType();

  /**
   * Each value is a compile-time constant, so Java copies it into calling code when that code is
   * compiled, and changing one means rebuilding the callers.
   */
  public static final int ACCUMULATE_ICON = 850;

  public static final int AD_BANNER = 8000;

  public static final int AD_BANNER_VideoSilverGame = 700;

  public static final int ANCHOR_INVITE = 9000;

  public static final int ANNIVERSARY_BOX_ICON = 2000;

  public static final int AVATAR_AI_GIFT = 9500;

  public static final int AVATAR_SCREEN = 10000;

  public static final int AVATAR_ZOOM = 9600;

  public static final int BALLOON_ENTER = 5500;

  public static final int DREAM_GIFT = 7000;

  public static final int DREAM_GIFT_TOP = 900;

  public static final int GAME_BANNER = 5000;

  public static final int GREEDY = 6000;

  public static final int INVITE_FISSION_ICON = 840;

  public static final int LIVE_GAME = 6500;

  public static final int LIVE_UNITY_GAME = 7400;

  public static final int LUCKY_PAG = 4000;

  public static final int RED_PACK = 5200;

  public static final int STACK_CAKE = 1000;

  public static final int TURN_TABLE_ICON = 800;

  /**
   * The three WAIT_LIA_MAI values sit far above every other constant and are spaced 10000 apart.
   */
  public static final int WAIT_LIA_MAI = 110000;

  public static final int WAIT_LIA_MAI_WATCH = 120000;

  public static final int WAIT_LIA_MAI_WATCH2 = 130000;

  private LiveFloatIconSortType() {
  }
}
