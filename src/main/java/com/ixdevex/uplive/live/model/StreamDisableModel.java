/*
 * Extends ResponseBaseModel with a single RoomLiveStatusGet.Status value, which stays null until
 * setStatus is called because the constructor sets nothing.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;

public class StreamDisableModel extends ResponseBaseModel {

    private RoomLiveStatusGet.Status status;


    public StreamDisableModel() {

    }

    public RoomLiveStatusGet.Status getStatus() {
        return status;
    }

    public void setStatus(RoomLiveStatusGet.Status status) {
        this.status = status;
    }
}
