/*
 * Pairs a nullable title with a nullable RoomInfoModel. Both are set together in the one
 * constructor and can later be read or replaced on their own.
 */
package com.ixdevex.uplive.live.model.event;

import com.ixdevex.uplive.live.model.RoomInfoModel;

import org.jetbrains.annotations.Nullable;

public final class LiveStartModifySuccess {
    @Nullable
    private String title;
    @Nullable
    private RoomInfoModel roomInfoModel;

    /**
     * Both arguments may be null and are stored as given. The model reference is kept, not copied.
     */
    public LiveStartModifySuccess(@Nullable String title, @Nullable RoomInfoModel roomInfoModel) {
        this.title = title;
        this.roomInfoModel = roomInfoModel;
    }

    @Nullable
    public final RoomInfoModel getRoomInfoModel() {
        return this.roomInfoModel;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setRoomInfoModel(@Nullable RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
