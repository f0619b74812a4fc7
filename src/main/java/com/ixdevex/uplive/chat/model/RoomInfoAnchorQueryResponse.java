package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.room.RoomInfoAnchorQuery;

import org.jetbrains.annotations.Nullable;

/**
 * The answer to the query of the user's own room (for a multi-guest invite): the server's code and,
 * on success, the room. response stays null until setResponse is called.
 */
public final class RoomInfoAnchorQueryResponse extends ResponseBaseModel {

    @Nullable
    private RoomInfoAnchorQuery.Response response;

    @Nullable
    public final RoomInfoAnchorQuery.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable RoomInfoAnchorQuery.Response response) {
        this.response = response;
    }
}
