/*
 * Defines three constants, Tool, Play and Other, and exposes them through a Kotlin EnumEntries
 * list built once from values().
 */
package com.ixdevex.uplive.live.dc.holder.pop.more;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GroupMoreBtn {
  Tool,
  Play,
  Other;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<GroupMoreBtn> getEntries() {
    return $ENTRIES;
  }
}
