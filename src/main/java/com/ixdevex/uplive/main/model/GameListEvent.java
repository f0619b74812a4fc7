/*
 * Mutable holder for one nullable GameModuleInfoModel; the constructor and setGameModel write the
 * same field, so the last write wins.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.live.model.GameModuleInfoModel;

import org.jetbrains.annotations.Nullable;

/**
 *
 * 更新游戏列表模型
 *
 *
 * */
public final class GameListEvent {

    @Nullable
    private GameModuleInfoModel gameModel;

    public GameListEvent(@Nullable GameModuleInfoModel model) {
        gameModel = model;
    }

    @Nullable
    public final GameModuleInfoModel getGameModel() {
        return gameModel;
    }

    public final void setGameModel(@Nullable GameModuleInfoModel model) {
        gameModel = model;
    }
}
