/*
 * Mutable holder for a background track's url, local path, playback volume and download retry
 * count, with a toString that prints all four.
 */
package com.ixdevex.uplive.live.gpt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveGptBgMusicModel {
  /**
   * Starts at 0 and changes only through setDownRetryCount; nothing in this class increments or
   * caps it.
   */
  private int downRetryCount;

  @Nullable
  private String path;

  @Nullable
  private String url;

  /**
   * Volume starts at 100, while the other fields default to null or 0; setVolume applies no
   * bounds, so any int is stored as given.
   */
  private int volume = 100;

  public final int getDownRetryCount() {
    return this.downRetryCount;
  }

  @Nullable
  public final String getPath() {
    return this.path;
  }

  @Nullable
  public final String getUrl() {
    return this.url;
  }

  public final int getVolume() {
    return this.volume;
  }

  public final void setDownRetryCount(int downRetryCount) {
    this.downRetryCount = downRetryCount;
  }

  public final void setPath(@Nullable String path) {
    this.path = path;
  }

  public final void setUrl(@Nullable String url) {
    this.url = url;
  }

  public final void setVolume(int volume) {
    this.volume = volume;
  }

  @Override
  @NotNull
  public String toString() {
    return "LiveGptBgMusicModel(url=" + url + ", path=" + path + ", volume=" + volume + " downRetryCount=" + downRetryCount + ')';
  }
}
