/*
 * Extends the shared response base with a nullable list of PermanentRoomModel search results. The
 * setter stores the exact list reference it receives, so callers must handle null and any later
 * changes to that list.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SearchResponse extends ResponseBaseModel {
    @Nullable
    private List<PermanentRoomModel> roomInfoList;

    @Nullable
    public final List<PermanentRoomModel> getRoomInfoList() {
        return this.roomInfoList;
    }

    public final void setRoomInfoList(@Nullable List<PermanentRoomModel> roomInfoList) {
        this.roomInfoList = roomInfoList;
    }
}
