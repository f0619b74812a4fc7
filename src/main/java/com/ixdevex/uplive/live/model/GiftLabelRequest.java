/*
 * Carries the options for one gift-label list request: whether to use cached data, a source type,
 * an optional simple-request proto, and whether data should be returned before the request is
 * made. GiftListResponse.setRequest copies only the simple request from it.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.proto.MallGiftLabelListSimple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftLabelRequest {
    private boolean userCache;
    private int fromeType;
    /**
     * Null until set; GiftListResponse.setRequest skips copying it when it is null.
     */
    @Nullable
    private MallGiftLabelListSimple.Request giftLabelListSimple;

    /**
     * 是否在请求之前就返回数据
     */
    private boolean responseImeditly;

    @NotNull
    @Override
    public String toString() {

        // Starts with Object.toString output; fromeType is left out of the text.
        return super.toString() + "{" +
                "userCache = " + userCache +
                " ,giftLabelListSimple = " + giftLabelListSimple +
                " ,responseImeditly = "+responseImeditly+
                "}";
    }

    @Nullable
    public final MallGiftLabelListSimple.Request getGiftLabelListSimple() {
        return this.giftLabelListSimple;
    }

    public final void setGiftLabelListSimple(@Nullable MallGiftLabelListSimple.Request giftLabelListSimple) {
        this.giftLabelListSimple = giftLabelListSimple;
    }

    public final int getFromeType() {
        return this.fromeType;
    }

    public final void setFromeType(int fromeType) {
        this.fromeType = fromeType;
    }

    public final boolean getUserCache() {
        return this.userCache;
    }

    public final void setUserCache(boolean userCache) {
        this.userCache = userCache;
    }

    public final boolean getResponseImeditly() {
        return responseImeditly;
    }

    public final void setResponseImeditly(boolean responseImeditly) {
        this.responseImeditly = responseImeditly;
    }
}
