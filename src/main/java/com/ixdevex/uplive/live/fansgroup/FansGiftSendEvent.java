/*
 * Wraps one optional FansGiftModel in an immutable object; the field is set only by the
 * constructor and may be null.
 */
package com.ixdevex.uplive.live.fansgroup;

import org.jetbrains.annotations.Nullable;

public final class FansGiftSendEvent {
  @Nullable
  private final FansGiftModel fansGift;

  public FansGiftSendEvent(@Nullable FansGiftModel fansGift) {
    this.fansGift = fansGift;
  }

  @Nullable
  public final FansGiftModel getFansGift() {
    return this.fansGift;
  }
}
