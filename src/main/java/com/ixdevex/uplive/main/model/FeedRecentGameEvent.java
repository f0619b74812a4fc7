/*
 * Mutable holder for one nullable LastPlayGame record; setGameModel can replace the constructor
 * value, so readers get whatever was set last.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.proto.FeedGameMergeList;

import org.jetbrains.annotations.Nullable;

/**
 *
 * 广播模型
 *
 * */
public final class FeedRecentGameEvent {

    @Nullable
    private FeedGameMergeList.LastPlayGame gameModel;

    public FeedRecentGameEvent(@Nullable FeedGameMergeList.LastPlayGame gameModel) {
        this.gameModel = gameModel;
    }

    @Nullable
    public final FeedGameMergeList.LastPlayGame getGameModel() {
        return gameModel;
    }

    public final void setGameModel(@Nullable FeedGameMergeList.LastPlayGame gameModel) {
        this.gameModel = gameModel;
    }
}
