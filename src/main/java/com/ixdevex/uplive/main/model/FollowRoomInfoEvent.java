/*
 * Mutable holder for one nullable LiveListModel, set by the constructor and replaceable through
 * setLiveMode, so any reader sees the latest assigned value.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.model.db.LiveListModel;

import org.jetbrains.annotations.Nullable;

/**
 *
 * 广播模型
 *
 * */
public final class FollowRoomInfoEvent {

    @Nullable
    private LiveListModel liveMode;

    public FollowRoomInfoEvent(@Nullable LiveListModel liveMode) {
        this.liveMode = liveMode;
    }

    @Nullable
    public final LiveListModel getLiveMode() {
        return liveMode;
    }

    public final void setLiveMode(@Nullable LiveListModel liveMode) {
        this.liveMode = liveMode;
    }
}
