/*
 * Wraps a GameBannerList.Response proto inside the shared base response. The proto stays null
 * until setGameBannerList is called, so readers must check for null.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.GameBannerList;

import org.jetbrains.annotations.Nullable;

public final class GameBannerResponse extends ResponseBaseModel {

    @Nullable
    private GameBannerList.Response gameBannerList;

    @Nullable
    public final GameBannerList.Response getGameBannerList() {
        return this.gameBannerList;
    }

    public final void setGameBannerList(@Nullable GameBannerList.Response gameBannerList) {
        this.gameBannerList = gameBannerList;
    }
}
