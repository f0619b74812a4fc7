/*
 * Response to a host changing a room. It carries the PermanentRoomModel returned with it, which
 * may be null.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主播修改直播间
 */
public final class PermanentModifyResponse extends ResponseBaseModel {
    @Nullable
    private PermanentRoomModel info;

    @Nullable
    public final PermanentRoomModel getInfo() {
        return this.info;
    }

    public final void setInfo(@Nullable PermanentRoomModel info) {
        this.info = info;
    }

    @NotNull
    @Override
    public String toString() {
        PermanentRoomModel info = this.info;
        // A missing info prints as "null", because string concatenation converts a null reference
        // that way.
        return super.toString() + "code = " + this.code + " ,info = " + info;
    }
}
