/*
 * Adds a nullable list of GameResume entries to the ResponseBaseModel response. toString prints
 * that list, which calls each entry's own toString.
 */
package com.ixdevex.uplive.main.home.game;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameResumeModel extends ResponseBaseModel  {
    @Nullable
    private List<GameResume> gameResumes;


    @Nullable
    public final List<GameResume> getGameResumes() {
        return this.gameResumes;
    }


    public final void setGameResumes(@Nullable List<GameResume> gameResumes) {
        this.gameResumes = gameResumes;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints "null" when the list is absent. Only gameResumes is printed here.
        return "GameResumeModel(gameResumes=" + this.gameResumes + ")";
    }
}
