/*
 * Carries one LiveGameModel, or null, in a mutable holder: the constructor sets it, the setter may
 * later swap it, and the getter returns the current reference.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.model.db.LiveGameModel;

import org.jetbrains.annotations.Nullable;

public final class LiveGameModelEvent {
    @Nullable
    private LiveGameModel liveGameModel;

    public LiveGameModelEvent(@Nullable LiveGameModel liveGameModel) {
        this.liveGameModel = liveGameModel;
    }

    @Nullable
    public final LiveGameModel getLiveGameModel() {
        return this.liveGameModel;
    }

    public final void setLiveGameModel(@Nullable LiveGameModel liveGameModel) {
        this.liveGameModel = liveGameModel;
    }
}
