/*
 * Holds a gift ID, a gift message and a timestamp, all nullable, where the ID and timestamp start
 * at 0 rather than null and the message starts as null.
 */
package com.ixdevex.uplive.feed.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoLuckGiftResponse {

    @Nullable
    private Integer giftId = 0;
    @Nullable
    private String giftMessage;
    @Nullable
    private Long timestamp = 0L;

    @Nullable
    public final Integer getGiftId() {
        return this.giftId;
    }

    @Nullable
    public final String getGiftMessage() {
        return this.giftMessage;
    }

    @Nullable
    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setGiftId(@Nullable Integer giftId) {
        this.giftId = giftId;
    }

    public final void setGiftMessage(@Nullable String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public final void setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as the text null; a fresh instance gives giftMessage null giftId 0
        // timestamp 0.
        return "giftMessage " + this.giftMessage + " giftId " + this.giftId + " timestamp " + this.timestamp;
    }
}
