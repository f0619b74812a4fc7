/*
 * Response carrying a nullable list of gold gift label groups plus a fromType marker, with plain
 * accessors for both.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GiftGoldLabelListResponse extends ResponseBaseModel {

    @Nullable
    private List<GiftGoldLabelList> giftGoldLabelLists;

    /**
     * Defaults to 2 unless the setter changes it.
     */
    private int fromType = 2;

    public final int getFromType() {
        return fromType;
    }

    public final void setFromType(int fromType) {
        this.fromType = fromType;
    }


    @Nullable
    public final List<GiftGoldLabelList> getGiftGoldLabelLists() {
        return giftGoldLabelLists;
    }

    public final void setGiftGoldLabelLists(@Nullable List<GiftGoldLabelList> giftGoldLabelLists) {
        this.giftGoldLabelLists = giftGoldLabelLists;
    }
}
