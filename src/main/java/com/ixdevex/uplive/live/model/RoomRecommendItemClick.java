/*
 * Holds a list of live entries together with one chosen entry; both are nullable and set only
 * through the setters.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomRecommendItemClick {
    private @Nullable
    List<LiveListModel> list;
    private @Nullable
    LiveListModel liveListModel;

    public final @Nullable
    List<LiveListModel> getList() {
        return list;
    }

    public final @Nullable
    LiveListModel getLiveListModel() {
        return liveListModel;
    }

    public final void setList(@Nullable List<LiveListModel> list) {
        this.list = list;
    }

    public final void setLiveListModel(@Nullable LiveListModel liveListModel) {
        this.liveListModel = liveListModel;
    }

    public @NotNull
    String toString() {
        // Prints the list size, or "null" when there is no list, followed by the entry's own
        // toString.
        return super.toString() + "size = "  + (list != null? list.size(): null) + " ,liveListModel = " + liveListModel;
    }
}
