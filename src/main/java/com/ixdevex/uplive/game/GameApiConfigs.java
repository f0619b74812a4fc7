/*
 * Holds the staging and production base addresses for game activity content as string constants,
 * with a single INSTANCE and no other state.
 */
package com.ixdevex.uplive.game;

import org.jetbrains.annotations.NotNull;

public final class GameApiConfigs {

    @NotNull
    public static final String stageActUrl = "https://cdn-stage.game.example";

    @NotNull
    public static final String productActUrl = "https://cdn.game.example";

    @NotNull
    public static final GameApiConfigs INSTANCE = new GameApiConfigs();

    private GameApiConfigs() {
    }
}
