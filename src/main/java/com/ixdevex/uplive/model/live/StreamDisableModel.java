/*
 * Response model that adds a single RoomLiveStatusGet status to ResponseBaseModel; it is null
 * until setStatus is called.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;

public class StreamDisableModel extends ResponseBaseModel {
    private RoomLiveStatusGet.Status status;

    public RoomLiveStatusGet.Status getStatus() {
        return status;
    }

    public void setStatus(RoomLiveStatusGet.Status status) {
        this.status = status;
    }
}
