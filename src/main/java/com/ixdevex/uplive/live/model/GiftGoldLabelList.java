/*
 * Holds one gold gift label group: a nullable list of gold gift models and a nullable show index.
 * Nothing here checks that the index falls inside the list.
 */
package com.ixdevex.uplive.live.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GiftGoldLabelList {

    @Nullable
    private List<GoldGiftModel> giftModels;

    @Nullable
    private Integer showIndex;

    @Nullable
    public final List<GoldGiftModel> getGiftModels() {
        return giftModels;
    }

    public final void setGiftModels(@Nullable List<GoldGiftModel> giftModels) {
        this.giftModels = giftModels;
    }

    @Nullable
    public final Integer getShowIndex() {
        return showIndex;
    }

    public final void setShowIndex(@Nullable Integer showIndex) {
        this.showIndex = showIndex;
    }
}
