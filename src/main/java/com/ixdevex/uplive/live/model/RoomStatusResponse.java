/*
 * Wraps a nullable RoomStatusGet.Response in the shared response base, so callers read the status
 * message alongside the base's common fields.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.room.RoomStatusGet;

import org.jetbrains.annotations.Nullable;

public final class RoomStatusResponse extends ResponseBaseModel {
    private @Nullable
    RoomStatusGet.Response response;

    public final @Nullable
    RoomStatusGet.Response getResponse() {
        return response;
    }

    public final void setResponse(@Nullable RoomStatusGet.Response response) {
        this.response = response;
    }
}
