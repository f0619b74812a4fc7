/*
 * Describes one prize pool of the balloon game. It holds its type, the buy settings and poke
 * settings from the GameConfig protocol, its prizes, the poke setting currently chosen, and the
 * anchor and room it belongs to. Every accessor except getAnimUrl reads or writes its own field.
 */
package com.ixdevex.uplive.live.balloon.model;

import com.ixdevex.uplive.proto.game.GameConfig;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.LiveConfigs;

/**
 * 奖池数据
 */
public final class BalloonPrizePoolModel {
    private int prizePoolType;
    @Nullable
    private GameConfig.BuyConfig buyConfig;
    @Nullable
    private List<GameConfig.PokeTimesConfig> pokeConfigs;
    @Nullable
    private List<BalloonPrizeModel> prizeList;
    /**
     * Stored apart from pokeConfigs. Nothing here checks that it is one of that list or keeps it
     * in step when the list changes.
     */
    @Nullable
    private GameConfig.PokeTimesConfig curPokeConfig;
    /**
     * anchorId and roomId stay 0 until set.
     */
    private long anchorId;
    private long roomId;

    public final int getPrizePoolType() {
        return prizePoolType;
    }

    public final void setPrizePoolType(int prizePoolType) {
        this.prizePoolType = prizePoolType;
    }

    @Nullable
    public final GameConfig.BuyConfig getBuyConfig() {
        return buyConfig;
    }

    public final void setBuyConfig(@Nullable GameConfig.BuyConfig buyConfig) {
        this.buyConfig = buyConfig;
    }

    @Nullable
    public final List<GameConfig.PokeTimesConfig> getPokeConfigs() {
        return pokeConfigs;
    }

    public final void setPokeConfigs(@Nullable List<GameConfig.PokeTimesConfig> pokeConfigs) {
        this.pokeConfigs = pokeConfigs;
    }

    @Nullable
    public final List<BalloonPrizeModel> getPrizeList() {
        return prizeList;
    }

    public final void setPrizeList(@Nullable List<BalloonPrizeModel> prizeList) {
        this.prizeList = prizeList;
    }

    /**
     * No field backs this: each call reads LiveConfigs.getBalloonHomeAnimUrl, so the result never
     * depends on this pool's type or prizes.
     */
    @Nullable
    public final String getAnimUrl() {
        return LiveConfigs.getBalloonHomeAnimUrl();
    }

    @Nullable
    public final GameConfig.PokeTimesConfig getCurPokeConfig() {
        return curPokeConfig;
    }

    public final void setCurPokeConfig(@Nullable GameConfig.PokeTimesConfig curPokeConfig) {
        this.curPokeConfig = curPokeConfig;
    }

    public final long getAnchorId() {
        return anchorId;
    }

    public final void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public final long getRoomId() {
        return roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
