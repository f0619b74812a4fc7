/*
 * Describes one gift option by id, price and url, as plain mutable fields with no range checks.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TruthGameGiftInfo {
    private int giftId;
    private int price;
    @Nullable
    private String url;

    public final int getGiftId() {
        return giftId;
    }

    public final int getPrice() {
        return price;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    /**
     * Logs all three fields on one line; for example, giftId 5 with price 10 and no url gives
     * "giftId 5 price 10 url null".
     */
    @NotNull
    @Override
    public String toString() {
        return "giftId " + giftId + " price " + price + " url " + url;
    }
}
