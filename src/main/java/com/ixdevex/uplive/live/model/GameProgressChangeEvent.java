/*
 * Event object passing a possibly null GameModuleInfoModel to whoever receives it. The payload is
 * set in the constructor and can be replaced later through the setter.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.Nullable;

public final class GameProgressChangeEvent {
    @Nullable
    private GameModuleInfoModel gameModuleInfoModel;

    @Nullable
    public final GameModuleInfoModel getGameModuleInfoModel() {
        return this.gameModuleInfoModel;
    }

    public final void setGameModuleInfoModel(@Nullable GameModuleInfoModel gameModuleInfoModel) {
        this.gameModuleInfoModel = gameModuleInfoModel;
    }

    public GameProgressChangeEvent(@Nullable GameModuleInfoModel gameModuleInfoModel) {
        this.gameModuleInfoModel = gameModuleInfoModel;
    }
}
